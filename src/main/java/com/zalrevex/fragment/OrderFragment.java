/*
 * Shows the user's orders for one view type as a paged list with pull-to-refresh, next-page
 * loading when scrolled to the bottom, and delete, cancel and open-details actions on each row.
 * initView reads the type from the arguments and wires the list, adapter callbacks and scroll
 * listener. Refresh, initData and a RESULT_OK return from the detail screen all restart at page 1.
 * loadData fetches one page and either replaces or extends mList, which the adapter is then given.
 * currPage is raised before a next-page request and lowered again when that page fails or comes
 * back empty. deleteOrder removes a row from mList only after the server answers "200".
 */
package com.zalrevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.OrderAdapter;
import com.zalrevex.bean.BaseRecordsEntity;
import com.zalrevex.bean.OrderEntity;
import com.zalrevex.databinding.FragmentRecyclerviewBinding;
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

/**
 *  订单列表界面
 */
public class OrderFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * View type from the fragment arguments. loadData maps it to the request's status value, and
     * the adapter also receives it.
     */
    private String typeView;
    private OrderAdapter orderAdapter;
    /**
     * Rows behind the adapter. A page-1 load replaces it, while later pages are appended to it.
     */
    List<OrderEntity> mList = new ArrayList<>();
    /**
     * Last page requested, starting at 1. It is moved forward before a next-page request and back
     * when that page fails or returns no rows.
     */
    private int currPage = 1;

    /**
     * Argument key under which the creator passes one of the TYPE_VIEW_ values below.
     */
    public static final String KEY_TYPEVIEW = "界面类型";
    /**
     * 待支付
     */
    public static final String TYPE_VIEW_PAYING = "待支付";
    /**
     * 交易关闭
     */
    public static final String TYPE_VIEW_CLOSE = "交易关闭";
    /**
     * 已完成
     */
    public static final String TYPE_VIEW_FINISHED = "已完成";

    @Override
    protected void initView() {
        // Without arguments typeView stays null, and loadData then falls through to status "2".
        if (getArguments() != null){
            typeView = getArguments().getString(KEY_TYPEVIEW, "");
        }

        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        viewBinding.recyclerViewCourse.setBackgroundColor(getResources().getColor(R.color.color_f4));

        // Each row callback looks up mList by the adapter position it gets, so mList and the
        // adapter's list must stay in the same order.
        orderAdapter = new OrderAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onDeleteOrderClick(int position) {
                if (mList == null || mList.get(position) == null){
                    return;
                }

                // Delete and cancel both go to deleteOrder. The flag only picks which success
                // toast is shown.
                deleteOrder(true, mList.get(position).getId(), position);
            }

            @Override
            public void onCancleOrderClick(int position) {
                if (mList == null || mList.get(position) == null){
                    return;
                }

                deleteOrder(false, mList.get(position).getId(), position);
            }

            @Override
            public void onClick(int position) {

            }

            @Override
            public void onRightNowOrderClick(int position) {
                if (mList == null || mList.get(position) == null){
                    return;
                }

                OrderEntity orderEntity = mList.get(position);

                // Opens the detail screen with this order's fields as string extras. Request code
                // 1012 is the one onActivityResult checks before reloading the list.
                ARouter.getInstance()
                        .build("/activity/OrderDetailsActivity")
                        .withString("rName", orderEntity.getRname())
                        .withString("totalPrice", orderEntity.getTotalPrice())
                        .withString("discountPrice", orderEntity.getDiscountPrice())
                        .withString("payPrice", orderEntity.getPayPrice())
                        .withString("orderNum", orderEntity.getOrderNum())
                        .withString("orderType", orderEntity.getOrderType())
                        .navigation(getActivity(), 1012);
            }

        });

        // The type is set before the adapter is attached, so the adapter already has it when the
        // first rows are bound.
        orderAdapter.setTypeView(typeView);

        viewBinding.recyclerViewCourse.setAdapter(orderAdapter);

        // The list sits inside a NestedScrollView, so reaching the end is detected here. It is
        // true when scrollY equals the child's height minus the viewport height, the largest
        // possible offset.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 滑到底部时加载下一页
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                if (orderAdapter != null){
                    orderAdapter.setProgressBarVisiable(true);
                }

                // The page number is raised before the request. loadData's failure paths lower it
                // again so the same page is requested next time.
                currPage += 1;
                loadData(currPage);
            }
        });

        //显示加载框
        showLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the detail screen opened with request code 1012 reloads the list from
        // page 1.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK){
            initData();
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner when refresh is triggered from code as well. loadData's response
        // handler turns it off.
        viewBinding.swipeCourse.setRefreshing(true);
        initData();
    }

    /**
     * 加载列表
     */
    @Override
    protected void initData() {
        // Resetting to 1 makes loadData replace mList instead of appending to it.
        currPage = 1;
        loadData(currPage);
    }

    private void loadData(int page){
        Map<String, String> map = new HashMap<>();
        // Page number is sent as a string, for example "3" for the third page.
        map.put("currPage", page + "");

        // TYPE_VIEW_PAYING sends "0" and TYPE_VIEW_FINISHED sends "1". Any other value, including
        // TYPE_VIEW_CLOSE, sends "2".
        if (Utils.getString(typeView).equals(TYPE_VIEW_PAYING)){
            map.put("status", "0");
        }else if (Utils.getString(typeView).equals(TYPE_VIEW_FINISHED)){
            map.put("status", "1");
        }else {
            map.put("status", "2");
        }

        NetWorkUtils.getRequest(getContext(), "http://api.example/app-api/mine/userorder/list", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                // The response may arrive after the host activity is gone, so nothing touches the
                // views in that case.
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                dismissLoadingDialog();
                viewBinding.swipeCourse.setRefreshing(false);

                if (Utils.getString(code).equals("200")) {

                    // The body is parsed into a wrapper, and its records are parsed again as
                    // OrderEntity rows below.
                    BaseRecordsEntity response = JSONArray.parseObject(data, BaseRecordsEntity.class);
                    if (response == null){
                        //没有加载到数据
                        showNullListView(false,
                                viewBinding.swipeCourse,
                                viewBinding.recyclerViewCourse,
                                viewBinding.layoutNoData.noDataLayout,
                                viewBinding.layoutNoData.tvNodata,
                                viewBinding.layoutNoData.iconNodata);
                        return;
                    }

                    List<OrderEntity> courseEntityList = JSONArray.parseArray(response.getRecords(), OrderEntity.class);
                    // A null record list is treated like an empty page, so the size checks below
                    // work the same way.
                    if (courseEntityList == null){
                        courseEntityList = new ArrayList<>();
                    }

                    // Fewer than 15 rows is read as the last page, so the footer progress bar is
                    // hidden. Exactly 15 rows keeps it shown for another page.
                    if (courseEntityList.size() < 15) {
                        orderAdapter.setProgressBarVisiable(false);
                    } else {
                        orderAdapter.setProgressBarVisiable(true);
                    }

                    // Page 1 decides between the no-data view and the list. The list is shown
                    // whenever at least one row came back.
                    if (page == 1) {
                        if (courseEntityList.size() == 0) {
                            //没有加载到数据
                            showNullListView(false,
                                    viewBinding.swipeCourse,
                                    viewBinding.recyclerViewCourse,
                                    viewBinding.layoutNoData.noDataLayout,
                                    viewBinding.layoutNoData.tvNodata,
                                    viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                        }

                        // The list is replaced rather than appended, so a refresh drops any rows
                        // loaded from earlier pages.
                        mList = courseEntityList;

                    } else {
                        if (courseEntityList.size() == 0) {
                            // An empty later page lowers the counter again. For example, an empty
                            // page 4 sets currPage back to 3, so the next scroll asks for page 4
                            // again.
                            currPage--;
                        }
                        mList.addAll(courseEntityList);
                    }

                    // The adapter is handed the current mList again because page 1 swapped in a
                    // new list object.
                    orderAdapter.setmList(mList);
                    orderAdapter.notifyDataSetChanged();

                } else if (page > 1) {
                    // 加载下一页失败时回退页码，保留已加载的列表
                    currPage--;
                    // A failed next-page request keeps the rows already shown and only hides the
                    // footer progress bar.
                    orderAdapter.setProgressBarVisiable(false);
                } else {
                    //没有加载到数据
                    showNullListView(true,
                            viewBinding.swipeCourse,
                            viewBinding.recyclerViewCourse,
                            viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata,
                            viewBinding.layoutNoData.iconNodata);
                }
            }

            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);

                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                // After the shared re-login handling in super, the host activity is closed.
                getActivity().finish();
            }

            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                // Same rollback as in onResponse. For example, a failed page 3 puts currPage back
                // to 2, and only a failed page 1 shows the error view.
                if (page > 1) {
                    // 加载下一页失败时回退页码，保留已加载的列表
                    currPage--;
                    orderAdapter.setProgressBarVisiable(false);
                    return;
                }

                //没有加载到数据
                showNullListView(true,
                        viewBinding.swipeCourse,
                        viewBinding.recyclerViewCourse,
                        viewBinding.layoutNoData.noDataLayout,
                        viewBinding.layoutNoData.tvNodata,
                        viewBinding.layoutNoData.iconNodata);
            }

        });
    }

    /**
     * isDelete only chooses the toast text, and position is the row removed from mList once the
     * server succeeds.
     */
    private void deleteOrder(boolean isDelete, String id, int position){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        NetWorkUtils.getResultString(getContext(), "http://api.example/app-api/mine/userorder/delete", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String msg) {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                // Any code other than "200" leaves the list as it is, with no message shown.
                if (!Utils.getString(code).equals("200")) {
                    return;
                }

                if (isDelete){
                    ToastUtil.show(getContext(), "订单删除成功");
                }else {
                    ToastUtil.show(getContext(), "订单取消成功");
                }

                // The size check keeps a position beyond the list's end from being removed.
                if (mList != null && mList.size() > position) {
                    mList.remove(position);
                }

                // Removing the last remaining row switches to the no-data view.
                if (mList.size() == 0){
                    //没有加载到数据
                    showNullListView(false,
                            viewBinding.swipeCourse,
                            viewBinding.recyclerViewCourse,
                            viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata,
                            viewBinding.layoutNoData.iconNodata);
                }

                // The adapter is refreshed as a whole after the removal, because no single-row
                // notification is sent.
                orderAdapter.notifyDataSetChanged();

            }

            @Override
            public void onReLogin(Context context) {
                // Same handling as in loadData: super runs first, then the host activity is closed
                // if it is still alive.
                super.onReLogin(context);

                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                getActivity().finish();
            }

        });

    }
}
