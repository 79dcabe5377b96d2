/*
 * Shows one of two tab fragments in frameLayoutFollow, and the injected typeView picks the pair: a
 * followed-courses fragment plus an AuthorFragment, or unused and used CouponFragment instances
 * with retitled tabs. initView fills fragmentList and shows index 0. onClick sends the left or
 * right tab to showFragment, which paints the tabs through setTabState, then adds or shows the
 * fragment and hides the one recorded in lastFragmentIndex.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.R;
import com.zalrevex.databinding.ActivityMyfollowBinding;
import com.zalrevex.fragment.AuthorFragment;
import com.zalrevex.fragment.CouponFragment;
import com.zalrevex.fragment.MyFollowCourseFragment;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注 / 我的优惠券
 */
@Route(path = "/activity/MyFollowActivity")
public class MyFollowActivity extends BaseViewBindingActivity<ActivityMyfollowBinding> implements View.OnClickListener {

    /**
     * These are compared with the injected typeView in initView; a caller passes one of these two
     * values as the "typeView" extra to choose the screen's mode.
     */
    public static final String TYPEVIEW_MYFOLLOW = "我的关注";
    public static final String TYPEVIEW_MYCOUPON = "我的优惠券";

    /**
     * The generated ARouter injector writes this field directly, so it cannot be private.
     */
    @Autowired
    String typeView;

    private FragmentManager fragmentManager;
    /**
     * Index 0 belongs to the left tab btnCourse and index 1 to the right tab btnLive.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 0, so the first showFragment(0) finds neither fragment added and only adds
     * fragment 0.
     */
    private int lastFragmentIndex = 0;


    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        fragmentList.clear();
        // showFragment(0) below reads fragmentList.get(0), so typeView is expected to equal one of
        // the two constants.
        if (Utils.getString(typeView).equals(TYPEVIEW_MYFOLLOW)) {

            viewBinding.titleBar.setTitle(getString(R.string.personal_follow));
            MyFollowCourseFragment fragment = new MyFollowCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "我的/关注/课程");
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            fragmentList.add(new AuthorFragment());
        } else if (Utils.getString(typeView).equals(TYPEVIEW_MYCOUPON)) {
            viewBinding.titleBar.setTitle(getString(R.string.coupon));
            viewBinding.btnCourse.setText(getString(R.string.coupon_using));
            viewBinding.btnLive.setText(getString(R.string.coupon_used));
            // Index 0 gets no arguments, while index 1 carries the used-coupon flag set to true.
            fragmentList.add(new CouponFragment());
            CouponFragment fragment = new CouponFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("是否是已使用优惠券", true);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        viewBinding.btnCourse.setOnClickListener(this);
        viewBinding.btnAuthor.setOnClickListener(this);
        viewBinding.btnLive.setOnClickListener(this);


        showFragment(0);

    }

    @Override
    public void onClick(View v) {

        // A click on the tab that is already selected returns early and leaves the tab colours and
        // fragments as they are.
        switch (v.getId()) {
            case R.id.btnCourse:
            if (lastFragmentIndex == 0) {
                return;
            } else {
                showFragment(0);
            }
            break;
            case R.id.btnLive:
            if (lastFragmentIndex == 1) {
                return;
            } else {
                showFragment(1);
            }
            break;
        }
    }

    /**
     * A fragment is added to frameLayoutFollow the first time it is shown and is only shown again
     * afterwards, while the previous one is hidden. Example: with tab 0 visible, tapping the right
     * tab adds fragment 1 and hides 0. Tapping the left tab after that shows 0 and hides 1.
     */
    private void showFragment(int fragmentIndex) {
        setTabState(fragmentIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentList.get(fragmentIndex).isAdded()) {
            // The tabs are already repainted at this point, and returning here drops the begun
            // transaction without committing it.
            if (fragmentIndex == lastFragmentIndex) {
                return;
            }
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                transaction.show(fragmentList.get(fragmentIndex)).hide(fragmentList.get(lastFragmentIndex)).commit();
            } else {
                transaction.show(fragmentList.get(fragmentIndex)).commit();
            }

        } else {
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                transaction.add(R.id.frameLayoutFollow, fragmentList.get(fragmentIndex)).hide(fragmentList.get(lastFragmentIndex)).commit();
            } else {
                transaction.add(R.id.frameLayoutFollow, fragmentList.get(fragmentIndex)).commit();
            }
        }

        // 将当前index赋值给最后的index
        lastFragmentIndex = fragmentIndex;
    }

    /**
     * All three buttons are reset to the idle style first, then one is highlighted; any index
     * other than 0 highlights btnLive.
     */
    private void setTabState(int fragmentIndex) {

        viewBinding.btnCourse.setBackground(getApplicationContext().getDrawable(R.drawable.shape6_white_left));
        viewBinding.btnCourse.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        viewBinding.btnAuthor.setBackgroundColor(getResources().getColor(R.color.white));
        viewBinding.btnAuthor.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        viewBinding.btnLive.setBackground(getApplicationContext().getDrawable(R.drawable.bianxian6_white_right));
        viewBinding.btnLive.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        if (fragmentIndex == 0) {
            viewBinding.btnCourse.setBackground(getApplicationContext().getDrawable(R.drawable.shape6_themecolor_left));
            viewBinding.btnCourse.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
        } else {
            viewBinding.btnLive.setBackground(getApplicationContext().getDrawable(R.drawable.bianxian6_theme_color_right));
            viewBinding.btnLive.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
        }

    }


}
