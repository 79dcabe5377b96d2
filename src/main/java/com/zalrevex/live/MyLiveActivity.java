/*
 * Runs a live-class screen. It fetches one live record by the id from the intent and then sets up
 * one of two players: a live Player for statuses 0 and 1, or a VODPlayer plus VodSite for statuses
 * 2 and 3. It hands that player, and the record, to a video fragment and to five tabbed fragments.
 * The record's status, isBuy, isYuyue, isVip, price and vipPrice fields drive the gates on play
 * and comment and the choice of bottom purchase bar. Reservations, VIP purchase and order payment
 * all write back into that record and redraw the bar. Login and play-start events arrive over
 * EventBus.
 */
package com.zalrevex.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.databinding.ActivityMyLiveBinding;
import com.zalrevex.dialog.PosterPopWindow;
import com.zalrevex.dialog.SharePopWindow;
import com.zalrevex.fragment.CourseCommentFragment;
import com.zalrevex.fragment.MyFollowCourseFragment;
import com.zalrevex.interfaceUtils.LiveStateCallBack;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LoginResEntity;
import com.gensee.holder.chat.ExpressionResource;
import com.gensee.media.VODPlayer;
import com.gensee.player.Player;
import com.gensee.vod.VodSite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveActivity extends AppCompatActivity implements View.OnClickListener, OnClickCallBack {

    /**
     * Left package-private so the ARouter injector can write it from the "liveId" extra. It is
     * sent as "id" when the details are fetched and as "zbId" when a reservation is made.
     */
    String liveId;
    private ActivityMyLiveBinding viewBinding;
    private FragmentManager bottomFM;
    private VideoFragment mViedoFragment;
    private LiveEntity liveEntity;

    /**
     * The codes separate the VIP-details and order-payment results in onActivityResult.
     * REQUEST_CODE_PERMISSION is never read in this class.
     */
    public static final int REQUEST_CODE_PERMISSION = 10000;
    public static final int REQUEST_CODE_VIPSHOW = 10001;
    public static final int REQUEST_CODE_ORDERPAY = 10002;
    private InitParam initParam;
    /**
     * Set only by the video fragment's onFinishCountDown callback. While it is false and status is
     * 0, play and comment are refused and the bar offers reservation.
     */
    private boolean isFinshCountDownTime;
    private VODPlayer mVodPlayer;
    private VodSite mVodSite;
    private Player mPlayer;
    /**
     * Turns true on either play-start event and never resets to false. Other code can read it
     * through isStartPlaying().
     */
    private boolean isStartPlaying;
    /**
     * When true, closing this screen first navigates to the main activity route.
     */
    boolean isLoadPage;
    /**
     * The intent extra checked in finishCurrentActivity to decide whether to post the list-refresh
     * events.
     */
    public static final String KEY_IS_REFRESH_LIVELIST = "是否需要刷新直播列表";
    /**
     * Created lazily in showProgressDialog and dismissed when the order-payment result comes back.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyLiveBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Must run before the empty-id check below, because the injector is what fills liveId and
        // isLoadPage from the intent.
        ARouter.getInstance().inject(this);
        ActivityCollector.addActivity(this);
        MyStatusBarUtils.setTransparent(this, true);
        // EventBus throws if a subscriber registers twice, so registration is skipped when already
        // present.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ExpressionResource.initExpressionResource(getApplicationContext());

        // Without an id there is nothing to fetch. The screen closes through
        // finishCurrentActivity, so the main-page and refresh-event rules still apply, and it
        // returns before any fragment or request is created.
        if (Utils.isEmpty(liveId)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_id_null));
            finishCurrentActivity();
            return;
        }
        initView();
        requestLiveDetailsData();
    }

    /**
     * Wires click listeners and puts the video fragment in place. It fills fragmentList in an
     * order that fixes the tab indices: 0 introduction, 1 document, 2 hot products, 3 chat, 4
     * comments. The onClick tab cases and showFragment rely on these indices.
     */
    private void initView() {
        viewBinding.layoutNoData.noDataLayout.setOnClickListener(this);
        viewBinding.tvDoc.setOnClickListener(this);
        viewBinding.tvChat.setOnClickListener(this);
        viewBinding.tvHotProduct.setOnClickListener(this);
        viewBinding.tvComment.setOnClickListener(this);
        viewBinding.freeTrail.setOnClickListener(this);
        viewBinding.tvIntroduce.setOnClickListener(this);
        viewBinding.bottomOpenVip.coinSubscribe.setOnClickListener(this);
        viewBinding.bottomOpenVip.subscribeBtn.setOnClickListener(this);

        // The one manager used for both the video container and the tab container transactions.
        bottomFM = getSupportFragmentManager();
        processVideoFragment();
        // Starts the video area at the portrait 16:9 height. onConfigurationChanged switches it
        // later.
        showFullScreen(false);
        //fragmentList item add fragment
        LiveIntroduceFragment intruduceLiveFragment = new LiveIntroduceFragment();
        // Sends a non-VIP user to VIP details. The result comes back as REQUEST_CODE_VIPSHOW and
        // is handled in onActivityResult.
        intruduceLiveFragment.setLiveStateCallBack(new LiveStateCallBack() {
            @Override
            public void onOpenVipClickListener() {
                if (liveEntity != null) {
                    if (liveEntity.getIsVip() == 0) {
                        ARouter.getInstance().build("/activity/VipDetailsActivity").navigation(MyLiveActivity.this, REQUEST_CODE_VIPSHOW);
                    }
                }
            }
        });
        fragmentList.add(intruduceLiveFragment);
        fragmentList.add(new LiveDocFragment());
        //热销产品
        MyFollowCourseFragment hotProductFragment = new MyFollowCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("界面类型", "直播/热销产品");
        hotProductFragment.setArguments(bundle);
        fragmentList.add(hotProductFragment);
        ChatFragment livingChatFragment = new ChatFragment();
        // Sharing from chat requires login. A guest is sent to login instead.
        livingChatFragment.setLiveStateCallBack(new LiveStateCallBack() {
            @Override
            public void onShareClickListener(View view) {
                if (Utils.isLogin()) {
                    showSharePopWindow(view);
                } else {
                    Utils.startLogin(MyLiveActivity.this);
                }
            }
        });
        fragmentList.add(livingChatFragment);
        // Receives the live id as its course id, so comments are tied to this live record.
        CourseCommentFragment courseCommentFragment = new CourseCommentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("类型", "直播回放评价");
        bundle2.putString("课程id", liveId);
        courseCommentFragment.setArguments(bundle2);
        fragmentList.add(courseCommentFragment);
        // Selects the introduction tab. On this first call lastFragmentIndex is also 0 and nothing
        // is added yet, so showFragment takes the plain add branch.
        showFragment(0);
    }

    /**
     * Decides whether the comment dialog may open. It does nothing until details are loaded or
     * when Utils.startLogin returns false.
     */
    @Override
    public void onCommentClick() {
        if (liveEntity == null) {
            return;
        }
        if (!Utils.startLogin(getApplicationContext())) {
            return;
        }
        boolean canComment = false;
        // Statuses 2 and 3 allow comments when bought, when VIP with vipPrice 0, or when price is
        // 0. For example, isBuy 0, isVip 1 and vipPrice 0 is allowed, while isVip 0 and price 99
        // shows the buy toast. Status 0 before the countdown ends is refused. Every other case,
        // such as status 1, is allowed.
        if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {//已结束或者录播 回播
            if (liveEntity.getIsBuy() == 1 || (liveEntity.getIsVip() != 0 && liveEntity.getVipPrice() == 0) || liveEntity.getPrice() == 0) {
                canComment = true;
            } else {
                ToastUtil.show(getApplicationContext(), getString(R.string.live_buy_alert_vod));
            }
        } else if (liveEntity.getStatus() == 0 && !isFinshCountDownTime) {
            //未开始倒计时未结束 订阅并支付
            ToastUtil.show(getApplicationContext(), getString(R.string.liveing_buy_alert));
        } else {
            canComment = true;
        }
        if (canComment) {
            showCommentDialog();
        }

    }

    /**
     * Opens the dialog on each CourseCommentFragment in the list, of which initView adds one. A
     * guest is sent to login instead.
     */
    private void showCommentDialog() {
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof CourseCommentFragment) {
                if (Utils.isLogin()) {
                    ((CourseCommentFragment) fragment).showCommentDialog();
                } else {
                    Utils.startLogin(MyLiveActivity.this);
                }
            }
        }
    }

    /**
     * In landscape, Back asks the video fragment to rotate back to portrait and consumes the key.
     * In portrait it closes the screen through finishCurrentActivity and then lets the default
     * handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //全屏 --> 竖屏
                if (mViedoFragment != null) {
                    mViedoFragment.setScreenOriention();
                }
                // Returning true keeps the activity open while only the orientation changes.
                return true;
            } else {
                finishCurrentActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The single exit path used by Back, the video fragment callbacks and the empty-id check. It
     * optionally opens the main page, optionally posts the two refresh events, and then finishes.
     */
    private void finishCurrentActivity() {
        if (isLoadPage) {
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        //判断是否需要刷新直播列表
        boolean isRefreshLivingList = getIntent().getBooleanExtra(KEY_IS_REFRESH_LIVELIST, false);
        // The events are posted before finish(), so their subscribers receive them while this
        // screen is still on the stack.
        if (isRefreshLivingList) {
            EventBus.getDefault().post(new MenegerEvent("刷新直播列表"));
            EventBus.getDefault().post(new MenegerEvent("刷新班级详情页"));

        }
        finish();
    }

    /**
     * Handles the purchase-bar buttons, the five tabs and the retry view. The purchase buttons
     * require login and loaded details.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.freeTrail:
                if (!Utils.isLogin()) {
                    Utils.startLogin(MyLiveActivity.this);
                    return;
                }
                if (liveEntity == null) {
                    return;
                }
                // Reserves only when not already reserved. A second tap after success does
                // nothing.
                if (liveEntity.getIsYuyue() != 1) {
                    freeSubscribe();
                }
                break;
            case R.id.subscribeBtn:
                if (!Utils.isLogin()) {
                    Utils.startLogin(MyLiveActivity.this);
                    return;
                }
                if (liveEntity == null) {
                    return;
                }
                // VIP users get no navigation here. The bar shows the VIP-price variant for them
                // instead.
                if (liveEntity.getIsVip() == 0) {
                    ARouter.getInstance().build("/activity/VipDetailsActivity").navigation(MyLiveActivity.this, REQUEST_CODE_VIPSHOW);
                }
                break;
            case R.id.coinSubscribe:
                if (!Utils.isLogin()) {
                    Utils.startLogin(MyLiveActivity.this);
                    return;
                }
                if (liveEntity == null) {
                    return;
                }
                // Opens the order page. The result comes back through REQUEST_CODE_ORDERPAY.
                paySubscribe();
                break;
            case R.id.tvIntroduce:
                // Each tab case returns early when already selected, so no redundant fragment
                // transaction or recolouring runs.
                if (lastFragmentIndex == 0) {
                    return;
                }
                showFragment(0);
                break;
            case R.id.tvDoc:
                //频道文档
                if (lastFragmentIndex != 1) {
                    showFragment(1);
                } else {
                    return;
                }
                break;
            case R.id.tvHotProduct:
                //热销产品
                if (lastFragmentIndex != 2) {
                    showFragment(2);
                } else {
                    return;
                }
                break;
            case R.id.tvChat:
                if (lastFragmentIndex != 3) {
                    showFragment(3);
                } else {
                    return;
                }
                break;
            case R.id.tvComment:
                if (lastFragmentIndex != 4) {
                    showFragment(4);
                } else {
                    return;
                }
                break;
            case R.id.noDataLayout:
                // The retry view appears only after a failed or empty details request, so tapping
                // it repeats that request.
                requestLiveDetailsData();
                break;
        }

    }

    /**
     * Updates the in-memory record instead of refetching, then redraws the bar and pushes the
     * record to the video fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_VIPSHOW && resultCode == RESULT_OK) {
            liveEntity.setIsVip(1);
            updataBottomLayoutState();
            updataData();
        } else if (requestCode == REQUEST_CODE_ORDERPAY) {
            if (resultCode == RESULT_OK) {//支付成功
                liveEntity.setIsBuy(1);
                liveEntity.setIsYuyue(1);
                updataBottomLayoutState();
            }
            // The dialog was shown by paySubscribe before navigating, so it is dismissed whatever
            // the payment result was.
            if (progressDialog != null)
                progressDialog.dismiss();
            updataData();
        }
    }

    /**
     * Gives the video fragment the latest liveEntity after a VIP or payment change.
     */
    private void updataData() {
        if (mViedoFragment != null) {
            mViedoFragment.updataLiveDataBean(liveEntity);
        }
    }

    /**
     * Releases the players and unregisters from EventBus, matching the registration done in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityCollector.removeActivity(this);
    }

    /**
     * Field initializers run at construction, before onCreate, so initView can fill this list even
     * though it is declared lower down.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Runs on the posting thread because of ThreadMode.POSTING. "登录成功" refetches the details so
     * the user-specific fields and player setup are rebuilt. Either play-start event marks
     * playback as started and tells the chat and document fragments.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event == null) {
            return;
        }
        switch (event.typeEvent) {
            case "登录成功":
                requestLiveDetailsData();
                break;
            case "开始播放直播":
            case "开始播放回放":
                isStartPlaying = true;
                // Type checks pick out the chat and document fragments, so other fragments in the
                // list are ignored.
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof ChatFragment) {
                        ((ChatFragment) fragment).isStartPlayingLiving();
                    } else if (fragment instanceof LiveDocFragment) {
                        ((LiveDocFragment) fragment).setShowDocView(true);
                    }
                }
                break;
        }
    }

    /**
     * Exposes the flag set by the play-start events. It is never reset to false.
     */
    public boolean isStartPlaying() {
        return isStartPlaying;
    }

    /**
     * Each player is released only if it was created. The live player leaves its room before
     * release.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.leave();
            mPlayer.release(this);
        }
        if (mVodPlayer != null) {
            mVodPlayer.stop();
            mVodPlayer.release();
        }
    }


    /**
     * Landscape gives the video area the full parent height, and portrait returns it to 16:9.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏
            showFullScreen(true);
        } else {
            //竖屏
            showFullScreen(false);
        }
    }

    //当前在哪个webfragment
    private int lastFragmentIndex = 0;

    /**
     * Switches the visible tab fragment in one transaction. The fragment is added on first use and
     * shown afterwards, and the previous one is hidden only if it was ever added. The underline is
     * re-anchored under the tab's label. For example, index 3 pins the underline's left and right
     * edges to tvChat, colours tvChat with the theme colour and greys the other four.
     */
    private void showFragment(int index) {
        FragmentTransaction fragmentTransaction = bottomFM.beginTransaction();
        // The four branches cover every added or not-added pair, so a fragment is never added
        // twice. Calling with index equal to lastFragmentIndex shows and hides the same fragment.
        if (fragmentList.get(index).isAdded()) {
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                fragmentTransaction.show(fragmentList.get(index)).hide(fragmentList.get(lastFragmentIndex)).commit();
            } else {
                fragmentTransaction.show(fragmentList.get(index)).commit();
            }
        } else {
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                fragmentTransaction.add(R.id.fragmentLiving, fragmentList.get(index)).hide(fragmentList.get(lastFragmentIndex)).commit();
            } else {
                fragmentTransaction.add(R.id.fragmentLiving, fragmentList.get(index)).commit();
            }
        }
        //改变横线的状态
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.lineLive.getLayoutParams();
        // Indices outside 0 to 4 would already fail at fragmentList.get above, so only these five
        // cases can reach here.
        switch (index) {
            case 0:
                layoutParams.leftToLeft = R.id.tvIntroduce;
                layoutParams.rightToRight = R.id.tvIntroduce;
                viewBinding.tvIntroduce.setTextColor(getResources().getColor(R.color.theme_text_color));
                break;
            case 1:
                layoutParams.leftToLeft = R.id.tvDoc;
                layoutParams.rightToRight = R.id.tvDoc;
                viewBinding.tvDoc.setTextColor(getResources().getColor(R.color.theme_text_color));

                break;
            case 2:
                layoutParams.leftToLeft = R.id.tvHotProduct;
                layoutParams.rightToRight = R.id.tvHotProduct;
                viewBinding.tvHotProduct.setTextColor(getResources().getColor(R.color.theme_text_color));
                break;
            case 3:
                layoutParams.leftToLeft = R.id.tvChat;
                layoutParams.rightToRight = R.id.tvChat;
                viewBinding.tvChat.setTextColor(getResources().getColor(R.color.theme_text_color));
                break;
            case 4:
                layoutParams.leftToLeft = R.id.tvComment;
                layoutParams.rightToRight = R.id.tvComment;
                viewBinding.tvComment.setTextColor(getResources().getColor(R.color.theme_text_color));
                break;
        }
        viewBinding.lineLive.setLayoutParams(layoutParams);

        // The index must be saved before the greying checks. Once it is saved, every tab except
        // the selected one gets colour color_66.
        lastFragmentIndex = index;
        if (lastFragmentIndex != 0) {
            viewBinding.tvIntroduce.setTextColor(getResources().getColor(R.color.color_66));
        }
        if (lastFragmentIndex != 1 && index != 1) {
            viewBinding.tvDoc.setTextColor(getResources().getColor(R.color.color_66));
        }
        if (lastFragmentIndex != 2 && index != 2) {
            viewBinding.tvHotProduct.setTextColor(getResources().getColor(R.color.color_66));
        }
        if (lastFragmentIndex != 3 && index != 3) {
            viewBinding.tvChat.setTextColor(getResources().getColor(R.color.color_66));
        }
        if (lastFragmentIndex != 4 && index != 4) {
            viewBinding.tvComment.setTextColor(getResources().getColor(R.color.color_66));
        }
    }

    /**
     * Sets only the height of the video container and leaves the width as laid out.
     */
    private void showFullScreen(boolean isFullScreen) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.myVideoFramelayout.getLayoutParams();
        if (isFullScreen) {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            // The height is the screen width times 9/16, truncated. A screen width of 1080 gives
            // 607.5, cast to 607.
            layoutParams.height = (int) (MyApplication.getInstance().getScreenWidth() * 9.0 / 16.0);
        }
        viewBinding.myVideoFramelayout.setLayoutParams(layoutParams);
    }

    //展示播放器
    private void processVideoFragment() {
        // The fragment is created and added once. Later calls only show it again.
        FragmentTransaction bottomTransaction = bottomFM.beginTransaction();
        if (mViedoFragment == null) {
            // These callbacks connect the video fragment back to this activity: the play gate, the
            // countdown flag, sharing, chat history, back and leave handling, and VOD player
            // resets.
            mViedoFragment = new VideoFragment(new LiveStateCallBack() {
                @Override
                public void onPlayClickListener() {
                    // The play gate is checked in order. Status 0 before the countdown ends is
                    // refused. Statuses 0 and 1 are refused unless both bought and reserved.
                    // Statuses 2 and 3 need a purchase or a free price, plus both playback fields
                    // present.
                    if (liveEntity == null) {
                        return;
                    }
                    //未开始 倒计时未结束
                    if (liveEntity.getStatus() == 0 && !isFinshCountDownTime) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.live_start_alert));
                        return;
                    }//未开始或者预约中 未订阅或免费试听
                    else if ((liveEntity.getStatus() == 0 || liveEntity.getStatus() == 1) && (liveEntity.getIsBuy() == 0 || liveEntity.getIsYuyue() == 0)) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.live_subscribe_alert));
                        return;
                    } else if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {
                        // Playback is blocked unless bought. The block is cleared for a non-VIP
                        // user with a free price, or for a VIP user with a free vipPrice. For
                        // example, isBuy 0, isVip 1 and a free vipPrice clears it, while isVip 0
                        // and a non-free price keeps it and shows the toast.
                        boolean isDowning = liveEntity.getIsBuy() == 1 ? false : true;
                        isDowning = liveEntity.getIsVip() == 0 && Utils.isFreeBool(liveEntity.getPrice()) ? false : isDowning;
                        isDowning = liveEntity.getIsVip() != 0 && Utils.isFreeBool(liveEntity.getVipPrice()) ? false : isDowning;
                        if (isDowning) {
                            ToastUtil.show(getApplicationContext(), getString(R.string.playback_bug_alert));
                            return;
                        }
                        if (Utils.isEmpty(liveEntity.getPlaybackNumber()) || Utils.isEmpty(liveEntity.getPlaybackToken())) {
                            ToastUtil.show(getApplicationContext(), getString(R.string.trail_details_no_video));
                            return;
                        }
                    }
                    // Once the gate passes, the free-trial button and cover are hidden and the
                    // loading view is shown before playback starts.
                    viewBinding.freeTrail.setVisibility(View.GONE);
                    mViedoFragment.hideCoverView();
                    mViedoFragment.showOrHideLoadingView(true);
                    startPlayVideo();
                }

                @Override
                public void onFinishCountDown() {
                    // Only this callback sets the flag. The play gate, comment gate, bar and
                    // auto-start then treat status 0 as startable.
                    isFinshCountDownTime = true;
                }

                @Override
                public void onShareClickListener(View view) {
                    showSharePopWindow(view);
                }

                @Override
                public void onChatHistory(String preMessageId, List<ChatMsg> data, int count, boolean isLivingChatMsg) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof ChatFragment) {
                            ((ChatFragment) fragment).showChatHistory(preMessageId, data, count, isLivingChatMsg);
                        }
                    }
                }

                @Override
                public void onBackClickVideo() {
                    // Mirrors onKeyDown: in landscape the back button only rotates, and in
                    // portrait it closes the screen.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        //全屏 --> 竖屏
                        if (mViedoFragment != null) {
                            mViedoFragment.setScreenOriention();
                        }
                        return;
                    }
                    finishCurrentActivity();
                }

                @Override
                public void onLeaveLivingRoom() {
                    finishCurrentActivity();
                }

                @Override
                public void onVodPlayerReset() {
                    // initVodPlayer runs first and creates a fresh VodSite. The new VODPlayer is
                    // then handed to the video and document fragments.
                    initVodPlayer();
                    mVodPlayer = new VODPlayer();
                    mViedoFragment.resetVodPlayer(mVodPlayer);
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof LiveDocFragment) {
                            ((LiveDocFragment) fragment).resetVodPlayer(mVodPlayer);
                        }
                    }
                }
            });
            // The fragment goes into myVideoFramelayout, the container that showFullScreen
            // resizes.
            bottomTransaction.add(R.id.myVideoFramelayout, mViedoFragment);
        } else {
            bottomTransaction.show(mViedoFragment);
        }
        bottomTransaction.commit();
    }

    //请求数据
    private void requestLiveDetailsData() {
        // Fetches the live record. userId is added only when logged in, so the server can return
        // that user's bought and reserved flags.
        Map<String, String> params = new HashMap<>();
        params.put("id", liveId);
        if (Utils.isLogin()) {
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequest(getApplicationContext(), "https://a.sample-house.example/house-api/broadcast/broadcastinfo/info", params, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                // After the base re-login handling, the screen closes unless it is already
                // finishing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                // A network failure shows the retry view.
                showNullView(true);
            }

            @Override
            public void onResponse(String status, String json) {
                if (isFinishing()) {
                    return;
                }
                // Only status "200" with a parsable body continues. Any other status, or a null
                // parse result, shows the retry view.
                if (Utils.getString(status).equals("200")) {
                    liveEntity = JSONObject.parseObject(json, LiveEntity.class);
                    if (liveEntity == null) {
                        showNullView(true);
                        return;
                    }
                    // The record's isVip is replaced with the logged-in user's VIP flag before any
                    // gate or bar uses it.
                    if (Utils.isLogin()) {
                        liveEntity.setIsVip(MyApplication.getInstance().getAppUserEntity().getIsVip());
                    }
                    showNullView(false);
                    // The VOD player is given to the video fragment before initVodPlayer, because
                    // initVodPlayer takes its listener from that fragment. initVodPlayer must also
                    // run before the fragment loop below, which hands mVodSite to the chat
                    // fragment.
                    if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {
                        mVodPlayer = new VODPlayer();
                        mViedoFragment.setVodDataBean(mVodPlayer, liveEntity);
                        initVodPlayer();
                    } else {
                        // The live player is subclassed so every joinRoom call sets HTTP mode off
                        // before joining.
                        mPlayer = new Player() {
                            @Override
                            protected void joinRoom(Context context, LoginResEntity loginResEntity) {
                                loginResEntity.setHttpMode(false);
                                super.joinRoom(context, loginResEntity);
                            }
                        };
                        mViedoFragment.setLiveDataBean(mPlayer, liveEntity);
                        initPlayer();
                    }
                    // Each fragment gets the player that matches the status. The chat fragment
                    // also becomes the live player's chat listener, which is possible only on the
                    // live branch where mPlayer exists.
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof LiveIntroduceFragment) {
                            ((LiveIntroduceFragment) fragment).setLiveDataBean(liveEntity);
                        } else if (fragment instanceof ChatFragment) {
                            ChatFragment livingFragment = ((ChatFragment) fragment);
                            livingFragment.setCourseid(liveId);
                            if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {
                                ((ChatFragment) fragment).setLivingState(false);
                                livingFragment.setVodSite(mVodSite);
                            } else {
                                livingFragment.setLivingState(true);
                                livingFragment.setPlayer(mPlayer);
                                mPlayer.setOnChatListener(livingFragment.getOnChatListener());

                            }
                        } else if (fragment instanceof LiveDocFragment) {
                            LiveDocFragment livingDocFragment = (LiveDocFragment) fragment;
                            if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {
                                livingDocFragment.setVodPlayer(mVodPlayer);
                            } else {
                                livingDocFragment.setPlayer(mPlayer);
                            }
                        }
                    }
                    // The bar is redrawn from the new record. Playback starts automatically when
                    // the class is live, or the countdown has ended, and the user has reserved.
                    updataBottomLayoutState();
                    if (((liveEntity.getStatus() == 1) || isFinshCountDownTime) && liveEntity.getIsYuyue() == 1) {
                        startPlayVideo();
                    }
                } else {
                    showNullView(true);
                }
            }
        });
    }

    /**
     * Bar types: 1 and 2 show the single free-trial button with payStatus as its text. 3 and 4
     * show the pay bar with payStatus as the price and payBtnText on the VIP button. 5 hides both.
     * Any other value changes nothing.
     */
    private void setBottomViewVisiable(int typePay, String payStatus, String payBtnText) {
        switch (typePay) {
            case 1:
            case 2:
                //免费试听已预约
                viewBinding.freeTrail.setVisibility(View.VISIBLE);
                viewBinding.bottomOpenVip.payTrail.setVisibility(View.GONE);
                viewBinding.freeTrail.setText(payStatus);
                break;
            case 3:
                //平台价格不免费 开通vip
            case 4:
                viewBinding.freeTrail.setVisibility(View.GONE);
                viewBinding.bottomOpenVip.payTrail.setVisibility(View.VISIBLE);
                // For types 3 and 4, payStatus is the price formatted into the subscribe_coin
                // string.
                viewBinding.bottomOpenVip.coinSubscribe.setText(String.format(getString(R.string.subscribe_coin), payStatus));
                viewBinding.bottomOpenVip.subscribeBtn.setText(payBtnText);
                break;
            case 5:
                viewBinding.freeTrail.setVisibility(View.GONE);
                viewBinding.bottomOpenVip.payTrail.setVisibility(View.GONE);
                break;
        }
    }

    //预约
    private void freeSubscribe() {
        // Reserves this live class. On success the in-memory record is marked reserved, and
        // playback starts if the class is already startable.
        Map<String, String> params = new HashMap<>();
        params.put("zbId", liveId);
        NetWorkUtils.getRequest(getApplicationContext(), "https://a.sample-house.example/house-api/broadcast/yuyuerecorder/yuyue", params, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.show(getApplicationContext(), getString(R.string.subscribe_failed));
            }

            @Override
            public void onResponse(String status, String json) {
                if (isFinishing()) {
                    return;
                }
                // Other statuses leave the record unchanged and show no message.
                if (Utils.getString(status).equals("200")) {
                    liveEntity.setIsYuyue(1);
                    ToastUtil.show(getApplicationContext(), getString(R.string.subscribe_success));
                    updataBottomLayoutState();
                    if (isFinshCountDownTime || liveEntity.getStatus() == 1) {//倒计时已结束
                        startPlayVideo();
                    }
                }
            }
        });
    }

    /**
     * isBuy 是否购买（已购买状态时，按照已购买传参）
     * isYuyue 是否预约
     * isVip 是否vip会员
     * price 价格
     * vipPrice vip价格
     */
    private void updataBottomLayoutState() {
        // Chooses the bar from the record and the countdown flag. For example, status 0 with
        // isYuyue 0, isBuy 0, isVip 0 and a price of 99 gives type 3 with price "99". The same
        // record after reserving gives type 2 while the countdown runs, and type 5 after it ends.
        int status = liveEntity.getStatus();
        int isVip = liveEntity.getIsVip();
        int isYuyue = liveEntity.getIsYuyue();
        int isBuy = liveEntity.getIsBuy();
        // Statuses 2 and 3 never show the free-trial button. The bar is hidden when bought or free
        // for the user's VIP state, and otherwise shows the matching price.
        if (status == 2 || status == 3){//已购买，回放付费价格未开通vip，未开通vip价格不免费，开通vip但是vip价格不免费 -->价格显示
            if (isBuy == 1){
                setBottomViewVisiable(5, "", "");
            }else if (isVip == 0) {
                if (Utils.isFreeBool(liveEntity.getPrice())) {
                    setBottomViewVisiable(5, "", "");
                } else {
                    setBottomViewVisiable(3, liveEntity.getPrice() + "", getString(R.string.subscribe_vip));
                }
            }else {
                if (Utils.isFreeBool(liveEntity.getVipPrice())) {
                    setBottomViewVisiable(5, "", "");
                } else {
                    setBottomViewVisiable(4, liveEntity.getVipPrice() + "", getString(R.string.subscribe_vip_already));
                }
            }
        }else {
            // A reserved user sees the "already reserved" button only while status is 0 and the
            // countdown is running.
            if (isYuyue == 1) {
                //预约过
                if (!isFinshCountDownTime && status == 0) {
                    setBottomViewVisiable(2, getString(R.string.trail_already_subscribe), "");
                } else {
                    setBottomViewVisiable(5, "", "");
                }
            } else {
                //已购买
                if (isBuy == 1) {
                    // An unreserved user who has bought, or whose price is free, gets the free
                    // reservation button, which leads to freeSubscribe.
                    setBottomViewVisiable(1, getString(R.string.subscribe_free), "");
                } else if (isVip == 0) {//未开通vip
                    if (Utils.isFreeBool(liveEntity.getPrice())) {//价格为免费
                        setBottomViewVisiable(1, getString(R.string.subscribe_free), "");
                    } else {
                        setBottomViewVisiable(3, liveEntity.getPrice() + "", getString(R.string.subscribe_vip));
                    }
                } else {
                    if (Utils.isFreeBool(liveEntity.getVipPrice())) {//vip价格为免费
                        setBottomViewVisiable(1, getString(R.string.subscribe_free), "");
                    } else {
                        setBottomViewVisiable(4, liveEntity.getVipPrice() + "", getString(R.string.subscribe_vip_already));
                    }
                }
            }
        }

    }

    //购买
    private void paySubscribe() {
        // Shows the dialog and opens the order page for this live id. The order type "4" is passed
        // as a literal.
        if (Utils.isEmpty(liveId)) {
            return;
        }
        showProgressDialog();
        ARouter.getInstance().build("/activity/OrderDetailsActivity").withString("rId", liveId).withString("orderType", "4").navigation(MyLiveActivity.this, REQUEST_CODE_ORDERPAY);

    }

    /**
     * The dialog is built once and reused, and it can be cancelled by the user.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(MyLiveActivity.this);
            progressDialog.setMessage("数据加载中...");
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
    }

    //分享
    private void showSharePopWindow(View view) {
        // The share window uses the record's image, link, subject and month-formatted start time.
        SharePopWindow sharePopWindow = new SharePopWindow(MyLiveActivity.this, liveEntity.getShowImgRul(), liveEntity.getMagicChain(), liveEntity.getSubject(), String.format(getString(R.string.place_live_time), Utils.getTimeFormatMonth(liveEntity.getStartDate())));
        sharePopWindow.setTransaction("webpage");
        sharePopWindow.showHaiBao();
        // The poster callback builds a poster from the current record and skips it if the record
        // is gone.
        sharePopWindow.setOnClickCallBack(new OnClickCallBack() {
            @Override
            public void onClick() {
                if (liveEntity == null) {
                    return;
                }
                PosterDataBean posterDataBean = new PosterDataBean();
                posterDataBean.setPostermap(liveEntity.getShowImgRul());
                posterDataBean.setQrcode(liveEntity.getQrCodeUrl());
                posterDataBean.setPostermap_subtitle(String.format(getString(R.string.place_live_time), Utils.getTimeFormatMonth(liveEntity.getStartDate())));
                posterDataBean.setTitle(liveEntity.getSubject());
                posterDataBean.setCountStudy(liveEntity.getYudingNumber() + "");
                posterDataBean.setTeacher(liveEntity.getTeacherName());
                PosterPopWindow posterPopWindow = new PosterPopWindow(MyLiveActivity.this, posterDataBean);
                posterPopWindow.show();
            }
        });
        //设置Popupwindow显示位置（从底部弹出）
        sharePopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //设置播放器的参数
    private void initPlayer() {
        // Builds the join parameters used later by startPlayVideo's mPlayer.join, so it must run
        // before that call. Both callers ensure this.
        initParam = new InitParam();
        initParam.setDomain("allgf.gensee.com");
        initParam.setLoginAccount("");
        initParam.setLoginPwd("");
        initParam.setK("");
        initParam.setServiceType(ServiceType.TRAINING);
        initParam.setNumber(liveEntity.getNumber());
        initParam.setJoinPwd(liveEntity.getStudentClientToken());
        // A guest has no profile, so both the nickname and the phone become the current time in
        // milliseconds.
        String nickname = Utils.isLogin() ? MyApplication.getInstance().getAppUserEntity().getNickname() : System.currentTimeMillis() + "";
        String userPhone = Utils.isLogin() ? MyApplication.getInstance().getAppUserEntity().getPhone() : System.currentTimeMillis() + "";
        // The nickname falls back to the phone, then to "user" plus a timestamp, when a value is
        // null, empty or the text "null".
        if (nickname != null && !nickname.isEmpty() && !nickname.equalsIgnoreCase("null")) {
            initParam.setNickName(nickname);
        } else if (userPhone != null && !userPhone.isEmpty() && !userPhone.equalsIgnoreCase("null")) {
            initParam.setNickName(userPhone);
        } else {
            initParam.setNickName("user" + System.currentTimeMillis());
        }
        // The user id is set only when the phone parses as a long. Otherwise the exception is
        // printed and no user id is set.
        try {
            initParam.setUserId(Long.parseLong(userPhone));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the playback parameters with downloading off and the same nickname and user id rules
     * as initPlayer. It then creates a new VodSite wired to the video fragment's VOD listener and
     * requests the VOD object.
     */
    private void initVodPlayer() {
        InitParam vodInitParam = new InitParam();
        vodInitParam.setDomain("allgf.gensee.com");
        vodInitParam.setNumber(liveEntity.getPlaybackNumber());
        vodInitParam.setJoinPwd(liveEntity.getPlaybackToken());
        vodInitParam.setServiceType(ServiceType.TRAINING);
        vodInitParam.setDownload(false);
        String nickname =  Utils.isLogin() ? MyApplication.getInstance().getAppUserEntity().getNickname() : System.currentTimeMillis() + "";
        String userPhone = Utils.isLogin() ? MyApplication.getInstance().getAppUserEntity().getPhone() : System.currentTimeMillis() + "";
        if (nickname != null && !nickname.isEmpty() && !nickname.equalsIgnoreCase("null")) {
            vodInitParam.setNickName(nickname);
        } else if (userPhone != null && !userPhone.isEmpty() && !userPhone.equalsIgnoreCase("null")) {
            vodInitParam.setNickName(userPhone);
        } else {
            vodInitParam.setNickName("user" + System.currentTimeMillis());
        }
        try {
            vodInitParam.setUserId(Long.parseLong(userPhone));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A new VodSite replaces mVodSite on each call, which includes each onVodPlayerReset.
        mVodSite = new VodSite(getApplicationContext());
        mVodSite.setVodListener(mViedoFragment.getVodListener());
        mVodSite.getVodObject(vodInitParam);
    }

    //播放器
    private void startPlayVideo() {
        // Starts playback for whichever player the details request set up.
        if (mViedoFragment != null) {
            mViedoFragment.hideShareGetIntegral(true);
        }
        // The playback branch uses the VOD id held by the video fragment and also requests chat
        // history from mVodSite.
        if (liveEntity != null && (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3)) {
            //开始回放
            mVodPlayer.play(mViedoFragment.getVodId(), mViedoFragment.getOLPlayListener(), "", false);
            mVodSite.getChatHistory(mViedoFragment.getVodId(), 1);
        } else {
            // The live branch joins with initParam, which initPlayer built, and the video
            // fragment's play listener.
            mPlayer.join(getApplicationContext(), initParam, mViedoFragment.getPlayListener());
            mViedoFragment.hideCoverView();
            mViedoFragment.showOrHideLoadingView(true);
        }

    }

    /**
     * true swaps the tab content for the network-error placeholder, whose tap retries the request.
     * false restores the tab container.
     */
    private void showNullView(boolean isShowNullView) {
        if (isShowNullView) {
            viewBinding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
            viewBinding.fragmentLiving.setVisibility(View.GONE);
            viewBinding.layoutNoData.tvNodata.setText(getString(R.string.network_error));
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
        } else {
            viewBinding.layoutNoData.getRoot().setVisibility(View.GONE);
            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
            viewBinding.fragmentLiving.setVisibility(View.VISIBLE);
        }
    }
}
