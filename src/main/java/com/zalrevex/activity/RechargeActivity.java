/*
 * Shows the user's coin balance and a three-column grid of recharge packages loaded from the
 * server, and starts an order for the chosen package. initData fetches the packages, selects the
 * first, and lets adapter clicks replace rechargeEntity and the price label. The pay button opens
 * order details with request code 1012, and a RESULT_OK return refreshes the balance through
 * updateMyCoin. Both network callbacks finish the screen when a re-login is signalled.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.RechargeAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.RechargeEntity;
import com.zalrevex.databinding.ActivityOnlineRechargeBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/activity/RechargeActivity")
public class RechargeActivity extends BaseViewBindingActivity<ActivityOnlineRechargeBinding> {

    /**
     * Null until a non-empty package list loads; while null, the pay button does nothing.
     */
    private RechargeEntity rechargeEntity;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.personal_account));
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        String txt = getString(R.string.recharge_introduce);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txt);
        spannableString.setSpan(null, txt.length() - 39, txt.length() - 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(null, txt.length() - 15, txt.length() - 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans count back from the end of the text, so they hold only while the string
        // keeps its trailing length. For a 100-character text they colour indices 61 to 69 and 85
        // to 90.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color)), txt.length() - 39, txt.length() - 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color)), txt.length() - 15, txt.length() - 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //对TextView设置介绍文本
        viewBinding.contentIntroduce.setText(spannableString);
        //点击控件, 移动焦点
        viewBinding.contentIntroduce.setMovementMethod(LinkMovementMethod.getInstance());

        viewBinding.bottomButton2.button2.setOnClickListener(v -> {
            if(rechargeEntity==null){
                return;
            }
            // The selected package's id and price are sent as an order of type "5"; 1012 is the
            // request code checked in onActivityResult.
            ARouter.getInstance().build("/activity/OrderDetailsActivity")
                    .withString("rId", rechargeEntity.getId())
                    .withString("rName", "鲁班币充值")
                    .withString("price", rechargeEntity.getPrice())
                    .withString("orderType", "5")
                    .navigation(RechargeActivity.this, 1012);
        });

        // The balance is fetched when the screen opens, apart from the package request made in
        // initData.
        updateMyCoin();
    }

    @Override
    protected void initData() {
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.example/app-api/mine/coinconf/list",new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onResponse(String result, String msg) {

                // Drops a response that arrives after the screen has started finishing, so no
                // views of a closing activity are touched.
                if (isFinishing()) {
                    return;
                }

                // Only the "200" result is handled; any other result leaves the grid empty without
                // a message.
                if (Utils.getString(result).equals("200")) {
                    List<RechargeEntity> list = JSONArray.parseArray(msg, RechargeEntity.class);

                    // A null parse result becomes an empty list, so the adapter still gets a list
                    // and the first-item preselection is skipped.
                    if (list == null) {
                        list = new ArrayList<RechargeEntity>();
                    }

                    // The first package is preselected and its price is shown, so the pay button
                    // works without a tap.
                    if (list.size()>0) {
                        viewBinding.bottomButton2.button1.setText(String.format(getString(R.string.place_coin2),
                                list.get(0).getPrice()+""));
                        rechargeEntity = list.get(0); // 默认第一个
                    }

                    // Final copy of list, needed for capture by the anonymous click callback.
                    List<RechargeEntity> finalList = list;
                    RechargeAdapter adapter = new RechargeAdapter(getApplicationContext(), new OnClickCallBack() {
                        @Override
                        public void onClick(int position) {
                            // A null entry at the tapped position leaves the current selection
                            // unchanged.
                            RechargeEntity entity = finalList.get(position);
                            if (entity==null) {
                               return;
                            }

                            rechargeEntity = entity;
                            viewBinding.bottomButton2.button1.setText(String.format(getString(R.string.place_coin2),
                                    entity.getPrice()+""));
                        }
                    });
                    adapter.setmList(list);
                    viewBinding.recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the balance only for a successful return from the order screen started with
        // 1012.
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            updateMyCoin();
        }
    }

    //更新我的鲁班币
    private void updateMyCoin() {
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
            @Override
            public void onReLogin() {
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onResult() {
                // The balance is read from the user entity held by MyApplication, not from the
                // callback arguments.
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                // A missing user or empty balance keeps the text already shown.
                if (userEntity == null || Utils.isEmpty(userEntity.getLubanCoin())) {
                    return;
                }

                viewBinding.countMyCoin.setText(userEntity.getLubanCoin());
            }
        });
    }
}
