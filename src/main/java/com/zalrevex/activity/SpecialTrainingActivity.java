/*
 * Shows a paged list of topics from the college-zone endpoint in a RecyclerView inside a
 * NestedScrollView. initData and pull-to-refresh load page 1, which replaces the list; scrolling
 * to the bottom raises currentPage and loads the next page, which is appended. When a later page
 * fails or comes back empty, currentPage is lowered again, so the next bottom scroll asks for that
 * same page. Tapping a topic that has an id opens its details.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.adapter.SpecialTrainingAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.LayoutListBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高校专区（首页图标 type 7）：专题列表，分页加载
 */
@Route(path = "/activity/SpecialTrainingActivity")
public class SpecialTrainingActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Autowired()
    String title;

    private SpecialTrainingAdapter specialTrainingAdapter;
    /**
     * Last page asked for: initData sets it to 1, the bottom-scroll listener raises it, and failed
     * or empty later pages lower it again.
     */
    private int currentPage;
    /**
     * Also handed to the adapter. Page 1 swaps this reference for the freshly parsed list, and
     * later pages append to it.
     */
    private List<SpecialBean> mlist = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(Utils.getString(title));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        specialTrainingAdapter = new SpecialTrainingAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Ignores taps on positions outside the current list and on entries that have no
                // id.
                if (position < mlist.size() && mlist.get(position) != null && !Utils.isEmpty(mlist.get(position).getId())) {
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("classId", mlist.get(position).getId())
                            .withString("typeView", "专题").navigation();
                }
            }
        });
        viewBinding.recyclerView.setAdapter(specialTrainingAdapter);
        // Reaching the bottom asks for the next page.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // i1 is the new scroll Y; it equals the content height minus the viewport height only
            // when the view is scrolled fully to the bottom.
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                currentPage++;
                requestData(currentPage);
            }
        });
        // The first response dismisses this dialog.
        showLoadingDialog();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then reloads from page 1.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        currentPage = 1;
        requestData(1);
    }

    private void requestData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", page + "");
        // The phone and user id are sent only when logged in; otherwise only the page number goes
        // out.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequestDataList(getApplicationContext(), "http://api.example/app-api/course/collegezone/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                // A failed first page shows the empty-list view; a failed later page undoes the
                // increment, so the same page is asked for again.
                if (page == 1) {
                    showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                } else {
                    currentPage--;
                }
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                // Stops both the pull spinner and the loading dialog whatever the result code.
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    List<SpecialBean> list = JSONArray.parseArray(data, SpecialBean.class);
                    // A null parse result is handled as an empty page.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (page == 1) {
                        mlist = list;
                        if (list.size() == 0) {
                            // Passes false here for an empty but successful result, where a failed
                            // first page passes true.
                            showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                        } else {
                            viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (list.size() == 0) {
                            // Nothing new: the next bottom scroll asks for the same page again.
                            currentPage--;
                        }
                        mlist.addAll(list);
                    }
                    // The list is handed over again each time because page 1 replaces mlist with a
                    // new object.
                    specialTrainingAdapter.setMlist(mlist);
                    specialTrainingAdapter.notifyDataSetChanged();
                } else if (page == 1) {
                    showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                } else {
                    currentPage--;
                }
            }
        });
    }
}
