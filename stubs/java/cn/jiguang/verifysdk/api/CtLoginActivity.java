// Stand-in for the JVerification SDK's one-click login page (its CtLoginActivity; JVerification SDK,
// not served by any registry here).
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The page loginAuth opens, laid out from the app's JVerifyUIConfig (offsets and sizes in dp): the
 * masked number, the slogan, the login button, the privacy box with the agreements, and the app's
 * custom views. The login button answers 6000 with the number's token once the box is ticked (else
 * the app's hint toast shows); back answers 6002 and closes. The background video is not decoded
 * here (as in the player stand-in), so the page shows black; the button takes the nav colour, as
 * the app's button image (logBtnImgPath) is not among its resources.
 */
public class CtLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.page = this;
        JVerifyUIConfig config = JVerificationInterface.uiConfig;
        String number = JVerificationInterface.deviceNumber();
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.BLACK);

        TextView phone = text(number.replaceAll("^(\\d{3})\\d{4}", "$1****"), config.numberSize, config.numberColor);
        root.addView(phone, below(config.numFieldOffsetY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(text("运营商提供认证服务", 12, config.sloganTextColor),
                below(config.sloganOffsetY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        CheckBox privacy = new CheckBox(this);
        StringBuilder agreements = new StringBuilder(config.privacyTextBefore + "《运营商认证服务条款》");
        for (PrivacyBean bean : config.privacyNameAndUrlBeanList) {
            agreements.append(bean);
        }
        privacy.setText(agreements.append(config.privacyTextAfter));
        privacy.setTextSize(config.privacyTextSize);
        privacy.setTextColor(config.appPrivacyBaseColor);
        StateListDrawable boxes = new StateListDrawable();
        boxes.addState(new int[]{android.R.attr.state_checked}, getDrawable(android.R.drawable.checkbox_on_background));
        boxes.addState(new int[0], getDrawable(android.R.drawable.checkbox_off_background));
        privacy.setButtonDrawable(boxes);
        privacy.setChecked(config.privacyState);
        privacy.setOnCheckedChangeListener((box, checked) -> {
            if (JVerificationInterface.pageListener != null) {
                JVerificationInterface.pageListener.onEvent(checked ? 6 : 7, checked ? "checkbox checked" : "checkbox unchecked");
            }
        });
        RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottom.setMargins(dp(config.privacyOffsetX), 0, dp(config.privacyOffsetX), dp(config.privacyOffsetY));
        root.addView(privacy, bottom);

        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setTextSize(config.logBtnTextSize);
        login.setTextColor(Color.WHITE);
        login.setBackgroundColor(config.navColor);
        login.setOnClickListener(v -> {
            if (!privacy.isChecked()) {
                if (config.hintToastEnabled && config.hintToast != null) {
                    config.hintToast.show();
                }
                return;
            }
            JVerificationInterface.verifyListener.onResult(6000, JVerificationInterface.TOKEN_PREFIX + number, "CM");
        });
        root.addView(login, below(config.logBtnOffsetY, dp(config.logBtnWidth), dp(config.logBtnHeight)));

        for (int i = 0; i < config.customViews.size(); i++) {
            View view = config.customViews.get(i);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            boolean finish = config.customViewsFinishFlag.get(i);
            JVerifyUIClickCallback callback = config.customViewsCallback.get(i);
            view.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClicked(this, v);
                }
                if (finish) {
                    finish();
                }
            });
            root.addView(view);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        JVerificationInterface.page = null;
        JVerificationInterface.verifyListener.onResult(6002, "用户取消获取loginToken", null);
        finish();
    }

    private TextView text(String text, int sizeSp, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    /** Centred across the page, the given dp below its top. */
    private RelativeLayout.LayoutParams below(int offsetDp, int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = dp(offsetDp);
        return params;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
