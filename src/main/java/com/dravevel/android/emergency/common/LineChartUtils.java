/*
 * Turns a list of daily visitor records into one line on a LineChart. Each record's count becomes
 * an entry whose x is its position in the list, so list order is left-to-right order. invalidate
 * then redraws the chart with the new data.
 */
package com.dravevel.android.emergency.common;

import android.app.Activity;

import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartUtils {

    /**
     * 近七天客流: the days' visitor counts, in the order given, as the chart's one line.
     */
    public static void initLineChart(LineChart chart, Activity activity, List<ScenerySevenEntity> list) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i).getNum()));
        }
        chart.setData(new LineData(new LineDataSet(entries, "游客数")));
        chart.invalidate();
    }
}
