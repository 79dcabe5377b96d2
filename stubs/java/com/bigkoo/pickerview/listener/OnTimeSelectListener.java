// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not served by
// any registry here).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date picked when the picker's confirm button is tapped.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the picked date (at 00:00:00 of that day)
     * @param v    the view that confirmed
     */
    void onTimeSelect(Date date, View v);
}
