/*
 * A password-setting screen. The button reads both password fields with spaces removed, checks
 * them, and posts the new password. isRestPassword chooses the endpoint, and the other mode also
 * sends phone and smsCode. On a 200 reply the screen shows a toast or opens the phone-password
 * login route, then finishes.
 */
package com.zalrevex.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.databinding.ActivityResetPasswordBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

//重置密码
public class ResetPasswordActivity extends BaseViewBindingActivity<ActivityResetPasswordBinding> implements View.OnClickListener {
    String phone;

    String smsCode;

    boolean isRestPassword;//true修改密码，false重置密码

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.title_setting_password));
        viewBinding.btnLogin.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            // All spaces are removed before any check, so " 12 34 56 " is treated as the six
            // characters "123456".
            String pass = viewBinding.etNewPassword.getText().toString().replaceAll(" ", "");
            String confirmpass = viewBinding.etConfirmPassword.getText().toString().replaceAll(" ", "");
            // The order of checks decides which message appears. For example, a short pair that
            // does not match reports the mismatch, not the length.
            if (Utils.isEmpty(pass)) {
                ToastUtil.show(getApplicationContext(), "密码不能为空，请重新输入");
            } else if (!Utils.getString(pass).equals(Utils.getString(confirmpass))) {
                ToastUtil.show(getApplicationContext(), "两次输入的密码不一致，请重新输入");
            } else if (pass.length() < 6) {
                ToastUtil.show(getApplicationContext(), "密码长度6位以上，请重新输入");
            } else {
                postlogin(pass);
            }
        }
    }

    private void postlogin(String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("password", pass);
        String url;
        // Changing the password sends only the password. The forgot-password path also needs the
        // phone and SMS code that were passed in at launch.
        if (isRestPassword) {
            url = "https://api.example/app-api/app/updatePassword";
        } else {
            url = "https://api.example/app-api/app/forgetPassword";
            map.put("phone", phone);
            map.put("smsCode", Utils.isEmpty(smsCode) ? "0000" : smsCode);
        }
        NetWorkUtils.postRequest(getApplicationContext(), url, map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Any code other than "200" leaves the screen open with the fields as they were.
                if (Utils.getString(code).equals("200")) {
                    if (isRestPassword) {
                        ToastUtil.show(getApplicationContext(), "密码修改成功");
                    } else {
                        ARouter.getInstance().build("/activity/LoginPhonePasswordActivity").navigation();
                    }
                    finish();
                }
            }
        });
    }
}
