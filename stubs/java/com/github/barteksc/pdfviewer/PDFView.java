// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer). The served library renders
// with the native pdfium library, which cannot load on the JVM, and android.graphics.pdf.PdfRenderer
// does not run under Robolectric either; so this view reads the document's page count and page
// shape itself and draws each page as a plain white sheet with its number.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a PDF document's pages one after another, down the view (or across it with
 * swipeHorizontal), each as wide as the view; dragging and flinging move through them. Open a
 * document with fromFile(file), set it up on the Configurator and call load(): the load or error
 * listener hears from it after load() returns, on the main thread.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    /** Space between pages, in dp. */
    private static final int PAGE_SPACING = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private int pageCount;
    private float pageAspect = 842f / 595f;
    /** The page at the start of the view (0-based). */
    private int currentPage;
    /** How far the pages are moved along the swipe direction, in pixels. */
    private float offset;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
        scroller = new OverScroller(context);
        // Drag and fling only: no pinch or double-tap zoom, which the library has.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(offset + (swipeHorizontal ? distanceX : distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int max = (int) maxOffset();
                if (swipeHorizontal) {
                    scroller.fling((int) offset, 0, (int) -velocityX, 0, 0, max, 0, 0);
                } else {
                    scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, max);
                }
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Pages of the loaded document; 0 before it is loaded or after recycle().
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Lets the document go; the view shows nothing until the next load().
     */
    public void recycle() {
        recycled = true;
        pageCount = 0;
        currentPage = 0;
        offset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || pageCount == 0) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            moveTo(swipeHorizontal ? scroller.getCurrX() : scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the current page in place when the page size changes with the view.
        if (pageCount > 0) {
            moveTo(currentPage * pageExtent());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float pageWidth = pageWidth();
        float pageHeight = pageHeight();
        float extent = pageExtent();
        int first = Math.max(0, (int) (offset / extent));
        float viewExtent = swipeHorizontal ? getWidth() : getHeight();
        for (int i = first; i < pageCount && i * extent - offset < viewExtent; i++) {
            float start = i * extent - offset;
            RectF page;
            if (swipeHorizontal) {
                float top = (getHeight() - pageHeight) / 2;
                page = new RectF(start, top, start + pageWidth, top + pageHeight);
            } else {
                page = new RectF(0, start, pageWidth, start + pageHeight);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRect(page, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);
            canvas.drawRect(page, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(pageWidth / 12);
            canvas.drawText((i + 1) + " / " + pageCount, page.centerX(), page.centerY(), paint);
        }
    }

    /**
     * Reads and parses the file at once on the calling thread; the library decodes in a background
     * task and waits for the view to be measured.
     */
    private void load(Configurator configurator) {
        recycle();
        swipeEnabled = configurator.enableSwipe;
        swipeHorizontal = configurator.swipeHorizontal;
        PdfPages pages;
        try (InputStream in = new FileInputStream(configurator.file)) {
            pages = PdfPages.read(readAll(in));
        } catch (IOException e) {
            handler.post(() -> {
                if (configurator.onErrorListener != null) {
                    configurator.onErrorListener.onError(e);
                } else {
                    Log.e(TAG, "load pdf error", e);
                }
            });
            return;
        }
        recycled = false;
        handler.post(() -> {
            if (recycled) {
                return;
            }
            pageCount = pages.pageCount;
            // Every page gets this one shape; the library sizes each page on its own.
            pageAspect = pages.aspect;
            if (configurator.onLoadCompleteListener != null) {
                configurator.onLoadCompleteListener.loadComplete(pageCount);
            }
            int first = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
            moveTo(first * pageExtent());
        });
    }

    /** Moves the pages to the given offset (kept in range). */
    private void moveTo(float newOffset) {
        offset = Math.max(0, Math.min(newOffset, maxOffset()));
        invalidate();
        if (pageCount == 0) {
            return;
        }
        // The page at the start of the view, or the last one once the end is reached.
        float viewExtent = swipeHorizontal ? getWidth() : getHeight();
        float extent = pageExtent();
        int page = (int) ((offset + Math.min(viewExtent, extent) / 2) / extent);
        if (maxOffset() > 0 && offset >= maxOffset()) {
            page = pageCount - 1;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
    }

    private float pageWidth() {
        return swipeHorizontal ? Math.min(getWidth(), getHeight() / pageAspect) : getWidth();
    }

    private float pageHeight() {
        return pageWidth() * pageAspect;
    }

    private float spacing() {
        return PAGE_SPACING * getResources().getDisplayMetrics().density;
    }

    /** One page and the space after it, along the swipe direction. */
    private float pageExtent() {
        float extent = (swipeHorizontal ? pageWidth() : pageHeight()) + spacing();
        return extent > 0 ? extent : 1;
    }

    private float maxOffset() {
        float viewExtent = swipeHorizontal ? getWidth() : getHeight();
        return Math.max(0, pageCount * pageExtent() - spacing() - viewExtent);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The settings for one document; load() opens it in the view.
     */
    public class Configurator {

        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page (0-based) shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Whether dragging moves through the pages. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Whether the pages run across the view instead of down it. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
