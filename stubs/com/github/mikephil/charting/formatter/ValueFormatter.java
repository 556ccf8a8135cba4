// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart 3.1): the label drawn
// beside a point.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getPointLabel(Entry entry) {
        return String.valueOf(entry.getY());
    }
}
