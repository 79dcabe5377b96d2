// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, not served by any registry
// here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The lines of a line chart and how their values are labelled.
 */
public class LineData {

    private final List<LineDataSet> dataSets;
    private boolean drawValues = true;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Whether each point's value is written above it.
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /**
     * Value text size in dp.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
