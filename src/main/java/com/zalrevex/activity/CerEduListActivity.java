/*
 * Lists certification education courses one page at a time. initData and swipe refresh load page
 * 1, and scrolling the nested scroll view to its exact bottom requests the next page. currentPage
 * is shared by the scroll listener and the network callbacks. It goes down again when a later page
 * fails or comes back empty, so the next scroll asks for the same page. mlist holds the rows on
 * screen; it is handed to the adapter after each response, and the click handler reads it by
 * position.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.adapter.CerEduAdapter;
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
 * 认证教育
 */

public class CerEduListActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    String title;
    private CerEduAdapter cerEduAdapter;

    /**
     * Number of the last page requested; initData resets it to 1.
     */
    private int currentPage;
    /**
     * Replaced by the parsed list for page 1 and extended for later pages.
     */
    private List<SpecialBean> mlist = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.titleBar.setTitle(Utils.getString(title));
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // Matches only when the scroll offset equals the content height minus the viewport
            // height. For example, content of 2000 and a viewport of 800 trigger at offset 1200.
            // Each time this matches, the page number goes up and another request is sent.
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                currentPage++;
                cerEduAdapter.setProgressBarVisiable(true);
                requestData(currentPage);
            }
        });
        cerEduAdapter = new CerEduAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Rows without an id do not open the detail screen.
                if (!Utils.isEmpty(mlist.get(position).getId())) {
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("classId", mlist.get(position).getId())
                            .withString("typeView", "认证教育").navigation();
                }

            }
        });
        viewBinding.recyclerView.setAdapter(cerEduAdapter);
        showLoadingDialog();

    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Resets paging, so the first scroll after a refresh asks for page 2.
        currentPage = 1;
        requestData(1);

    }


    private void requestData(int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text under "currPage".
        params.put("currPage", page + "");
        NetWorkUtils.getRequestDataList(getApplicationContext(), "http://api.example/app-api/course/certificationeducation/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                // A failed later page undoes the increment and keeps the rows already shown; only
                // a page 1 failure shows the error state.
                if (page > 1) {
                    currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                viewBinding.swipeRefreshLayout.setRefreshing(false);

                dismissLoadingDialog();
                String code200 = Utils.getString(code);
                if (code200.equals("200")) {

                    // The data is parsed as a JSON array, and a null result is treated as an empty
                    // page.
                    List<SpecialBean> list = JSONArray.parseArray(data, SpecialBean.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A page of 15 or more rows may have more after it, so the footer progress
                    // stays visible; for example, 15 rows keep it and 7 rows hide it.
                    cerEduAdapter.setProgressBarVisiable(list.size() >= 15);
                    if (page == 1) {
                        // Page 1 replaces the whole list, which drops rows loaded before a
                        // refresh.
                        mlist = list;
                        if (list.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                        } else {
                            viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (list.size() == 0) {
                            // An empty later page undoes the increment, so the next bottom scroll
                            // asks for the same page again.
                            currentPage--;
                        }
                        mlist.addAll(list);
                    }
                    // The adapter gets the current list and then redraws all its rows.
                    cerEduAdapter.setSpecialBeanList(mlist);
                    cerEduAdapter.notifyDataSetChanged();
                } else {
                    // Any code other than "200", on any page, shows the error state.
                    showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);

                }
            }
        });
    }


}
