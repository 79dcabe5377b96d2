package com.zalrevex.fragment;

import android.os.Build;
import android.webkit.WebSettings;

import com.zalrevex.databinding.LayoutWebviewBinding;
import com.zalrevex.utils.Utils;

/**
 * A tab that shows an HTML fragment from the backend (the teacher's introduction), framed by a
 * page head that fits images to the screen width, as WebViewHtmlActivity does. The content may be
 * given before the tab's view exists; it is then shown once the view is made.
 */
public class WebViewHtmlFragmemt extends BaseFragment<LayoutWebviewBinding> {

    private String contentWeb;

    @Override
    protected void initView() {
        // SINGLE_COLUMN with overview mode fits the page to the view width; the style added in
        // loadContent keeps images within it.
        viewBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        loadContent();
    }

    /**
     * Before the view exists the content is only kept, and initView loads it later. Afterwards
     * each call reloads the page.
     */
    public void setContentWeb(String contentWeb) {
        this.contentWeb = contentWeb;
        if (viewBinding != null) {
            loadContent();
        }
    }

    private void loadContent() {
        // Null or empty content leaves the WebView showing whatever page it had.
        if (Utils.isEmpty(contentWeb)) {
            return;
        }
        StringBuilder htmlBuilder = new StringBuilder(contentWeb);
        // The viewport meta and image style are inserted at index 0, so the backend's fragment
        // comes after this markup.
        htmlBuilder.insert(0, "<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}</style></head><body></body></html> ");
        // loadDataWithBaseURL takes the markup as it is; with loadData, '#' and '%' in the content
        // would need encoding.
        viewBinding.webview.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "utf-8", null);
    }
}
