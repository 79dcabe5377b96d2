/*
 * Item click listener that passes a position together with an int status.
 */
package com.zalrevex.interfaceUtils;

public interface OnHotItemClickListener {
    void OnItemClick(int position, int status);
}
