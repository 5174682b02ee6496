/*
 * Stand-in for MPAndroidChart, which no registry these machines reach serves: a plain renderer that
 * draws the first data set's points joined by a line, scaled to the view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, unlike MPAndroidChart, which shows a no-data text.
        if (data == null) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(0);
        // entries are in x order, as the library requires
        float maxX = Math.max(1, set.getEntryForIndex(set.getEntryCount() - 1).getX());
        float maxY = 1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
        }
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = 10 + (getWidth() - 20) * e.getX() / maxX;
            float y = getHeight() - 10 - (getHeight() - 20) * e.getY() / maxY;
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 6, paint);
        }
        canvas.drawPath(line, paint);
    }
}
