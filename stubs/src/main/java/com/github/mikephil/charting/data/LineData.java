// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), not served by the registry:
// the series a line chart draws, only what the app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet s : dataSets) n += s.getEntryCount();
        return n;
    }
}
