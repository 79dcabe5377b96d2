/*
 * Drives one-tap phone-number login through JVerification, with WeChat login and a phone/password
 * page as alternatives. Construction registers the object with EventBus and installs the auth-page
 * UI. showJGVerficationActivity then opens that page, or goes straight to the password page when
 * the SDK reports one-tap login unavailable. A one-tap token and WeChat user info (arriving
 * through onEvent) both end in gotologin, which posts to the login endpoint and routes by the
 * returned code. MyApplication's showing-login flag is shared state that stops a second login
 * screen from opening, and the EventBus subscription is dropped when the auth page is cancelled or
 * dismissed.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.WXUserInfo;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JGVerficationLogin {

    /**
     * Stays null when a constructor returns early because a login screen is already showing.
     */
    private Context mContext;
    /**
     * Optional destination for after login; on the password fallback it is handed to MyApplication
     * instead of being opened here.
     */
    private Postcard postcard;
    /**
     * Mirrors the auth page's privacy checkbox. It is seeded from MyApplication's first-login
     * value, used as the page's initial check state, updated by auth-page events 6 and 7, and must
     * be true before a WeChat request is sent.
     */
    private boolean isSelectedPrivacy = MyApplication.getInstance().isFirstLogin();

    /**
     * If a login screen is already showing, nothing is set up: no context, no EventBus
     * registration and no UI config.
     */
    public JGVerficationLogin(Context context) {

        if (MyApplication.getInstance().isShowingLoginActivity()) {
            return;
        }
        mContext = context;
        initData();
    }

    /**
     * Same as the one-argument form, but also keeps a Postcard to navigate to once login
     * completes.
     */
    public JGVerficationLogin(Context context, Postcard postcard) {

        if (MyApplication.getInstance().isShowingLoginActivity()) {
            return;
        }
        mContext = context;
        this.postcard = postcard;

        initData();
    }

    private void initData() {
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The UI config has to be in place before loginAuth opens the page, so it is installed at
        // construction.
        setUIConfig();//页面配置
    }

    /**
     * Runs on the posting thread. Only the WeChat user info event type is handled: its mMsg JSON
     * is parsed into WXUserInfo and passed with a null token, which selects login type 3.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent eventInfo) {

        if (eventInfo == null) {
            return;
        }

        if (Utils.getString(eventInfo.typeEvent).equals("微信用户信息")) {
            gotologin(null, JSONObject.parseObject(eventInfo.mMsg, WXUserInfo.class));
        }
    }


    /**
     * isLogOut only adds a toast saying the account signed in on another device. The flag is set
     * first, so repeated calls return at once until a cancel or a 200/6009 login response clears
     * it.
     */
    public void showJGVerficationActivity(boolean isLogOut) {

        //登录界面已经显示了那么就return
        if (MyApplication.getInstance().isShowingLoginActivity()) {
            return;
        }
        MyApplication.getInstance().setShowingLoginActivity(true);

        if (isLogOut) {
            //登录过期
            ToastUtil.show(mContext, "您的账号已在另外一台设备登录，请重新登录！");
        }

        // When the SDK says one-tap login cannot run here, the password page opens instead, as the
        // log line notes.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mContext);

        if (verifyEnable) {
            loginAuth();
        } else {
            Utils.log("MyLog JIGUANG-VERIFICATION", "网络环境不佳或者没有手机卡");
            skipToPhonePasswordLogin();
        }
    }

    private void loginAuth() {
        // The false autoFinish argument keeps the auth page open after the token arrives, so it
        // stays up while gotologin calls the server and is closed later by
        // dismissLoginAuthActivity.
        JVerificationInterface.loginAuth(mContext, false, (code, message, operatorType) -> {
            Utils.log("MyLog JIGUANG-VERIFICATION", "loginAuth [" + code + "]message=" + message);

            // 6000：获取登录token成功；6002：用户取消一键登录
            if (code == 6000) {
                // On 6000 the message is the login token; an empty one does nothing, leaving the
                // page open and the flag set.
                if (!Utils.isEmpty(message)) {
                    gotologin(message, null);
                }
            } else if (code == 6002) {
                // A cancel clears the showing flag and drops the EventBus subscription, so later
                // WeChat info events no longer reach this object.
                MyApplication.getInstance().setShowingLoginActivity(false);
                if (EventBus.getDefault().isRegistered(JGVerficationLogin.this)) {
                    EventBus.getDefault().unregister(JGVerficationLogin.this);
                }
            } else {
                //自动弹出密码登录界面
                skipToPhonePasswordLogin();
            }
        }, new AuthPageEventListener() {
            // Event codes other than 6 and 7 leave isSelectedPrivacy unchanged.
            @Override
            public void onEvent(int eventCode, String message) {

                // 6：勾选隐私协议；7：取消勾选隐私协议
                switch (eventCode) {
                    case 6:
                        isSelectedPrivacy = true;
                        break;
                    case 7:
                        isSelectedPrivacy = false;
                        break;
                }
            }
        });
    }

    private void dismissLoginAuthActivity() {

        // Unregistration happens in the SDK's completion callback, after the page has closed,
        // rather than right away.
        JVerificationInterface.dismissLoginAuthActivity(true, (code, message) -> {
            if (EventBus.getDefault().isRegistered(JGVerficationLogin.this)) {
                EventBus.getDefault().unregister(JGVerficationLogin.this);
            }
        });
    }

    /**
     * Reached when one-tap login is unavailable or fails, when the phone-mode button is tapped, or
     * when the server returns a code other than 200 or 6009.
     */
    private void skipToPhonePasswordLogin() {

        // The postcard is parked in MyApplication so it outlives this object; LikeLableActivity
        // reads it from there and clears it after use.
        if (postcard != null) {
            MyApplication.getInstance().setPostcard(postcard);
        }
        ARouter.getInstance().build("/activity/LoginPhonePasswordActivity").withBoolean("isPhoneCerficationLogin", true).navigation();

        // Closing the auth page also unregisters this object from EventBus through the dismiss
        // callback.
        dismissLoginAuthActivity();//关闭授权登录页
        //关闭launchpage页面
        EventBus.getDefault().post(new MenegerEvent("关闭loadpage页面"));
    }

    /**
     * A token gives loginType 2. WeChat info gives loginType 3 with avatar, nickname, openId and
     * unionId. If both arguments are given the token wins; if both are null the body is {}.
     */
    private void gotologin(String loginToken, WXUserInfo wxUserInfo) {
        Map<String, String> map = new HashMap<>();
        if (loginToken != null) {
            map.put("loginType", "2");
            map.put("loginToken", loginToken);
        } else if (wxUserInfo != null) {
            map.put("loginType", "3");
            map.put("headImgUrl", wxUserInfo.getHeadimgurl());
            map.put("nickname", wxUserInfo.getNickname());
            map.put("openId", wxUserInfo.getOpenid());
            map.put("unionId", wxUserInfo.getUnionid());
        }

        // org.json is used only to serialize the map; the response is parsed with fastjson.
        org.json.JSONObject params = new org.json.JSONObject(map);

        NetWorkUtils.postJson(mContext, "https://api.example/app-api/app/login", params.toString(), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                // A 200 means logged in, 6009 leads to phone binding, and any other code falls
                // back to the password page.
                if (Utils.getString(code).equals("200")) {//返回用户信息

                    // The page is closed and the flag cleared even when data is empty; in that
                    // case no user is saved and nothing is navigated to.
                    dismissLoginAuthActivity();//关闭授权登录页
                    MyApplication.getInstance().setShowingLoginActivity(false);

                    if (!Utils.isEmpty(data)) {
                        ToastUtil.show(mContext, mContext.getResources().getString(R.string.success_login));

                        // Recorded for any 200 with data, before the user object is checked.
                        MyApplication.getInstance().saveFirstLoginState();

                        JSONObject jsonObject = JSONObject.parseObject(data);
                        // The token sits at the top level of data beside userInfo, and it is
                        // copied onto the entity before the entity is saved.
                        String token = jsonObject.getString("token");

                        AppUserEntity userEntity = jsonObject.getObject("userInfo", AppUserEntity.class);

                        if (userEntity != null) {

                            userEntity.setToken(token);

                            MyApplication.getInstance().saveUserEntity(userEntity);
                            EventBus.getDefault().post(new MenegerEvent("登录成功"));

                            Utils.postJpushRegistrationID(mContext);

                            // An empty labelId marks a user who has not chosen interests, who is
                            // sent to LikeLableActivity; otherwise the kept postcard, if any, is
                            // opened.
                            if (Utils.isEmpty(userEntity.getLabelId())) {
                                //新用户注册，跳转到个人喜好选择页面
                                ARouter.getInstance().build("/activity/LikeLableActivity").navigation();
                            } else {
                                if (postcard != null) {
                                    postcard.navigation();
                                }
                            }
                            //关闭launchpage页面
                            EventBus.getDefault().post(new MenegerEvent("关闭loadpage页面"));
                        }
                    }
                } else if (Utils.getString(code).equals("6009")) {
                    dismissLoginAuthActivity();//关闭授权登录页
                    MyApplication.getInstance().setShowingLoginActivity(false);
                    // wxUserInfo is passed as is, so on the token path the binding page receives a
                    // null extra.
                    ARouter.getInstance().build("/activity/BindingPhoneActivity").withParcelable("wxUserInfo", wxUserInfo).navigation();
                    //关闭launchpage页面
                    EventBus.getDefault().post(new MenegerEvent("关闭loadpage页面"));
                } else {
                    //自动弹出密码登录界面
                    skipToPhonePasswordLogin();
                }
            }
        });

    }

    //授权页UI配置
    private void setUIConfig() {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig());
    }

    private JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        // 添加自定义的控件
        View customView = LayoutInflater.from(mContext).inflate(R.layout.activity_login_bottom_view, null);
        View phoneMode = customView.findViewById(R.id.loginPhoneMode);

        // Dimensions are pixel values truncated to int. marginBottom is three times px40; for
        // example, 40 px gives 120.
        int wight = (int) (mContext.getResources().getDimension(R.dimen.px593));
        int height = (int) (mContext.getResources().getDimension(R.dimen.px80));
        int marginBottom = (int) (mContext.getResources().getDimension(R.dimen.px40)) * 3;

        // This cast requires loginPhoneMode's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) phoneMode.getLayoutParams();
        layoutParams.width = wight;
        layoutParams.height = height;
        phoneMode.setLayoutParams(layoutParams);

        phoneMode.setOnClickListener(v -> {
            skipToPhonePasswordLogin();
        });

        customView.findViewById(R.id.weixinIcon).setOnClickListener(v -> {
            // WeChat login is refused with the same service-alert toast until the privacy box is
            // checked.
            if (!isSelectedPrivacy) {
                Toast.makeText(mContext, mContext.getString(R.string.service_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends a WeChat authorization request for the snsapi_userinfo scope; nothing here
            // waits for its result.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "example wx login 987654123";
            wxapi.sendReq(req);

        });

        // loading 图标
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv.setLayoutParams(loadingParams);

        // 自定义布局位于授权页底部
        RelativeLayout.LayoutParams layoutParamsBottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with ALIGN_PARENT_BOTTOM, this lifts the custom block marginBottom pixels above
        // the page's bottom edge.
        layoutParamsBottom.setMargins(0, 0, 0, marginBottom);
        layoutParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        customView.setLayoutParams(layoutParamsBottom);

        //底部自定义布局所占的高度
        float bottomHeight = marginBottom + mContext.getResources().getDimension(R.dimen.px28) * 3.0F;
        bottomHeight += mContext.getResources().getDimension(R.dimen.px28);
        bottomHeight += mContext.getResources().getDimension(R.dimen.px20);
        bottomHeight += mContext.getResources().getDimension(R.dimen.px80);
        bottomHeight += mContext.getResources().getDimension(R.dimen.px26);
        bottomHeight += height;

        // With bottomHeight 438, gone = 1140 - 438 = 702.
        int gone = 1140 - (int) bottomHeight;//上方的高度-下方的高度

        //按 2280 的设计高度换算到实际屏幕高度
        int v = gone * MyApplication.getInstance().getScreenHeight() / 2280;

        //隐私条款名称及链接设置
        List<PrivacyBean> mPrivacyBeanList = new ArrayList<>();
        // The two agreements appear in this order in the privacy line.
        mPrivacyBeanList.add(new PrivacyBean("用户协议", "http://docs.example/files/html/userpro.html", "、《", "》和"));
        mPrivacyBeanList.add(new PrivacyBean("隐私政策", "http://docs.example/files/html/yinsi.html", "《", "》"));

        // The offsets computed above are applied here. setPrivacyState takes isSelectedPrivacy's
        // value at build time as the initial check state, and enableHintToast uses the same
        // service-alert text as the WeChat button.
        return builder
                //授权页背景图
                .setAuthBGImgPath("main_bg")
                .setNavHidden(true)
                //授权页背景视频
                .setAuthBGVideoPath("android.resource://" + mContext.getPackageName() + "/" + R.raw.login_back,
                        null)

                //logo
                .setLogoImgPath("2131624180")
                .setLogoWidth(154)
                .setLogoHeight(106)
                .setLogoHidden(false)
                //logo与导航栏上边缘的偏移距离
                .setLogoOffsetY(100)

                //手机号码
                .setNumberSize(20)
                .setNumberColor(mContext.getResources().getColor(R.color.white))
                //设置Slogan的文字颜色
                .setSloganTextColor(mContext.getResources().getColor(R.color.white))
                .setNumFieldOffsetY(v - 30 - 30)//设置手机号的掩码距离顶部的距离
                .setSloganOffsetY(v - 30)
                .setNumberSize(18)
                //导航栏
                .setNavTransparent(false)

                //登录按钮
                .setLogBtnWidth(296)
                .setLogBtnHeight(40)
                .setLogBtnImgPath("onelogin_phone_bg")
                .setLogBtnTextSize(14)
                .setLogBtnOffsetY(v)
                .setNavColor(mContext.getResources().getColor(R.color.theme_text_color))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyOffsetY(20)//协议环境位于底部偏移距离单位dp
                .setPrivacyOffsetX(20)
                .setPrivacyState(isSelectedPrivacy)
                .setPrivacyNameAndUrlBeanList(mPrivacyBeanList)
                .setPrivacyText("我已阅读并同意", "并使用本机号码登录")
                .setPrivacyTextCenterGravity(true)
                .enableHintToast(true, Toast.makeText(mContext, mContext.getString(R.string.service_alert), Toast.LENGTH_SHORT))

                .setPrivacyTextSize(11)

                .setAppPrivacyColor(mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.theme_text_color))
                //添加自定义控件
                .addCustomView(customView, false, (context, view) ->
                        Utils.log("MyLog 其他", "点击了addView"))
                .build();
    }

}
