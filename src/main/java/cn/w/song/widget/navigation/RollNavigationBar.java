package cn.w.song.widget.navigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import cn.w.song.widget.MyLinearLayout;
import cn.w.song.widget.navigation.adapter.RollNavigationBarAdapter;

/**
 * A horizontal bar of equally wide items from a RollNavigationBarAdapter. A selector drawable is
 * drawn behind the selected item; tapping an item slides the selector over to it within the
 * selector move time.
 */
public class RollNavigationBar extends MyLinearLayout {

	public interface NavigationBarListener {
		/**
		 * Called for every touch event on an item, before a completed tap selects it.
		 */
		void onNavigationBarClick(int position, View v, MotionEvent event);
	}

	private RollNavigationBarAdapter adapter;
	private NavigationBarListener navigationBarListener;
	private Drawable selecter;
	/** Seconds the selector takes to slide from one item to another. */
	private float selecterMoveContinueTime = 0.3f;
	private int selectedChildPosition = 0;
	/** Where the selector is drawn now; empty until the first layout. */
	private final Rect selecterRect = new Rect();
	private ValueAnimator selecterAnimator;

	public RollNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setSelecterMoveContinueTime(float seconds) {
		this.selecterMoveContinueTime = seconds;
	}

	public void setSelecterDrawableSource(int resId) {
		// This getDrawable overload with a theme needs API 21.
		this.selecter = getContext().getResources().getDrawable(resId, getContext().getTheme());
		invalidate();
	}

	public void setNavigationBarListener(NavigationBarListener listener) {
		this.navigationBarListener = listener;
	}

	/**
	 * Selects the item at position. Before the first layout the selector is just placed there;
	 * afterwards it slides over.
	 */
	public void setSelectedChildPosition(int position) {
		// With no children yet, any non-negative position is kept; setAdapter clamps it once the
		// items exist.
		if (position < 0 || (getChildCount() > 0 && position >= getChildCount())) {
			return;
		}
		this.selectedChildPosition = position;
		// An empty rect means there has been no layout since the adapter was set, so there is
		// nothing to slide from.
		if (getChildCount() > 0 && !selecterRect.isEmpty()) {
			moveSelecterTo(getChildAt(position));
		} else {
			// onLayout then places the selector on the new item without animation.
			requestLayout();
		}
	}

	public void setAdapter(RollNavigationBarAdapter adapter) {
		this.adapter = adapter;
		if (selecterAnimator != null) {
			// Cancelled first, so a running slide cannot write into the rect cleared below.
			selecterAnimator.cancel();
		}
		removeAllViews();
		selecterRect.setEmpty();
		if (adapter == null) {
			return;
		}
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			FrameLayout cell = new FrameLayout(getContext());
			// The adapter fills the cell. If it returns null, the empty cell is used, so every
			// position still gets a view.
			View item = adapter.getView(i, cell, this);
			if (item == null) {
				item = cell;
			}
			final int position = i;
			item.setClickable(true);
			item.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (navigationBarListener != null) {
						navigationBarListener.onNavigationBarClick(position, v, event);
					}
					// Not consumed, so the item's own click handling still runs.
					return false;
				}
			});
			item.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					setSelectedChildPosition(position);
				}
			});
			// Zero width with weight 1 makes all the items equally wide.
			addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Keeps the remembered selection within the new items; with no items it falls back to 0.
		if (selectedChildPosition >= count) {
			selectedChildPosition = count > 0 ? count - 1 : 0;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// A layout ends any slide and snaps the selector onto the selected item, which may have
		// moved or changed size.
		if (selecterAnimator != null && selecterAnimator.isRunning()) {
			selecterAnimator.cancel();
		}
		// With no children the selector is hidden.
		if (selectedChildPosition < getChildCount()) {
			View child = getChildAt(selectedChildPosition);
			selecterRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
		} else {
			selecterRect.setEmpty();
		}
	}

	private void moveSelecterTo(View target) {
		if (selecterAnimator != null) {
			selecterAnimator.cancel();
		}
		// Copies are taken because the animation reads them while selecterRect keeps changing.
		final Rect from = new Rect(selecterRect);
		final Rect to = new Rect(target.getLeft(), target.getTop(), target.getRight(),
				target.getBottom());
		// Seconds to ms: 0.3 s gives 300 ms. Zero or a negative value jumps straight to the
		// target.
		long duration = (long) (selecterMoveContinueTime * 1000);
		if (duration <= 0 || from.equals(to)) {
			selecterRect.set(to);
			invalidate();
			return;
		}
		selecterAnimator = ValueAnimator.ofFloat(0f, 1f);
		selecterAnimator.setDuration(duration);
		selecterAnimator.setInterpolator(new DecelerateInterpolator());
		selecterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float f = (Float) animation.getAnimatedValue();
				// Each edge moves by the eased fraction; a left edge going from 0 to 200 is at 100
				// when f = 0.5.
				selecterRect.set(from.left + Math.round((to.left - from.left) * f),
						from.top + Math.round((to.top - from.top) * f),
						from.right + Math.round((to.right - from.right) * f),
						from.bottom + Math.round((to.bottom - from.bottom) * f));
				invalidate();
			}
		});
		selecterAnimator.start();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The selector goes under the items.
		if (selecter != null && !selecterRect.isEmpty()) {
			// The bounds are set on every draw because the rect moves during a slide.
			selecter.setBounds(selecterRect);
			selecter.draw(canvas);
		}
		super.dispatchDraw(canvas);
	}
}
