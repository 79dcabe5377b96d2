/*
 * Shows the current user's applied positions in a paged, pull-to-refresh list and lets them
 * refresh their resume or delete selected application records. Page numbers reach
 * requestResumeListData from initData, the swipe refresh, the bottom-of-scroll listener and a
 * successful delete. Its callback either replaces the list (page 1) or appends to it, and it
 * toggles the empty-state views. The currentPage field is shared by all these paths and is wound
 * back when a later page fails or comes back empty. The delete button switches the adapter in and
 * out of a modify state, and row taps open details only outside that state.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.databinding.ActivityMyRecruitApplicantBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyResumeListActivity extends BaseViewBindingActivity<ActivityMyRecruitApplicantBinding> implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    private PositionListAdapter positionListAdapter;
    /**
     * Rows shown by the adapter. Page 1 replaces the whole list and later pages append to it, so
     * the adapter is handed this field again after every change.
     */
    private List<RecruitPositionEntity> listPositionEntity = new ArrayList<>();
    /**
     * Last page requested, starting at 1 and reset to 1 by a pull refresh and by a successful
     * delete.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getResources().getString(R.string.personal_application_manager));
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        viewBinding.layoutNoData.tvNodata.setText("暂无数据，快去投递简历");
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        //处理ScrollView和RecyclerView的滑动冲突
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // This only holds at the very bottom, where scrollY equals the child's height minus
            // the viewport height, e.g. 2400 - 1800 = 600. Nested scrolling on the list is paused
            // for one second, then the footer progress bar is shown and the next page is
            // requested.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                viewBinding.recyclerView.setNestedScrollingEnabled(false);
                viewBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.recyclerView.setNestedScrollingEnabled(true);
                    }
                }, 1000);
                if (positionListAdapter != null) {
                    positionListAdapter.setProgressBarVisiable(true);
                }
                // Pre-increment so the field and the request use the same page number. The error
                // callback decrements it again.
                requestResumeListData(++currentPage);
            }
        });

        positionListAdapter = new PositionListAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Navigation happens only outside modify state. An entry that is null or has an
                // empty id is ignored.
                if (!positionListAdapter.isModifyState()) {
                    RecruitPositionEntity recruitPositionEntity = listPositionEntity.get(position);
                    if (recruitPositionEntity == null || Utils.isEmpty(recruitPositionEntity.getId())) {
                        return;
                    }
                    ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity")
                            .withString("idPosition", recruitPositionEntity.getId())
                            .withBoolean("isSkipMyApplication",true)
                            .navigation();
                }
            }
        });
        // Replaced again by the first page-1 response.
        listPositionEntity = new ArrayList<>();
        positionListAdapter.setTypeView("已投职位");
        viewBinding.recyclerView.setAdapter(positionListAdapter);
        viewBinding.layoutRefreshResume.setOnClickListener(this);
        viewBinding.deleteResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layoutRefreshResume:
                MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
                builder.setMessage("简历刷新后，会增加简历的曝光率\n（一天只能刷新一次）");
                // refreshResume runs only after the user confirms the dialog.
                builder.setPositiveButtonClickListener((dialog, which) -> {
                        refreshResume();
                });
                builder.create().show();
                break;
            case R.id.deleteResume:
                // The first press enters modify state and relabels the button. The second press
                // leaves modify state only if deleteResumeData returns true, so with nothing
                // selected the user stays in selection mode. The later notifyDataSetChanged
                // redraws the rows in both branches.
                if (positionListAdapter.isModifyState()) {
                    if (deleteResumeData()) {
                        positionListAdapter.setModifyState(false);
                        viewBinding.deleteResume.setText(getResources().getString(R.string.delete_resume));
                    }
                } else {
                    positionListAdapter.setModifyState(true);
                    viewBinding.deleteResume.setText(getResources().getString(R.string.delete_resume_confirm));
                }
                positionListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        requestResumeListData(currentPage);
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        // Resetting to page 1 makes the response replace the list instead of appending.
        currentPage = 1;
        requestResumeListData(currentPage);
    }

    /**
     * The parameter shadows the field. The callbacks read the parameter to tell page 1 from later
     * pages, and they write the field through MyResumeListActivity.this.
     */
    private void requestResumeListData(int currentPage) {
        Map<String, String> map = new HashMap<>();
        map.put("currPage", currentPage + "");
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getRequestDataList(getApplicationContext(), "http://api.example/api/recruit/recruitposition/sendList", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Once the activity is finishing, the response is dropped without touching any
                // views.
                if (isFinishing()) {
                    return;
                }
                // Only later pages are rolled back, so the next bottom scroll retries the same
                // page, and the counter never drops below 1.
                if (currentPage > 1) {
                    MyResumeListActivity.this.currentPage--;
                }
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) {
                    return;
                }
                // Code 6005 shows the empty state and wires the manage-resume button with false.
                // Code 200 wires it with true. Any other code leaves the list and views unchanged.
                if (Utils.getString(code).equals("6005")) {
                    onclickManagerResume(false);
                    viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.deleteResume.setVisibility(View.GONE);
                } else if (Utils.getString(code).equals("200")) {
                    onclickManagerResume(true);
                    // Empty data shows the empty state on any page, and the return here skips the
                    // parsing below.
                    if (Utils.isEmpty(data)) {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.recyclerView.setVisibility(View.GONE);
                        viewBinding.deleteResume.setVisibility(View.GONE);
                        dismissLoadingDialog();
                        viewBinding.swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                    //有数据
                    List<RecruitPositionEntity> result = JSONArray.parseArray(data, RecruitPositionEntity.class);
                    // A batch of fewer than 15 rows hides the footer progress bar, and 15 or more
                    // keeps it visible.
                    if (result.size() < 15) {
                        positionListAdapter.setProgressBarVisiable(false);
                    } else {
                        positionListAdapter.setProgressBarVisiable(true);
                    }
                    // Page 1 becomes the whole list, and its size decides whether the list or the
                    // empty layout is shown.
                    if (currentPage == 1) {
                        listPositionEntity = result;
                        if (listPositionEntity.size() == 0) {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                            viewBinding.recyclerView.setVisibility(View.GONE);
                            viewBinding.deleteResume.setVisibility(View.GONE);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                            viewBinding.deleteResume.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty later page winds the counter back, so the next bottom scroll
                        // asks for the same page again.
                        if (result.size() == 0) {
                            MyResumeListActivity.this.currentPage--;
                        }
                        listPositionEntity.addAll(result);
                    }
                    // The list is passed again because a page-1 response put a new list object in
                    // the field.
                    positionListAdapter.setList(listPositionEntity);
                    positionListAdapter.notifyDataSetChanged();
                }
                // The loading dialog and refresh spinner are cleared for every code. The early
                // return on empty data clears them before returning.
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * A new click listener is set on every 6005 or 200 response, capturing the flag from the
     * latest one. Until then this method sets no listener on the layout.
     */
    private void onclickManagerResume(boolean isSubmitResume) {
        viewBinding.layoutManagerResume.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/ManagerResumeActivity")
                    .withBoolean("isSubmitResume", isSubmitResume)
                    .navigation();
        });
    }

    /**
     * 刷新简历
     */
    private void refreshResume() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/api/recruit/resumepool/refresh", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) {
                    return;
                }
                // The code is checked for emptiness before being compared. Codes other than 200
                // and 6005 show nothing.
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    ToastUtil.show(getApplicationContext(), "刷新成功");
                } else if (!Utils.isEmpty(code) && code.equals("6005")) {
                    // For code 6005 the user is offered a jump to the resume manager. Nothing else
                    // happens unless they confirm.
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(MyResumeListActivity.this);
                    builder.setMessage("请先完成您的简历后再来刷新！");
                    builder.setPositiveButtonClickListener((dialog, which) -> {
                        ARouter.getInstance().build("/activity/ManagerResumeActivity")
                                .navigation();
                    });
                    builder.create().show();
                }
            }
        });
    }

    /**
     * 删除投递记录
     */
    private boolean deleteResumeData() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        String recruitIds = "";
        // Joins the ids of selected rows with commas, e.g. selected ids 7 and 12 give "7,12". A
        // comma goes before every id except the first.
        for (int i = 0; i < listPositionEntity.size(); i++) {
            if (listPositionEntity.get(i).isSelect()) {
                if (!Utils.isEmpty(recruitIds)) {
                    recruitIds = recruitIds + ",";
                }
                recruitIds = recruitIds + listPositionEntity.get(i).getId();
            }
        }
        // With no selection, the user sees a toast and the method returns false, which keeps the
        // caller in modify state.
        if (Utils.isEmpty(recruitIds)) {
            ToastUtil.show(getApplicationContext(), "请选择您要删除的简历");
            return false;
        }
        map.put("recruitIds", recruitIds);
        NetWorkUtils.postRequest(getApplicationContext(), "http://api.example/api/recruit/recruitposition/deleteRecruit", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) {
                    return;
                }
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    ToastUtil.show(getApplicationContext(), "删除成功");
                    // After a successful delete, page 1 is reloaded so the list is replaced rather
                    // than appended to.
                    currentPage = 1;
                    requestResumeListData(currentPage);
                }
            }
        });

        // Returns true as soon as the request is sent, before the server replies. The caller
        // therefore leaves modify state whatever the response turns out to be.
        return true;
    }
}
