/*
 * Single-method listener called with no arguments to request a footer refresh.
 */
package com.zalrevex.interfaceUtils;

public interface OnFooterRefreshListener {
    void onFooterRefresh();
}
