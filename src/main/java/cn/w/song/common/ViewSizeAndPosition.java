/*
 * Holds a view's laid-out size and its four edges as six independent ints; nothing keeps width
 * equal to right minus left, so each value is exactly what was last set.
 */
package cn.w.song.common;

/**
 * A view's laid-out size and its edges in parent coordinates, in pixels.
 */
public class ViewSizeAndPosition {
	private int width;
	private int height;
	private int left;
	private int top;
	private int right;
	private int bottom;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public int getRight() {
		return right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}

	/**
	 * Prints all six values for logs, e.g. width=100, height=40, left=0, top=0, right=100,
	 * bottom=40.
	 */
	@Override
	public String toString() {
		return "width=" + width + ", height=" + height + ", left=" + left
				+ ", top=" + top + ", right=" + right + ", bottom=" + bottom;
	}
}
