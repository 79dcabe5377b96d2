package cn.w.song.widget.navigation.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items of a RollNavigationBar. getView receives, as convertView, the empty item
 * cell that the bar made for that position, fills it and returns it.
 */
public abstract class RollNavigationBarAdapter {

	/**
	 * Read only in setAdapter; a change in count needs setAdapter to be called again.
	 */
	public abstract int getCount();

	/**
	 * convertView is a new, empty FrameLayout. Returning null makes the bar use that cell as it
	 * is.
	 */
	public abstract View getView(int position, View convertView, ViewGroup parent);
}
