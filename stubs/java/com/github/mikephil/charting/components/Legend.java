// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served by any
// registry here). The stand-in chart draws no legend.
package com.github.mikephil.charting.components;

/**
 * The chart's legend.
 */
public class Legend extends ComponentBase {
}
