/*
 * Builds the rating dialog in onCreate and keeps the current score in one field. Star taps change
 * that field through setScore, and the 发表 button reads it. setScore uses stars and viewBinding, so
 * it can only run after onCreate has bound them. Its score must lie in 1..5 to index
 * RATING_LEVELS.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrevex.R;
import com.zalrevex.databinding.DialogCommentBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

/**
 * 评价弹窗: five stars and a text box, sliding up from the bottom. Tapping star n gives a score of
 * n (5 at start); 发表 hands the score and the trimmed text to onClickComment(score, content) and
 * closes, unless the text is empty.
 */
public class CommentDailog extends Dialog {

    /**
     * Level names shown beside the stars, index = score - 1.
     */
    private static final String[] RATING_LEVELS = {"很差", "较差", "一般", "满意", "非常满意"};

    private final Activity mContext;
    private final OnClickCallBack mOnClickCallBack;
    private DialogCommentBinding viewBinding;
    private ImageView[] stars;
    private int score = 5;

    public CommentDailog(Activity context, OnClickCallBack onClickCallBack) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCommentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show. ADJUST_RESIZE
            // below shrinks the window so the text box stays above the keyboard.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        stars = new ImageView[]{viewBinding.rating1, viewBinding.rating2, viewBinding.rating3,
                viewBinding.rating4, viewBinding.rating5};
        for (int i = 0; i < stars.length; i++) {
            // A copy for each star, captured by the lambda: the third star (i = 2) always reports
            // 3.
            final int starScore = i + 1;
            stars[i].setOnClickListener(v -> setScore(starScore));
        }
        // Lights all five stars and shows 非常满意 for the starting score of 5.
        setScore(score);
        viewBinding.cancleComment.setOnClickListener(v -> dismiss());
        viewBinding.fpBc.setOnClickListener(v -> {
            String content = Utils.getString(viewBinding.fpEdtext1.getText() == null ? "" : viewBinding.fpEdtext1.getText().toString()).trim();
            // Blank or all-space text shows a toast and leaves the dialog open with its score.
            if (Utils.isEmpty(content)) {
                ToastUtil.show(mContext, "请输入评价内容");
                return;
            }
            // Hides the keyboard first, then reports and closes. With no callback set, the dialog
            // still closes.
            Utils.hideSoftInputFromWindow(mContext, viewBinding.fpEdtext1);
            if (mOnClickCallBack != null) {
                mOnClickCallBack.onClickComment(score, content);
            }
            dismiss();
        });
    }

    /**
     * Lights stars 1..score and greys the rest, e.g. a score of 3 lights three stars.
     */
    private void setScore(int score) {
        this.score = score;
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < score ? R.mipmap.star_comment : R.mipmap.huixing01);
        }
        // score - 1 turns 1..5 into 0..4, so a score of 4 shows 满意.
        viewBinding.tvRatingLevel.setText(RATING_LEVELS[score - 1]);
    }
}
