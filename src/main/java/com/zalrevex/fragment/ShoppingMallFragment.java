/*
 * Lists the goods of one category in a two-column staggered grid, paged from a network endpoint.
 * initData and pull-to-refresh load page 1 and replace the list, while scrolling to the bottom of
 * the NestedScrollView requests the next page and appends it. currPage is shared by these paths;
 * it is stepped back when a later page fails or comes back empty, so the next scroll asks for that
 * page again. Tapping an item opens the order screen through ARouter unless it is out of stock.
 */
package com.zalrevex.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.adapter.ShoppingMallAdapter;
import com.zalrevex.bean.BaseRecordsEntity;
import com.zalrevex.bean.GoodsEntity;
import com.zalrevex.databinding.RecyclerviewGridBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallFragment extends BaseFragment<RecyclerviewGridBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private List<GoodsEntity> mlist = new ArrayList<>();
    private ShoppingMallAdapter shoppingMallAdapter;
    private String categoryId;
    /**
     * The page most recently requested; initData resets it to 1.
     */
    private int currPage;



    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // If categoryId is empty, getReadCollectionData returns before any request, so the
            // grid stays empty.
            categoryId = getArguments().getString("categoryId","");
        }
        viewBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shoppingMallAdapter = new ShoppingMallAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // position indexes mlist, the same list handed to the adapter through setMlist, so
                // positions and items line up.
                GoodsEntity goodsEntity = mlist.get(position);
                if(goodsEntity != null && !Utils.isEmpty(goodsEntity.getId())) {
                    // A stock of exactly 0 blocks the order screen with a toast. Otherwise the
                    // entity is passed to the order screen as a Parcelable.
                    if(goodsEntity.getStock() == 0){
                        ToastUtil.show(getContext(),"该商品已售罄，看看其他商品吧");
                        return;
                    }
                    ARouter.getInstance().build("/activity/SubmitShoppingOrderActivity")
                            .withParcelable("goodsEntity", goodsEntity).navigation();
                }
            }
        });
        viewBinding.recyclerView.setAdapter(shoppingMallAdapter);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        /**
         * 		滑动监听
         */
        viewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The bottom is reached when scrollY equals the child's height minus the view's
            // height. For example, a 3000-pixel child in a 1200-pixel view reaches the bottom at
            // scrollY 1800.
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断是否滑到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //加载数据代码
                    if(shoppingMallAdapter != null) {
                        shoppingMallAdapter.setProgressBarVisiable(true);
                    }
                    // The pre-increment updates the field before the call, so from page 1 this
                    // requests page 2.
                    getReadCollectionData(++currPage);
                }
            }
        });
    }// end method



    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }// end method




    @Override
    protected void initData() {
        super.initData();
        // The reset means the next bottom scroll after a refresh asks for page 2.
        currPage = 1;
        getReadCollectionData(1);
    }// end method




    /**
     * The parameter shadows the field. Inside the callbacks, currPage means the page this request
     * asked for, and ShoppingMallFragment.this.currPage means the shared counter.
     */
    private void getReadCollectionData(int currPage){
        if(Utils.isEmpty(categoryId)){
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("categoryId",categoryId);
        String page = currPage + "";
        params.put("currPage",page);

        NetWorkUtils.getRequest(getContext(), "http://api.shop.example/app-api/shop/shopgoods/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Drops the result if the host activity has gone or is finishing, since the views
                // may no longer be shown.
                if(getActivity() == null
                        || getActivity().isFinishing()){
                    return;
                }
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                // Only a failed first page falls through to the full-screen empty view below.
                if(currPage > 1){
                    // Keeps the loaded items and steps the page back so it is asked for again.
                    ShoppingMallFragment.this.currPage--;
                    shoppingMallAdapter.setProgressBarVisiable(false);
                    return;
                }
                showNullListView(true,viewBinding.swipeRefreshLayout,
                        viewBinding.recyclerView,
                        viewBinding.noDataLayout.noDataLayout,
                        viewBinding.noDataLayout.tvNodata,
                        viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String message) {
                if(getActivity() == null
                        || getActivity().isFinishing()){
                    return;
                }

                viewBinding.swipeRefreshLayout.setRefreshing(false);

                // The response code is compared as a string; any value other than "200" shows the
                // empty view with true, the same as a failed first page.
                if(Utils.getString(code).equals("200")){
                    BaseRecordsEntity baseRecordsEntity = JSONObject.parseObject(message, BaseRecordsEntity.class);
                    if(baseRecordsEntity == null){
                        showNullListView(false, viewBinding.swipeRefreshLayout,
                                viewBinding.recyclerView,
                                viewBinding.noDataLayout.noDataLayout,
                                viewBinding.noDataLayout.tvNodata,
                                viewBinding.noDataLayout.iconNodata);
                        return;
                    }
                    // getRecords holds a JSON array string. A null parse result is replaced with
                    // an empty list so the size checks below are well defined.
                    List<GoodsEntity> tempList = JSONArray.parseArray(baseRecordsEntity.getRecords(), GoodsEntity.class);
                    if(tempList == null){
                        tempList = new ArrayList<>();
                    }
                    // 是否有更多数据
                    if(tempList.size() < 15){
                        // Fewer than 15 items is taken as the last page. For example, 9 items hide
                        // the footer spinner, while exactly 15 keep it shown for another load.
                        shoppingMallAdapter.setProgressBarVisiable(false);
                    }else {
                        shoppingMallAdapter.setProgressBarVisiable(true);
                    }

                    if(currPage == 1){//第一页数据
                        if(tempList.size() == 0){
                            showNullListView(false, viewBinding.swipeRefreshLayout,
                                    viewBinding.recyclerView,
                                    viewBinding.noDataLayout.noDataLayout,
                                    viewBinding.noDataLayout.tvNodata,
                                    viewBinding.noDataLayout.iconNodata);
                        }else {
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                            viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                        }
                        // The page-1 list becomes the new mlist, and later pages append to it.
                        mlist = tempList;
                    }else {
                        if(tempList.size() == 0){//加载更多无数据
                            // An empty later page leaves the items as they are and steps the
                            // counter back, so the next bottom scroll asks for the same page
                            // number again.
                            ShoppingMallFragment.this.currPage--;
                        }
                        mlist.addAll(tempList);
                    }
                    // Handing over mlist again is needed after page 1, because mlist was replaced
                    // by a new list object there.
                    shoppingMallAdapter.setMlist(mlist);
                    shoppingMallAdapter.notifyDataSetChanged();
                }else {
                    showNullListView(true,viewBinding.swipeRefreshLayout,
                            viewBinding.recyclerView,
                            viewBinding.noDataLayout.noDataLayout,
                            viewBinding.noDataLayout.tvNodata,
                            viewBinding.noDataLayout.iconNodata);
                }
            }
        });
    }//end method
}
