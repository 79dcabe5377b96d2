/*
 * Builds a points-redemption order for one goods item passed in by the router. The user picks a
 * quantity between 1 and the stock, sees the total points (price × quantity) and picks a delivery
 * address. The first saved address loads in the background unless the user has already chosen one;
 * a choice made on the address list screen comes back through onActivityResult. buyGoods checks
 * the address, the stock and the cached points balance before posting the order, then opens the
 * order list and closes this screen.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.GoodsEntity;
import com.zalrevex.bean.ShoppingMallAddressEntity;
import com.zalrevex.databinding.ActivitySubmitshoppingorderBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城 - 立即兑换：选数量、选收货地址，用积分下单
 */
@Route(path = "/activity/SubmitShoppingOrderActivity")
public class SubmitShoppingOrderActivity extends BaseViewBindingActivity<ActivitySubmitshoppingorderBinding> {

    /**
     * Goods passed in by the router; when it is missing, the screen closes at once.
     */
    @Autowired()
    GoodsEntity goodsEntity;

    private ShoppingMallAddressEntity addressEntity;
    /**
     * Quantity ordered; only the count field's TextWatcher changes it, and it never drops below 1.
     */
    private int countGoods = 1;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.title_submitorder));
        if (goodsEntity == null) {
            ToastUtil.show(getApplicationContext(), "商品不存在");
            // finish does not end this method, so the return keeps the code below from using the
            // null goods.
            finish();
            return;
        }
        GlideLoadUtils.loadPlaceHolder(getApplicationContext(), goodsEntity.getImgUrl(), viewBinding.cover, R.mipmap.place_huise);
        viewBinding.goodsName.setText(Utils.getString(goodsEntity.getGoodsName()));
        // Unit price in points.
        viewBinding.countIntegral.setText(String.format(getString(R.string.place_integral_count), "" + getPrice()));
        viewBinding.countGoods.setText("" + countGoods);
        showAllIntegral();
        showAddress();

        // Both buttons only rewrite the field; the TextWatcher then updates countGoods and the
        // total.
        viewBinding.minusIcon.setOnClickListener(v -> {
            if (countGoods > 1) {
                viewBinding.countGoods.setText("" + (countGoods - 1));
            }
        });
        viewBinding.addIcon.setOnClickListener(v -> {
            // With a stock of 5 and a count of 5, a tap shows the shortage toast instead of going
            // to 6.
            if (countGoods < goodsEntity.getStock()) {
                viewBinding.countGoods.setText("" + (countGoods + 1));
            } else {
                ToastUtil.show(getApplicationContext(), "库存不足");
            }
        });
        // Typed counts are kept between 1 and the stock.
        viewBinding.countGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count;
                try {
                    // Empty or non-numeric text, such as a cleared field, counts as 1.
                    count = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    count = 1;
                }
                // The cap is at least 1 even when stock is 0. Typing 9 with a stock of 5 rewrites
                // the field to 5 and returns; that rewrite fires this watcher again, and the
                // second pass stores 5.
                if (count > Math.max(goodsEntity.getStock(), 1)) {
                    count = Math.max(goodsEntity.getStock(), 1);
                    viewBinding.countGoods.setText("" + count);
                    // Moves the cursor to the end after the field is rewritten in code.
                    viewBinding.countGoods.setSelection(viewBinding.countGoods.getText().length());
                    return;
                }
                // A typed 0 or negative number is stored as 1 while the field keeps showing what
                // was typed.
                countGoods = Math.max(count, 1);
                showAllIntegral();
            }
        });
        viewBinding.layout.setOnClickListener(v -> selectAddress());
        viewBinding.address.setOnClickListener(v -> selectAddress());
        viewBinding.pay.setOnClickListener(v -> buyGoods());
    }

    @Override
    protected void initData() {
        super.initData();
        if (goodsEntity == null) {
            return;
        }
        // Skipped when goods is missing, since initView has already closed the screen.
        getDefaultAddress();
    }

    private int getPrice() {
        try {
            // Parses the price as a float and truncates it, so "12.9" gives 12; a price that
            // cannot be parsed gives 0.
            return (int) Float.parseFloat(Utils.getString(goodsEntity.getPrice()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showAllIntegral() {
        // Total is the truncated unit price times the quantity, e.g. 12 × 3 = 36.
        viewBinding.countAllIntegral.setText(String.format(getString(R.string.place_integral_count), "" + getPrice() * countGoods));
    }

    private void showAddress() {
        if (addressEntity == null) {
            viewBinding.address.setText("请选择收货地址");
        } else {
            viewBinding.address.setText(String.format(getString(R.string.place_name_phone), Utils.getString(addressEntity.getName()), Utils.getString(addressEntity.getMobile()))
                    + "\n" + Utils.getString(addressEntity.getAddress()));
        }
    }

    private void selectAddress() {
        // Opens the address list and waits for a result, which onActivityResult handles.
        ARouter.getInstance().build("/activity/ShoppingMallAdressListActivity").navigation(this, REQUEST_CODE_SELECT_ADDRESS);
    }

    /**
     * The first saved address is used until another one is chosen.
     */
    private void getDefaultAddress() {
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.shop.example/app-api/shop/shopaddress/list", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                // Keeps an address the user picked before this response arrived.
                if (isFinishing() || addressEntity != null) return;
                if (Utils.getString(code).equals("200")) {
                    List<ShoppingMallAddressEntity> list = JSONArray.parseArray(data, ShoppingMallAddressEntity.class);
                    if (list != null && list.size() > 0) {
                        addressEntity = list.get(0);
                        showAddress();
                    }
                }
            }
        });
    }

    private void buyGoods() {
        if (addressEntity == null) {
            ToastUtil.show(getApplicationContext(), "请选择收货地址");
            return;
        }
        // The count can read 1 while stock is 0, because the watcher's cap never goes below 1, so
        // stock is checked here.
        if (goodsEntity.getStock() <= 0) {
            ToastUtil.show(getApplicationContext(), "该商品已售罄，看看其他商品吧");
            return;
        }
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        float integral = 0;
        if (appUserEntity != null) {
            try {
                // The balance comes from the cached user; a missing user or a value that cannot be
                // parsed counts as 0.
                integral = Float.parseFloat(Utils.getString(appUserEntity.getIntegral()));
            } catch (NumberFormatException e) {
                integral = 0;
            }
        }
        // Compares against the same truncated price times quantity that the total shows.
        if (integral < getPrice() * countGoods) {
            ToastUtil.show(getApplicationContext(), "积分不足");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsEntity.getId());
        params.put("num", "" + countGoods);
        params.put("name", Utils.getString(addressEntity.getName()));
        params.put("mobile", Utils.getString(addressEntity.getMobile()));
        params.put("address", Utils.getString(addressEntity.getAddress()));
        showLoadingDialog();
        NetWorkUtils.postRequest(getApplicationContext(), "http://api.shop.example/app-api/shop/shopgoods/buyGoods", params, new NetWorkCallback() {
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
                    ToastUtil.show(getApplicationContext(), "兑换成功");
                    // On success the order list opens and this screen closes; any other code only
                    // closes the dialog.
                    ARouter.getInstance().build("/activity/ShoppingMallOrderActivity").navigation();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == RESULT_OK && data != null) {
            // The chosen address comes back as a Parcelable extra under "AddressEntity".
            ShoppingMallAddressEntity entity = data.getParcelableExtra("AddressEntity");
            if (entity != null) {
                addressEntity = entity;
                showAddress();
            }
        }
    }
}
