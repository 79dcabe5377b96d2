// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served by
// any registry here). The stand-in chart draws no description text.
package com.github.mikephil.charting.components;

/**
 * The chart's description text.
 */
public class Description extends ComponentBase {
}
