/*
 * Settings screen that shows the cache size, hides account rows when logged out, stores the
 * recommendation switch as soon as it changes, and routes each row's click. The account row opens
 * a customer chat: with a logged-in user it first makes sure IM credentials exist, fetching and
 * saving them from the IM register endpoint when either is blank, then logs in to the EMClient SDK
 * unless a session already exists, and finally opens HxChatClientActivity. Clearing the cache asks
 * for confirmation, deletes on a background thread and shows 0KB at once. Password reset, the
 * agreement page and about screen are opened through ARouter paths.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.HXUserInfo;
import com.zalrevex.databinding.ActivitySettingBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.gongju.Cache;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.setting));
        try {
            // A failure reading the cache size is swallowed and leaves the label as laid out.
            viewBinding.countCache.setText(Cache.getTotalCacheSize(this));
        } catch (Exception e) {
        }
        // Login state is checked once here; the rows do not update if it changes while the screen
        // is open.
        intiLoginState();
        viewBinding.clearCache.setOnClickListener(this);
        viewBinding.passwordSetting.setOnClickListener(this);
        viewBinding.serviceAgreement.setOnClickListener(this);
        viewBinding.aboutUs.setOnClickListener(this);
        viewBinding.logOut.setOnClickListener(this);
        viewBinding.accountCancle.setOnClickListener(this);
        // The switch starts from the stored value and every toggle is saved right away.
        viewBinding.recommendCheckBox.setChecked(MyApplication.getInstance().getRecommendState());
        viewBinding.recommendCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                MyApplication.getInstance().saveRecommendState(isChecked));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accountCancle:
                if (Utils.startLogin(getApplicationContext())) {
                    final AppUserEntity mAppUserEntity = MyApplication.getInstance().getAppUserEntity();
                    if (mAppUserEntity == null) {
                        return;
                    }
                    // With either credential blank, the request's callback saves the returned
                    // credentials into this same entity and then logs in; the return below stops
                    // the direct login from running with blank values.
                    if (Utils.isEmpty(mAppUserEntity.getImUsername()) || Utils.isEmpty(mAppUserEntity.getImPassword())) {
                        Map<String, String> param = new HashMap<>();
                        NetWorkUtils.getRequest(getApplicationContext(), "https://api.example/app-api/app/IMRegister", param, new NetWorkCallback() {
                            @Override
                            public void onResponse(String url, String response) {
                                super.onResponse(url, response);
                                // The response can arrive after the screen is closing; this check
                                // stops it from saving or opening the chat then.
                                if (isFinishing()) {
                                    return;
                                }
                                if (Utils.getString(url).equals("200")) {
                                    // The body is parsed as HXUserInfo; a null result leaves the
                                    // entity and stored user unchanged.
                                    HXUserInfo mHXUserInfo = JSONObject.parseObject(response, HXUserInfo.class);
                                    if (mHXUserInfo != null) {
                                        mAppUserEntity.setImUsername(mHXUserInfo.getUsername());
                                        mAppUserEntity.setImPassword(mHXUserInfo.getPassword());
                                        MyApplication.getInstance().saveUserEntity(mAppUserEntity);
                                        loginChatClient(mAppUserEntity);
                                    }
                                }
                            }
                        });
                        return;
                    }
                    if (!Utils.isEmpty(mAppUserEntity.getImUsername()) &&
                            !Utils.isEmpty(mAppUserEntity.getImPassword())) {
                        loginChatClient(mAppUserEntity);
                    }
                }
                break;
            case R.id.clearCache:
                MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
                builder.setMessage("是否清空缓存?");
                // The label shows 0KB immediately, while the clearing thread may still be running.
                builder.setPositiveButtonClickListener((dialog, which) -> {
                    clearAppCache();
                    viewBinding.countCache.setText("0KB");
                });
                builder.create().show();
                break;
            case R.id.passwordSetting:
                if (Utils.startLogin(getApplicationContext())) {
                    // The phone number of the stored user is passed so the reset screen opens for
                    // that account.
                    String mobile = MyApplication.getInstance().getAppUserEntity().getPhone();
                    ARouter.getInstance().build("/activity/ResetPasswordActivity")
                            .withBoolean("isRestPassword", true)
                            .withString("phone", mobile)
                            .navigation();
                }
                break;
            case R.id.serviceAgreement:
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withString("url", "http://docs.example/files/html/yinsi.html")
                        .withString("title", getString(R.string.service_msg))
                        .navigation();
                break;
            case R.id.aboutUs:
                ARouter.getInstance().build("/activity/AboutUsActivity").navigation();
                break;
            case R.id.logOut:
                // Logging out clears the saved user and returns RESULT_OK, so the caller can refresh
                // its login state.
                MyApplication.getInstance().saveUserEntity(null);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    public void clearAppCache() {
        // Deletion runs on a new thread to keep file work off the UI thread; nothing reports back
        // when it ends.
        new Thread() {
            @Override
            public void run() {
                Cache mCache = new Cache();
                mCache.clearAllCache(SettingActivity.this);
            }
        }.start();
    }

    /**
     * The password row, its divider, logout and account row always share one visibility.
     */
    private void intiLoginState() {
        if (!Utils.isLogin()) {
            viewBinding.passwordSetting.setVisibility(View.GONE);
            viewBinding.passwordSettingLine.setVisibility(View.GONE);
            viewBinding.logOut.setVisibility(View.GONE);
            viewBinding.accountCancle.setVisibility(View.GONE);
        } else {
            viewBinding.passwordSetting.setVisibility(View.VISIBLE);
            viewBinding.passwordSettingLine.setVisibility(View.VISIBLE);
            viewBinding.logOut.setVisibility(View.VISIBLE);
            viewBinding.accountCancle.setVisibility(View.VISIBLE);
        }
    }

    private void loginChatClient(AppUserEntity appUserEntity) {
        // An existing SDK session is reused, so the stored credentials are only sent when not
        // already logged in.
        if (EMClient.getInstance().isLoggedInBefore()) {
            joinChatActivity();
        } else {
            EMClient.getInstance().login(appUserEntity.getImUsername(), appUserEntity.getImPassword(), new EMCallBack() {

                @Override
                public void onSuccess() {
                    Utils.log("MyLog ChatClient", "login onSuccess");
                    joinChatActivity();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String error) {
                    if (!isFinishing()) {
                        // The toast goes through runOnUiThread so it can be shown whatever thread
                        // the SDK callback runs on.
                        runOnUiThread(() -> ToastUtil.show(getApplicationContext(), "在线客服登录失败"));
                    }
                    Utils.log("MyLog ChatClient", "login code=" + code + " error=" + error);
                }
            });
        }
    }

    private void joinChatActivity() {
        if (!isFinishing()) {
            // Posted to the UI thread because this is reached both from the SDK success callback
            // and directly from a click.
            runOnUiThread(() -> {
                Intent intent = new Intent(SettingActivity.this, HxChatClientActivity.class);
                // A fixed conversation id and chatType 1 are passed as extras to the chat screen.
                intent.putExtra("conversationId", "kefuchannelimid_000000");
                intent.putExtra("chatType", 1);
                startActivity(intent);
            });
        }
    }


}
