/*
 * Collects a name, a phone number and a start/end time in a centered dialog, and hands them back
 * as a BrandInvestmentConnectEntity. Each time field opens its own TimePickerPopWindow, whose
 * result is written both into the entity and into the field's text. Submit checks the name and the
 * phone, then passes the entity to OnClickCallBack.onCallBack and dismisses.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.BrandInvestmentConnectEntity;
import com.zalrevex.databinding.DialogSeizeBrandinvestmentBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

/**
 * 抢投资意向
 */

public class SeizeBrandDialog extends Dialog implements View.OnClickListener {

    private OnClickCallBack onClickCallBack;


    private Activity context;

    /**
     * One entity per dialog instance. Every picker result and submit writes into it, and the
     * callback receives this same object.
     */
    private BrandInvestmentConnectEntity entity = new BrandInvestmentConnectEntity();

    private DialogSeizeBrandinvestmentBinding viewbinding;

    public SeizeBrandDialog(Activity context, OnClickCallBack onClickCallBack) {

        super(context);
        this.context = context;
        this.onClickCallBack = onClickCallBack;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewbinding = DialogSeizeBrandinvestmentBinding.inflate(getLayoutInflater());
        setContentView(viewbinding.getRoot());


        // Defaults sent when the user never opens a picker.
        entity.setStartTime("08:30");
        entity.setEndTime("17:30");

        // Window width is the screen width less the px70 dimension. With a 1080 px screen and px70
        // resolving to 70 px, the dialog is 1010 px wide.
        int screenwidth = (int) (MyApplication.getInstance().getScreenWidth() - context.getResources().getDimension(R.dimen.px70));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenwidth;
        getWindow().setAttributes(layoutParams);

        viewbinding.spinerStartTime.setOnClickListener(this);
        viewbinding.spinerEndTime.setOnClickListener(this);
        viewbinding.submitLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spinerStartTime://开始

                TimePickerPopWindow timePickerPopWindow = new TimePickerPopWindow(context, new ResultCallBack() {
                    @Override
                    public void onResult(String result) {
                        setCancelable(true);
                        entity.setStartTime(result);
                        viewbinding.spinerStartTime.setText(result);
                    }
                });
                timePickerPopWindow.showPopWindow(viewbinding.getRoot());
                // While the start picker is open the dialog cannot be cancelled. Only a returned
                // start time makes it cancellable again; the end picker leaves cancelability
                // unchanged.
                setCancelable(false);
                break;
            case R.id.spinerEndTime://结束

                TimePickerPopWindow timePickerPopWindow2 = new TimePickerPopWindow(context, new ResultCallBack() {
                    @Override
                    public void onResult(String result) {
                        entity.setEndTime(result);
                        viewbinding.spinerEndTime.setText(result);
                    }
                });
                timePickerPopWindow2.showPopWindow(viewbinding.getRoot());

                break;
            case R.id.submitLayout:

                String userName = viewbinding.userName.getText().toString().trim();

                // An empty name after trimming shows a toast and returns with the dialog still
                // open, so nothing is sent.
                if (Utils.isEmpty(userName)) {
                    ToastUtil.show(context, context.getResources().getString(R.string.alert_username));
                    return;
                }
                // The name is stored before the phone is checked, so a failed phone check still
                // leaves the new name in the entity for the next submit.
                entity.setName(userName);


                String phone = viewbinding.phone.getText().toString().trim();
                if (Utils.isEmpty(phone)) {
                    ToastUtil.show(context, context.getResources().getString(R.string.alert_phone));
                    return;
                }
                entity.setMobile(phone);

                // Without a callback the entity is simply not delivered, but the dialog still
                // closes.
                if (onClickCallBack != null) {

                    onClickCallBack.onCallBack(entity);
                }


                dismiss();

                break;
        }
    }
}
