/*
 * Shows the installed version name and, when the update button is tapped, fetches the latest
 * version info from the server and compares its number with the installed version code. A dialog
 * then either reports the app is current or offers an update. Accepting downloads the APK with
 * progress shown in the same dialog, and on completion clears the saved user and closes every
 * activity. The isUpdateing flag links the download callbacks with the negative button, so the
 * dialog cannot be closed mid-download.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppVersionEntity;
import com.zalrevex.databinding.ActivityGuanYuWoMenBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.ApkDownloadResult;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.ApkDownloadUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

public class AboutUsActivity extends BaseViewBindingActivity<ActivityGuanYuWoMenBinding> {

    /**
     * Set when a download starts and cleared on failure or finish; while set, the negative button
     * shows a toast instead of dismissing.
     */
    private boolean isUpdateing;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.title_aboutus));
        viewBinding.womenText1.setText(String.format(getString(R.string.place_app_versionname), Utils.getVersionName(getApplicationContext())));

        viewBinding.updateVersion.setOnClickListener(v -> {
            showLoadingDialog();
            ApkDownloadUtils.getVersionInfo(getApplicationContext(), new NetWorkCallback() {
                @Override
                public void onRequestError() {
                    dismissLoadingDialog();
                }

                @Override
                public void onResponse(String code, String body) {
                    dismissLoadingDialog();
                    // Only a "200" code parses the body; any other code just hides the loading
                    // dialog with no message.
                    if (Utils.getString(code).equals("200")) {
                        AppVersionEntity entity = JSONObject.parseObject(body, AppVersionEntity.class);
                        int versionCode = Utils.getVersionCode(getApplicationContext());
                        // For example, installed code 85 against newNum 86 gives the update
                        // prompt; a null entity or an equal number gives the "already latest"
                        // message.
                        showUpdateDialog(entity != null && (versionCode < entity.getNewNum()), entity);
                    }
                }
            });
        });
    }

    private void showUpdateDialog(boolean isNeedUpdate, AppVersionEntity entity) {
        MyAlertDialog dialog = new MyAlertDialog(this, new MyDialogCallback() {
            @Override
            public void onNegativeClick(MyAlertDialog dialog) {
                if (isUpdateing) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.updateing_alert));
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPositiveClick(MyAlertDialog dialog) {
                // Hiding the negative button and disabling the positive one keeps a second
                // download from starting while one runs.
                if (isNeedUpdate) {
                    dialog.setPositiveText(getString(R.string.update_alert_installing));
                    dialog.setNegativeButtonGone(true);
                    dialog.setPositivateClickAble(false);
                    dialog.setShowSeekBar(true);
                    isUpdateing = true;
                    ApkDownloadUtils.downloadApk(AboutUsActivity.this, new ApkDownloadResult() {
                        @Override
                        public void onFailDownload(String msg) {
                            // The positive button is re-enabled and isNeedUpdate is still true, so
                            // tapping it again retries the download.
                            isUpdateing = false;
                            dialog.setMessage(msg);
                            dialog.setPositiveText(getString(R.string.confirm2));
                            dialog.setPositivateClickAble(true);
                        }

                        @Override
                        public void onProgressDownload(float progress) {
                            // The fraction is scaled to a whole percentage, e.g. 0.456 becomes 46,
                            // and posted to the UI thread because it updates a dialog view.
                            runOnUiThread(() -> dialog.setSeekBarProgress(Math.round(progress * 100)));
                        }

                        @Override
                        public void finishActivity() {
                            isUpdateing = false;
                            // The stored user is cleared before all activities are finished.
                            MyApplication.getInstance().saveUserEntity(null);
                            finish();
                            ActivityCollector.finishAllActivity();
                        }
                    });
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setTitle(getString(R.string.update_alert));
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so with outside touches disabled only the
        // buttons can close the dialog.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        if (isNeedUpdate) {
            // An empty remark falls back to a template filled with the new version name.
            if (Utils.isEmpty(entity.getRemark())) {
                dialog.setMsg(String.format(getString(R.string.update_alert_old), entity.getNewVersion()));
            } else {
                dialog.setMsg(entity.getRemark());
            }

        } else {
            dialog.setMsg(getString(R.string.update_alert_new));
        }
        dialog.show();
    }
}
