/*
 * Shows a web page whose address arrives through the router and keeps every link inside its own
 * web view. initView sets up the view and the title, initData loads url, and pull-to-refresh calls
 * initData again so the same address reloads. onPageFinished ends the spinner and may fill in the
 * title. Both back paths go through closeActivity, which opens the main screen first when
 * isLoadPage is set.
 */
package com.zalrevex.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.databinding.ActivityWebviewBinding;
import com.zalrevex.utils.Utils;

@Route(path = "/activity/WebViewActivity")
public class WebViewActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements  SwipeRefreshLayout.OnRefreshListener{

    @Autowired()
    String url;
    @Autowired()
    String title;
    @Autowired()
    String typeView;
    @Autowired()
    boolean isLoadPage;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.titleBar.getBackLayout().setOnClickListener(v->{
            closeActivity();
        });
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
        // A title passed by the caller is used as given; otherwise onPageFinished fills in the
        // page's own title.
        if (!Utils.isEmpty(title)){
            viewBinding.titleBar.setTitle(title);
        }

        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the page title only when no title was injected and the view reports one.
                if (Utils.isEmpty(title) && null!=view && null != view.getTitle()){
                    viewBinding.titleBar.setTitle(view.getTitle());
                }
                // Ends the spinner for both the first load and refresh loads.
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为，使得网页可以在WebView中打开
                view.loadUrl(url);
                // Returning true after loadUrl keeps navigation inside this view instead of an
                // outside browser.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Always loads the injected url, so a refresh returns to the starting page even after
        // in-view link navigation.
        viewBinding.webview.loadUrl(this.url);
        Utils.log("MyLog 其他", "url= " +  this.url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen rather than stepping back through the web view's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void closeActivity(){
        if (isLoadPage)
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        finish();
    }
}
