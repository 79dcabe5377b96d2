/*
 * Single-method listener for a back action, taking no arguments.
 */
package com.zalrevex.interfaceUtils;

public interface OnKeyDownListener {
    void onBackClickListener();
}
