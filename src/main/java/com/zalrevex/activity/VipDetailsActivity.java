/*
 * Shows the membership screen: the signed-in user's profile and membership state, a horizontal
 * list of membership plans with the selected plan's price, and a web view of plan content.
 * initData drives both loads: refreshUserInfo fills the profile, and a plan-list request fills the
 * list, the web view and the shared vipEntity field that holds the current selection. Tapping the
 * open button sends that selection to the order screen under request code 1012. When that screen
 * returns RESULT_OK, initData runs again so membership status and plans are reloaded.
 * Pull-to-refresh also reuses initData, and both back paths go through closeActivity.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.VipAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.VipEntity;
import com.zalrevex.bean.VipListEntity;
import com.zalrevex.databinding.ActivityVipdetailsBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.HashMap;

@Route(path = "/activity/VipDetailsActivity")
public class VipDetailsActivity extends BaseViewBindingActivity<ActivityVipdetailsBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{

    /**
     * Injected by the router; when true, closeActivity opens the main screen before finishing this
     * one.
     */
    @Autowired()
    boolean isLoadPage;
    /**
     * Router-injected header text; when empty, the layout's own title text is left in place.
     */
    @Autowired()
    String title;

    /**
     * Plan currently chosen. It becomes the first plan after each non-empty load, then whichever
     * item the adapter reports clicked. It stays null until a non-empty list arrives, and while
     * null the open button does nothing.
     */
    private VipEntity vipEntity;

    @Override
    protected void setStateBar() {
        MyStatusBarUtils.setTranslucentForImageView(this);
    }

    @Override
    protected void initView() {
        super.initView();

        if (!Utils.isEmpty(title)){
            viewBinding.title.setText(title);
        }
        viewBinding.backIcon.setOnClickListener(v -> closeActivity());

        // Plans scroll horizontally in a single row.
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.HORIZONTAL, false));
        // Pull-to-refresh calls onRefresh on this activity, which reloads both the profile and the
        // plan list.
        viewBinding.swipeRefresh.setOnRefreshListener(this);

        // onClick tells this button apart by its view id.
        viewBinding.vipButtom.openVip.setOnClickListener(this);

        viewBinding.webview.getSettings().setUseWideViewPort(true);
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        //先判断系统版本是否是5.0以上，如果大于5.0，使系统同时支持http和https混合模式（在Android5.0上当一个安全站点去访问一个非安全的图片时，webview默认是不去加载的，可以强制加载）
        if (Build.VERSION.SDK_INT >= 21) {
            viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);//支持js
        viewBinding.webview.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        //先判断系统版本是否是5.0以上，如果大于5.0，使系统同时支持http和https混合模式（在Android5.0上当一个安全站点去访问一个非安全的图片时，webview默认是不去加载的，可以强制加载）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Keeps all link navigation inside this web view.
        viewBinding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为，使得网页可以在WebView中打开
                view.loadUrl(url);
                // Returning true tells WebView the app handled the URL; since loadUrl was already
                // called here, the page opens in place.
                return true;
            }
        });
    }

    /**
     * Requests fresh user info. When the callback fires, the header is filled from the user object
     * held by the application instance, and nothing is updated if that object is null.
     */
    private void refreshUserInfo(){
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
            @Override
            public void onResult() {
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                if (null != userEntity){
                    GlideLoadUtils.load(getApplicationContext(), userEntity.getHeadImgUrl(), viewBinding.myHeadIcon, "头像占位图");

                    if (!Utils.isEmpty(userEntity.getNickname())){
                        viewBinding.myName.setText(userEntity.getNickname());
                    }else{
                        viewBinding.myName.setText(getString(R.string.place_nickname));
                    }
                    viewBinding.myIntroduction.setText(Utils.getString(userEntity.getJianjie()));

                    // Only an isVip value of 1 counts as a member: it shows the badge, the end
                    // date and the renew label. Any other value hides the badge and blanks the
                    // date, so a member state left from an earlier refresh is cleared.
                    if (userEntity.getIsVip() == 1){
                        viewBinding.vipIcon.setVisibility(View.VISIBLE);
                        viewBinding.timeVip.setText(Utils.getDate(userEntity.getVipEndDate()) );
                        viewBinding.vipButtom.openVip.setText(getString(R.string.open_vip_continue));
                    }else{
                        viewBinding.vipIcon.setVisibility(View.GONE);
                        viewBinding.timeVip.setText("");
                        viewBinding.vipButtom.openVip.setText(getString(R.string.open_vip));
                    }
                }
            }

            @Override
            public void onReLogin() {
                if (!isFinishing()){
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Before any non-empty plan list has loaded, vipEntity is null and the tap is ignored.
        if (v.getId() == R.id.openVip){
            if (null == vipEntity)
                return;
            // rId carries the selected plan's id, and request code 1012 is the one
            // onActivityResult checks.
            ARouter.getInstance().build("/activity/OrderDetailsActivity")
                    .withString("rId", vipEntity.getId())
                    .withString("orderType", "6")
                    .navigation(VipDetailsActivity.this, 1012);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through closeActivity so isLoadPage is honoured; returning
        // true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this request code with RESULT_OK; a cancelled order leaves the screen
        // unchanged.
        if (requestCode == 1012){
            if (resultCode == Activity.RESULT_OK){
                initData();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is switched off again in onResponse.
        viewBinding.swipeRefresh.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile request and the plan request start together, and neither waits for the
        // other.
        refreshUserInfo();
        // The plan list is fetched with no request parameters.
        NetWorkUtils.getRequest(getApplicationContext(), "http://vip.example/app-api/gf/vipconf/list", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()){
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                // Responses can arrive after the screen has begun closing, so views are not
                // touched then.
                if (isFinishing()) {
                    return;
                }
                showNullListView(true, viewBinding.swipeRefresh, viewBinding.layoutContent, viewBinding.layoutNoData.noDataLayout,
                        viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String response) {
                if (isFinishing()) {
                    return;
                }

                // Stops the refresh spinner for every response code before branching.
                viewBinding.swipeRefresh.setRefreshing(false);
                // Only the code "200" takes the success path. Any other code calls
                // showNullListView with true, the same call the network-error callback makes.
                if (Utils.getString(code).equals("200")){
                    VipListEntity entity = JSONObject.parseObject(response, VipListEntity.class);
                    // A null entity, a null list or zero plans calls showNullListView with false
                    // and returns before vipEntity changes, so an earlier selection is kept.
                    if (entity == null || entity.getList() == null || entity.getList().size() == 0){
                        showNullListView(false, viewBinding.swipeRefresh, viewBinding.layoutContent, viewBinding.layoutNoData.noDataLayout,
                                viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        return;
                    }
                    viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                    viewBinding.layoutContent.setVisibility(View.VISIBLE);

                    // Prepends the wrapper markup to this value and loads the result as HTML text
                    // with a null base URL. When the value is empty this step is skipped and the
                    // previously shown content stays.
                    if (!Utils.isEmpty(entity.getVipWebViewUrl())){
                        StringBuilder stringBuilder = new StringBuilder(entity.getVipWebViewUrl());
                        stringBuilder.insert(0, "<html>" +
                                "<head>" +
                                "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                "<style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}</style>" +
                                "</head>" +
                                "<body>" +
                                "</body>" +
                                "</html> ");
                        viewBinding.webview.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8",null);
                    }

                    // Example: a response with 3 plans preselects plan 0 and shows its price.
                    // Tapping index 2 later switches vipEntity and the price to the third plan.
                    vipEntity = entity.getList().get(0);
                    viewBinding.vipButtom.vipPrice.setText(String.format(getString(R.string.place_vip), vipEntity.getPrice() + ""));
                    // Each load builds a new adapter. Its callback closes over this response's
                    // entity, so the clicked index always refers to the list being shown.
                    viewBinding.recyclerView.setAdapter(new VipAdapter(getApplicationContext(), entity.getList(), new OnClickCallBack() {
                        @Override
                        public void onClick(int index) {
                            vipEntity = entity.getList().get(index);
                            viewBinding.vipButtom.vipPrice.setText(String.format(getString(R.string.place_vip), entity.getList().get(index).getPrice() + ""));
                        }
                    }));
                }else{
                    showNullListView(true, viewBinding.swipeRefresh, viewBinding.layoutContent, viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }

    /**
     * Both the title-bar back icon and the back key end here.
     */
    private void closeActivity(){
        if (isLoadPage)
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        finish();
    }
}
