/*
 * Shows a confirm/cancel dialog whose title, message, button labels, button visibility and
 * optional progress bar can be set before or after it is shown. Each setter stores its value in a
 * field and, once the view binding exists, also pushes it to the view. initView, run from
 * onCreate, reads every stored field once, so values set before show() take effect at that point.
 * Button taps go to the MyDialogCallback with this dialog as argument, and the dialog does not
 * dismiss itself, so the callback decides when to close it.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.PopwindowMyBinding;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.utils.Utils;

public class MyAlertDialog extends AlertDialog {
    private String title;
    private String msg;
    private String positiveText;
    private String nevativigateText;
    /**
     * These flags and the texts above are read by initView when the view is built.
     */
    private boolean isNegativeButtonGone;
    private boolean isPositiveButtonGone;
    private boolean showSeekBar;
    private Activity mContext;
    private PopwindowMyBinding binding;
    private MyDialogCallback myDialogCallback;

    /**
     * When non-null, this replaces msg on screen, because initView applies it after the plain
     * message; it also turns on link taps.
     */
    private SpannableStringBuilder stringBuilder;

    public MyAlertDialog(Activity context, MyDialogCallback myDialogCallback) {
        super(context);
        this.mContext = context;
        this.myDialogCallback = myDialogCallback;
    }

    public MyAlertDialog(Activity mContext, String msg, MyDialogCallback myDialogCallback) {
        super(mContext);
        this.mContext = mContext;
        this.msg = msg;
        this.myDialogCallback = myDialogCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The binding stays null until this runs, which is why every setter checks it before
        // touching views.
        binding = PopwindowMyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        float px60 = mContext.getResources().getDimension(R.dimen.px100);
        // The width uses the shorter screen side, so the dialog fits in either orientation; e.g. a
        // 1080 x 2340 screen with the dimen at 100 px gives 1080 - 100 = 980 px.
        int diaLogWidth = (int) (Math.min(MyApplication.getInstance().getScreenWidth(), MyApplication.getInstance().getScreenHeight()) - px60);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = diaLogWidth;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);

        if (showSeekBar) {
            binding.seekBarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.seekBarLayout.setVisibility(View.GONE);
        }
        if (isNegativeButtonGone) {
            binding.tvCancleLayout.setVisibility(View.GONE);
        }
        if (isPositiveButtonGone) {
            binding.bottomLayoutDialog.setVisibility(View.GONE);
        }
        if (!Utils.isEmpty(positiveText)) {
            binding.tvConfirm.setText(positiveText);
        }
        if (!Utils.isEmpty(nevativigateText)) {
            binding.tvCancle.setText(nevativigateText);
        }
        if (!Utils.isEmpty(msg)) {
            binding.msgPopwindow.setText(msg);
        }
        // A null or empty title hides the title view instead of leaving a blank row.
        if (Utils.isEmpty(title)) {
            binding.titlePopWindow.setVisibility(View.GONE);
        } else {
            binding.titlePopWindow.setText(title);
        }
        if (stringBuilder != null) {
            binding.msgPopwindow.setText(stringBuilder);
            binding.msgPopwindow.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The callback receives this dialog and must call dismiss itself; with a null callback the
        // button does nothing.
        binding.tvConfirm.setOnClickListener((View view) -> {
            if (myDialogCallback != null) {
                myDialogCallback.onPositiveClick(this);
            }
        });

        binding.tvCancle.setOnClickListener((View view) -> {
            if (myDialogCallback != null) {
                myDialogCallback.onNegativeClick(this);
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A String argument selects this overload rather than the inherited setTitle(CharSequence). It
     * only stores the value, so it must be called before the dialog is first shown for the title
     * to appear.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (binding != null) binding.msgPopwindow.setText(msg);
    }

    /**
     * LinkMovementMethod is needed for clickable spans inside the text to react to taps.
     */
    public void setMsg(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
        if (binding != null) {
            binding.msgPopwindow.setText(stringBuilder);
            binding.msgPopwindow.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public void setPositiveText(String text) {
        this.positiveText = text;
        if (binding != null) binding.tvConfirm.setText(text);
    }

    public void setNevativigateText(String text) {
        this.nevativigateText = text;
        if (binding != null) binding.tvCancle.setText(text);
    }

    public void setNegativeButtonGone(boolean flag) {
        this.isNegativeButtonGone = flag;
        if (binding != null) {
            binding.tvCancleLayout.setVisibility(View.GONE);
        }
    }

    public void setPositiveButtonGone(boolean flag) {
        this.isPositiveButtonGone = flag;
        if (binding != null) {
            binding.bottomLayoutDialog.setVisibility(View.GONE);
        }
    }

    public void setShowSeekBar(boolean showSeekBar) {
        this.showSeekBar = showSeekBar;
        if (binding != null) {
            if (showSeekBar) {
                binding.seekBarLayout.setVisibility(View.VISIBLE);
            } else {
                binding.seekBarLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This only acts after creation, so calls made before show() are lost. The label appends a
     * percent sign, so 42 shows as "42%".
     */
    public void setSeekBarProgress(int progress) {
        if (binding != null) {
            binding.seekBar.setProgress(progress);
            binding.currentProgress.setText(progress + "%");
        }
    }

    /**
     * Like the progress setter, this has no effect before the view exists. It only toggles whether
     * the confirm label takes clicks, not how it looks.
     */
    public void setPositivateClickAble(boolean flag) {
        if (binding != null) {
            binding.tvConfirm.setClickable(flag);
        }
    }

}
