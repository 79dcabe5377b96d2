// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart, not served by
// any registry here).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns a chart value into the text shown for it.
 */
public abstract class ValueFormatter {

    /**
     * The text for a value; by default the number itself.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * The text for an axis label at the given value; by default getFormattedValue(value).
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
