package cn.w.song.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.w.song.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A segmented bar: each child shows a text over an image, and the selected child shows its
 * "imageSelected" instead. Tapping a child selects it; the first child starts selected.
 */
public class PressNavigationBar extends MyLinearLayout {

	public interface PressNavigationBarListener {
		/**
		 * Called for every touch event on a child, before a completed tap selects it.
		 */
		void onNavigationBarClick(int position, View v, MotionEvent event);
	}

	private PressNavigationBarListener pressNavigationBarListener;
	/**
	 * Kept in step with the children: entry i holds child i's image id, and 0 means none. Only
	 * addChild adds to these lists.
	 */
	private final List<Integer> images = new ArrayList<Integer>();
	private final List<Integer> imagesSelected = new ArrayList<Integer>();
	/**
	 * Stays unchanged when children are added later, so the first child stays selected until a tap
	 * moves the selection.
	 */
	private int selectedPosition = 0;

	public PressNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setPressNavigationBarListener(PressNavigationBarListener listener) {
		this.pressNavigationBarListener = listener;
	}

	/**
	 * Appends one child per map. Keys: "text" (String), "textSize" (sp), "textColor" (int colour),
	 * "image" and "imageSelected" (drawable resource ids); missing keys are left at the defaults.
	 */
	public void addChild(List<Map<String, Object>> list) {
		if (list == null) {
			return;
		}
		for (Map<String, Object> map : list) {
			// Read before addView, so it equals this child's index while every child comes from
			// addChild.
			final int position = getChildCount();
			TextView child = new TextView(getContext());
			child.setGravity(Gravity.CENTER);
			Object text = map.get("text");
			if (text != null) {
				child.setText(text.toString());
			}
			Object textSize = map.get("textSize");
			// Values that are not numbers are ignored, not parsed.
			if (textSize instanceof Number) {
				child.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((Number) textSize).floatValue());
			}
			Object textColor = map.get("textColor");
			if (textColor instanceof Number) {
				child.setTextColor(((Number) textColor).intValue());
			}
			// A missing id, or one that is not a number, becomes 0, which updateChildren skips.
			images.add(resId(map.get("image")));
			imagesSelected.add(resId(map.get("imageSelected")));

			child.setClickable(true);
			child.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (pressNavigationBarListener != null) {
						pressNavigationBarListener.onNavigationBarClick(position, v, event);
					}
					// Not consumed, so the child's own click handling still runs.
					return false;
				}
			});
			child.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					setSelectedPosition(position);
				}
			});
			// Zero width with weight 1 shares the bar's width equally among the children.
			addView(child, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Runs once per call, after all the new children exist, so they get their images too.
		updateChildren();
	}

	private void setSelectedPosition(int position) {
		// Out-of-range positions are ignored.
		if (position < 0 || position >= getChildCount()) {
			return;
		}
		this.selectedPosition = position;
		updateChildren();
	}

	private void updateChildren() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			boolean selected = i == selectedPosition;
			int res = selected ? imagesSelected.get(i) : images.get(i);
			// With an id of 0 the background is left as it was, so a child missing one image keeps
			// the other after a change.
			if (res != 0) {
				child.setBackgroundResource(res);
			}
			// Lets state-list drawables and colours on the child follow the selection.
			child.setSelected(selected);
		}
	}

	private static int resId(Object value) {
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
