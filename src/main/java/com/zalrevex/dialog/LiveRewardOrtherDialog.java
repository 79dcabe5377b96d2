/*
 * Asks for a custom coin amount and passes it to OnClickCallBack.onRewardOrtherCoins as a rounded
 * whole number. The confirm button accepts only input that parses as a float from 1 to 999
 * inclusive. Anything else shows a toast and clears the field, and the dialog stays open.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ToastUtil;

public class LiveRewardOrtherDialog extends AlertDialog {

    private Activity mContext;
    private OnClickCallBack mCallBack;

    public LiveRewardOrtherDialog(Activity context, OnClickCallBack callBack) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_orther_live);
        // 403/700 of the screen width, which is 621 pixels on a 1080-pixel screen; the height
        // wraps the content.
        int width = (int) (MyApplication.getInstance().getScreenWidth() * 403d / 700d);
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        initView();
        // Clearing these flags lets the window take focus and show the soft keyboard for the
        // input. SOFT_INPUT_STATE_VISIBLE asks for the keyboard to appear when the dialog opens.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initView() {
        EditText edittextOrtherCoins = findViewById(R.id.edittextOrtherCoins);
        findViewById(R.id.cancleOrtherCoins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.confirmOrtherCoins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edittextOrtherCoins.getText().toString();
                boolean isNum = true;
                if (input == null || input.trim().isEmpty()) isNum = false;
                else try {
                    // Both bounds are inclusive and checked on the raw float before rounding: 0.9
                    // fails and 999.4 passes.
                    if (Float.parseFloat(input) < 1) isNum = false;
                    if (Float.parseFloat(input) > 999) isNum = false;
                } catch (NumberFormatException e) {
                    isNum = false;
                }

                if (isNum) {
                    float num = Float.parseFloat(input);
                    // Math.round rounds half up, so 2.5 gives 3 and 999.4 gives 999.
                    if (mCallBack != null) mCallBack.onRewardOrtherCoins(Math.round(num));
                    dismiss();
                } else {
                    ToastUtil.show(mContext,mContext.getString(R.string.alert_msg_coins));
                    edittextOrtherCoins.setText("");
                }
            }
        });
    }
}
