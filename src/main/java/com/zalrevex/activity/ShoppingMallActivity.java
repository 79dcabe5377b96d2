/*
 * Runs the points mall screen. It fetches the goods categories, then builds one radio button and
 * one ShoppingMallFragment per category. Tapping a button switches the visible fragment. The
 * header shows avatar, nickname and points from the application's cached user, fetched again on
 * each resume while logged in. radioButtonsList and fragmentList grow together, so a button's
 * index is also its fragment's index. lastFragmentIndex records which fragment is on screen. A
 * failed or empty category request replaces the list area with a placeholder.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.BaseClassifyEntity;
import com.zalrevex.databinding.ActivityShoppingmallBinding;
import com.zalrevex.fragment.ShoppingMallFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商城：左侧商品分类，右侧每个分类一个 ShoppingMallFragment；顶部显示用户积分
 */
@Route(path = "/activity/ShoppingMallActivity")
public class ShoppingMallActivity extends BaseViewBindingActivity<ActivityShoppingmallBinding> {

    /**
     * Optional title from the route; an empty value falls back to the default mall title.
     */
    @Autowired()
    String title;

    private FragmentManager fragmentManager;
    /**
     * Parallel to radioButtonsList: entry i of each belongs to the i-th non-null category.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<RadioButton> radioButtonsList = new ArrayList<>();
    /**
     * Index in fragmentList of the fragment on screen; it starts at 0, so the first category opens
     * first.
     */
    private int lastFragmentIndex;

    @Override
    protected void initView() {
        super.initView();
        // showFragment uses this manager for every switch.
        fragmentManager = getSupportFragmentManager();
        if (Utils.isEmpty(title)) {
            viewBinding.titleBar.setTitle("积分商城");
        } else {
            viewBinding.titleBar.setTitle(title);
        }
        // Hidden until the category request fails or returns nothing.
        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
        //我的兑换订单
        viewBinding.shoppingMallOrder.setOnClickListener(v -> ARouter.getInstance().build("/activity/ShoppingMallOrderActivity").navigation());
        // Shows the cached user at once; onResume then asks the server for a fresh copy.
        showUserInfo();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingDialog();
        getShoppingMallClassify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points change after an exchange, so the balance is asked for again each time.
        if (Utils.isLogin()) {
            // The answer can arrive after the screen is closed, so the header is redrawn only
            // while not finishing.
            NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
                @Override
                public void onResult() {
                    if (!isFinishing()) {
                        showUserInfo();
                    }
                }
            });
        }
    }

    private void showUserInfo() {
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // With no cached user the header keeps its layout defaults.
        if (appUserEntity == null) {
            return;
        }
        GlideLoadUtils.load(getApplicationContext(), appUserEntity.getHeadImgUrl(), viewBinding.headIcon, GlideLoadUtils.PLACEHOLDER_HEAD);
        viewBinding.userName.setText(Utils.getNickname(appUserEntity.getNickname()));
        // An empty points value is shown as 0 through the place_integral_count format.
        viewBinding.countUserIntegral.setText(String.format(getString(R.string.place_integral_count), Utils.isEmpty(appUserEntity.getIntegral()) ? "0" : appUserEntity.getIntegral()));
    }

    /**
     * 商品分类
     */
    private void getShoppingMallClassify() {
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.shop.example/app-api/shop/shopcategory/list", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Late answers for a closing screen are ignored.
                if (isFinishing()) return;
                dismissLoadingDialog();
                // true selects the failure text and network image.
                showNoData(true);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Any code other than the string 200 counts as a failure.
                if (!Utils.getString(code).equals("200")) {
                    showNoData(true);
                    return;
                }
                List<BaseClassifyEntity> list = JSONArray.parseArray(data, BaseClassifyEntity.class);
                // An empty list is not a failure, so the plain no-data placeholder is used
                // instead.
                if (list == null || list.size() == 0) {
                    showNoData(false);
                    return;
                }
                viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                viewBinding.personnelRG.setVisibility(View.VISIBLE);
                viewBinding.fragment.setVisibility(View.VISIBLE);
                // Button i and fragment i belong to category i.
                for (int i = 0; i < list.size(); i++) {
                    BaseClassifyEntity entity = list.get(i);
                    // Null entries get neither button nor fragment, so indices count only kept
                    // categories.
                    if (entity == null) {
                        continue;
                    }
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    // The height comes from the px120 dimension, replacing WRAP_CONTENT.
                    params.height = (int) getResources().getDimension(R.dimen.px120);
                    RadioButton radioButton = new RadioButton(getApplicationContext());
                    radioButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    radioButton.setText(Utils.getString(entity.getName()));
                    radioButton.setTextSize(13);
                    radioButton.setTextColor(AppCompatResources.getColorStateList(getApplicationContext(), R.color.class_personnel_store));
                    radioButton.setMaxEms(10);
                    radioButton.setBackgroundResource(R.drawable.class_a);
                    // Removes the radio circle so only text and background show.
                    radioButton.setButtonDrawable(null);
                    radioButton.setLayoutParams(params);
                    radioButton.setPadding(10, 0, 10, 0);
                    viewBinding.personnelRG.addView(radioButton, params);
                    radioButtonsList.add(radioButton);
                    // Read before this category's fragment is added, so it equals the button's
                    // position; e.g. for [A, null, C], A gets 0 and C gets 1.
                    int index = fragmentList.size();
                    radioButton.setOnClickListener(view -> showFragment(index));

                    ShoppingMallFragment fragment = new ShoppingMallFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment gets its category's id under the key categoryId.
                    bundle.putString("categoryId", entity.getId());
                    fragment.setArguments(bundle);
                    fragmentList.add(fragment);
                }
                // Reached when every entry was null.
                if (fragmentList.size() == 0) {
                    showNoData(false);
                    return;
                }
                // Opens lastFragmentIndex (0 on first load) and checks its button so the selection
                // matches the fragment.
                showFragment(lastFragmentIndex);
                radioButtonsList.get(lastFragmentIndex).setChecked(true);
            }
        });
    }

    /**
     * isFailed picks the message and image: true for a request or server failure, false for an
     * empty result.
     */
    private void showNoData(boolean isFailed) {
        viewBinding.personnelRG.setVisibility(View.GONE);
        viewBinding.fragment.setVisibility(View.GONE);
        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
        if (isFailed) {
            viewBinding.layoutNoData.tvNodata.setText("加载失败，请刷新后重试!");
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
        } else {
            viewBinding.layoutNoData.tvNodata.setText(getString(R.string.no_data));
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        }
    }

    /**
     * Each category's fragment is added once and then only shown or hidden, so it keeps its list.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An added fragment is only shown, and the previous one hidden, so its state is kept.
        if (fragmentList.get(index).isAdded()) {
            // Tapping the current category does nothing; the opened transaction is dropped without
            // a commit.
            if (index == lastFragmentIndex) {
                return;
            }
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // is saved, at the cost of losing it if that state is restored.
                transaction.show(fragmentList.get(index)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                transaction.show(fragmentList.get(index)).commitAllowingStateLoss();
            }
        } else {
            // On the first call both indices are 0 and nothing is added yet, so this falls to the
            // plain add below.
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                transaction.add(R.id.fragment, fragmentList.get(index)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.fragment, fragmentList.get(index)).commitAllowingStateLoss();
            }
        }
        // Recorded only after a commit, so the early return above leaves it unchanged.
        lastFragmentIndex = index;
    }
}
