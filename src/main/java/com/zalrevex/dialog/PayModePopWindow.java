/*
 * Shows a centered popup with three pay-mode rows and a confirm button, plus the amount text for
 * each row. Tapping a row stores its index and swaps the left icons so only that row shows the
 * selected icon. Confirm sends the stored index to the listener and closes the popup. While the
 * popup is visible the host window is dimmed to half alpha, and the dismiss listener restores it.
 * The popup is built on the first showPopWindow and reused after that, so isOutsideTouchable only
 * counts if setOutsideTouchable is called before that first show.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.Utils;

/*
 * 支付方式选择
 * */
public class PayModePopWindow implements View.OnClickListener {

    /**
     * Bound inside showPopWindow and null until then; onClick and setViewState only run once these
     * exist, because the click listeners are attached in the same step.
     */
    private TextView countZhifubao, countWX, countLuBanBi;
    // 0 支付宝，1 微信，2 鲁班币
    private int indexPayModeSelected;
    /**
     * Amount strings for the row templates; an empty amount leaves that row with its layout text.
     */
    private String moneyLubanbi, moneyZhifubao, moneyWX;
    private PopupWindow mPopupWindow;
    private Activity mContext;
    /**
     * Read only when the popup is first built; changing it later has no effect on an existing
     * popup.
     */
    private boolean isOutsideTouchable = true;
    private OnItemClickListener mClickListener;

    /**
     * Only stores arguments; no view is inflated until showPopWindow runs.
     */
    public PayModePopWindow(Activity mContext, String moneyZhifubao, String moneyWX, String moneyLubanbi,
                            OnItemClickListener clickListener) {
        this.mContext = mContext;
        this.moneyZhifubao = moneyZhifubao;
        this.moneyWX = moneyWX;
        this.moneyLubanbi = moneyLubanbi;
        this.mClickListener = clickListener;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        isOutsideTouchable = outsideTouchable;
    }

    public void showPopWindow() {
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_pay_mode, null, false);
            // Width is the screen width minus px100 on each side, e.g. 1080 - 2 * 100 = 880 pixels
            // when px100 resolves to 100.
            int wd = (int) (MyApplication.getInstance().getScreenWidth() -
                    (2 * mContext.getResources().getDimension(R.dimen.px100)));
            // The last argument makes the popup non-focusable.
            mPopupWindow = new PopupWindow(contentView, wd, WindowManager.LayoutParams.WRAP_CONTENT, false);
            countZhifubao = (TextView) contentView.findViewById(R.id.countZhifubao);
            countWX = (TextView) contentView.findViewById(R.id.countWX);
            countLuBanBi = (TextView) contentView.findViewById(R.id.countLuBanBi);
            countZhifubao.setOnClickListener(this);
            countWX.setOnClickListener(this);
            countLuBanBi.setOnClickListener(this);
            contentView.findViewById(R.id.tvConfirm).setOnClickListener(this);

            // Each amount is inserted into its string template, and empty amounts are skipped.
            if (!Utils.isEmpty(moneyZhifubao))
                countZhifubao.setText(String.format(mContext.getResources().getString(R.string.count_zhifubao), moneyZhifubao));
            if (!Utils.isEmpty(moneyWX))
                countWX.setText(String.format(mContext.getResources().getString(R.string.count_wx), moneyWX));
            if (!Utils.isEmpty(moneyLubanbi))
                countLuBanBi.setText(String.format(mContext.getResources().getString(R.string.count_lubanbi), moneyLubanbi));

            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(isOutsideTouchable);
            // Restores window alpha on every dismissal, including outside touches, not only on
            // confirm.
            mPopupWindow.setOnDismissListener(() -> disappearPop());
        }
        // Calling this while the popup is already visible does nothing.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Dims the activity window before the popup appears; disappearPop undoes this on
            // dismiss.
            showPop();
            mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Does nothing before the first show or when the popup is already hidden.
     */
    public void dismissPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    /**
     * Writes alpha 1 back into the activity window attributes, which clears the dim from showPop.
     */
    private void disappearPop() {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Sets the activity window alpha to 0.5 while the popup is visible.
     */
    private void showPop() {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Ids of any other view fall through without effect.
        switch (v.getId()) {
            case R.id.countLuBanBi:
                indexPayModeSelected = 2;
                setViewState();
                break;
            case R.id.countWX:
                indexPayModeSelected = 1;
                setViewState();
                break;
            case R.id.countZhifubao:
                indexPayModeSelected = 0;
                setViewState();
                break;
            case R.id.tvConfirm:
                if (mClickListener != null)
                    mClickListener.OnItemClick(indexPayModeSelected);
                dismissPopWindow();
                break;
        }
    }

    /**
     * Each row gets either the selected or the unselected drawable, so exactly one row shows the
     * selected icon for index 0, 1 or 2.
     */
    private void setViewState() {
        if (indexPayModeSelected == 0) {
            countZhifubao.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.selected_paymode), null, null, null);
        } else {
            countZhifubao.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.select_paymode), null, null, null);
        }
        if (indexPayModeSelected == 1) {
            countWX.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.selected_paymode), null, null, null);
        } else {
            countWX.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.select_paymode), null, null, null);
        }
        if (indexPayModeSelected == 2) {
            countLuBanBi.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.selected_paymode), null, null, null);
        } else {
            countLuBanBi.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                    .getDrawable(R.mipmap.select_paymode), null, null, null);
        }
    }

}
