/*
 * Paged list of the user's points-exchange orders. initData loads page 1 and replaces mlist;
 * pull-to-refresh and a confirmed receipt both call it. Scrolling to the bottom of the
 * NestedScrollView asks for the next page and appends it. currentPage is bumped before each
 * next-page request and rolled back when that page fails or comes back empty. The inner adapter
 * reads mlist directly and adds one footer row after the orders. A row with status 1 offers
 * confirm-receipt, which sends the order id after a dialog and reloads from page 1.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.BassRecyclerAdapter;
import com.zalrevex.bean.BaseRecordsEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemShoppingmallOrderBinding;
import com.zalrevex.databinding.LayoutListBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城 - 我的兑换订单。status：0 待发货，1 已发货（可确认收货），2 已完成
 */
@Route(path = "/activity/ShoppingMallOrderActivity")
public class ShoppingMallOrderActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reads mlist of the enclosing activity directly, so changes to the list need only a
     * notifyDataSetChanged.
     */
    private ShoppingMallOrderAdapter orderAdapter;
    /**
     * Last page number requested; reset to 1 by initData.
     */
    private int currentPage;
    /**
     * Rows shown by the adapter; page 1 replaces this list, later pages append to it.
     */
    private List<JSONObject> mlist = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.personal_my_order));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        orderAdapter = new ShoppingMallOrderAdapter(getApplicationContext());
        viewBinding.recyclerView.setAdapter(orderAdapter);
        // Fires when the scroll offset i1 equals child height minus view height, i.e. at the
        // bottom; e.g. 3000 px of content in a 1000 px view fires at offset 2000.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                // Shows the footer spinner while the next page loads.
                orderAdapter.setProgressBarVisiable(true);
                requestData(++currentPage);
            }
        });
        // Shown once here; onResponse dismisses it for any answer.
        showLoadingDialog();
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        // A refresh is a full reload from page 1.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Resets paging so the next bottom scroll asks for page 2.
        currentPage = 1;
        requestData(1);
    }

    private void requestData(int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as a string under currPage.
        params.put("currPage", page + "");
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.shop.example/app-api/shop/shoporder/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                // A failed later page only undoes the page bump and hides the footer spinner; the
                // rows already shown stay.
                if (page > 1) {
                    currentPage--;
                    orderAdapter.setProgressBarVisiable(false);
                    return;
                }
                // A failed first page hands the views to showNullListView with true, the same flag
                // used for a non-200 code below.
                showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                // Stops the pull-to-refresh spinner and the dialog for any answer, including a
                // non-200 one.
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                if (!Utils.getString(code).equals("200")) {
                    showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                    return;
                }
                // The rows sit in the records field of a paged object; a missing object or records
                // value ends as an empty list.
                BaseRecordsEntity baseRecordsEntity = JSONObject.parseObject(data, BaseRecordsEntity.class);
                List<JSONObject> list = null;
                if (baseRecordsEntity != null) {
                    list = JSONArray.parseArray(baseRecordsEntity.getRecords(), JSONObject.class);
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // 15 or more rows keep the footer spinner, hinting that more may follow; e.g. 15
                // rows show it, 7 hide it.
                orderAdapter.setProgressBarVisiable(list.size() >= 15);
                if (page == 1) {
                    // Page 1 replaces the list object that the adapter reads.
                    mlist = list;
                    if (list.size() == 0) {
                        showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                    } else {
                        viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (list.size() == 0) {
                        // An empty later page rolls back the bump, so the next bottom scroll asks
                        // for the same page again.
                        currentPage--;
                    }
                    mlist.addAll(list);
                }
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(String id) {
        Map<String, String> params = new HashMap<>();
        // The order is named by its id, sent as a request parameter.
        params.put("id", Utils.getString(id));
        showLoadingDialog();
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.shop.example/app-api/shop/shoporder/confirmReceipt", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Only a 200 code reloads; initData starts again at page 1 so the order's new
                // status is fetched.
                if (Utils.getString(code).equals("200")) {
                    ToastUtil.show(getApplicationContext(), "已确认收货");
                    initData();
                }
            }
        });
    }

    /**
     * The exchange orders (JSON rows: id, orderNum, createTime, imgUrl, goodsName, price, num,
     * status), followed by the load-more footer.
     */
    private class ShoppingMallOrderAdapter extends BassRecyclerAdapter {

        ShoppingMallOrderAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The slot right after the last order, index mlist.size(), is the footer (type 0);
            // every other position is an order row (type 1). E.g. with 3 orders, position 3 is the
            // footer.
            return position == mlist.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                // The footer holder type comes from BassRecyclerAdapter.
                return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new ViewHolder(ItemShoppingmallOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Footer holders stop after the base call; only order rows are filled below.
            if (!(holder instanceof ViewHolder)) {
                return;
            }
            ItemShoppingmallOrderBinding binding = ((ViewHolder) holder).binding;
            JSONObject item = mlist.get(position);
            if (item == null) {
                return;
            }
            binding.orderNum.setText(String.format(mContext.getString(R.string.place_ordernum), Utils.getString(item.getString("orderNum"))));
            binding.orderTime.setText(Utils.getString(item.getString("createTime")));
            GlideLoadUtils.loadPlaceHolder(mContext, item.getString("imgUrl"), binding.cover, R.mipmap.place_huise);
            binding.nameGoods.setText(Utils.getString(item.getString("goodsName")));
            // getIntValue turns a missing price or num into 0.
            int price = item.getIntValue("price");
            int num = item.getIntValue("num");
            binding.integralCount.setText(String.format(mContext.getString(R.string.place_integral_count), "" + price));
            binding.bugCount.setText("x" + num);
            // The total is price times num, e.g. price 200 and num 3 show 600.
            binding.mailCount.setText("合计：" + String.format(mContext.getString(R.string.place_integral_count), "" + price * num));
            // status picks the badge: 0 shows pending shipment, 1 shows the confirm button, any
            // other value shows completed.
            int status = item.getIntValue("status");
            if (status == 0) {
                binding.waittingSendGoods.setVisibility(View.VISIBLE);
                binding.waittingSendGoods.setText("待发货");
                binding.confirmGetGoods.setVisibility(View.GONE);
            } else if (status == 1) {
                binding.waittingSendGoods.setVisibility(View.GONE);
                binding.confirmGetGoods.setVisibility(View.VISIBLE);
                // Set again on each bind, so the captured item and id are those of the order bound
                // here.
                binding.confirmGetGoods.setOnClickListener(v -> {
                    MyAlertDialog myAlertDialog = new MyAlertDialog(ShoppingMallOrderActivity.this, new MyDialogCallback() {
                        @Override
                        public void onPositiveClick(MyAlertDialog alertDialog) {
                            super.onPositiveClick(alertDialog);
                            confirmReceipt(item.getString("id"));
                        }
                    });
                    myAlertDialog.setMsg("确认已收到商品吗？");
                    myAlertDialog.show();
                });
            } else {
                binding.waittingSendGoods.setVisibility(View.VISIBLE);
                binding.waittingSendGoods.setText("已完成");
                binding.confirmGetGoods.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // No orders means no items at all, footer included; otherwise there is one extra slot
            // for the footer, e.g. 4 orders give 5.
            return mlist == null || mlist.size() == 0 ? 0 : mlist.size() + 1;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Item views are reached through this binding rather than findViewById.
             */
            ItemShoppingmallOrderBinding binding;

            ViewHolder(ItemShoppingmallOrderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
