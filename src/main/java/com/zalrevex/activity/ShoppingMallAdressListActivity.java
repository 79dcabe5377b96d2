/*
 * Lists the user's delivery addresses. Tapping a row returns that address to the caller as the
 * AddressEntity extra with RESULT_OK. The row's modify action and the bottom button open the
 * add/edit screen for a result. When that screen reports RESULT_OK after a save or delete, the
 * list is fetched again. addressEntityList holds the last fetched rows, and the adapter callbacks
 * index into it by position.
 */
package com.zalrevex.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.adapter.ShoppingMallAddressAdapter;
import com.zalrevex.bean.ShoppingMallAddressEntity;
import com.zalrevex.databinding.ModelRecyclerviewBottomBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收货地址列表：点选一条地址后带回提交订单页（REQUEST_CODE_SELECT_ADDRESS），可新增、编辑
 */
@Route(path = "/activity/ShoppingMallAdressListActivity")
public class ShoppingMallAdressListActivity extends BaseViewBindingActivity<ModelRecyclerviewBottomBinding> {

    private ShoppingMallAddressAdapter addressAdapter;
    /**
     * Replaced as a whole on each successful fetch and handed to the adapter, so click positions
     * refer to the rows just shown.
     */
    private List<ShoppingMallAddressEntity> addressEntityList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titlebarTest.setTitle("收货地址");
        viewBinding.bottomLayoutButton.tvBottom.setText("新增收货地址");
        viewBinding.recyclerViewTest.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        addressAdapter = new ShoppingMallAddressAdapter(getApplicationContext(), new OnClickCallBack() {
            // The position is checked against the list size and null rows are skipped, so an index
            // past the end does nothing.
            @Override
            public void onClick(int position) {
                // The chosen address goes back to the order screen.
                if (position < addressEntityList.size() && addressEntityList.get(position) != null) {
                    Intent intent = new Intent();
                    intent.putExtra("AddressEntity", addressEntityList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onModifyClick(int position) {
                if (position < addressEntityList.size() && addressEntityList.get(position) != null) {
                    // Passes the row under AddressEntity, the key the edit screen's injected field
                    // uses, so that screen opens in edit mode with delete available.
                    ARouter.getInstance().build("/activity/ShoppingMallAddAddressActivity")
                            .withParcelable("AddressEntity", addressEntityList.get(position))
                            .navigation(ShoppingMallAdressListActivity.this, REQUEST_CODE_MODIFY_ADDRESS);
                }
            }
        });
        viewBinding.recyclerViewTest.setAdapter(addressAdapter);
        // No extra is passed, so the edit screen opens in add mode.
        viewBinding.bottomLayoutButton.tvBottom.setOnClickListener(v ->
                ARouter.getInstance().build("/activity/ShoppingMallAddAddressActivity")
                        .navigation(ShoppingMallAdressListActivity.this, REQUEST_CODE_ADD_ADDRESS));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingDialog();
        getAddressList();
    }

    private void getAddressList() {
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.shop.example/app-api/shop/shopaddress/list", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // On failure the list keeps the rows it already shows.
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    // A null parse result becomes an empty list so the click handlers can still
                    // call size().
                    addressEntityList = JSONArray.parseArray(data, ShoppingMallAddressEntity.class);
                    if (addressEntityList == null) {
                        addressEntityList = new ArrayList<>();
                    }
                    if (addressEntityList.size() == 0) {
                        // An empty list still reaches the adapter, which clears old rows, and the
                        // toast prompts the user to add one.
                        ToastUtil.show(getApplicationContext(), "暂无收货地址，请先新增收货地址");
                    }
                    addressAdapter.setAddressEntityList(addressEntityList);
                    addressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved or deleted address changes the list.
        if ((requestCode == REQUEST_CODE_ADD_ADDRESS || requestCode == REQUEST_CODE_MODIFY_ADDRESS) && resultCode == RESULT_OK) {
            // This reload shows no loading dialog, unlike the first one in initData.
            getAddressList();
        }
    }
}
