/*
 * Shows an HTML fragment passed in through the router field url. The fragment is wrapped with
 * viewport and style markup and loaded as text rather than fetched. initView shows a loading
 * dialog and configures the view. initData loads the page, then at once stops the refresh spinner
 * and dismisses the dialog without waiting for rendering. Pull-to-refresh repeats initData.
 */
package com.zalrevex.activity;

import android.os.Build;
import android.webkit.WebSettings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.databinding.ActivityWebviewBinding;
import com.zalrevex.utils.Utils;

@Route(path = "/activity/WebViewHtmlActivity")
public class WebViewHtmlActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements  SwipeRefreshLayout.OnRefreshListener{

    /**
     * Holds HTML markup, not an address; initData wraps it and loads it directly.
     */
    @Autowired()
    String url;
    @Autowired()
    String title;
    @Override
    protected void initView() {
        super.initView();

        showLoadingDialog();
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.titleBar.setTitle(Utils.getString(title));
        // Single-column layout keeps content within the screen width.
        viewBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);//支持js
        viewBinding.webview.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        //先判断系统版本是否是5.0以上，如果大于5.0，使系统同时支持http和https混合模式（在Android5.0上当一个安全站点去访问一个非安全的图片时，webview默认是不去加载的，可以强制加载）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBinding.webview.loadUrl("");
    }


    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();

        // With an empty value nothing is loaded, but the spinner and the loading dialog are still
        // cleared below.
        if (!Utils.isEmpty(url)){
            StringBuilder stringBuilder = new StringBuilder(url);
            stringBuilder.insert(0, "<html>" +
                    "<head>" +
                    "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                    "<style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}</style>" +
                    "</head>" +
                    "<body>" +
                    "</body>" +
                    "</html> ");
            // A null base URL gives the fragment no origin against which relative links could
            // resolve.
            viewBinding.webview.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8",null);
        }
        viewBinding.swipeRefreshLayout.setRefreshing(false);
        dismissLoadingDialog();
    }
}
