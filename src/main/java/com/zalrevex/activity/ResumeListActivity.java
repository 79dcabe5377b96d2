/*
 * Shows a list of resumes in one of four modes, chosen by typeView, which the injector fills from
 * the intent. initView uses the mode to set the title and build fragmentList. The three
 * single-list modes hide topLayout and host one ResumeListFragment. The default mode builds two
 * ResumeListFragments for the same idPosition and switches between them with liveBtn and
 * playbackBtn. A swipe refresh, or an OK result from the resume-details request, reloads the
 * fragment at currentIndexFragment, and onRefreshFinish stops the spinner.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrevex.R;
import com.zalrevex.bean.RecruitPrecisionSearchBean;
import com.zalrevex.databinding.ActivityResumeListParentBinding;
import com.zalrevex.fragment.ResumeListFragment;
import com.zalrevex.interfaceUtils.ResultCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ResumeListActivity
 * @Description: 简历列表页面
 */
public class ResumeListActivity extends BaseViewBindingActivity<ActivityResumeListParentBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ResultCallBack {

    /**
     * typeView is compared with equals against these values, so a null or unknown value falls
     * through to the default processing mode.
     */
    public static final String TYPE_VIEW_PROCESS_RESUME = "处理简历";
    public static final String TYPE_VIEW_PERSONNEL_RECOMMEND = "人才推荐";
    public static final String TYPE_VIEW_GET_RESUME = "获取简历";
    public static final String TYPE_VIEW_SEARCH_RESULT = "精准搜索结果页";

    private FragmentManager fragmentManager; // 用于管理Fragment的管理器对象
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This is the index into fragmentList of the fragment on screen. It starts at 0, so the first
     * showFragment(0) finds nothing added and adds fragment 0 without hiding anything.
     */
    private int currentIndexFragment = 0;
    /**
     * This default stays in place when the intent carries no typeView extra.
     */
    String typeView = TYPE_VIEW_PROCESS_RESUME;
    /**
     * Only the default mode uses this field, passing it to both fragments. It stays null when the
     * extra is absent.
     */
    String idPosition;
    RecruitPrecisionSearchBean searchBean;

