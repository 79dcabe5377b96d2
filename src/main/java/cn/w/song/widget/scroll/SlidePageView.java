package cn.w.song.widget.scroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller whose single child is a row of pages. When a drag ends, the page nearest
 * the middle of the view becomes the current page (reported to the listener when it changes) and
 * is scrolled to the middle.
 */
public class SlidePageView extends HorizontalScrollView {

	public interface OnPageViewChangedListener {
		void OnPageViewChanged(int currPagePosition, View currPageView);
	}

	/**
	 * Length of the snap scroll, in ms.
	 */
	private static final long SCROLL_TIME = 300;

	private OnPageViewChangedListener onPageViewChangedListener;
	/**
	 * -1 until a page is chosen, so the first choice always reaches the listener.
	 */
	private int currPagePosition = -1;
	private boolean centerAfterLayout;
	private ValueAnimator scrollAnimator;

	public SlidePageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidePageView(Context context) {
		super(context);
	}

	public void setOnPageViewChangedListener(OnPageViewChangedListener listener) {
		this.onPageViewChangedListener = listener;
	}

	/**
	 * Makes position the current page without scrolling; the listener hears of it when it is a
	 * different page.
	 */
	public void setCurrPagePosition(int position) {
		// An unchanged position is ignored, so the listener hears only real changes.
		if (position < 0 || position >= getPageCount() || position == currPagePosition) {
			return;
		}
		currPagePosition = position;
		if (onPageViewChangedListener != null) {
			onPageViewChangedListener.OnPageViewChanged(position, getPageView(position));
		}
	}

	/**
	 * Scrolls so that the current page's middle sits at the middle of this view (as far as the
	 * row's ends allow). Before the first layout it waits for the layout.
	 */
	public void CurrPageScrollToScreenCenter() {
		// With no current page (still -1, or beyond the row) there is nothing to center.
		if (getPageView(currPagePosition) == null) {
			return;
		}
		// Before layout the widths are 0 or stale; onLayout runs this again once they are set.
		if (getWidth() == 0 || isLayoutRequested()) {
			centerAfterLayout = true;
			return;
		}
		View page = getPageView(currPagePosition);
		View row = getChildAt(0);
		// Page at 600, 300 wide, in a 400 view with the row at 0: 600 + 150 - 200 = 550.
		int target = row.getLeft() + page.getLeft() + page.getWidth() / 2 - getWidth() / 2;
		// The largest scroll x is the row width minus the width inside the padding, e.g. 1500 -
		// 400 = 1100. It is 0 when the row fits.
		int max = Math.max(0, row.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
		// Clamped, so pages near either end stop at the row's edge instead of reaching the middle.
		target = Math.max(0, Math.min(target, max));
		smoothScrollXTo(target);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Cleared first; the call sets it again if a layout is still pending.
		if (centerAfterLayout) {
			centerAfterLayout = false;
			CurrPageScrollToScreenCenter();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		// A new touch stops any snap, so the finger takes over.
		if (action == MotionEvent.ACTION_DOWN && scrollAnimator != null) {
			scrollAnimator.cancel();
		}
		boolean handled;
		if (action == MotionEvent.ACTION_UP) {
			// Ended as a cancel, so the scroller starts no fling; the snap below scrolls instead.
			MotionEvent cancel = MotionEvent.obtain(ev);
			// The action is changed on a copy, so the caller's event stays ACTION_UP.
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			handled = super.onTouchEvent(cancel);
			cancel.recycle();
		} else {
			handled = super.onTouchEvent(ev);
		}
		// A cancelled drag snaps as well.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int nearest = nearestPagePosition();
			// -1 means there is no row of pages.
			if (nearest >= 0) {
				setCurrPagePosition(nearest);
				CurrPageScrollToScreenCenter();
			}
		}
		return handled;
	}

	private void smoothScrollXTo(int x) {
		if (scrollAnimator != null) {
			scrollAnimator.cancel();
		}
		// Already at x, so there is no animation; any earlier snap was cancelled above.
		if (x == getScrollX()) {
			return;
		}
		scrollAnimator = ValueAnimator.ofInt(getScrollX(), x);
		scrollAnimator.setDuration(SCROLL_TIME);
		scrollAnimator.setInterpolator(new DecelerateInterpolator());
		scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollTo((Integer) animation.getAnimatedValue(), getScrollY());
			}
		});
		scrollAnimator.start();
	}

	private int nearestPagePosition() {
		ViewGroup row = getRow();
		if (row == null) {
			return -1;
		}
		// Middle of the visible area in row coordinates: scroll 550 in a 400 view, with the row at
		// 0, gives 750.
		int center = getScrollX() + getWidth() / 2 - row.getLeft();
		int nearest = -1;
		int best = Integer.MAX_VALUE;
		for (int i = 0; i < row.getChildCount(); i++) {
			View page = row.getChildAt(i);
			int distance = Math.abs(page.getLeft() + page.getWidth() / 2 - center);
			// Strictly less, so on a tie the leftmost page wins.
			if (distance < best) {
				best = distance;
				nearest = i;
			}
		}
		return nearest;
	}

	private ViewGroup getRow() {
		if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			return (ViewGroup) getChildAt(0);
		}
		return null;
	}

	private int getPageCount() {
		ViewGroup row = getRow();
		return row == null ? 0 : row.getChildCount();
	}

	private View getPageView(int position) {
		ViewGroup row = getRow();
		if (row == null || position < 0 || position >= row.getChildCount()) {
			return null;
		}
		return row.getChildAt(position);
	}
}
