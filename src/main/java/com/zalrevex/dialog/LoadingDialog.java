package com.zalrevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalrevex.R;
import com.zalrevex.databinding.LoadingBinding;
import com.zalrevex.utils.Utils;

/**
 * The small "loading" box shown while a request runs: a spinner and a message (layout loading).
 * The message can be changed before or while the dialog is showing. By default Back closes it but
 * a touch outside does not.
 */
public class LoadingDialog extends Dialog {

    private LoadingBinding viewBinding;
    /**
     * Shown until setAlertMsg gives a non-empty message.
     */
    private String alertMsg = "数据加载中...";
    /**
     * Kept in a field so onCreate, which runs at the first show, applies a value set before it.
     */
    private boolean mIsCancelable = true;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LoadingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (getWindow() != null) {
            // Transparent window background, so only the box from the layout shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The screen behind is not dimmed, only blocked.
            layoutParams.dimAmount = 0f;
            getWindow().setAttributes(layoutParams);
        }
        // Reapplied here because setmIsCancelable may have run before the dialog was created.
        setCancelable(mIsCancelable);
        // A touch outside never closes it, whatever mIsCancelable says.
        setCanceledOnTouchOutside(false);
        viewBinding.tvMessage.setText(alertMsg);
    }

    /**
     * An empty message keeps the previous one.
     */
    public void setAlertMsg(String msg) {
        if (Utils.isEmpty(msg)) {
            return;
        }
        alertMsg = msg;
        // Before onCreate the binding is null; the stored message is then shown by onCreate.
        if (viewBinding != null) {
            viewBinding.tvMessage.setText(alertMsg);
        }
    }

    /**
     * false keeps the dialog open on Back, so only dismiss() closes it.
     */
    public void setmIsCancelable(boolean isCancelable) {
        mIsCancelable = isCancelable;
        setCancelable(isCancelable);
    }
}
