/*
 * Fills the introduction tab of a live session: title, count, start time or ended label, an HTML
 * outline and an optional teacher card. initView configures the WebView once, and initData renders
 * whatever LiveEntity is stored. setLiveDataBean stores a new entity and re-renders at once, while
 * initData returns early if no entity has been set.
 */
package com.zalrevex.live;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

import com.zalrevex.R;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.databinding.FragmentLiveIntroduceBinding;
import com.zalrevex.fragment.BaseFragment;
import com.zalrevex.interfaceUtils.LiveStateCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

public class LiveIntroduceFragment extends BaseFragment<FragmentLiveIntroduceBinding> {
    private LiveEntity liveEntity;
    private LiveStateCallBack liveStateCallBack;

    public void setLiveStateCallBack(LiveStateCallBack liveStateCallBack) {
        this.liveStateCallBack = liveStateCallBack;
    }

    public void setLiveDataBean(LiveEntity liveEntity) {
        this.liveEntity = liveEntity;
        initData();
    }

    @Override
    protected void initView() {
        // Single-column layout with overview mode fits the outline HTML to the screen width;
        // JavaScript and network images are enabled for that content.
        viewBinding.webViewSummary.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webViewSummary.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webViewSummary.getSettings().setJavaScriptEnabled(true);
        viewBinding.webViewSummary.getSettings().setBlockNetworkImage(false);
        viewBinding.webViewSummary.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content modes exist only from Lollipop (API 21); ALWAYS_ALLOW lets the page load
        // resources over both HTTP and HTTPS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webViewSummary.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBinding.webViewSummary.loadUrl("");
        viewBinding.teacherInfoLayout.btnFollow.setVisibility(View.GONE);
        // Limits the motto in the teacher card to three lines.
        viewBinding.teacherInfoLayout.tvTeacherIntroduce.setLines(3);
    }

    @Override
    protected void initData() {
        if (liveEntity == null)
            return;
        if (liveEntity != null) {
            viewBinding.title.setText(liveEntity.getSubject());

            // Statuses 2 and 3 share one presentation: the count uses the playbackNum format
            // instead of subscribeNum, and the time line shows the ended label.
            if (liveEntity.getStatus() == 2 ||
                    liveEntity.getStatus() == 3) {
                viewBinding.trailCount.setText(String.format(getString(R.string.playbackNum), Utils.getStudyCount(liveEntity.getYudingNumber())));
            } else {
                viewBinding.trailCount.setText(String.format(getResources().getString(R.string.subscribeNum), Utils.getStudyCount(liveEntity.getYudingNumber())));
            }
            if (liveEntity.getStatus() == 2 ||
                    liveEntity.getStatus() == 3) {
                viewBinding.time.setText(getString(R.string.living_end));
                viewBinding.time.setTextColor(getResources().getColor(R.color.trail_text));
                // Clears the icon drawables so the ended label shows as plain text.
                viewBinding.time.setCompoundDrawables(null, null, null, null);
            } else {
                // Other statuses show the start date formatted by Utils.getTimeFormat inside the
                // detail_kaike_time template.
                viewBinding.time.setText(String.format(getString(R.string.detail_kaike_time), Utils.getTimeFormat(liveEntity.getStartDate())));
            }
            if (!Utils.isEmpty(liveEntity.getOutlineUrl())) {
                // getOutlineUrl is treated as HTML markup, not as an address. The header with a
                // device-width viewport and images capped at 100% width is prepended, and the page
                // is loaded with a null base URL.
                StringBuilder htmltext = new StringBuilder(liveEntity.getOutlineUrl());
                String topText = "<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}</style></head><body></body></html> ";
                htmltext.insert(0, topText);
                viewBinding.webViewSummary.loadDataWithBaseURL(null, htmltext.toString(), "text/html", "utf-8", null);
            }
        }
        // The teacher card appears only when a teacher name is present, and its image, title and
        // motto are filled only in that case.
        if (Utils.isEmpty(liveEntity.getTeacherName())) {
            viewBinding.teacherLayout.setVisibility(View.GONE);
        } else {
            viewBinding.teacherLayout.setVisibility(View.VISIBLE);
            GlideLoadUtils.load(getContext(), liveEntity.getTeacherLogo(), viewBinding.teacherInfoLayout.headIcon, "头像占位图");
            viewBinding.teacherInfoLayout.teacherName.setText(liveEntity.getTeacherName());
            viewBinding.teacherInfoLayout.tvTeacherFlag.setText(liveEntity.getTeacherTitle());
            viewBinding.teacherInfoLayout.tvTeacherIntroduce.setText(liveEntity.getMotto());
        }
    }
}
