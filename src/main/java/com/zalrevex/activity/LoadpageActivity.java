/*
 * Runs the splash screen: on a first launch it shows a privacy consent dialog with two links to
 * policy pages, and it registers deep-link handling and starts a short countdown only after
 * consent, or at once when consent was saved before. initData separately fetches the opening
 * banner list and shows the first banner's image. When the countdown ends, the skip button is
 * tapped or the image is tapped, deep-link parameters in paramMap are checked first, then the
 * banner, and otherwise the main screen opens. jumpToActivity maps a type code to a route, and an
 * EventBus event can also close this page.
 */
package com.zalrevex.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkResponseObj;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.BannerRecruitBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.ActivityLoadpageBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadpageActivity extends BaseViewBindingActivity<ActivityLoadpageBinding> implements View.OnClickListener {
    @Override
    protected void setStateBar() {
        // Lets the splash image draw beneath the status bar; the skip button's top margin in
        // initView makes room for that.
        MyStatusBarUtils.setTranslucentForImageView(this);
    }

    /**
     * Built once by countDown; the skip and image paths cancel it and set it to null so onFinish
     * cannot navigate a second time.
     */
    private CountDownTimer countDownTimer;
    /**
     * First banner from the server list; stays null until a successful response with a non-empty
     * list.
     */
    private BannerRecruitBean adBean;
    /**
     * Deep-link parameters reported by the JMLink callback; in skip, image and countdown-end paths
     * its "type" and "id" entries win over the banner.
     */
    private Map<String, String> paramMap;

    @Override
    protected void initView() {
        super.initView();
        MyApplication.getInstance().setShowingLoginActivity(false);
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyApplication.getInstance().setScreenWidth(Utils.getScreenWidth(this));//获取屏幕宽度,赋值给单例
        MyApplication.getInstance().setScreenHeight(Utils.getScreenHeight(this));//获取屏幕高度,赋值给单例
        viewBinding.image.setOnClickListener(this);
        viewBinding.btnSkip.setOnClickListener(this);
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) viewBinding.btnSkip.getLayoutParams();
        // The top margin is the status bar height plus the px20 dimension, so the button sits
        // below the translucent bar.
        topParams.topMargin = (int) (MyStatusBarUtils.getStatusBarHeight(getApplicationContext()) + getResources().getDimension(R.dimen.px20));
        viewBinding.btnSkip.setLayoutParams(topParams);
        // Channels are created before the consent check, so they exist even if the user then
        // declines.
        initNotification();
        // Deep-link registration and the countdown wait for consent; declining finishes this page
        // and every activity ActivityCollector tracks.
        if (!MyApplication.getInstance().isAgreePrivacy()) {
            MyAlertDialog dialog = new MyAlertDialog(LoadpageActivity.this, new MyDialogCallback() {
                @Override
                public void onPositiveClick(MyAlertDialog dialog) {
                    super.onPositiveClick(dialog);
                    // Deep links are registered first and countDown runs last, so the timer starts
                    // only after the consent is stored.
                    initJMlink();
                    MyApplication.getInstance().saveAgreePrivacy();
                    MyApplication.getInstance().initParams();
                    countDown();
                }

                @Override
                public void onNegativeClick(MyAlertDialog dialog) {
                    finish();
                    ActivityCollector.finishAllActivity();
                }
            });
            SpannableStringBuilder builder = new SpannableStringBuilder("感谢您对示例教育云平台的支持!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《隐私协议》内的所有条款，您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。");
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/activity/WebViewActivity")
                            .withString("title", getString(R.string.privacy_policy))
                            .withString("url", "http://pages.example/files/html/yinsi.html").navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // Characters 65 to 70 are 《隐私政策》 (the end index 71 is exclusive, and 71 is 和); any
            // edit to the text before it shifts the positions, and the link would then cover the
            // wrong characters.
            builder.setSpan(span, 65, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan spanPrivacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/activity/WebViewActivity")
                            .withString("title", getString(R.string.privacy_agreement))
                            .withString("url", "http://pages.example/files/html/userpro.html").navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // Characters 72 to 77 are 《隐私协议》, the title right after 和.
            builder.setSpan(spanPrivacy, 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both link ranges are colored black, since updateDrawState above turns off their
            // underline.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 65, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.setMsg(builder);
            dialog.setPositiveText(getString(R.string.privacy_agree));
            dialog.setNevativigateText(getString(R.string.privacy_agree_no));
            dialog.setCanceledOnTouchOutside(false);
            // Returning true for the back key consumes it; together with
            // setCanceledOnTouchOutside(false), the dialog closes only through one of its two
            // buttons.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            dialog.show();
        } else {
            // Consent was stored on an earlier launch, so deep links and the countdown start
            // without the dialog.
            initJMlink();
            countDown();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_skip:
                // Setting the field to null after cancel keeps onDestroy from cancelling it again
                // and makes the stop final.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // jumpToActivity decides about finishing by itself; only the main-screen fallback
                // here calls finish directly.
                if (paramMap != null && paramMap.size() != 0) {
                    jumpToActivity(paramMap.get("type"), paramMap.get("id"));
                } else {
                    ARouter.getInstance().build("/activity/NewMainActivity").navigation();
                    finish();
                }
                break;
            case R.id.image:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // With no deep-link parameters, the banner is followed only when its type is set;
                // a banner with a type but an empty jumpUrl opens the main screen instead.
                if (paramMap != null && paramMap.size() > 0) {
                    jumpToActivity(paramMap.get("type"), paramMap.get("id"));
                } else if (adBean != null && !Utils.isEmpty(adBean.getType())) {
                    if (Utils.isEmpty(adBean.getJumpUrl())) {
                        ARouter.getInstance().build("/activity/NewMainActivity").navigation();
                        finish();
                    } else {
                        jumpToActivity(adBean.getType(), adBean.getJumpUrl());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes by type code with id as the argument: 1 position details, 2 enterprise, 3 web view
     * with id as the URL, 4 and 5 class details in two typeView modes, 6 a single course, 7 a live
     * room, 8 audio, 9 VIP, and "H5" a Base64-encoded web URL. Any other code, or any exception,
     * opens the main screen. Types 1, 2, 8 and 9 first pass the postcard to Utils.startLogin and
     * navigate only when it returns true.
     */
    private void jumpToActivity(String type, String id) {
        // Set to false only when a login-gated route is not navigated, which keeps the splash page
        // open; every other outcome, exceptions included, finishes it.
        boolean closePage = true;
        try {
            if (Utils.getString(type).equals("1")) {
                Postcard postcard = ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").withString("idPosition", id).withBoolean("isLoadPage", true);
                if (Utils.startLogin(LoadpageActivity.this, postcard)) {
                    postcard.navigation();
                } else {
                    closePage = false;
                }
            } else if (Utils.getString(type).equals("2")) {
                Postcard postcard = ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", id).withBoolean("isLoadPage", true);
                if (Utils.startLogin(LoadpageActivity.this, postcard)) {
                    postcard.navigation();
                } else {
                    closePage = false;
                }
            } else if (Utils.getString(type).equals("3")) {
                ARouter.getInstance().build("/activity/WebViewActivity").withString("url", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("4")) {
                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("5")) {
                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("6")) {
                ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("7")) {
                ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("8")) {
                Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", id).withBoolean("isLoadPage", true);
                if (Utils.startLogin(LoadpageActivity.this, postcard)) {
                    // The 关闭音频界面 event is posted only when the requested course differs from the
                    // audio id stored in the application singleton.
                    if (!Utils.getString(id).equals(MyApplication.getInstance().getAudioId())) {
                        EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                    }
                    postcard.navigation();
                } else {
                    closePage = false;
                }
            } else if (Utils.getString(type).equals("9")) {
                Postcard postcard = ARouter.getInstance().build("/activity/VipDetailsActivity").withBoolean("isLoadPage", true);
                if (Utils.startLogin(LoadpageActivity.this, postcard)) {
                    postcard.navigation();
                } else {
                    closePage = false;
                }
            } else if (Utils.getString(type).equals("H5")) {
                // H5 needs a non-empty id and a logged-in user; without either, the main screen
                // opens.
                if (!Utils.isEmpty(id) && Utils.isLogin()) {
                    // Malformed Base64 makes decode throw IllegalArgumentException, and the catch
                    // below then opens the main screen; the "utf-8" String constructor also
                    // declares UnsupportedEncodingException.
                    byte[] byteUrl = Base64.decode(id, Base64.NO_WRAP);
                    String url = new String(byteUrl, "utf-8");
                    if (!Utils.isEmpty(url)) {
                        // The phone number is joined with "&", so it is simply appended as one
                        // more query parameter after the decoded URL.
                        url = url + "&phone=" + MyApplication.getInstance().getAppUserEntity().getPhone();
                    }
                    ARouter.getInstance().build("/activity/WebViewActivity").withString("url", url).withBoolean("isLoadPage", true).navigation();
                } else {
                    ARouter.getInstance().build("/activity/NewMainActivity").navigation();
                }
            } else {
                ARouter.getInstance().build("/activity/NewMainActivity").navigation();
            }
        } catch (Exception e) {
            // Routing failures fall back to the main screen, and closePage, still true unless a
            // login gate cleared it, then finishes this page.
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        if (closePage) {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The request asks only for banners whose showPosition is app_open_img.
        Map<String, String> map = new HashMap<>();
        map.put("showPosition", "app_open_img");
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.example/platform-api/recruit/gfbannerinfo/list", map, new NetWorkCallback() {
            @Override
            public void onResponse(String result, String body) {
                // The response can arrive after the page is closing, so the view access below is
                // skipped in that case.
                if (isFinishing()) return;
                // Result "200" marks success; body is parsed as a JSON array of banners, and only
                // the first is kept.
                if (Utils.getString(result).equals("200")) {
                    List<BannerRecruitBean> list = JSONArray.parseArray(body, BannerRecruitBean.class);
                    if (list != null && list.size() != 0) {
                        adBean = list.get(0);
                        if (adBean == null) return;
                        GlideLoadUtils.load(getApplicationContext(), adBean.getImgUrl(), viewBinding.image, "全屏占位图");
                    }
                }
            }

            @Override
            public void onReLogin(Context context) {

            }
        });
    }

    /**
     * Runs on the thread that posts the event; the string 关闭loadpage页面 lets other screens close
     * this page.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event == null) {
            return;
        }
        if ("关闭loadpage页面".equals(event.typeEvent)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from navigating after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Mirrors the guarded register in initView, so a second unregister is avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void countDown() {
        if (countDownTimer == null) {
            // 10 * 400 gives 4000 ms with a tick every 1000 ms; integer division drops the
            // fraction, so for example 2950 ms left shows 2.
            countDownTimer = new CountDownTimer(10 * 400, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewBinding.btnSkip.setText(String.format(getString(R.string.place_countdown_time), millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    // Same priority as the skip button: deep-link parameters first, else the main
                    // screen plus finish.
                    if (paramMap != null && paramMap.size() != 0) {
                        jumpToActivity(paramMap.get("type"), paramMap.get("id"));
                    } else {
                        ARouter.getInstance().build("/activity/NewMainActivity").navigation();
                        finish();
                    }
                }
            };
        }
        // The null check above keeps a single timer, and calling start on it again restarts the
        // same countdown.
        countDownTimer.start();
    }

    private void initJMlink() {
        Utils.postJpushRegistrationID(getApplicationContext());//极光ID向服务端备案
        // The callback is registered before routerV2 runs, so parameters reported for the launch
        // URI reach paramMap.
        JMLinkAPI.getInstance().register((JMLinkResponseObj obj) -> {
            Utils.log("MyLog JIGUANG-JMLink", "replay = " + obj.paramMap + " obj.uri" + obj.uri + " obj.source" + obj.source + " obj.type" + obj.type);
            // Overwrites any earlier value; the readers check for null or empty before using it.
            paramMap = obj.paramMap;
        });
        // getData() is null for an ordinary launch and is passed to routerV2 as it is.
        Uri uri = getIntent().getData();
        Utils.log("MyLog JIGUANG-JMLink", "uri=" + uri);
        JMLinkAPI.getInstance().routerV2(uri);
    }

    private void initNotification() {
        // Notification channels exist only from Android 8.0 (API 26); older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("system", "系统消息", NotificationManager.IMPORTANCE_HIGH); //如是4，声音就有了。判断重要性。
            // Low importance means notifications on this channel make no sound.
            createNotificationChannel("subscribe", "订阅消息", NotificationManager.IMPORTANCE_LOW);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O) //指定android类（Class）、方法（Method）或字段（filed）最低API等级的注解。只用于指导lint等工具或IDE进行开发时提示
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every splash launch.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }
}
