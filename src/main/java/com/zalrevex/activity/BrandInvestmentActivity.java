/*
 * Shows one unpaged list of brand investment records fetched from a single endpoint. Each
 * successful response builds a fresh adapter, so a swipe refresh replaces the rows rather than
 * adding to them. Tapping a row opens a detail screen for a result, and an OK result from that
 * screen runs the same fetch again.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.adapter.BrandInvestmentAdapter;
import com.zalrevex.bean.BrandInvestmentListEntity;
import com.zalrevex.databinding.LayoutListBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.HashMap;

/**
 * 品牌招商
 */

public class BrandInvestmentActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled from the "title" intent extra and shown as the title bar text.
     */
    String title;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(Utils.getString(title));
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The loading dialog is dismissed in onResponse or onRequestError.
        showLoadingDialog();

    }


    /**
     * Turns the spinner on before fetching; onResponse turns it off again.
     */
    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    /**
     * Sends an empty parameter map and has no page number, so every call fetches and displays the
     * whole list again.
     */
    @Override
    protected void initData() {
        super.initData();


        HashMap<String, String> params = new HashMap<>();
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/attractinvestment/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // The callback can arrive after the screen has closed, so the views are left alone
                // in that case.
                if (isFinishing()) return;
                // true marks a failed request; the empty-list case below passes false to the same
                // helper.
                showNullListView(true,viewBinding.swipeRefreshLayout,viewBinding.recyclerView,viewBinding.noDataLayout.noDataLayout,viewBinding.noDataLayout.tvNodata,viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                String code200 = Utils.getString(code);
                // The code is compared as text, so only the exact string "200" fills the list; any
                // other code leaves the current rows in place with the spinner already stopped.
                if (code200.equals("200")) {
                    BrandInvestmentListEntity listEntity = JSONObject.parseObject(data, BrandInvestmentListEntity.class);
                    // A null entity, null records or zero records all show the empty state and
                    // skip building an adapter.
                    if (listEntity == null || listEntity.getRecords() == null || listEntity.getRecords().size() == 0) {
                        showNullListView(false,viewBinding.swipeRefreshLayout,viewBinding.recyclerView,viewBinding.noDataLayout.noDataLayout,viewBinding.noDataLayout.tvNodata,viewBinding.noDataLayout.iconNodata);
                        return;
                    }
                    BrandInvestmentAdapter adapter = new BrandInvestmentAdapter(getApplicationContext(), listEntity.getRecords(), new OnClickCallBack() {
                        @Override
                        public void onClick(int position) {
                            // Passes the tapped record's id under "courseId" and uses request code
                            // 1010, which onActivityResult checks before reloading. The records
                            // come from the response that built this adapter.
                            ARouter.getInstance().build("/activity/BrandInvestmentDetailsActivity")
                                    .withString("typeView","项目招商详情")
                                    .withString("courseId",listEntity.getRecords().get(position).getId())
                                    .navigation(BrandInvestmentActivity.this, 1010);
                        }
                    });
                    viewBinding.recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only an OK result for request 1010 reloads the list; a cancelled detail screen leaves
        // the rows unchanged.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            initData();
        }

    }
}
