/*
 * Shows an audio item's details: initView sets up the embedded WebView, and setAudioEntity later
 * fills in the title, study count, price and VIP price, then renders the introduction HTML in that
 * WebView. Because setAudioEntity writes straight into viewBinding, it only works once the view
 * binding exists.
 */
package com.zalrevex.fragment;

import android.os.Build;
import android.webkit.WebSettings;

import com.zalrevex.R;
import com.zalrevex.bean.AudioEntity;
import com.zalrevex.databinding.FragmentAudiointroduceBinding;
import com.zalrevex.utils.Utils;

public class AudioIntroduceFragment extends BaseFragment<FragmentAudiointroduceBinding> {


    @Override
    protected void initView() {
        super.initView();
        // Single-column layout with overview mode fits wide content to the screen width instead of
        // letting it scroll sideways.
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setBlockNetworkImage(false);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so an HTTPS page may load HTTP
            // resources; the setter only exists from Lollipop on, hence the version guard.
            viewBinding.webView.getSettings().setMixedContentMode(0);
        }
        viewBinding.webView.loadUrl("");
    }

    public void setAudioEntity(AudioEntity audioEntity) {
        // A null entity returns early and leaves whatever the views already show.
        if (audioEntity == null) {
            return;
        }
        viewBinding.title.setText(Utils.getString(audioEntity.getName()));
        viewBinding.studyCount.setText(String.format(getString(R.string.place_studycount), Utils.getStudyCount(audioEntity.getStuNum())));
        viewBinding.priceCourse.setText(Utils.getPrice(audioEntity.getPrice()));
        viewBinding.vipLayoutItemCourse.vipPrice.setText(Utils.isFree(audioEntity.getVipPrice()));
        // An empty introduction skips the WebView load, so earlier content stays in place.
        if(!Utils.isEmpty(audioEntity.getIntroduction())){
            StringBuilder data = new StringBuilder(audioEntity.getIntroduction());
            // Index 0 places the viewport meta tag and the img max-width rule ahead of the
            // introduction text.
            data.insert(0,"<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><style type=\"text/css\">img{display: inline-block;max-width:100%}</style></head><body></body></html> ");
            viewBinding.webView.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);
        }
    }
}
