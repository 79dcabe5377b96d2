/*
 * Shows the user's coupons in a popup and reports the one picked. The constructor builds the view
 * and at once requests up to 100 records with status 0. The reply either fills the RecyclerView
 * through CouponAdapter or swaps in a placeholder through showNullView. Tapping a coupon forwards
 * it to the caller's callback and dismisses the popup. showAtLocation dims the host activity's
 * window and dismiss restores it, so the two share that window's alpha.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.CouponAdapter;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.databinding.PopwindowCouponBinding;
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
 * Description: 优惠券选择弹窗
 */
public class CouponPopWindow extends PopupWindow {
    /**
     * Host activity whose window is dimmed and restored; its finishing state guards each view
     * update made from the network callback.
     */
    private final Activity mActivity;

    public CouponPopWindow(Activity context,
                           float price, String orderType,
                           OnClickCallBack onClickCallBack) {
        super(context);
        this.mActivity = context;
        PopwindowCouponBinding binding = PopwindowCouponBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(800);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Widget_AppCompat_ListPopupWindow);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);
        binding.closeIcon.setOnClickListener(view -> {
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        Map<String, String> map = new HashMap<>();
        map.put("status", "0");
        map.put("currPage", "1");
        map.put("limit", "100");
        // A single request for page 1 with limit 100, so at most 100 coupons are shown and no
        // further pages are loaded.
        NetWorkUtils.getRecordsList(context, "http://api.example/app-api/coupon/couponuser/list", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                showNullView(true, false, binding);
            }

            @Override
            public void onResponse(String code, String json) {
                // The reply can arrive after the activity has begun finishing, and then the view
                // is left untouched.
                if (mActivity != null && !mActivity.isFinishing()) {
                    // Any code other than "200" is treated like a failed request and shows the
                    // network-error placeholder.
                    if (Utils.getString(code).equals("200")) {
                        List<CouponEntity> list = JSONArray.parseArray(json, CouponEntity.class);
                        // A null parse result becomes an empty list, so size 0 selects the
                        // no-coupon placeholder.
                        if (list == null) list = new ArrayList<>();
                        showNullView(false, list.size() == 0, binding);
                        CouponAdapter adapter = new CouponAdapter(context, price, orderType, list, new OnClickCallBack() {
                            @Override
                            public void onClick(CouponEntity couponEntity) {
                                if (onClickCallBack != null) {
                                    onClickCallBack.onClick(couponEntity);
                                }
                                // Qualified because this runs inside the anonymous callback;
                                // dismiss also puts the host window's alpha back to 1.
                                CouponPopWindow.this.dismiss();
                            }
                        });
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        showNullView(true, false, binding);
                    }
                }
            }
        });
    }

    /**
     * Switches between the list and the shared placeholder layout. isError wins over isNoData, and
     * with both false the list is shown. For example, a successful empty reply passes (false,
     * true) and shows the no-coupon text and image.
     */
    private void showNullView(boolean isError, boolean isNoData, PopwindowCouponBinding viewBinding) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (isError) {
                viewBinding.recyclerView.setVisibility(View.GONE);
                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                viewBinding.layoutNoData.tvNodata.setText(mActivity.getString(R.string.network_error));
                viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
            } else if (isNoData) {
                viewBinding.recyclerView.setVisibility(View.GONE);
                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                viewBinding.layoutNoData.tvNodata.setText(mActivity.getString(R.string.place_coupon_no));
                viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
            } else {
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //设置背景透明度
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Half opacity on the whole activity window gives the dimmed backdrop behind the popup.
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The close icon, a coupon pick and a touch outside all end here, so each of them restores
        // full opacity.
        super.dismiss();
        //设置背景透明度
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }
}
