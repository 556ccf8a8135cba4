// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart): a View that holds a LineData
// and draws its data sets (lines, point circles, value labels) scaled to the data's bounds.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws no axes, grid, legend or description and takes no touch or zoom, unlike the library's
 * LineChart; points are scaled straight to the view inside a fixed 16-pixel margin.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Shows the whole data range again (this view does not zoom, so it only redraws). */
    public void fitScreen() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float pad = 16f;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float sx = maxX > minX ? w / (maxX - minX) : 0, sy = maxY > minY ? h / (maxY - minY) : 0;
        for (ILineDataSet set : data.getDataSets()) {
            float px = 0, py = 0;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = pad + (e.getX() - minX) * sx, y = pad + h - (e.getY() - minY) * sy;
                paint.setColor(set.getColor());
                paint.setStrokeWidth(2f);
                if (!first) canvas.drawLine(px, py, x, y, paint);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, 6f, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, 3f, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    paint.setTextSize(set.getValueTextSize());
                    String label = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
                    canvas.drawText(label, x, y - 8f, paint);
                }
                px = x;
                py = y;
                first = false;
            }
        }
    }
}
