/*
 * Item click listener that passes only the clicked position.
 */
package com.zalrevex.interfaceUtils;

public interface OnItemClickListener {
    void OnItemClick(int position);
}
