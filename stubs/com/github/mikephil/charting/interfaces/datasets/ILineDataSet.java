// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart): what LineChart
// draws of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Declares far fewer members than the library's ILineDataSet.
 */
public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawValuesEnabled();

    int getCircleColor();

    int getCircleHoleColor();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}
