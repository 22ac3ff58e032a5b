// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data), not served by the registry:
// a labelled series of points, only what the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getValues() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public String getLabel() { return label; }
}
