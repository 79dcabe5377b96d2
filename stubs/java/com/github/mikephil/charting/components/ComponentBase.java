// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served by
// any registry here).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A part of a chart (axis, legend, description) that can be hidden and has a text style.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Text size in dp, kept between 6 and 24.
     */
    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }

    /**
     * In dp here; MPAndroidChart's gives pixels.
     */
    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
