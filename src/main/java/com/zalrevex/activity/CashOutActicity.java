/*
 * Validates the withdrawal amount typed on the cash-out screen against the coin balance passed in
 * by intent. An empty amount, an exact "0", text that does not parse, or an amount above the
 * balance each shows a toast and stops. A valid amount opens a dialog with a title and message,
 * and its negative callback closes the screen.
 */
package com.zalrevex.activity;

import com.zalrevex.R;
import com.zalrevex.databinding.ActivityCashoutBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

public class CashOutActicity extends BaseViewBindingActivity<ActivityCashoutBinding> {
    /**
     * Coin balance from the "countCoins" extra; it is the upper limit for the amount entered.
     */
    int countCoins;


    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.right_now_withdrawal));
        viewBinding.submitApplication.releaseShareBtn.setOnClickListener(v -> {
            String cashMoney = viewBinding.coinCount.getText().toString();
            // Blank input and the exact text "0" get the empty-amount toast; other rejections
            // below use a different message.
            if (Utils.isEmpty(cashMoney) || Utils.getString(cashMoney).equals("0")) {
                ToastUtil.show(getApplicationContext(), getString(R.string.alert_cashout_count_null));
                return;
            }
            // The field takes digits only; more digits than an int holds exceed any balance.
            int cashCourt;
            try {
                // A parse failure gets the same toast as an amount above the balance, so the user
                // sees one message for both cases.
                cashCourt = Integer.parseInt(cashMoney);
            } catch (NumberFormatException e) {
                ToastUtil.show(getApplicationContext(), getString(R.string.alert_cashout_count));
                return;
            }
            // Equal amounts pass. For example, with a balance of 100, "100" continues to the
            // dialog, while "150" shows the toast.
            if (cashCourt > countCoins) {
                ToastUtil.show(getApplicationContext(), getString(R.string.alert_cashout_count));
                return;
            }

            MyAlertDialog myAlertDialog = new MyAlertDialog(this, new MyDialogCallback() {
                @Override
                public void onPositiveClick(MyAlertDialog alertDialog) {
                    super.onPositiveClick(alertDialog);

                }

                @Override
                public void onNegativeClick(MyAlertDialog alertDialog) {
                    super.onNegativeClick(alertDialog);
                    // The negative callback closes the whole cash-out screen, not only the dialog.
                    finish();
                }
            });
            myAlertDialog.setTitle(getString(R.string.cashout_title_success));
            myAlertDialog.setMsg(getString(R.string.cashout_msg));
            myAlertDialog.setNegativeButtonGone(true);
            myAlertDialog.show();

        });

    }

    @Override
    protected void initData() {
        super.initData();

    }
}
