package com.zalrevex.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrevex.databinding.PopWindowTimePickerBinding;
import com.zalrevex.interfaceUtils.ResultCallBack;

import java.util.Locale;

/**
 * A time-of-day picker (24-hour) in a card in the middle of the screen, for working hours and
 * convenient contact times. 确定 reports the picked time as "HH:mm", e.g. "09:05", through
 * ResultCallBack.onResult(String) and closes the card.
 */
public class TimePickerPopWindow extends PopupWindow {

    private final PopWindowTimePickerBinding binding;

    public TimePickerPopWindow(Context context, ResultCallBack resultCallBack) {
        super(context);
        binding = PopWindowTimePickerBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The picker then offers 0–23, the same range getHour() returns for the "HH" part.
        binding.timePicker.setIs24HourView(true);
        binding.tvConfirm.setOnClickListener(v -> {
            // %02d pads to two digits, e.g. 9 h 5 min gives "09:05"; the fixed locale keeps the
            // digits ASCII whatever the device language.
            String time = String.format(Locale.CHINA, "%02d:%02d",
                    binding.timePicker.getHour(), binding.timePicker.getMinute());
            if (resultCallBack != null) {
                resultCallBack.onResult(time);
            }
            // Closes after reporting, even when no callback was given.
            dismiss();
        });
    }

    public void showPopWindow(View parent) {
        // A second show while the card is open is ignored.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
}
