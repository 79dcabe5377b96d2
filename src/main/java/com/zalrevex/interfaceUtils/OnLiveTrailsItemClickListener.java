/*
 * Item click listener that passes a position and a boolean open flag.
 */
package com.zalrevex.interfaceUtils;

public interface OnLiveTrailsItemClickListener {
    void OnItemClick(int position, boolean isOpen);
}
