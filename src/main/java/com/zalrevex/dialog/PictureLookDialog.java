/*
 * Shows a network image in a dialog that closes on a tap on the image or a touch outside. In
 * onCreate the type chooses the window size. TYPE_IMG_16_9, the default, fixes both sides.
 * TYPE_CHANGE_HEIGHT fixes the width and wraps the height, and any other type leaves the window
 * size unchanged. Because type is read only in onCreate, setType must be called before the dialog
 * is first shown.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.DialogLookpictureBinding;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

/**
 * 快速显示网络图片 dialog弹窗
 */
public class PictureLookDialog extends Dialog {
    private final Activity mContext;
    private final String urlImg;//图片
    /**
     * Must equal one of the two constants below to change the window size.
     */
    private String type = TYPE_IMG_16_9;//布局类型区分

    public static final String TYPE_IMG_16_9 = "16:9图片";
    public static final String TYPE_CHANGE_HEIGHT = "宽度固定，高度wrap";

    public PictureLookDialog(Activity mContext, String urlImg) {
        super(mContext, R.style.dialogPicture);
        this.mContext = mContext;
        this.urlImg = urlImg;
    }

    /**
     * Lets the caller pick the sizing mode at construction instead of through setType.
     */
    public PictureLookDialog(Activity mContext, String type, String urlImg) {
        super(mContext, R.style.dialogPicture);
        this.mContext = mContext;
        this.urlImg = urlImg;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLookpictureBinding binding = DialogLookpictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        // 设置宽高
        if (getWindow() != null && getWindow().getAttributes() != null) {
            if (Utils.getString(type).equals(TYPE_IMG_16_9)) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = (int) (MyApplication.getInstance().getScreenWidth() * 19d / 20d);
                // Width is 95% of the screen, and height keeps a 16:9 ratio, e.g. 1080 gives 1026
                // by 577 pixels after int truncation.
                layoutParams.height = (int) (MyApplication.getInstance().getScreenWidth() * 19d / 20d * 9d / 16d);
                getWindow().setAttributes(layoutParams);
            } else if (Utils.getString(type).equals(TYPE_CHANGE_HEIGHT)) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = (int) (MyApplication.getInstance().getScreenWidth() * 19d / 20d);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(layoutParams);
                // adjustViewBounds lets the ImageView take the image's aspect ratio, so the
                // wrapped height follows the loaded picture.
                binding.lookImg.setAdjustViewBounds(true);
            }
        }

        // Loads through GlideLoadUtils with a label argument, whatever the sizing mode.
        GlideLoadUtils.load(mContext, urlImg, binding.lookImg, "原始大小显示（>2M，慎用）");

        binding.lookImg.setOnClickListener(v -> dismiss());
    }
}
