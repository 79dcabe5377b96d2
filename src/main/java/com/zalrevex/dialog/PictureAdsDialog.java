/*
 * Shows an image ad in a dialog with a transparent background, sized to three quarters of the
 * screen width, and loads the image through GlideLoadUtils at high priority. A tap on the image
 * calls onClickContent, and a tap on the close icon calls onNegativeClick, each passing this
 * dialog. Neither tap dismisses the dialog here, so closing it is up to the callback. A touch
 * outside cancels it.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.DialogPictureAdsBinding;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.utils.GlideLoadUtils;

/**
 * 图片广告弹窗
 */
public class PictureAdsDialog extends Dialog {
    private final Activity mContext;
    private final String urlImg;//图片
    private final MyDialogCallback onClickCallBack;//弹窗点击回调

    public PictureAdsDialog(Activity mContext, String urlImg, MyDialogCallback onClickCallBack) {
        super(mContext, R.style.dialogPicture);
        this.mContext = mContext;
        this.urlImg = urlImg;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPictureAdsBinding binding = DialogPictureAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        // A transparent window background leaves only the inflated layout visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // 设置宽度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 15/20 is 0.75, so a 1080-pixel screen gives a dialog width of 810 pixels.
        layoutParams.width = (int) (MyApplication.getInstance().getScreenWidth() * 15d / 20d);
        getWindow().setAttributes(layoutParams);

        GlideLoadUtils.load_PriorityHIGH(mContext, urlImg, binding.lookImg);

        binding.lookImg.setOnClickListener(v -> {
            if (onClickCallBack != null) {
                onClickCallBack.onClickContent(this);
            }
        });
        binding.closeIcon.setOnClickListener(v -> {
            if (onClickCallBack != null) {
                onClickCallBack.onNegativeClick(this);
            }
        });
    }
}
