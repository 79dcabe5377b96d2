/*
 * Login screen with two modes, SMS code or password, chosen by isPhoneCerficationLogin. initView
 * sets titles, hints, input type, agreement link spans and click listeners for the current mode,
 * and runs again whenever the mode toggles. onClick checks the input and either requests an SMS
 * code, which starts a 60-second countdown on the button, or calls loginVerfication, which posts a
 * JSON login request. On a "200" response the user is saved, a login event is posted, the screen
 * routes onward and finishes. onDestroy cancels any running countdown.
 */
package com.zalrevex.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.ActivityLoginPhonePasswordBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginPhonePasswordActivity extends BaseViewBindingActivity<ActivityLoginPhonePasswordBinding> implements View.OnClickListener {

    /**
     * Filled from the intent by the generated injector; false when the route passed no value,
     * which selects password mode.
     */
    @Autowired
    boolean isPhoneCerficationLogin;
    private CountDownTimer mTimer;
    /**
     * Tracks whether the agreement box is ticked; login is refused while it is false.
     */
    private boolean isChecked;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here stops onTick and onFinish from touching the button after the screen is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // Clears the application-wide flag that marks a login screen as open.
        MyApplication.getInstance().setShowingLoginActivity(false);
    }

    @Override
    protected void initView() {
        if(Utils.isLogin())
        {
            finish();
        }

        viewBinding.titleBar.setTitle(getString(R.string.login));

        // On a first login the agreement box starts ticked. Because initView runs again on each
        // mode toggle, the box is re-ticked then as well.
        if(MyApplication.getInstance().isFirstLogin())
        {
            isChecked = true;
            viewBinding.checkPrivate.setImageResource(R.mipmap.checked_login);
        }

        // Every clickable view routes to the single onClick below, which switches on the view id.
        viewBinding.btnGetCerficationCode.setOnClickListener(this);
        viewBinding.btnForgetPassword.setOnClickListener(this);
        viewBinding.cerficationCodeLogin.setOnClickListener(this);
        viewBinding.btnLogin.setOnClickListener(this);
        viewBinding.checkPrivate.setOnClickListener(this);

        String str = viewBinding.privacyAgreement.getText().toString();

        // The spans assume the agreement text is at least nine characters long and ends with two
        // link words: the four characters before the last five, and the last four. For a
        // 20-character text these are indices 11 to 15 and 16 to 20.
        Utils.log("MyLog 登录",str.substring(str.length() - 9,str.length() - 5));
        Utils.log("MyLog 登录",str.substring(str.length() - 4));

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withString("url","http://docs.example/files/html/userpro.html")
                        .withString("title",getString(R.string.privacy_agreement))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline so only the colour marks the clickable words.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan1,str.length() - 9,str.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withString("url","http://docs.example/files/html/yinsi.html")
                        .withString("title",getString(R.string.privacy_policy))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2,str.length() - 4,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate span objects are needed, because one span instance can hold only one range
        // in a builder.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color));
        builder.setSpan(colorSpan1,str.length() - 9,str.length() - 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2,str.length() - 4, str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.privacyAgreement.setText(builder);
        //如果有这句话要加上，否则点击无反应
        viewBinding.privacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Code mode shows the get-code button and hides forget-password with INVISIBLE, which
        // keeps its layout space. Plain text input leaves the code readable.
        if (isPhoneCerficationLogin){
            viewBinding.etPhone.setHint(getString(R.string.union_phone_hint));
            viewBinding.titleLogin.setText(getString(R.string.login_and_register));
            viewBinding.titleLoginAlert.setText(getString(R.string.title_login_register_alert));
            viewBinding.etPassword.setHint(getString(R.string.input_cerfication_code));
            viewBinding.btnGetCerficationCode.setVisibility(View.VISIBLE);
            viewBinding.btnForgetPassword.setVisibility(View.INVISIBLE);
            viewBinding.cerficationCodeLogin.setText(getString(R.string.password_login_btn));
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        else {
            viewBinding.etPhone.setHint(getString(R.string.union_account_hint));
            viewBinding.titleLogin.setText(getString(R.string.login));
            viewBinding.titleLoginAlert.setText(getString(R.string.title_login_alert));
            // Password mode uses the password variation so the typed text is masked; the get-code
            // button is GONE and frees its space.
            viewBinding.etPassword.setHint(getString(R.string.hint_input_password));
            viewBinding.btnForgetPassword.setVisibility(View.VISIBLE);
            viewBinding.btnGetCerficationCode.setVisibility(View.GONE);
            viewBinding.cerficationCodeLogin.setText(getString(R.string.cerfication_code_login_btn));
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cerficationCodeLogin: {
                // Flips the mode and rebuilds the whole screen state for it; listeners and spans
                // are set again as well.
                isPhoneCerficationLogin = !isPhoneCerficationLogin;
                initView();
            }
            break;
            case R.id.btnForgetPassword: {
                ARouter.getInstance().build("/activity/BindingPhoneActivity")
                        .withBoolean("isGetPassword",true)
                        .navigation();
                finish();
            }
            break;
            case R.id.btnGetCerficationCode: {
                String phone = viewBinding.etPhone.getText().toString();
                boolean correct = true;

                // Only length is checked: any 11-character input passes, digits or not.
                if (Utils.isEmpty(phone) || phone.length() != 11) {
                    correct = false;
                    ToastUtil.show(getApplicationContext(),getString(R.string.union_phone_alert));
                }

                if (correct){
                    // No callback is passed, so the countdown starts and the button locks whatever
                    // the server answers.
                    NetWorkUtils.getSmsCode(getApplicationContext(),phone,null);
                    startCountDown();
                    // The button stays unclickable until the countdown's onFinish, which prevents
                    // a second request and a second timer within the 60 seconds.
                    viewBinding.btnGetCerficationCode.setClickable(false);
                }
            }
            break;
            case R.id.btnLogin: {
                // The agreement check comes first, so no field errors are shown until the box is
                // ticked.
                if (!isChecked){
                    ToastUtil.show(getApplicationContext(),getString(R.string.service_alert));
                    return;
                }
                
                String phone = viewBinding.etPhone.getText().toString();
                if (Utils.isEmpty(phone)) {
                    if (isPhoneCerficationLogin) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.union_phone_alert));
                    } else {
                        ToastUtil.show(getApplicationContext(), getString(R.string.union_account_alert));
                    }
                    return;
                }
          
                boolean correct = true;
                // All spaces are stripped before checking, so "12 3456" becomes "123456" and
                // passes the six-character minimum.
                String password = viewBinding.etPassword.getText().toString().replaceAll(" ","");
                // Code mode only requires a non-empty value; password mode also enforces a minimum
                // of six characters.
                if (isPhoneCerficationLogin) {
                    if (Utils.isEmpty(password)) {
                        correct = false;
                        ToastUtil.show(getApplicationContext(), "验证码不能为空");
                    }
                }
                else {
                    if (Utils.isEmpty(password)) {
                        correct = false;
                        ToastUtil.show(getApplicationContext(), "密码不能为空");
                    } else if (password.length() < 6) {
                        correct = false;
                        ToastUtil.show(getApplicationContext(), "密码不能少于6位");
                    }
                }

                if (correct){
                    loginVerfication(phone,  password);
                }
            }
            break;
            case R.id.checkPrivate:
                if (isChecked){
                    isChecked = false;
                    viewBinding.checkPrivate.setImageResource(R.mipmap.check_login);
                }
                else {
                    isChecked = true;
                    viewBinding.checkPrivate.setImageResource(R.mipmap.checked_login);
                }
                
                break;
            default:
                break;
        }
    }

    /**
     * 提交登录请求
     */
    private void loginVerfication( String phone, String password) {

        Map<String, String> map = new HashMap<>();

        // The same field value is sent as smsCode with loginType "1" in code mode, or as password
        // with loginType "5" in password mode.
        if (isPhoneCerficationLogin){
            map.put("loginType","1");
            map.put("smsCode",password);
        }
        else
        {
            map.put("loginType","5");
            map.put("password",password);
        }

        map.put("phone", phone);

        // The map becomes a flat JSON object, which is posted as the request body.
        JSONObject jsonObject = new JSONObject(map);

        NetWorkUtils.postJson(getApplicationContext(), "https://api.example/service-api/app/login", jsonObject.toString(), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String body) {
	            // Drops the response if the screen is already closing, so no toast or navigation
	            // follows a closed screen.
	            if (isFinishing()) return;
                // Only code "200" counts as success. Any other code does nothing here and the
                // screen stays open.
                if (Utils.getString(code).equals("200")) {
                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.success_login));

                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(body);
                    // The token sits at the top level of the body and is copied into the user
                    // entity before it is saved.
                    String token = jsonObject.getString("token");

                    AppUserEntity userEntity = jsonObject.getObject("userInfo", AppUserEntity.class);
                    if (userEntity != null) {
                        userEntity.setToken(token);
                        MyApplication.getInstance().saveUserEntity(userEntity);
                        Utils.postJpushRegistrationID(getApplicationContext());
                        EventBus.getDefault().post(new MenegerEvent("登录成功"));
                        MyApplication.getInstance().saveFirstLoginState();

                        // A user with no labelId is sent to pick labels. Otherwise any stored
                        // postcard is replayed once and cleared so it cannot fire again.
                        if (Utils.isEmpty(userEntity.getLabelId())) {
                            ARouter.getInstance().build("/activity/LikeLableActivity")
                                    .navigation();
                        }
                        else {
                            if (MyApplication.getInstance().getPostcard()!= null){
                                MyApplication.getInstance().getPostcard().navigation();
                                MyApplication.getInstance().setPostcard(null);
                            }
                        }
                    }

                    // Runs on every "200" response, even when userInfo was missing and nothing was
                    // saved.
                    LoginPhonePasswordActivity.this.finish();
                }
            }
        });
    }

    private void startCountDown() {
        // Counts down 60 seconds with one tick per second.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, for example 59000 ms gives 59.
                viewBinding.btnGetCerficationCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and shows a resend label.
                viewBinding.btnGetCerficationCode.setClickable(true);
                viewBinding.btnGetCerficationCode.setText("重新获取");
            }
        }.start();
    }
}