    /**
     * onActivityResult reacts only to this request code.
     */
    public static final int CODE_REQUEST_RESUMEDETAILS = 1000;
    @Override
    protected void initView() {
        // The title chain and the fragment chain below test the same conditions in the same order.
        // Keep them in step when adding a mode.
        if (typeView != null && typeView.equals(TYPE_VIEW_SEARCH_RESULT)){
            viewBinding.titleBar.setTitle(getResources().getString(R.string.title_search_result));
            viewBinding.topLayout.setVisibility(View.GONE);
        }else if (typeView != null && typeView.equals(TYPE_VIEW_GET_RESUME)){
            viewBinding.titleBar.setTitle(getResources().getString(R.string.title_get_resume));
            viewBinding.topLayout.setVisibility(View.GONE);
        }else if (typeView != null && typeView.equals(TYPE_VIEW_PERSONNEL_RECOMMEND)){
            viewBinding.titleBar.setTitle(getResources().getString(R.string.personal_good));
            viewBinding.topLayout.setVisibility(View.GONE);
        }else {
            viewBinding.titleBar.setTitle(getResources().getString(R.string.resume_process));
        }
        fragmentManager = this.getSupportFragmentManager();
        viewBinding.swipeRefreshLayoutLive.setOnRefreshListener(this);

        // Clearing first guarantees that indices 0 and 1 refer to the fragments built in this
        // call.
        fragmentList.clear();
        if (typeView != null && typeView.equals(TYPE_VIEW_SEARCH_RESULT)){
            ResumeListFragment fragmentUn = new ResumeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "精准搜索结果页");
            // searchBean is passed as is, so the fragment may receive null when the launch carried
            // no bean.
            bundle.putParcelable("数据",searchBean);
            fragmentUn.setArguments(bundle);
            fragmentList.add(fragmentUn);
            showFragment(0);
        }else if (typeView != null && typeView.equals(TYPE_VIEW_GET_RESUME)){
            ResumeListFragment fragmentUn = new ResumeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "获取简历");
            fragmentUn.setArguments(bundle);
            fragmentList.add(fragmentUn);
            showFragment(0);
        }else if (typeView != null && typeView.equals(TYPE_VIEW_PERSONNEL_RECOMMEND)){
            ResumeListFragment fragmentUn = new ResumeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "人才推荐");
            fragmentUn.setArguments(bundle);
            fragmentList.add(fragmentUn);
            showFragment(0);
        }else {
            // The default mode places two fragments, which differ only in their view-type
            // argument, at indices 0 and 1. onClick maps liveBtn to index 0 and playbackBtn to
            // index 1.
            ResumeListFragment fragmentUn = new ResumeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "未查看");
            bundle.putString("职位id", idPosition);
            fragmentUn.setArguments(bundle);
            fragmentList.add(fragmentUn);
            ResumeListFragment fragmentJXX = new ResumeListFragment();
            Bundle bundleJXX = new Bundle();
            bundleJXX.putString("界面类型", "已查看");
            bundleJXX.putString("职位id", idPosition);
            fragmentJXX.setArguments(bundleJXX);
            fragmentList.add(fragmentJXX);
            showFragment(0);
        }
        viewBinding.liveBtn.setOnClickListener(this);
        viewBinding.playbackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.liveBtn:
                // Tapping the tab that is already selected does nothing, so the tab colours and
                // the transaction are left untouched.
                if(currentIndexFragment == 0){
                    return;
                }
                showFragment(0);
                break;
            case R.id.playbackBtn:
                if(currentIndexFragment == 1){
                    return;
                }
                showFragment(1);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is forced on, and the reload is handed to the visible fragment. The spinner
        // stays on until onRefreshFinish is called.
        viewBinding.swipeRefreshLayoutLive.setRefreshing(true);
        ((ResumeListFragment) fragmentList.get(currentIndexFragment)).onRefresh();
    }

    @Override
    public void onRefreshFinish() {
        // onRefreshFinish is the ResultCallBack hook that ends the swipe spinner.
        viewBinding.swipeRefreshLayoutLive.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the details request reloads the visible list. For example, a
        // cancelled result leaves the list as it was.
        if(requestCode == CODE_REQUEST_RESUMEDETAILS && resultCode == RESULT_OK){
            ((ResumeListFragment) fragmentList.get(currentIndexFragment)).onRefresh();
        }
    }

    /**
     * 显示指定位置的Fragment
     * @param position Fragment的位置
     */
    private void showFragment(int position) {
        // The tab styling is applied before the early return below, so it is updated even when no
        // transaction is committed.
        setTabState(position);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction(); // 获取Fragment事务
        // 判断要显示的Fragment是否已添加
        if (fragmentList.get(position).isAdded()) {
            // The target is already added and already current, so there is nothing to change, and
            // currentIndexFragment stays the same.
            if(position == currentIndexFragment){
                return;
            }else {
                if(fragmentList.get(currentIndexFragment).isAdded()){
                    // 显示当前选中的Fragment，并隐藏上一个选中的Fragment
                    beginTransaction.show(fragmentList.get(position)).hide(fragmentList.get(currentIndexFragment)).commit();
                } else {
                    // 显示当前选中的Fragment
                    beginTransaction.show(fragmentList.get(position)).commit();
                }
            }
        } else {
            if(fragmentList.get(currentIndexFragment).isAdded()){
                // 将当前选中的Fragment添加到事务中，并隐藏上一个选中的Fragment
                beginTransaction.add(R.id.fragmentLiving, fragmentList.get(position)).hide(fragmentList.get(currentIndexFragment)).commit();
            } else {
                // 直接将当前选中的Fragment添加到事务中
                beginTransaction.add(R.id.fragmentLiving, fragmentList.get(position)).commit();
            }
        }
        // The index is updated only after a commit, so the next call hides this fragment.
        currentIndexFragment = position;
    }

    /**
     * Index 0 highlights liveBtn and any other index highlights playbackBtn. Index 0 uses the
     * left-rounded drawables for both buttons, and other indices use the right-rounded ones for
     * both.
     */
    private void setTabState(int position){
        if(position == 0){
            viewBinding.liveBtn.setTextColor(getResources().getColor(R.color.white));
            viewBinding.liveBtn.setBackground(getResources().getDrawable(R.drawable.round_left_6_theme_color));
            viewBinding.playbackBtn.setTextColor(getResources().getColor(R.color.color_14));
            viewBinding.playbackBtn.setBackground(getResources().getDrawable(R.drawable.round_left_6_white));
        }else {
            viewBinding.playbackBtn.setTextColor(getResources().getColor(R.color.white));
            viewBinding.playbackBtn.setBackground(getResources().getDrawable(R.drawable.round_right_6_theme_color));
            viewBinding.liveBtn.setTextColor(getResources().getColor(R.color.color_14));
            viewBinding.liveBtn.setBackground(getResources().getDrawable(R.drawable.round_right_6_white));
        }
    }
}
