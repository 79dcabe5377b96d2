/*
 * An image button that reports its layout box as a ViewSizeAndPosition, with width as right minus
 * left and height as bottom minus top, in parent coordinates.
 */
package cn.w.song.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import cn.w.song.common.ViewSizeAndPosition;
import cn.w.song.widget.impl.CommonViewQuality;

public class MyImageButton extends ImageButton implements CommonViewQuality {

	public MyImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyImageButton(Context context) {
		super(context);
	}

	@Override
	public ViewSizeAndPosition getViewSizeAndPosition() {
		// Before layout, all four edges are 0, so every field comes out 0.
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
