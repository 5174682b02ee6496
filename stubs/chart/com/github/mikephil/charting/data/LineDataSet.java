/* Stand-in for MPAndroidChart's class of this name (see LineChart). */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> values;

    public LineDataSet(List<Entry> values, String label) {
        // The label is dropped here, while MPAndroidChart keeps it as the set's label.
        this.values = values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }
}
