/*
 * Single-method callback that reports a VIP state as an int.
 */
package com.zalrevex.interfaceUtils;

public interface CheckVipStateCallBack{
    void onResult(int state);
}
