/*
 * Lists the user's coupons, either unused or used depending on a boolean fragment argument, with
 * pull-to-refresh and loading of more pages when scrolled to the bottom. initData and onRefresh
 * restart at page 1, and the scroll listener asks for the next page by incrementing currentPage
 * first. Each response appends its page to mlist, which the adapter displays, and page 1 clears it
 * first. A failed later page, or an empty one that comes back without error, moves currentPage
 * back, so the next scroll asks for the same page again.
 */
package com.zalrevex.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.CouponAdapter2;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.databinding.FragmentRecyclerviewBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券列表
 */
public class CouponFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key read in initView; when it is absent, unused coupons are listed.
     */
    public static final String KEY_ISUSED_COUPON = "是否是已使用优惠券";
    /**
     * Holds every page loaded so far; the adapter is given this same list after each response.
     */
    private final List<CouponEntity> mlist = new ArrayList<>();
    private boolean isUsedCoupon;
    private CouponAdapter2 couponAdapter;
    /**
     * Last page requested: set to 1 by initData, raised on each bottom scroll, and lowered when a
     * later page fails or comes back empty.
     */
    private int currentPage;

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            isUsedCoupon = getArguments().getBoolean(KEY_ISUSED_COUPON, false);
        }
        viewBinding.swipeCourse.setBackgroundColor(getResources().getColor(R.color.color_f4));
        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // Built after the flag is read, because the adapter takes the used/unused flag in its
        // constructor.
        couponAdapter = new CouponAdapter2(getContext(), isUsedCoupon);
        viewBinding.recyclerViewCourse.setAdapter(couponAdapter);
        viewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            //滑动到底部加载更多数据
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached only when scrollY exactly equals the content height minus the
                // viewport height. For example, 3000 minus 1200 means scrollY must be 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (couponAdapter != null) {
                        couponAdapter.setProgressBarVisiable(true);
                    }
                    // The pre-increment updates the field before the request, so with currentPage
                    // 1 this asks for page 2.
                    requestCouponListData(++currentPage);
                }
            }
        });
        viewBinding.swipeCourse.setOnRefreshListener(this);
        // Dismissed in onResponse once a response arrives.
        showLoadingDialog();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        viewBinding.swipeCourse.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingDialog();
        // Resets paging so the next bottom scroll asks for page 2.
        currentPage = 1;
        requestCouponListData(1);
    }

    /**
     * 获取优惠券列表，status 0为未使用，2为已使用
     */
    private void requestCouponListData(int page) {
        Map<String, String> map = new HashMap<>();
        if (isUsedCoupon) {
            map.put("status", "2");
        } else {
            map.put("status", "0");
        }
        // The page number is sent as a string under "currPage".
        map.put("currPage", page + "");
        NetWorkUtils.getRecordsList(getContext(), "http://api.example/app-api/coupon/couponuser/list", map, new NetWorkCallback() {
            //接口请求错误
            @Override
            public void onRequestError() {
                // The callback can arrive after the activity is gone; UI work is skipped then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Only pages after the first are rolled back, so a failed page 3 leaves
                // currentPage at 2 and the next scroll retries 3.
                if (page > 1) {
                    currentPage--;
                }
                showNullListView(true, false, viewBinding.swipeCourse,
                        viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The loading dialog is dismissed on a response as well as on the error path.
                dismissLoadingDialog();
                //状态码返回200，请求成功
                if (Utils.getString(code).equals("200")) {
                    // A null parse result becomes an empty list, so the size checks below are
                    // safe.
                    List<CouponEntity> list = JSONArray.parseArray(data, CouponEntity.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The bottom spinner stays only when this page holds 15 or more items. 15
                    // shows it and 14 hides it.
                    couponAdapter.setProgressBarVisiable(list.size() >= 15 ? true : false);
                    // Page 1 replaces the contents: the empty state comes from its size, and mlist
                    // is cleared before the append below.
                    if (page == 1) {
                        showNullListView(false, list.size() == 0, viewBinding.swipeCourse,
                                viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        mlist.clear();
                    } else if (list.size() == 0) {
                        // An empty later page undoes the increment, so the next scroll asks for
                        // the same page again.
                        currentPage--;
                    }
                    mlist.addAll(list);
                    couponAdapter.setMlist(mlist);
                    couponAdapter.notifyDataSetChanged();
                } else {

                    // A non-200 code is handed to showNullListView the same way as a network
                    // error.
                    showNullListView(true, false, viewBinding.swipeCourse,
                            viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }
}
