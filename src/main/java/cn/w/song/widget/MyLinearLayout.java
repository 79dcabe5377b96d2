/*
 * An abstract LinearLayout base that reports its layout box the same way as MyImageButton.
 * Subclasses must call the attribute-set constructor, the only one it declares.
 */
package cn.w.song.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.w.song.common.ViewSizeAndPosition;
import cn.w.song.widget.impl.CommonViewQuality;

abstract public class MyLinearLayout extends LinearLayout implements
		CommonViewQuality {

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ViewSizeAndPosition getViewSizeAndPosition() {
		// Each call builds a new object from the current edges, so a stored result does not follow
		// a later relayout.
		int width = getRight() - getLeft();
		int height = getBottom() - getTop();

		ViewSizeAndPosition vsap = new ViewSizeAndPosition();
		vsap.setWidth(width);
		vsap.setHeight(height);

		vsap.setLeft(getLeft());
		vsap.setTop(getTop());
		vsap.setRight(getRight());
		vsap.setBottom(getBottom());

		return vsap;
	}
}
