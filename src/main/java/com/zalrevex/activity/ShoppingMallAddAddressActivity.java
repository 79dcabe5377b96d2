/*
 * Form for creating or editing one delivery address. With no AddressEntity extra it starts empty.
 * With one, it fills the fields from it and offers a delete action behind a confirmation dialog.
 * Saving checks the three fields, copies them onto the passed entity or a new one, and posts it as
 * JSON. Save and delete set RESULT_OK and close only on a 200 code, so the caller can reload its
 * list. Otherwise the dialog is dismissed and the form stays open.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zalrevex.R;
import com.zalrevex.bean.ShoppingMallAddressEntity;
import com.zalrevex.databinding.ActivityShoppingmallAddressBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增 / 编辑收货地址。带 AddressEntity 进来时为编辑，可删除；保存或删除成功后 RESULT_OK
 */
@Route(path = "/activity/ShoppingMallAddAddressActivity")
public class ShoppingMallAddAddressActivity extends BaseViewBindingActivity<ActivityShoppingmallAddressBinding> {

    /**
     * Injected by the router under the key AddressEntity; null means a new address is being added.
     */
    @Autowired(name = "AddressEntity")
    ShoppingMallAddressEntity addressEntity;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.bottomLayout.tvBottom.setText("保存");
        if (addressEntity == null) {
            viewBinding.titleBar.setTitle("新增收货地址");
        } else {
            viewBinding.titleBar.setTitle("编辑收货地址");
            viewBinding.name.setText(Utils.getString(addressEntity.getName()));
            viewBinding.mobile.setText(Utils.getString(addressEntity.getMobile()));
            viewBinding.address.setText(Utils.getString(addressEntity.getAddress()));
            // The delete action is offered only when editing an existing address.
            viewBinding.titleBar.setRightText("删除");
            viewBinding.titleBar.getRigthLayout().setOnClickListener(v -> {
                MyAlertDialog myAlertDialog = new MyAlertDialog(ShoppingMallAddAddressActivity.this, new MyDialogCallback() {
                    @Override
                    public void onPositiveClick(MyAlertDialog alertDialog) {
                        super.onPositiveClick(alertDialog);
                        // Runs only after the user confirms in the dialog.
                        deleteAddress();
                    }
                });
                myAlertDialog.setMsg("确定删除该收货地址吗？");
                myAlertDialog.show();
            });
        }
        viewBinding.bottomLayout.tvBottom.setOnClickListener(v -> saveAddress());
    }

    private void saveAddress() {
        // Trimmed, so input of only spaces counts as empty.
        String name = viewBinding.name.getText().toString().trim();
        String mobile = viewBinding.mobile.getText().toString().trim();
        String address = viewBinding.address.getText().toString().trim();
        if (Utils.isEmpty(name)) {
            ToastUtil.show(getApplicationContext(), "请输入收货人");
            return;
        }
        // Only the length is checked: any 11 characters pass, e.g. 12345678901, while 10 or 12
        // digits are rejected.
        if (Utils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtil.show(getApplicationContext(), getString(R.string.union_phone_alert));
            return;
        }
        if (Utils.isEmpty(address)) {
            ToastUtil.show(getApplicationContext(), "请输入详细地址");
            return;
        }
        // Editing keeps the address's id, so the server updates it instead of adding a new one.
        ShoppingMallAddressEntity entity = addressEntity == null ? new ShoppingMallAddressEntity() : addressEntity;
        // When editing, the injected object itself is changed, so its fields hold the new input
        // even if the save fails.
        entity.setName(name);
        entity.setMobile(mobile);
        entity.setAddress(address);
        showLoadingDialog();
        // The whole entity is turned into JSON with Gson, so every field it holds is sent, not
        // only the three edited ones.
        NetWorkUtils.postJson(getApplicationContext(), "http://api.shop.example/app-api/shop/shopaddress/save", new Gson().toJson(entity), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Only a 200 code closes the screen; other codes leave the form as it is for
                // another try.
                if (Utils.getString(code).equals("200")) {
                    ToastUtil.show(getApplicationContext(), "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void deleteAddress() {
        // The delete action exists only while editing, and this guard keeps a null entity from
        // being read.
        if (addressEntity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The address is named by its id, sent as a request parameter.
        params.put("id", Utils.getString(addressEntity.getId()));
        showLoadingDialog();
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.shop.example/app-api/shop/shopaddress/removeAddress", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    ToastUtil.show(getApplicationContext(), "删除成功");
                    // RESULT_OK makes the address list reload, the same as after a save.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
