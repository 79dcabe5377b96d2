/*
 * Shows a paged list of companies fetched from the server, with pull-to-refresh and a load-more
 * that fires when the nested scroll view reaches its bottom. currentPage holds the last requested
 * page, and loadData sends it as "currPage". Page 1 replaces companyBeanList and later pages
 * append to it; the whole list is then handed to the adapter. A failed later page, or an empty
 * one, steps currentPage back so the next bottom scroll asks for that page again. Tapping a row
 * opens the enterprise detail route with that company's id.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.EnterpriseAdapter;
import com.zalrevex.bean.CompanyEntity;
import com.zalrevex.databinding.ActivityEnterpriselistBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：企业列表
 */
public class EnterpriseListActivity extends BaseViewBindingActivity<ActivityEnterpriselistBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * Starts at 1, is raised before each load-more request and is reset to 1 by a refresh.
     */
    private int currentPage = 1;
    /**
     * The adapter is always given this same list, so its order is what the click handler indexes
     * into.
     */
    private List<CompanyEntity> companyBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        showLoadingDialog();
        // 缺省页显示
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.company_placeholder);
        viewBinding.layoutNoData.tvNodata.setText("暂无数据，看看其他");

        viewBinding.myTitleBar.setTitle(getResources().getString(R.string.title_enterprise_list));
        viewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only when scrollY is exactly at the bottom; with content 3000 px tall and a
            // 1200 px viewport, that is scrollY 1800.
            if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                // 滑动到最底部
                viewBinding.recyclerView.setNestedScrollingEnabled(false);
                viewBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.recyclerView.setNestedScrollingEnabled(true);
                    }
                }, 1000);
                // The page is advanced before the request is sent; loadData undoes this when the
                // page fails or comes back empty.
                currentPage++;
                if(enterpriseAdapter != null) {
                    enterpriseAdapter.setProgressBarVisiable(true);
                }
                loadData(currentPage);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The adapter position is used as an index into companyBeanList, so the two must stay in
        // step.
        enterpriseAdapter = new EnterpriseAdapter(getApplicationContext(), position -> ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id",companyBeanList.get(position).getId()).navigation());
        viewBinding.recyclerView.setAdapter(enterpriseAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadData(currentPage);
    }

    private void loadData(final int page){
        Map<String, String> params  = new HashMap<>();
        params.put("currPage",""+page);
        NetWorkUtils.getNewVersion(getApplicationContext(),"http://a.homeedu.example/edu-api/recruit/company/companyList", params,new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if(isFinishing()){
                    return;
                }
                // A rollback happens only for a later page that is still the latest one requested,
                // so a stale failure cannot lower a counter that a refresh has already reset to 1.
                if(page > 1 && page == currentPage){
                    currentPage --;
                }
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String result) {
                if(isFinishing()){
                    return;
                }
                List<CompanyEntity> list= JSONObject.parseArray(result,CompanyEntity.class);
                //小于15,不再加载
                if(list.size() < 15){
                    enterpriseAdapter.setProgressBarVisiable(false);
                }else{
                    enterpriseAdapter.setProgressBarVisiable(true);
                }
                // A first page replaces the list and chooses between the placeholder and the list;
                // for example, 0 items shows the placeholder.
                if(page == 1){
                    companyBeanList = list;
                    if(list.size() == 0){
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.recyclerView.setVisibility(View.GONE);
                    }else{
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(list.size() == 0){
                        // An empty later page moves the counter back, so the next bottom scroll
                        // asks for the same page again.
                        currentPage --;
                    }
                    companyBeanList.addAll(list);
                }
                enterpriseAdapter.setList(companyBeanList);
                enterpriseAdapter.notifyDataSetChanged();

                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        // Resetting to page 1 makes the response replace the list rather than append to it.
        currentPage = 1;
        loadData(currentPage);
    }
}
