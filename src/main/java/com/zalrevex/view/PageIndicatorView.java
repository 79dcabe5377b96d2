package com.zalrevex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrevex.R;

/**
 * A row of dots under a paged list, one dot per page, the current page's dot drawn wider and in the
 * theme colour. ViewPagerListManager resets it with initIndicator(pageCount) and moves it with
 * setSelectedPage(position).
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotGap;
    private int pageCount;
    private int selectedPage;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        dotGap = 6 * density;
    }

    /**
     * One page or none draws no dots, so a single page shows no indicator.
     */
    public void initIndicator(int count) {
        // Negative counts are treated as zero, so totalWidth never goes negative.
        pageCount = Math.max(count, 0);
        selectedPage = 0;
        // The measured width depends on pageCount, so a new count needs a new layout, not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectedPage(int position) {
        // Out-of-range positions are ignored; while pageCount is 0 every position is.
        if (position < 0 || position >= pageCount) {
            return;
        }
        selectedPage = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + totalWidth());
        int height = (int) (getPaddingTop() + getPaddingBottom() + dotSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The selected dot is twice as wide as the others.
     */
    private float totalWidth() {
        if (pageCount <= 1) {
            return 0;
        }
        // pageCount + 1 dot widths because the selected dot counts twice: 4 pages at 12 px dots
        // and gaps give 5 * 12 + 3 * 12 = 96 px.
        return (pageCount + 1) * dotSize + (pageCount - 1) * dotGap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        // Dots are centred; in a view narrower than the row, left goes negative and both ends are
        // cut off.
        float left = (getWidth() - totalWidth()) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        float radius = dotSize / 2f;
        for (int i = 0; i < pageCount; i++) {
            float width = i == selectedPage ? dotSize * 2 : dotSize;
            paint.setColor(i == selectedPage ? ContextCompat.getColor(getContext(), R.color.theme_text_color)
                    : Color.parseColor("#D8D8D8"));
            canvas.drawRoundRect(left, top, left + width, top + dotSize, radius, radius, paint);
            left += width + dotGap;
        }
    }
}
