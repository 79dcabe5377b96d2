/*
 * Shows one teacher's profile, identified by the injected teacherId, with a two-tab pager holding
 * that teacher's course list and an HTML introduction page. initView builds the tabs and registers
 * for bus events, and initData fetches the profile and fills the header, the follow button and the
 * introduction tab. A follow tap, once Utils.startLogin returns true and the profile has loaded,
 * flips the button text at once and posts the new state. If that request is not accepted, the text
 * is reverted. A login-success event fetches the profile again so the follow state matches the
 * signed-in user.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.ActivityTeacherdetailsBinding;
import com.zalrevex.fragment.MyFollowCourseFragment;
import com.zalrevex.fragment.WebViewHtmlFragmemt;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherDetailsActivity extends BaseViewBindingActivity<ActivityTeacherdetailsBinding>
        implements View.OnClickListener {

    // Injected from the launching intent by TeacherDetailsActivity$$ARouter$$Autowired
    String teacherId;

    /**
     * Null until the profile request succeeds; onClick ignores follow taps while it is null, and
     * postFollowState's success path updates its focus flag and fan count.
     */
    private TeacherEntity teacherEntity;

    /**
     * Index 0 is the course list and index 1 the introduction web fragment; initData casts index
     * 1, so the order of the adds in initView must stay as it is.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void setStateBar() {
        MyStatusBarUtils.setTranslucentForImageView(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a teacher id neither the course tab nor the profile request can address a
        // teacher, so a notice is shown and the screen closes.
        if (Utils.isEmpty(teacherId)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_teacherid_null));
            finish();
        }

        // The guard avoids a second registration of the same subscriber; onDestroy unregisters
        // under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.iconBack.setOnClickListener(this);
        viewBinding.imgShare.setOnClickListener(this);
        viewBinding.btnFollow.setOnClickListener(this);

        MyFollowCourseFragment myFollowCourseFragment = new MyFollowCourseFragment();

        // These keys and values become the course fragment's arguments, with the teacher id
        // carried under the second key.
        Bundle bundle = new Bundle();
        bundle.putString("界面类型", "老师课程");
        bundle.putString("老师id", teacherId);

        myFollowCourseFragment.setArguments(bundle);
        fragmentList.add(myFollowCourseFragment);
        fragmentList.add(new WebViewHtmlFragmemt());
        // Tab titles come from a resource array and are given to the adapter together with the
        // fragment list.
        String[] str = getResources().getStringArray(R.array.teacherDetailsArray);
        viewBinding.viewPager.setAdapter(new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, str));
        // Linking the tab layout to the pager makes the tabs take their labels from the adapter's
        // page titles and switch pages when tapped.
        viewBinding.tableLayout.setupWithViewPager(viewBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBack:
                finish();
                break;

            case R.id.btnFollow:
                if (Utils.startLogin(this)) {
                    if (teacherEntity != null) {
                        // The label changes before the server answers. For example, when isFocus
                        // is "1" the button shows the follow text and "0" is posted;
                        // postFollowState reverts the label if the request fails.
                        if (Utils.getString(teacherEntity.getIsFocus()).equals("1")) {
//                            如果是已经关注就取消关注
                            setFollowState("0");
                            postFollowState("0");
                        } else {
                            setFollowState("1");
                            postFollowState("1");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the guarded registration in initView, so a destroyed activity stops
        // receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        // Only the first page is requested. Phone and user id are added only when logged in, and
        // the isFocus value in the reply is what the follow button then shows.
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("currPage", "1");

        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }

        NetWorkUtils.getRequest(getApplicationContext(), "https://api.example/platform-api/course/teacher/teacherInfo", params, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String result) {
                // The reply can arrive after the user has left the screen; a finishing activity
                // skips the view updates.
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {
                    // A 200 reply whose body parses to null leaves teacherEntity null, which keeps
                    // follow taps disabled.
                    teacherEntity = JSONObject.parseObject(result, TeacherEntity.class);
                    if (teacherEntity == null) {
                        return;
                    }
                    GlideLoadUtils.load(getApplicationContext(), teacherEntity.getLogoUrl(), viewBinding.headIcon, "头像占位图");
                    viewBinding.teacherName.setText(Utils.getString(teacherEntity.getName()));
                    // The introduction line is a two-argument format resource filled with the
                    // title first and then the motto.
                    viewBinding.teacherIntroduce.setText(String.format(getString(
                            R.string.place_huanhang), Utils.getString(teacherEntity.getTitle()), Utils.getString(teacherEntity.getMotto())));
                    // Appending the count to an empty string makes it a string argument for the
                    // fans format resource.
                    viewBinding.countFans.setText(String.format(getString(R.string.place_fans), teacherEntity.getFansNum() + ""));

                    if (Utils.getString(teacherEntity.getIsFocus()).equals("1")) {//关注状态 0未关注 1关注
                        viewBinding.btnFollow.setText(getString(R.string.followed));
                    } else {
                        viewBinding.btnFollow.setText(getString(R.string.follow));
                    }
                    // The introduction URL is handed to the second tab only when it is non-empty;
                    // otherwise that tab stays as created.
                    if (!Utils.isEmpty(teacherEntity.getIntroductionUrl())) {
                        ((WebViewHtmlFragmemt) fragmentList.get(1)).setContentWeb(teacherEntity.getIntroductionUrl());
                    }
                }
            }
        });
    }


    /**
     * POSTING delivers on the posting thread. A login-success event reloads the profile so isFocus
     * is fetched with the new user's phone and id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event != null) {
            if (Utils.getString(event.typeEvent).equals("登录成功")) {
                initData();
            }
        }
    }

    /**
     * status 1关注 0取消关注
     */
    private void postFollowState(String status) {
        Map<String, String> params = new HashMap<>();

        // rid carries the teacher id, type is fixed to "5", and the phone and user id are read
        // from the current app user.
        params.put("rid", teacherId);
        params.put("status", status);
        params.put("type", "5");
        params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());

        NetWorkUtils.postRequest(getApplicationContext(), "https://api.example/platform-api/mine/usercollection/collection", params, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String result) {
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {

                    // On success the local entity takes the new state and the fan count moves by
                    // one. For example, following at 10 fans shows 11, and unfollowing then shows
                    // 10 again.
                    teacherEntity.setIsFocus(status);
                    if (status.equals("1")) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.follow_success));
                        teacherEntity.setFansNum(teacherEntity.getFansNum() + 1);
                    } else {
                        ToastUtil.show(getApplicationContext(), getString(R.string.course_cancel_success));
                        teacherEntity.setFansNum(teacherEntity.getFansNum() - 1);
                    }
                    viewBinding.countFans.setText(String.format(getString(R.string.place_fans), teacherEntity.getFansNum() + ""));

                } else {
                    // A non-200 code puts the label back to its state before the tap; isFocus and
                    // the fan count were never changed on this path.
                    if (status.equals("1")) {
                        setFollowState("0");
                    } else {
                        setFollowState("1");
                    }
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                // A failed request reverts the label in the same way.
                if (status.equals("1")) {
                    setFollowState("0");
                } else {
                    setFollowState("1");
                }
            }
        });
    }


    /**
     * Only the label changes: "1" selects the followed text and any other value the follow text,
     * while teacherEntity is updated separately in postFollowState.
     */
    private void setFollowState(String status) {
        if (Utils.getString(status).equals("1")) {
            viewBinding.btnFollow.setText(getString(R.string.followed));
        } else {
            viewBinding.btnFollow.setText(getString(R.string.follow));
        }
    }
}
