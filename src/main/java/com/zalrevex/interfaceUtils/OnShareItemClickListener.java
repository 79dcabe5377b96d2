/*
 * Click listener for share items that passes the chosen position.
 */
package com.zalrevex.interfaceUtils;

public interface OnShareItemClickListener {
    void OnShareItemClick(int position);
}
