/*
 * Lists orders in three tabs that share the follow screen's binding, and each tab is an
 * OrderFragment told its status through a "界面类型" argument. initView relabels the title and
 * buttons, makes the middle button visible, builds the three fragments and shows the first.
 * onClick passes a button's index to showFragment, which repaints the tabs, then adds or shows the
 * chosen fragment and hides the one in lastFragmentIndex.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.R;
import com.zalrevex.databinding.ActivityMyfollowBinding;
import com.zalrevex.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/activity/MyOrderActivity")
public class MyOrderActivity extends BaseViewBindingActivity<ActivityMyfollowBinding> implements View.OnClickListener {

    private FragmentManager fragmentManager;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private int lastFragmentIndex = 0;


    @Override
    protected void initView() {

        // Unlike the follow screen, btnAuthor has its own case in onClick here and maps to index
        // 1.
        viewBinding.btnCourse.setOnClickListener(this);
        viewBinding.btnAuthor.setOnClickListener(this);
        viewBinding.btnLive.setOnClickListener(this);
        viewBinding.titleBar.setTitle(getString(R.string.personal_my_order));
        viewBinding.btnCourse.setText(getString(R.string.personal_pay_no));
        viewBinding.btnAuthor.setText(getString(R.string.test_finish));
        // The shared layout hides the middle tab (MyFollowActivity has two); orders use all three.
        viewBinding.btnAuthor.setVisibility(View.VISIBLE);
        viewBinding.btnLive.setText(getString(R.string.myorder_closed));

        // The three OrderFragment instances differ only in their "界面类型" argument: index 0 is
        // pending payment, 1 completed and 2 closed. These match the left, middle and right
        // buttons.
        fragmentManager = getSupportFragmentManager();
        fragmentList.clear();
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("界面类型", "待支付");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        OrderFragment fragment1 = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("界面类型", "已完成");
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);

        OrderFragment fragment2 = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("界面类型", "交易关闭");
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);



        // Only adds fragment 0, because lastFragmentIndex also starts at 0 and nothing is added
        // yet.
        showFragment(0);

    }

    @Override
    public void onClick(View v) {

        // Each button maps to a fixed index, and tapping the selected one returns before any
        // repaint or transaction.
        switch (v.getId()) {
            case R.id.btnCourse:
            if (lastFragmentIndex == 0) {
                return;
            } else {
                showFragment(0);
            }
            break;
            case R.id.btnAuthor:
            if (lastFragmentIndex == 1) {
                return;
            } else {
                showFragment(1);
            }
            break;

            case R.id.btnLive:
            if (lastFragmentIndex == 2) {
                return;
            } else {
                showFragment(2);
            }
            break;
        }
    }

    /**
     * Follows the same add-or-show rule as the follow screen, now over three indices. Example:
     * from tab 0, tapping btnLive adds fragment 2 and hides 0. Returning to tab 0 later shows 0
     * and hides 2, and fragment 1 stays unadded until its tab is first chosen.
     */
    private void showFragment(int fragmentIndex) {
        setTabState(fragmentIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentList.get(fragmentIndex).isAdded()) {
            // The tabs are already repainted, and returning here abandons the begun transaction
            // without a commit.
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
     * All three buttons are reset to idle, then one is highlighted. The middle button switches
     * between plain background colours, while the outer buttons swap left and right drawables, and
     * any index other than 0 or 1 highlights btnLive.
     */
    private void setTabState(int fragmentIndex) {

        viewBinding.btnCourse.setBackground(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.shape6_white_left));
        viewBinding.btnCourse.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        viewBinding.btnAuthor.setBackgroundColor(getResources().getColor(R.color.white));
        viewBinding.btnAuthor.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        viewBinding.btnLive.setBackground(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.bianxian6_white_right));
        viewBinding.btnLive.setTextColor(getApplicationContext().getResources().getColor(R.color.color_14));

        if (fragmentIndex == 0) {
            viewBinding.btnCourse.setBackground(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.shape6_themecolor_left));
            viewBinding.btnCourse.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
        } else if (fragmentIndex == 1) {
            viewBinding.btnAuthor.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
            viewBinding.btnAuthor.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
        }
        else {
            viewBinding.btnLive.setBackground(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.bianxian6_theme_color_right));
            viewBinding.btnLive.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
        }

    }


}
