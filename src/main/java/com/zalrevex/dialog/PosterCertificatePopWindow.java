/*
 * Full-screen dialog that fills a certificate poster from PosterDataBean: avatar, user name, study
 * content, a year string and a QR code decoded from Base64. Both share buttons draw the poster
 * card into a bitmap and pass it to WXShareUtils.shareBmpToWX, one with scene value 1 and the
 * other with 2. A tap on the background view dismisses the dialog. View setup happens in onCreate,
 * so the data bean must be set before the dialog is shown.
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

import com.zalrevex.R;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.databinding.PosterCertificatePopwindowBinding;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.wxapi.WXShareUtils;

/*
* 证书海报弹窗
* */
public class PosterCertificatePopWindow extends AlertDialog implements View.OnClickListener {
    public static final String TYPE_POSTER_CERTIFICATE = "证书海报";
    private String typePoster = TYPE_POSTER_CERTIFICATE;
    private Activity mActivity;
    private PosterCertificatePopwindowBinding viewbinding;
    private PosterDataBean posterDataBean;

    public PosterCertificatePopWindow(Activity context, PosterDataBean posterDataBean) {
        super(context, R.style.MyDialogStyle);
        mActivity = context;
        this.posterDataBean = posterDataBean;
    }

    // 设置海报类型，默认证书海报
    public void setTypePoster(String typePoster) {
        this.typePoster = typePoster;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        viewbinding = PosterCertificatePopwindowBinding.inflate(getLayoutInflater());
        setContentView(viewbinding.getRoot());
        // Window fills the screen so that adBg covers it and taps around the card reach the
        // dismiss case.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        viewbinding.adBg.setOnClickListener(this);
        viewbinding.shareWXLayout.tvWeixin.setOnClickListener(this);
        viewbinding.shareWXLayout.tvWeixinCir.setOnClickListener(this);

        // With a null bean every field keeps its layout default.
        if (posterDataBean != null) {
            GlideLoadUtils.load(getContext(), posterDataBean.getUserLogoUrl(), viewbinding.userIcon,
                    "头像占位图");
            viewbinding.userName.setText(Utils.getString(posterDataBean.getUserName()));
            viewbinding.contentCertificate.setText(Utils.getString(posterDataBean.getStudyContent()));
            // The year from Utils.getDateYear is inserted into the place_certificate_time
            // template.
            viewbinding.timeCertificate.setText(String.format(mActivity.getString(R.string.place_certificate_time),
                    Utils.getDateYear(posterDataBean.getTime())));
            if (!Utils.isEmpty(posterDataBean.getQrcode())) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch below turns into the bundled qrcode_poster image.
                    byte[] qrcode = Base64.decode(posterDataBean.getQrcode(), Base64.DEFAULT);
                    Bitmap bitmapQrcode = BitmapFactory.decodeByteArray(qrcode, 0, qrcode.length);
                    // decodeByteArray returns null for bytes that are not an image, and in that
                    // case the layout's QR image stays.
                    if (bitmapQrcode != null) {
                        viewbinding.qrCode.setImageBitmap(bitmapQrcode);
                    }
                } catch (Exception e) {
                    Utils.log("MyLog MyError", "Exception " + e.getMessage());
                    viewbinding.qrCode.setImageResource(R.mipmap.qrcode_poster);
                }
            }
        }
    }


    /**
     * Draws the view into a new bitmap of its measured size, so it needs a view that has already
     * been laid out; createBitmap throws on a zero width or height.
     */
    private Bitmap getBitmap(View v) {
        // ARGB_8888 uses 4 bytes per pixel, e.g. a 900 by 1600 card takes about 5.76 MB.
        Bitmap screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        v.draw(c);
        if (screenshot != null) {
            return screenshot;
        } else {
            v.buildDrawingCache();
            Bitmap bmp = v.getDrawingCache();
            return bmp;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adBg:
                dismiss();
                break;
            case R.id.tvWeixin: {
                // Captures exactly the card as it is drawn on screen, with the loaded avatar and
                // QR code included.
                Bitmap bitmap = getBitmap(viewbinding.cardViewPoster);
                if (bitmap == null) {
                    return;
                }
                WXShareUtils.shareBmpToWX(mActivity, bitmap, 1);
                break;
            }
            case R.id.tvWeixinCir: {
                Bitmap bitmap = getBitmap(viewbinding.cardViewPoster);
                if (bitmap == null) {
                    return;
                }
                // Same capture as the other share case, sent with scene value 2 instead of 1.
                WXShareUtils.shareBmpToWX(mActivity, bitmap, 2);
                break;
            }
        }
    }
}
