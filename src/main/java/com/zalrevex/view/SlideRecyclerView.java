package com.zalrevex.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;

/**
 * RecyclerView whose rows slide left to uncover a menu (the "delete" button of the follow lists).
 * A row's item view is a horizontal layout whose content fills the list width and whose last
 * child, the menu (id delete), lies just beyond the right edge; dragging a row left scrolls the
 * item view by up to the menu's width. Only one row is open at a time: touching another row or calling
 * closeMenu() closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Pixels per second, because velocity is computed per 1000 ms; it is not scaled by density.
     */
    private static final int SNAP_VELOCITY = 600;
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Obtained lazily by obtainVelocity and recycled at the end of a gesture, so it is null
     * between gestures.
     */
    private VelocityTracker velocityTracker;
    private final Rect touchFrame = new Rect();

    /**
     * The row being dragged or left open, and the width of its menu.
     */
    private ViewGroup flingView;
    /**
     * Read at ACTION_DOWN, so a menu that changes width during a drag is not seen until the next
     * touch.
     */
    private int menuWidth;
    private int position = NO_POSITION;
    private float firstX, firstY, lastX;
    private boolean isSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Every event, DOWN included, goes to the tracker before any velocity is read.
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a settling row where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                int touched = pointToPosition(x, y);
                if (touched != NO_POSITION) {
                    ViewGroup view = findRow(touched);
                    // A touch on another row closes the row that was left open.
                    if (flingView != null && view != flingView && flingView.getScrollX() != 0) {
                        flingView.scrollTo(0, 0);
                    }
                    // flingView is null when the row has no holder or its item view is not a
                    // ViewGroup; menuWidth is then 0 and the row does not slide.
                    flingView = view;
                    position = touched;
                    menuWidth = menuWidthOf(flingView);
                } else {
                    // A touch outside every row closes the open row.
                    closeMenu();
                    position = NO_POSITION;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // A slide needs a row with a menu, a fast or far enough horizontal move, and more
                // horizontal than vertical in both speed and distance. Returning true takes the
                // gesture from the children.
                if (flingView != null && menuWidth > 0
                        && (Math.abs(xVelocity) >= SNAP_VELOCITY || Math.abs(x - firstX) >= touchSlop)
                        && Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(x - firstX) > Math.abs(y - firstY)) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        // Otherwise RecyclerView decides, which keeps vertical scrolling working.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // isSliding is set only in onInterceptTouchEvent, so a row moves only after a horizontal
        // drag was recognised.
        if (isSliding && position != NO_POSITION && flingView != null) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // dx is positive when the finger moves left, which opens the row.
                    int dx = (int) (lastX - x);
                    int target = flingView.getScrollX() + dx;
                    // Keeps the row between closed (0) and fully open (menuWidth).
                    target = Math.max(0, Math.min(menuWidth, target));
                    flingView.scrollTo(target, 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    int scrollX = flingView.getScrollX();
                    int delta;
                    // A left fling opens fully and a right fling closes, wherever the row is;
                    // otherwise the row snaps to the nearer end. With a 200 px menu, scrollX 100
                    // opens and 99 closes.
                    if (xVelocity <= -SNAP_VELOCITY) {
                        delta = menuWidth - scrollX;
                    } else if (xVelocity >= SNAP_VELOCITY) {
                        delta = -scrollX;
                    } else if (scrollX >= menuWidth / 2) {
                        delta = menuWidth - scrollX;
                    } else {
                        delta = -scrollX;
                    }
                    // The duration in ms equals the distance in px: 150 px takes 150 ms.
                    scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta));
                    isSliding = false;
                    releaseVelocity();
                    invalidate();
                    break;
            }
            return true;
        }
        // A touch that reaches the list without a slide, such as a vertical scroll, closes the
        // open row first.
        closeMenu();
        releaseVelocity();
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (flingView != null) {
                // The scroller moves the open row, not the list; invalidate keeps frames coming
                // until it finishes.
                flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
            invalidate();
        }
    }

    /**
     * Closes the open row, if any, at once. Callers use it after a row's delete has gone through.
     */
    public void closeMenu() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    private int pointToPosition(int x, int y) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return NO_POSITION;
        }
        // Children are walked from last to first, so on overlap the child drawn on top wins.
        for (int i = layoutManager.getChildCount() - 1; i >= 0; i--) {
            View child = layoutManager.getChildAt(i);
            if (child != null && child.getVisibility() == VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    // This can be NO_POSITION for a row that is being removed.
                    return getChildAdapterPosition(child);
                }
            }
        }
        return NO_POSITION;
    }

    private ViewGroup findRow(int adapterPosition) {
        ViewHolder holder = findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null && holder.itemView instanceof ViewGroup) {
            return (ViewGroup) holder.itemView;
        }
        return null;
    }

    /**
     * The menu is the row's "delete" view, else the last child of a row with at least two
     * children; other rows do not slide.
     */
    private int menuWidthOf(ViewGroup row) {
        if (row == null) {
            return 0;
        }
        View menu = row.findViewById(R.id.delete);
        if (menu == null) {
            if (row.getChildCount() < 2) {
                return 0;
            }
            menu = row.getChildAt(row.getChildCount() - 1);
        }
        // A menu not yet laid out has width 0 and, like a GONE one, keeps the row from sliding.
        return menu.getVisibility() == GONE ? 0 : menu.getWidth();
    }

    private void obtainVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            // Cleared so the next gesture obtains a fresh tracker instead of using a recycled one.
            velocityTracker = null;
        }
    }
}
