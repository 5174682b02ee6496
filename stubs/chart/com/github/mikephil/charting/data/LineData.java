/* Stand-in for MPAndroidChart's class of this name (see LineChart). */
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet[] dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        // An out-of-range index throws here, while MPAndroidChart returns null.
        return dataSets[index];
    }
}
