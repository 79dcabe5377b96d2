package cn.w.song.widget.impl;

import cn.w.song.common.ViewSizeAndPosition;

/**
 * A view that can report its laid-out size and position.
 */
public interface CommonViewQuality {

	ViewSizeAndPosition getViewSizeAndPosition();
}
