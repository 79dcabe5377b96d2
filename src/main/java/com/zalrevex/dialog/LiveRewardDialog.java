/*
 * Lets the viewer pick a reward amount and then one of four actions, and reports the pair through
 * OnClickCallBack. Six preset buttons map to selector indices 1 to 6, worth 1, 2, 5, 10, 20 and 50
 * coins, and index 100 marks a custom amount set from outside through setOrtherCoin. onClick keeps
 * the current and previous index, so setRewardCoinsState restyles only the button being left. The
 * three icons and the other-amount text call setRewardCoins, which turns the index into a coin
 * count. Every size and margin is screen width times a number over 550, so the layout scales with
 * the screen.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.interfaceUtils.OnClickCallBack;

public class LiveRewardDialog extends AlertDialog implements View.OnClickListener {

    private Activity mContext;
    private TextView reward1;
    private TextView reward2;
    private TextView reward5;
    private TextView reward10;
    private TextView reward20;
    private TextView reward50;
    private TextView rewardOrtherCoin;
    private View rewardYuanLayout;
    /**
     * Selected index: 1 to 6 for the six presets or 100 for a custom amount. It starts at 1, the
     * one-coin button.
     */
    private int currentIndexSelector = 1;
    /**
     * Index selected before the latest preset tap, used only to restore that button's unselected
     * look.
     */
    private int lastIndexSelector = 1;
    /**
     * Custom coin count, read only when currentIndexSelector is 100.
     */
    private int ortherCoins;
    private OnClickCallBack mCallBack;

    public LiveRewardDialog(Activity context, OnClickCallBack callBack) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mCallBack = callBack;
    }

    /**
     * Switches to the custom amount: index 100, the preset row hidden (INVISIBLE keeps its space)
     * and the formatted count shown. It uses views found in initView, so it must be called only
     * after onCreate has run. lastIndexSelector is not updated here, so the preset that was
     * selected keeps its selected look.
     */
    public void setOrtherCoin(int coin){
        currentIndexSelector = 100;
        ortherCoins = coin;
        rewardYuanLayout.setVisibility(View.INVISIBLE);
        rewardOrtherCoin.setText(String.format(mContext.getString(R.string.live_reward_orthercoins),""+coin));
        rewardOrtherCoin.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_live);
        // Both sides scale with screen width: on a 1080-pixel screen, 1080*403/550 gives 791 and
        // 1080*393/550 gives 771 after truncation.
        int width = (int) (MyApplication.getInstance().getScreenWidth() * 403d / 550d);
        int height = (int) (MyApplication.getInstance().getScreenWidth() * 393d / 550d);
        getWindow().setLayout(width,height);
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * Finds the views and wires every clickable to this dialog's onClick. It then overrides sizes
     * and margins in code, each computed as screen width times a design number over 550 and
     * truncated to int.
     */
    private void initView() {
        ImageView iconWeixin = findViewById(R.id.iconWeixin);
        iconWeixin.setOnClickListener(this);
        ImageView iconZhifubao = findViewById(R.id.iconZhifubao);
        iconZhifubao.setOnClickListener(this);
        ImageView iconLubanbi = findViewById(R.id.iconLubanbi);
        iconLubanbi.setOnClickListener(this);
        ImageView iconClose = findViewById(R.id.iconClose);
        iconClose.setOnClickListener(this);

        rewardOrtherCoin = findViewById(R.id.rewardOrtherCoin);
        rewardYuanLayout = findViewById(R.id.rewardYuanLayout);
        reward1 = findViewById(R.id.reward1);
        reward2 = findViewById(R.id.reward2);
        reward5 = findViewById(R.id.reward5);
        reward10 = findViewById(R.id.reward10);
        reward20 = findViewById(R.id.reward20);
        reward50 = findViewById(R.id.reward50);
        reward1.setOnClickListener(this);
        reward2.setOnClickListener(this);
        reward5.setOnClickListener(this);
        reward10.setOnClickListener(this);
        reward20.setOnClickListener(this);
        reward50.setOnClickListener(this);

        //设置标题图的边距
        TextView tvRewardTitle = findViewById(R.id.tvRewardTitle);
        // The cast holds only while the title sits in a ConstraintLayout, and the same is true of
        // every view resized below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvRewardTitle.getLayoutParams();
        int margin = (int) (MyApplication.getInstance().getScreenWidth() * 43d / 550d);
        int marginTop = (int) (MyApplication.getInstance().getScreenWidth() * 13d / 550d);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = marginTop;
        tvRewardTitle.setLayoutParams(layoutParams);

        //关闭按钮的的边距、位置
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) iconClose.getLayoutParams();
        int iconCloseWidth = (int) (MyApplication.getInstance().getScreenWidth() * 20d / 550d);
        // Square close icon at 20/550 of the width, which is 39 pixels on a 1080-pixel screen.
        int iconCloseHeight = iconCloseWidth;
        int iconCloseMargin = (int) (MyApplication.getInstance().getScreenWidth() * 43d / 550d);
        int iconCloseMarginTop = (int) (MyApplication.getInstance().getScreenWidth() * 13d / 550d);
        layoutParams2.width = iconCloseWidth;
        layoutParams2.height = iconCloseHeight;
        layoutParams2.rightMargin = iconCloseMargin;
        layoutParams2.topMargin = iconCloseMarginTop;
        iconClose.setLayoutParams(layoutParams2);


        // All six presets get the same size and spacing from one helper.
        setRewardTextViewLayout(reward1);
        setRewardTextViewLayout(reward2);
        setRewardTextViewLayout(reward5);
        setRewardTextViewLayout(reward10);
        setRewardTextViewLayout(reward20);
        setRewardTextViewLayout(reward50);
        TextView rewardOrther = findViewById(R.id.rewardOrther);
        rewardOrther.setOnClickListener(this);
        ConstraintLayout.LayoutParams layoutParamsOrther = (ConstraintLayout.LayoutParams) rewardOrther.getLayoutParams();
        int orhterMarginTop = (int)(MyApplication.getInstance().getScreenWidth() * 10d / 550d);
        layoutParamsOrther.topMargin = orhterMarginTop;
        rewardOrther.setLayoutParams(layoutParamsOrther);


        View payTypeBottomLayout = findViewById(R.id.payTypeBottomLayout);
        ConstraintLayout.LayoutParams layoutParamsBottom = (ConstraintLayout.LayoutParams) payTypeBottomLayout.getLayoutParams();
        // Bottom margin for the row of payment icons, 55/550 of the width, which is 108 pixels on
        // a 1080-pixel screen.
        int bottomMargin = (int)(MyApplication.getInstance().getScreenWidth() * 55d / 550d);
        layoutParamsBottom.bottomMargin = bottomMargin;
        payTypeBottomLayout.setLayoutParams(layoutParamsBottom);


        ConstraintLayout.LayoutParams zhifubaoLayoutParams = (ConstraintLayout.LayoutParams) iconZhifubao.getLayoutParams();
        int zhifubaoWidth = (int)(MyApplication.getInstance().getScreenWidth() * 94d / 550d);
        int zhifubaoHeight = (int)(MyApplication.getInstance().getScreenWidth() * 47d / 550d);
        zhifubaoLayoutParams.width = zhifubaoWidth;
        zhifubaoLayoutParams.height = zhifubaoHeight;
        iconZhifubao.setLayoutParams(zhifubaoLayoutParams);

        ConstraintLayout.LayoutParams weixinLayoutParams = (ConstraintLayout.LayoutParams) iconWeixin.getLayoutParams();
        int weixinWidth = (int)(MyApplication.getInstance().getScreenWidth() * 72.5d / 550d);
        int weixinHeight = (int)(MyApplication.getInstance().getScreenWidth() * 47d / 550d);
        weixinLayoutParams.width = weixinWidth;
        weixinLayoutParams.height = weixinHeight;
        int margin15 =(int)(MyApplication.getInstance().getScreenWidth() * 15d / 550d);
        // The two icons after the first are spaced 15/550 of the width from their left neighbours.
        weixinLayoutParams.leftMargin = margin15;
        iconWeixin.setLayoutParams(weixinLayoutParams);

        ConstraintLayout.LayoutParams lubanbiLayoutParams = (ConstraintLayout.LayoutParams) iconLubanbi.getLayoutParams();
        int lubanbiWidth = (int)(MyApplication.getInstance().getScreenWidth() * 94d / 550d);
        int lubanbiHeight = (int)(MyApplication.getInstance().getScreenWidth() * 47d / 550d);
        lubanbiLayoutParams.width = lubanbiWidth;
        lubanbiLayoutParams.height = lubanbiHeight;
        int margin_15 =(int)(MyApplication.getInstance().getScreenWidth() * 15d / 550d);
        lubanbiLayoutParams.leftMargin = margin_15;
        iconLubanbi.setLayoutParams(lubanbiLayoutParams);
    }

    /**
     * Sizes one preset button to 84 by 44 design units, with 13 above and 4 on each side. On a
     * 1080-pixel screen that is 164 by 86 pixels, with margins of 25 and 7.
     */
    private void setRewardTextViewLayout(TextView tvRewardNum){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvRewardNum.getLayoutParams();
        int width = (int)(MyApplication.getInstance().getScreenWidth() * 84d / 550d);
        int height = (int)(MyApplication.getInstance().getScreenWidth() * 44d / 550d);
        int marginTop = (int) (MyApplication.getInstance().getScreenWidth() * 13d / 550d);
        int marginLeft = (int) (MyApplication.getInstance().getScreenWidth() * 4d / 550d);
        int marginright = (int) (MyApplication.getInstance().getScreenWidth() * 4d / 550d);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.topMargin = marginTop;
        layoutParams.leftMargin = marginLeft;
        layoutParams.rightMargin = marginright;
        tvRewardNum.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // A preset tap records the old index, sets the new one, marks the tapped button selected
        // and lets setRewardCoinsState unmark the old one. Tapping the preset that is already
        // selected returns early, so nothing is restyled. The other taps call setRewardCoins with
        // payType 1 to 4.
        switch (v.getId()) {
            case R.id.iconClose:
                dismiss();
                break;
            case R.id.rewardOrther:
                // payType 4 reports the current amount but keeps the dialog open, unlike the three
                // icons.
                setRewardCoins(4);
                break;
            case R.id.reward1:
                if (currentIndexSelector == 1) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 1;
                reward1.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward1.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.reward2:
                if (currentIndexSelector == 2) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 2;
                reward2.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward2.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.reward5:
                if (currentIndexSelector == 3) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 3;
                reward5.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward5.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.reward10:
                if (currentIndexSelector == 4) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 4;
                reward10.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward10.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.reward20:
                if (currentIndexSelector == 5) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 5;
                reward20.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward20.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.reward50:
                if (currentIndexSelector == 6) return;
                lastIndexSelector = currentIndexSelector;
                currentIndexSelector = 6;
                reward50.setBackground(mContext.getDrawable(R.drawable.roundbg_reward_selector));
                reward50.setTextColor(mContext.getResources().getColor(R.color.white));
                setRewardCoinsState();
                break;
            case R.id.iconZhifubao:
                setRewardCoins(3);
                break;
            case R.id.iconWeixin:
                setRewardCoins(2);
                break;
            case R.id.iconLubanbi:
                setRewardCoins(1);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the selected index into coins: 1 gives 1, 2 gives 2, 3 gives 5, 4 gives 10, 5 gives
     * 20, 6 gives 50, and 100 gives ortherCoins. With reward10 selected (index 4), tapping
     * iconWeixin calls onRewardClick(this, 2, 10) and dismisses. The callback is skipped when the
     * count is 0, which can only happen at index 100 with a custom value of 0.
     */
    private void setRewardCoins(int payType) {
        int coin = 0;
        switch (currentIndexSelector) {
            case 1:
                coin = 1;
                break;
            case 2:
                coin = 2;
                break;
            case 3:
                coin = 5;
                break;
            case 4:
                coin = 10;
                break;
            case 5:
                coin = 20;
                break;
            case 6:
                coin = 50;
                break;
            // Falls into default, which only breaks, so the custom count is kept.
            case 100:
                coin = ortherCoins;
            default:
                break;
        }
        if (mCallBack != null && coin!=0) mCallBack.onRewardClick(this, payType, coin);
        // Only payType 4 leaves the dialog showing; the three icons close it whether or not the
        // callback ran.
        if(payType!=4) dismiss();
    }

    /**
     * Restores the unselected background and text colour on the button for lastIndexSelector.
     * Index 100 matches no case, so nothing is reset after a custom amount.
     */
    private void setRewardCoinsState() {
        switch (lastIndexSelector) {
            case 1:
                reward1.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward1.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            case 2:
                reward2.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward2.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            case 3:
                reward5.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward5.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            case 4:
                reward10.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward10.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            case 5:
                reward20.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward20.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            case 6:
                reward50.setBackground(mContext.getDrawable(R.drawable.roundbg_reward));
                reward50.setTextColor(mContext.getResources().getColor(R.color.color_c92332));
                break;
            default:
                break;
        }
    }
}
