/*
 * Screen that either binds a phone number to an account, with third-party user fields when
 * wxUserInfo is present, or, when isGetPassword is set, checks an SMS code before password reset.
 * Both fields are filled by route injection in the base onCreate before initView runs, so initView
 * can pick the title and button texts. Requesting a code calls NetWorkUtils.getSmsCode, keeps its
 * result in smsCode and starts a 60-second countdown on the button. Submitting checks the phone
 * and code, then either routes to ResetPasswordActivity or posts a bind request whose success
 * saves the user and routes onward.
 */
package com.zalrevex.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.WXUserInfo;
import com.zalrevex.databinding.ActivityBindingPhoneBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 绑定手机页面
 *
 */
@Route(path = "/activity/BindingPhoneActivity")
public class BindingPhoneActivity extends BaseViewBindingActivity<ActivityBindingPhoneBinding> implements View.OnClickListener {

    /**
     * When non-null, bindPhone sends the request in third-party mode with this user's fields.
     */
    @Autowired
    WXUserInfo wxUserInfo;
    /**
     * False unless the isGetPassword extra was set to true.
     */
    @Autowired
    boolean isGetPassword;

    /**
     * Kept so onDestroy can cancel it.
     */
    private CountDownTimer mTimer;
    /**
     * Holds the last result from the getSmsCode callback and stays null until it arrives; recovery
     * mode compares the typed code with it.
     */
    private String smsCode;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void initView() {
        if (isGetPassword) {//是否用户找回密码，如果是则标题和布局有所变换
            viewBinding.titleBar.setTitle(getString(R.string.title_forget_password));
            viewBinding.titleBindingPhone.setText(getString(R.string.forget_password_title));
            viewBinding.btnBindingPhone.setText(getString(R.string.next_step));
        } else {
            viewBinding.titleBar.setTitle(getString(R.string.title_phone_binding));
        }
        viewBinding.btnGetCerficationCode.setOnClickListener(this);
        viewBinding.btnBindingPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetCerficationCode:
                String phoneNumber = viewBinding.etPhone.getText().toString();
                // Only input of exactly 11 characters passes; a 10-character entry shows the alert
                // and no code is requested.
                if (Utils.isEmpty(phoneNumber) || !(phoneNumber.length() == 11)) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.union_phone_alert));
                    return;
                }

                NetWorkUtils.getSmsCode(getApplicationContext(), phoneNumber, new ResultCallBack() {
                    @Override
                    public void onResult(String result) {
                        smsCode = result;
                    }
                });

                // The countdown starts and the button is disabled right away, whatever the
                // request's outcome; onFinish enables it again.
                startCountDown();
                viewBinding.btnGetCerficationCode.setClickable(false);
                break;
            case R.id.btnBindingPhone:
                String phone = viewBinding.etPhone.getText().toString();
                String code = viewBinding.etVerficationCode.getText().toString();
                if (Utils.isEmpty(phone) || !(Utils.getString(phone).length() == 11)) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.union_phone_alert));
                    return;
                }
                if (Utils.isEmpty(code)) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.union_verfication_alert));
                    return;
                }
                // In recovery mode no bind request is sent: on a match, phone and smsCode go to
                // ResetPasswordActivity and this screen finishes; otherwise a toast asks the user
                // to retry.
                if (isGetPassword) {
                    String inputCode = viewBinding.etVerficationCode.getText().toString();
                    if (Utils.getString(smsCode).equals(inputCode)) {
                        ARouter.getInstance().build("/activity/ResetPasswordActivity").withString("phone", phone).withString("smsCode", smsCode).navigation();
                        finish();
                    } else {
                        ToastUtil.show(getApplicationContext(), "验证码错误，请重新输入");
                    }
                    return;
                }
                bindPhone(phone, code);

                break;


        }

    }

    /**
     * 绑定手机号码
     */
    private void bindPhone(String phone, String code) {
        Map<String, Object> map = new HashMap<>();

        // Third-party sign-in sends loginType 3 together with the head image, nickname, openId and
        // unionId.
        if (wxUserInfo != null) {
            //第三方登录，loginType为3
            map.put("loginType", "3");
            map.put("headImgUrl", wxUserInfo.getHeadimgurl());
            map.put("nickname", wxUserInfo.getNickname());
            map.put("openId", wxUserInfo.getOpenid());
            map.put("unionId", wxUserInfo.getUnionid());
        }

        map.put("phone", phone);
        map.put("smsCode", code);

        JSONObject jsonObject = new JSONObject(map);
        NetWorkUtils.postJson(getApplicationContext(), "http://api.example/app-api/app/bindPhone", jsonObject.toString(), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String result) {
                // A response that arrives after the activity started finishing is dropped.
                if (isFinishing()) {
                    return;
                }

                // Only code "200" is handled; any other code leaves the screen open with no
                // message, and an empty result returns without finishing.
                if (Utils.getString(code).equals("200")) {
                    if (Utils.isEmpty(result)) {
                        return;
                    }

                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.success_login));
                    com.alibaba.fastjson.JSONObject resultObject = com.alibaba.fastjson.JSONObject.parseObject(result);
                    // The top-level token is attached to the parsed userInfo before the entity is
                    // saved.
                    String token = resultObject.getString("token");
                    AppUserEntity entity = resultObject.getObject("userInfo", AppUserEntity.class);
                    if (entity != null) {
                        entity.setToken(token);
                        MyApplication.getInstance().saveUserEntity(entity);
                        Utils.postJpushRegistrationID(getApplicationContext());//上传Jpush

                        EventBus.getDefault().post(new MenegerEvent("登录成功"));
                        // Users without a label go to LikeLableActivity; otherwise the postcard
                        // saved before login is opened once and then cleared so it is not
                        // replayed.
                        if (Utils.isEmpty(entity.getLabelId())) {//如果用户未选择喜欢标签跳转标签页面
                            ARouter.getInstance().build("/activity/LikeLableActivity").navigation();
                        } else {
                            //跳转登录前保存的页面
                            if (MyApplication.getInstance().getPostcard() != null) {
                                MyApplication.getInstance().getPostcard().navigation();
                                MyApplication.getInstance().setPostcard(null);//返回之后清空
                            }
                        }

                    }

                    // Finishes on every 200 response with a result, even when userInfo is missing.
                    finish();
                }

            }
        });


    }

    /**
     * 60s倒计时
     */
    private void startCountDown() {
        // Runs for 60 seconds and ticks every second; the label shows whole seconds left, so 45300
        // ms left shows 45秒.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.btnGetCerficationCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The button becomes clickable again and its text changes to 重新获取.
                viewBinding.btnGetCerficationCode.setClickable(true);
                viewBinding.btnGetCerficationCode.setText("重新获取");
            }
        };
        mTimer.start();
    }
}
