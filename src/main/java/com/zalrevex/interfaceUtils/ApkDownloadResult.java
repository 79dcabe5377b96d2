/*
 * Abstract callback for an APK download flow. Every hook has an empty body, so a subclass
 * overrides only the dialog, progress, failure or finish events it needs.
 */
package com.zalrevex.interfaceUtils;

import com.zalrevex.dialog.MyAlertDialog;

public abstract class ApkDownloadResult {
    /**
     * 显示下载弹窗
     * @param alertDialog
     */
    public void showDownloadApkDialog(MyAlertDialog alertDialog){

    }

    /**
     * 下载进度回调
     * @param progress
     */
    public void onProgressDownload(float progress){

    }

    /**
     * 下载失败
     */
    public void onFailDownload(String msg){

    }

    /**
     * 结束页面
     */
    public void finishActivity(){

    }
}
