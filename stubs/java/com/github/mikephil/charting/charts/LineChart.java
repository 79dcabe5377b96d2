// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served by any
// registry here). It keeps its data and draws plain lines; no touch, zoom or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A line chart: each data set is a line through its points (x to the right, y up), with circles
 * at the points, the values above them, an optional filled area under the line and the x-axis
 * labels at the points' x. Without data it shows the no-data text.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean drawBorders;
    private float extraBottomOffset;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Whether pinching zooms (kept; the stand-in does not zoom). */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Whether a tap highlights a point (kept; the stand-in does not highlight). */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Whether a drag highlights points (kept; the stand-in does not highlight). */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** Whether a border is drawn round the plot. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Extra space under the chart, in dp.
     */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }

        // Range of the data.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the left axis minimum is used here, and when it is not set no room is added below
        // the lowest point; MPAndroidChart also pads the bottom of a value axis by 10 % and sizes
        // and labels the left and right axes separately.
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        // 10 % room above the highest point, as the chart's value axis leaves.
        yMax += (yMax - yMin) * 0.1f;

        // The plot area.
        float xLabelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(6) : 0;
        float valueHeight = data.isDrawValuesEnabled() ? dp(data.getValueTextSize()) + dp(6) : dp(6);
        float left = getPaddingLeft() + dp(16);
        float right = getWidth() - getPaddingRight() - dp(16);
        float top = getPaddingTop() + valueHeight
                + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset) - dp(4)
                - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        float xRange = xMax - xMin;

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // X axis: grid lines, axis line and labels at the points' x.
        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            float axisY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top : bottom;
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, axisY, right, axisY, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = xAxis.getValueFormatter();
            // Labels and grid lines sit only at the first data set's points, so other sets' x
            // values get none; MPAndroidChart instead spaces them evenly from its computed axis
            // label count.
            List<Entry> entries = data.getDataSets().get(0).getEntries();
            for (Entry e : entries) {
                float px = xRange == 0 ? (left + right) / 2 : left + (e.getX() - xMin) / xRange * (right - left);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, top, px, bottom, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(xAxis.getTextColor());
                }
                // With no formatter set this prints the raw float, such as 3.0; MPAndroidChart
                // falls back to a default axis formatter and never sees null here.
                String label = formatter != null ? formatter.getAxisLabel(e.getX(), xAxis) : String.valueOf(e.getX());
                float ty = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                        ? top - dp(4)
                        : bottom + dp(4) + dp(xAxis.getTextSize());
                canvas.drawText(label == null ? "" : label, px, ty, paint);
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                xs[i] = xRange == 0 ? (left + right) / 2 : left + (e.getX() - xMin) / xRange * (right - left);
                ys[i] = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < xs.length; i++) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (xs[i - 1] + xs[i]) / 2;
                    line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);

            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < xs.length; i++) {
                    paint.setColor(set.getCircleColor());
                    // The circle and hole radii are fixed at 4 and 2 dp; MPAndroidChart defaults
                    // to 8 and 4 dp and lets each data set change them.
                    canvas.drawCircle(xs[i], ys[i], dp(4), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(2), paint);
                }
            }

            if (data.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                ValueFormatter formatter = set.getValueFormatter();
                for (int i = 0; i < xs.length; i++) {
                    float value = entries.get(i).getY();
                    String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                    canvas.drawText(text == null ? "" : text, xs[i], ys[i] - dp(6), paint);
                }
            }
        }
    }

    private boolean hasEntries() {
        if (data == null || data.getDataSets().isEmpty()) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
