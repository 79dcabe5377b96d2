/*
 * The Application object holds the process-wide singleton and the app's shared state. It stores
 * the logged-in user, privacy consent, the first-login flag, the ad dialog time and the
 * recommendation flag in SharedPreferences. It also keeps the screen size, a cached system
 * settings bean and a few in-memory values in fields. On start-up in the main process it sets up
 * routing, and only when privacy consent is already saved does it initialise the video players,
 * the vod SDK, the analytics, push, verification and short-link SDKs, and the chat client. User
 * data, device-level flags and consent live in three separate preferences files.
 */
package com.zalrevex.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.gensee.vod.VodSite;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MyApplication extends Application {

    /**
     * Set at the start of onCreate; getInstance returns null before that point.
     */
    private static MyApplication app;
    /**
     * This flag and the fields below it are in-memory only and start from their defaults in every
     * new process.
     */
    private boolean isShowingLoginActivity = false;
    private AppUserEntity mAppUserEntity;
    private static final String SP_NAME_USERENTITY = "用户信息";
    private static final String SP_NAME_NO_USERINFO = "非用户信息";
    private static final String KEY_ISFIRSTLOGIN = "是否第一次登录";
    private static final String KEY_ISAGREE_PRIVACY = "是否同意隐私政策";
    private static final String KEY_SHOWTIME_HOMEPAGE_ADS = "首页广告弹窗显示时间";
    private static final String KEY_RECOMMEND = "个性化推荐";
    private static final String KEY_ISCLOSEPUSHMSG = "是否关闭推送";
    private static final String PRIVACY_INFO = "隐私政策信息";
    private int screenWidth;
    private int screenHeight;
    private boolean isStartAudioService;
    private Postcard postcard;
    private String audioId;
    public int mobileNumSy, freshNumSy;

    public static MyApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Comparing the current process name with the package name limits setup to the main
        // process, so other processes of the app skip it. If the name cannot be found, no setup
        // runs at all.
        if (getPackageName() != null && getProcessName(android.os.Process.myPid()) != null
                && getPackageName().equals(getProcessName(android.os.Process.myPid()))) {
            initARouter();
            // SDK setup waits for saved consent. When consent is given after start-up, initParams
            // has to be called at that point, because onCreate does not run again.
            if (MyApplication.getInstance().isAgreePrivacy()) {
                initParams();
            }
        }
    }

    public void initParams() {
        initPlayer();
        init263Player();
        initJGData();
        initHXChatClientParams();
    }

    /**
     * Searches the app's running processes for the given pid and returns its name. It returns null
     * when the system gives no list or when no entry matches.
     */
    public String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void init263Player() {
        // The init result is only written to the log; nothing else depends on it here.
        VodSite.init(getApplicationContext(), (success, code, msg) -> {
            if (success) {
                Utils.log("MyLog Gensee vod ", "初始化成功");
            } else {
                Utils.log("MyLog Gensee vod ", "初始化失败");
            }
        });
    }

    private void initHXChatClientParams() {
        // Debug mode and the avatar options are applied only when EaseIM's init returns true.
        if (EaseIM.getInstance().init(getApplicationContext(), null)) {
            EMClient.getInstance().setDebugMode(false);
            EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
            avatarOptions.setAvatarShape(1);
            EaseIM.getInstance().setAvatarOptions(avatarOptions);
        }
    }

    private void initJGData() {
        //统计===============================
        //设置调试模式
        JAnalyticsInterface.setDebugMode(false);
        //初始化极光统计
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setAnalyticsReportPeriod(getApplicationContext(), 60);
        //开启崩溃日志收集
        JAnalyticsInterface.initCrashHandler(this);

        //推送===============================
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        //一键登录===============================
        //JVerification Debug log调试开关
        JVerificationInterface.setDebugMode(false);
        // The verification init code and message are only logged.
        JVerificationInterface.init(this, (code, msg) -> {
            Utils.log("MyLog JIGUANG-VERIFICATION", "init code=" + code + " result=" + msg);
        });

        //短链===============================
        JMLinkAPI.getInstance().setDebugMode(false);
        JMLinkAPI.getInstance().init(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    private void initARouter() {
        ARouter.init(this);
    }

    /**
     * Each set call replaces the previous choice, so IjkPlayerManager and ProxyCacheManager are
     * the ones left in effect.
     */
    private void initPlayer() {
        //EXO模式
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //系统模式
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        //ijk模式（最后设置的生效）
        PlayerFactory.setPlayManager(IjkPlayerManager.class);

        //EXO缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        //代理缓存模式
        CacheFactory.setCacheManager(ProxyCacheManager.class);

        //默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        //渲染模式（TextureView）
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);

        //关闭ijk日志输出
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        VideoOptionModel videoOptionModel;
        // These are format and player options handed to the ijk player: RTSP over TCP, video-only
        // media, a buffer of 8 * 1024 = 8192, probe limits, packet flushing and frame dropping.
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);

        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 8 * 1024));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 50));

        GSYVideoManager.instance().setOptionModelList(list);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 is reset to 1 on every call, so sp-sized text ignores the
        // system font size setting. updateConfiguration changes these Resources in place.
        if (resources != null && resources.getConfiguration().fontScale != 1f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void saveUserEntity(AppUserEntity userEntity) {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_USERENTITY, Context.MODE_PRIVATE);
        Editor edit = sharedPreferences.edit();
        if (userEntity == null) {
            // putString with null removes the key, so a later getAppUserEntity finds the empty
            // default and returns null.
            edit.putString("AppUserEntity", null);
        } else {
            // The user is written with Gson but read back with fastjson in getAppUserEntity, so
            // AppUserEntity must map the same way under both libraries.
            Gson gson = new Gson();
            String str = gson.toJson(userEntity);
            edit.putString("AppUserEntity", str);
        }
        edit.commit();
        mAppUserEntity = userEntity;
        if (userEntity != null) {
            Utils.log("MyLog 登录", userEntity.toString());
        }
        try {
            // When the user is cleared, an earlier chat session is logged out too. Any exception
            // from the chat client is ignored, after the user data has already been saved.
            if (mAppUserEntity == null && EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().logout(true, null);
            }
        } catch (Exception e) {
        }
    }

    public AppUserEntity getAppUserEntity() {
        // Reads preferences only while the cache is empty. When nothing is stored it returns null
        // and reads the file again on the next call.
        if (mAppUserEntity == null) {
            SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_USERENTITY, Context.MODE_PRIVATE);
            String str = sharedPreferences.getString("AppUserEntity", "");
            if (!Utils.isEmpty(str)) {
                mAppUserEntity = JSONObject.parseObject(str, AppUserEntity.class);
                if (mAppUserEntity != null) {
                    Utils.log("MyLog 登录", mAppUserEntity.toString());
                }
            }
        }
        return mAppUserEntity;
    }

    private SystemBasicBean systemBasicBean;

    /**
     * The first non-null result from the network is cached, and later calls answer from the cache
     * without a request. A null result never reaches the callback, and until a bean is cached each
     * call starts a new request.
     */
    public void getSystemBasicBean(ResultCallBack callBack) {
        if (systemBasicBean == null) {
            NetWorkUtils.getSystemBasicBean(new ResultCallBack() {
                @Override
                public void onResult(SystemBasicBean bean) {
                    if (bean != null) {
                        systemBasicBean = bean;
                        if (callBack != null) {
                            callBack.onResult(systemBasicBean);
                        }
                    }
                }
            });
        } else if (callBack != null) {
            callBack.onResult(systemBasicBean);
        }
    }

    /**
     * 保存首次登录状态
     */
    public void saveFirstLoginState() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_NO_USERINFO, Context.MODE_PRIVATE);
        Editor edit = sharedPreferences.edit();
        // Only ever writes true; nothing in this class sets the flag back to false.
        edit.putBoolean(KEY_ISFIRSTLOGIN, true);
        edit.commit();
    }

    /**
     * 是否首次登录
     */
    public boolean isFirstLogin() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_NO_USERINFO, Context.MODE_PRIVATE);
        // Returns false until saveFirstLoginState has run, and true after that.
        return sharedPreferences.getBoolean(KEY_ISFIRSTLOGIN, false);
    }

    public boolean isStartAudioService() {
        return isStartAudioService;
    }

    public void setIsStartAudioService(boolean isStartAudioService) {
        this.isStartAudioService = isStartAudioService;
    }

    public Postcard getPostcard() {
        return postcard;
    }

    public void setPostcard(Postcard postcard) {
        this.postcard = postcard;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public boolean isShowingLoginActivity() {
        return isShowingLoginActivity;
    }

    public void setShowingLoginActivity(boolean showingLoginActivity) {
        isShowingLoginActivity = showingLoginActivity;
    }


    /**
     * 保存同意隐私政策
     */
    public void saveAgreePrivacy() {
        SharedPreferences sharedPreferences = getSharedPreferences(PRIVACY_INFO, Context.MODE_PRIVATE);
        Editor edit = sharedPreferences.edit();
        edit.putBoolean(KEY_ISAGREE_PRIVACY, true);
        edit.commit();
    }

    /**
     * 是否同意隐私政策
     */
    public boolean isAgreePrivacy() {
        SharedPreferences sharedPreferences = getSharedPreferences(PRIVACY_INFO, Context.MODE_PRIVATE);
        // Defaults to false, so on a fresh install onCreate skips all SDK setup.
        return sharedPreferences.getBoolean(KEY_ISAGREE_PRIVACY, false);
    }

    /**
     * 保存首页广告弹出时间
     */
    public void saveHomePageAdsDialogTime() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_NO_USERINFO, Context.MODE_PRIVATE);
        Editor edit = sharedPreferences.edit();
        // Stores wall-clock milliseconds since the epoch. Subtracting it from the current time
        // gives the time since the ad dialog was last shown.
        edit.putLong(KEY_SHOWTIME_HOMEPAGE_ADS, System.currentTimeMillis());
        edit.commit();
    }

    /**
     * 获取首页广告弹出时间
     */
    public long getHomePageAdsDialogTime() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_NO_USERINFO, Context.MODE_PRIVATE);
        // Returns 0 when the time was never saved, so any elapsed-time check sees a very large
        // gap.
        return sharedPreferences.getLong(KEY_SHOWTIME_HOMEPAGE_ADS, 0);
    }

    /**
     * 获取系统屏幕的宽度
     *
     * @return the screen width
     */
    public int getScreenWidth() {
        // Cached after the first non-zero read. The smaller of width and height is the shorter
        // side in both orientations, so a 1080x2340 display yields 1080 either way. setScreenWidth
        // replaces the cache, and setting 0 makes the next call read the metrics again.
        if (screenWidth == 0) {
            DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
            if (metrics != null) {
                screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
            }
        }
        return screenWidth;
    }

    public void setScreenWidth(int width) {
        screenWidth = width;
    }

    /**
     * 获取系统屏幕的高度
     *
     * @return the screen height
     */
    public int getScreenHeight() {
        if (screenHeight == 0) {

            DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
            if (metrics != null) {
                // Takes the longer side, for example 2340 on a 1080x2340 display in either
                // orientation, cached like the width.
                screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
            }
        }
        return screenHeight;
    }

    public void setScreenHeight(int height) {
        screenHeight = height;
    }

    public void saveRecommendState(boolean state) {
        // Kept in the user preferences file but under its own key, so saveUserEntity does not
        // touch it. getRecommendState returns true when the flag was never saved.
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_USERENTITY, Context.MODE_PRIVATE);
        Editor edit = sharedPreferences.edit();
        edit.putBoolean(KEY_RECOMMEND, state);
        edit.commit();
    }

    public boolean getRecommendState() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_NAME_USERENTITY, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_RECOMMEND, true);
    }
}
