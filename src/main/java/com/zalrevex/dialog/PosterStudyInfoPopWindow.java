/*
 * Shows a full-screen dialog with a study-detail poster card built from a PosterDataBean: cover
 * image, user name and avatar, a Base64 QR code and three study-time values. onCreate inflates the
 * binding, sizes the window and then calls initView to fill the card. The two share buttons draw
 * cardViewPoster into a Bitmap and pass it to WXShareUtils with a numeric target, and tapping the
 * background dismisses the dialog.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.databinding.PosterStudyinfoPopwindowBinding;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.wxapi.WXShareUtils;

/*
 学习详情海报
 */
public class PosterStudyInfoPopWindow extends AlertDialog implements View.OnClickListener {

    /**
     * Default value of typePoster; setTypePoster can replace it.
     */
    public static final String TYPE_POSTER_STUDYDETAILS = "\u5b66\u4e60\u8be6\u60c5\u70ab\u8000\u4e00\u4e0b\u6d77\u62a5";
    private Activity mActivity;
    private PosterStudyinfoPopwindowBinding viewbinding;
    private PosterDataBean posterDataBean;
    private String typePoster = TYPE_POSTER_STUDYDETAILS;

    public PosterStudyInfoPopWindow(Activity context, PosterDataBean dataBean) {
        super(context, R.style.MyDialogStyle);
        this.mActivity = context;
        posterDataBean = dataBean;
    }

    public void setTypePoster(String typePoster) {
        this.typePoster = typePoster;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The binding is inflated and set as content before initView, which reads its views.
        viewbinding = PosterStudyinfoPopwindowBinding.inflate(getLayoutInflater());
        setContentView(viewbinding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        ConstraintLayout.LayoutParams linearLayout = (ConstraintLayout.LayoutParams) viewbinding.iconCover.getLayoutParams();
        // Cover height is 9:16 of 86% of the screen width, set through ConstraintLayout params
        // here; a 1080 px screen gives 522.
        linearLayout.height = (int) (MyApplication.getInstance().getScreenWidth() * 0.86 * 9 / 16);
        viewbinding.iconCover.setLayoutParams(linearLayout);

        viewbinding.adBg.setOnClickListener(this);
        viewbinding.shareWXLayout.tvWeixin.setOnClickListener(this);
        viewbinding.shareWXLayout.tvWeixinCir.setOnClickListener(this);

        viewbinding.userName.setText(posterDataBean.getUserName());
        GlideLoadUtils.load(mActivity, posterDataBean.getPostermap(), viewbinding.iconCover, "列表占位图");

        GlideLoadUtils.load(mActivity, posterDataBean.getUserLogoUrl(), viewbinding.headIcon, "头像占位图");

        // 生成二维码
        if (!Utils.isEmpty(posterDataBean.getQrcode())) {
            try {
                byte[] bitmapArray = Base64.decode(posterDataBean.getQrcode(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                if (bitmap != null) {
                    viewbinding.qrCode.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                Utils.log("MyLog MyError", "Exception " + e.getMessage());
                viewbinding.qrCode.setImageResource(R.mipmap.qrcode_poster);
            }
        }

        // The three study-time strings are shown as the bean returns them, without formatting.
        viewbinding.timeToday.setText(posterDataBean.getTodayStudy());
        viewbinding.timeContinue.setText(posterDataBean.getStudyLength());
        viewbinding.timeAll.setText(posterDataBean.getTotalStudy());

    }

    /**
     * The card must already be measured, since createBitmap rejects a zero width or height.
     */
    private Bitmap getBitmap(View view) {
        Bitmap drawCache = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawCache);
        view.draw(canvas);
        if (drawCache != null) {
            return drawCache;
        } else {
            view.buildDrawingCache();
            return view.getDrawingCache();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adBg:
                dismiss();
                break;

            case R.id.tvWeixin:
                // tvWeixin passes target 1 and tvWeixinCir passes 2 to WXShareUtils.shareBmpToWX;
                // the dialog stays open after either.
                Bitmap bitmap = getBitmap(viewbinding.cardViewPoster);
                if (bitmap == null) {
                    // Returning here skips the share when no bitmap was produced.
                    return;
                }
                WXShareUtils.shareBmpToWX(mActivity, bitmap, 1);
                break;

            case R.id.tvWeixinCir:
                Bitmap bitmap2 = getBitmap(viewbinding.cardViewPoster);
                if (bitmap2 == null) {
                    return;
                }

                WXShareUtils.shareBmpToWX(mActivity, bitmap2, 2);
                break;
        }
    }

}
