// Stand-in for cn.jiguang.verifysdk.api.JVerifyUIConfig (JVerification SDK, not served by any
// registry here).
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Look of the one-click login page, made by its Builder; CtLoginActivity lays the page out from it.
 */
public class JVerifyUIConfig {

    String authBGImgPath;
    String authBGVideoPath;
    String authBGVideoImgPath;
    boolean navHidden;
    boolean navTransparent;
    int navColor;
    /**
     * The logo settings are only kept: CtLoginActivity draws no logo, while the SDK's login page
     * shows the configured logo image at this size and offset.
     */
    String logoImgPath;
    int logoWidth;
    int logoHeight;
    boolean logoHidden;
    int logoOffsetY;
    int numberSize;
    int numberColor;
    int numFieldOffsetY;
    int sloganTextColor;
    int sloganOffsetY;
    int logBtnWidth;
    int logBtnHeight;
    String logBtnImgPath;
    int logBtnTextSize;
    int logBtnOffsetY;
    boolean privacyWithBookTitleMark;
    int privacyOffsetX;
    int privacyOffsetY;
    boolean privacyState;
    List<PrivacyBean> privacyNameAndUrlBeanList = new ArrayList<>();
    String privacyTextBefore;
    String privacyTextAfter;
    boolean privacyTextCenterGravity;
    boolean hintToastEnabled;
    Toast hintToast;
    int privacyTextSize;
    int appPrivacyBaseColor;
    /**
     * Only the base colour is used, for the whole privacy line, so agreement names are not drawn
     * in this second colour as on the SDK's page.
     */
    int appPrivacyColor;
    final List<View> customViews = new ArrayList<>();
    final List<Boolean> customViewsFinishFlag = new ArrayList<>();
    final List<JVerifyUIClickCallback> customViewsCallback = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    public static class Builder {

        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String path) {
            config.authBGImgPath = path;
            return this;
        }

        public Builder setAuthBGVideoPath(String videoPath, String imgPath) {
            config.authBGVideoPath = videoPath;
            config.authBGVideoImgPath = imgPath;
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            config.navHidden = hidden;
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            config.navTransparent = transparent;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setLogoWidth(int width) {
            config.logoWidth = width;
            return this;
        }

        public Builder setLogoHeight(int height) {
            config.logoHeight = height;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            config.logoHidden = hidden;
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            config.logoOffsetY = offsetY;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            config.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            config.sloganTextColor = color;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            config.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            config.logBtnWidth = width;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            config.logBtnHeight = height;
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            config.logBtnImgPath = path;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            config.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            config.privacyWithBookTitleMark = withMark;
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            config.privacyOffsetX = offsetX;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            config.privacyOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            config.privacyNameAndUrlBeanList = list == null ? new ArrayList<>() : list;
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            config.privacyTextBefore = before;
            config.privacyTextAfter = after;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            config.privacyTextCenterGravity = center;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            config.hintToastEnabled = enable;
            config.hintToast = toast;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            config.privacyTextSize = size;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = privacyColor;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(view);
            config.customViewsFinishFlag.add(finishFlag);
            config.customViewsCallback.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
