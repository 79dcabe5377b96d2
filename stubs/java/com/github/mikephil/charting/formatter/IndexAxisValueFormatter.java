// Stand-in for com.github.mikephil.charting.formatter.IndexAxisValueFormatter (MPAndroidChart, not
// served by any registry here).
package com.github.mikephil.charting.formatter;

/**
 * Labels an axis from an array: the value x (rounded) shows values[x], or nothing outside it.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value) {
        // A fractional value such as 1.6 gives values[2] here; MPAndroidChart gives an empty label
        // for it.
        int index = Math.round(value);
        if (index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
