/*
 * Loads the free-course categories, lists them in a left-hand RecyclerView, and builds one
 * FreeCourseFragment per category, passing it the category id. Tapping a category calls
 * showFragment, which adds each fragment to personnelFL the first time and afterwards only shows
 * and hides them; lastFragmentIndex tracks the one on screen. showNullListView switches between
 * the failure, empty and content layouts, and allows pull-to-refresh only while no content is
 * shown. The back key and the title bar's back button both go through closeActivity, which opens
 * the main screen first when isLoadPage is set.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassifyAdapter;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.databinding.ActivityFreecourseBinding;
import com.zalrevex.fragment.FreeCourseFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：免费课程
 */
public class FreeCourseActivity extends BaseViewBindingActivity<ActivityFreecourseBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled from the intent extras; when it is blank, initView falls back to the default
     * free-course title.
     */
    String title;
    boolean isLoadPage;//关闭时是否打开首页
    //Fragment集合
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Index in fragmentList of the fragment on screen, starting at 0. It is not reset on reload,
     * so a reload shows the same index again.
     */
    private int lastFragmentIndex;

    @Override
    protected void initView() {
        super.initView();
        if(Utils.isEmpty(title)){
            viewBinding.titleBar.setTitle(getString(R.string.freeCourse));
        }else{
            viewBinding.titleBar.setTitle(Utils.getString(title));
        }
        fragmentManager = getSupportFragmentManager();
        viewBinding.recyclerViewClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.swipeRefresh.setOnRefreshListener(this);

        //返回
        viewBinding.titleBar.getBackLayout().setOnClickListener(v -> closeActivity());
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefresh.setRefreshing(true);
        // Runs the full load again, including the loading dialog and the category request.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingDialog();
        getFreeCourseClassify();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over so that it also honours isLoadPage instead of just finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取免费课程分类
     */
    private void getFreeCourseClassify() {
        Map<String, String> params = new HashMap<>();
        NetWorkUtils.getRequestDataList(getApplicationContext(), "http://a.homeedu.example/edu-api/course/freezoneclassify/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                super.onRequestError();
                if (isFinishing()) {
                    return;
                }
                showNullListView(true, false);
            }

            @Override
            public void onResponse(String code, String result) {
                super.onResponse(code, result);
                if (isFinishing()) {
                    return;
                }
                // Only code "200" is treated as success; any other code shows the failure layout.
                if(Utils.getString(code).equals("200")) {
                    List<ClassifyEntity> classifyEntityList = JSONArray.parseArray(result, ClassifyEntity.class);
                    // A null parse result becomes an empty list, which leads to the empty-data
                    // layout.
                    if(classifyEntityList == null){
                        classifyEntityList = new ArrayList<>();
                    }
                    //划分界面
                    showNullListView(false, classifyEntityList.size() == 0);
                    if (classifyEntityList.size() != 0) {
                        //加载适配器
                        ClassifyAdapter classifyAdapter = new ClassifyAdapter(getApplicationContext(), new OnClickCallBack(){
                            @Override
                            public void onClick(int position) {
                                //Fragment在List里面的下标才是显示的标准
                                showFragment(position);
                            }
                        });
                        // Fragments and container views from any earlier load are dropped before
                        // the list is rebuilt, so indexes match the new categories.
                        fragmentList.clear();
                        viewBinding.personnelFL.removeAllViews();

                        List<ClassifyEntity> classifyLabelEntityList = new ArrayList<>();

                        //添加分类数据
                        for (int i = 0; i < classifyEntityList.size(); i++) {
                            ClassifyEntity classifyLabelEntity = classifyEntityList.get(i);
                            // A null entry ends the build early: no adapter is set and no fragment
                            // is shown, even though the content layout was already made visible.
                            if(classifyLabelEntity == null){
                                return;
                            }
                            classifyLabelEntity.setLabelName(classifyEntityList.get(i).getName());
                            // Only the first category starts checked.
                            classifyLabelEntity.setCheck(i == 0);//选中
                            classifyLabelEntityList.add(classifyLabelEntity);

                            FreeCourseFragment freeCourseFragment = new FreeCourseFragment();
                            Bundle bundle = new Bundle();
                            // The fragment receives its category id under the key "课程id".
                            bundle.putString("课程id", classifyLabelEntity.getId());
                            freeCourseFragment.setArguments(bundle);

                            fragmentList.add(freeCourseFragment);
                        }
                        classifyAdapter.setMlist(classifyLabelEntityList);
                        viewBinding.recyclerViewClassify.setAdapter(classifyAdapter);
                        // Shows the fragment at the previously shown index, which is 0 on the
                        // first load.
                        showFragment(lastFragmentIndex);
                    }
                }else{
                    showNullListView(true, false);
                }
            }
        });
    }

    /**
     * 显示空集合
     *
     * @param noData     加载失败
     * @param isListNull 是否集合为空
     */
    private void showNullListView(boolean noData, boolean isListNull) {
        // Returning early avoids touching views once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        viewBinding.swipeRefresh.setRefreshing(false);
        if (noData) {
            viewBinding.scrollViewLeft.setVisibility(View.GONE);
            viewBinding.personnelFL.setVisibility(View.GONE);
            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);

            // Pull-to-refresh is enabled only in the failure and empty states, as the way to
            // retry.
            viewBinding.swipeRefresh.setEnabled(true);
            viewBinding.layoutNoData.tvNodata.setText("加载失败，请刷新后重试!");
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
        } else if (isListNull) {
            viewBinding.scrollViewLeft.setVisibility(View.GONE);
            viewBinding.personnelFL.setVisibility(View.GONE);
            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
            viewBinding.swipeRefresh.setEnabled(true);

            viewBinding.layoutNoData.tvNodata.setText("暂无数据");
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        } else {
            viewBinding.scrollViewLeft.setVisibility(View.VISIBLE);
            viewBinding.personnelFL.setVisibility(View.VISIBLE);
            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
            // Once content is shown, swipe refresh is turned off.
            viewBinding.swipeRefresh.setEnabled(false);
        }
    }

    // 展示Fragment : 参数为需要显示Fragment在List里面的下标
    private void showFragment(int positionNeed) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // There are four cases, depending on whether the target and the previous fragments are
        // already added. For example, on the first load with index 0, neither is added, so 0 is
        // just added; tapping 2 then adds 2 and hides 0.
        if (fragmentList.get(positionNeed).isAdded()) {
            //已经添加过
            if (positionNeed == lastFragmentIndex) {
                return;
            }
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                //上一个Fragment也被保存过
                transaction.show(fragmentList.get(positionNeed))
                        .hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                // 上一个未添加，直接显示
                transaction.show(fragmentList.get(positionNeed)).commitAllowingStateLoss();
            }
        } else { // 没有加入
            // commitAllowingStateLoss lets these transactions commit even after the activity state
            // has been saved, without throwing.
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                // 从来没有被保存过
                transaction.add(R.id.personnelFL, fragmentList.get(positionNeed))
                        .hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.personnelFL, fragmentList.get(positionNeed)).commitAllowingStateLoss();
            }
        }
        // Recorded after the commit so that the next call knows which fragment to hide.
        lastFragmentIndex = positionNeed;
    }

    /**
     * 关闭Activity
     */
    private void closeActivity() {
        // When the screen was opened with isLoadPage, the main screen is opened before this one
        // finishes.
        if (isLoadPage) {
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        finish();
    }
}
