// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served by any
// registry here). The stand-in chart draws no value-axis labels; it uses the axis minimum.
package com.github.mikephil.charting.components;

/**
 * A vertical (value) axis, left or right of the plot.
 */
public class YAxis extends AxisBase {
}
