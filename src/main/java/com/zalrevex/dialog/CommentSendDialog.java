/*
 * Builds the reply box in onCreate. The window is pinned to the bottom at full width, focus goes
 * to the text field, and the 发送 button checks the text before handing it on and closing. Nothing
 * is kept between sends; each tap reads the field afresh.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalrevex.R;
import com.zalrevex.databinding.DialogCommentSendBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.KeyBoardUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

/**
 * One-line reply box at the bottom of the screen (answers of the exercises). It opens with the
 * keyboard up; 发送 hands the trimmed text to onClick(String) and closes, unless the text is
 * empty.
 */
public class CommentSendDialog extends Dialog {

    private final Activity mContext;
    private final OnClickCallBack mOnClickCallBack;
    private DialogCommentSendBinding viewBinding;

    public CommentSendDialog(Activity context, OnClickCallBack onClickCallBack) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCommentSendBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            // STATE_VISIBLE raises the keyboard when the dialog shows, and ADJUST_RESIZE shrinks
            // the window so the box sits just above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The raised keyboard types into the field that holds focus here.
        viewBinding.commentET.requestFocus();
        viewBinding.sendComment.setOnClickListener(v -> {
            String content = Utils.getString(viewBinding.commentET.getText().toString()).trim();
            // Empty text after trimming shows a toast and leaves the dialog open.
            if (Utils.isEmpty(content)) {
                ToastUtil.show(mContext, "请输入评论内容");
                return;
            }
            // Closes the keyboard before the callback and dismiss, so it does not stay up after
            // the box is gone.
            KeyBoardUtils.closeKeybord(viewBinding.commentET, mContext);
            if (mOnClickCallBack != null) {
                mOnClickCallBack.onClick(content);
            }
            dismiss();
        });
    }
}
