/*
 * Concrete, non-abstract callback with empty success-flag and playback-finished hooks.
 */
package com.zalrevex.interfaceUtils;

public class VideoLoadingCallback {

    /**
     * 获取试听视频的url回调
     */
    public void onResult(boolean isSuccess){

    }

    public void onPlayFinished(){

    }

}
