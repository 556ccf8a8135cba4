/*
 * Builds the line data for one growth chart: reference curves from a ReferenceChartData for the
 * chosen options, plus the patient's points as one more black data set. getLineData caches its
 * result with the options it was built for and rebuilds only when those options change or
 * setPatientDataEntries clears the cache. Only patient points inside the ChartRange for the chosen
 * age mode are drawn, so a range must be set before any patient line appears.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartPresentation {
    private final ReferenceChartData mReferenceData;
    /**
     * The constructor keeps the caller's list as given, while setPatientDataEntries stores its own
     * copy.
     */
    private List<Entry> mEntries;
    private LineData mLineData;
    private ReferenceChartData.ChartOptions mCurrentOptions;

    private ChartRange mUnderTwoRange;
    private ChartRange mUnderTwentyRange;

    public ChartPresentation(final ReferenceChartData reference, List<Entry> entries) {
        this.mReferenceData = reference;
        this.mEntries = entries;
    }

    public String getName(Resources resources){
        return this.mReferenceData.getChartName(resources);
    }

    public int getId(){
        return this.mReferenceData.getId();
    }

    public LineData getLineData(final ReferenceChartData.ChartOptions options, final String patientName) {
        // patientName is not part of this check, so a new name with equal options returns the
        // cached data.
        if (this.mLineData == null || (this.mCurrentOptions == null || !this.mCurrentOptions.equals(options))) {

            List<ILineDataSet> referenceDataSets = this.mReferenceData.getLineData(options);
            final String name;

            ChartRange currentRange = this.getRangeForOptions(options);

            // Both ranges start null, so with no entries or no range set for this age mode only
            // the reference sets are drawn.
            if ((this.mEntries != null) && (currentRange != null)) {
                name = patientName != null ? patientName : "P";

                List<Entry> entryList = new ArrayList<>(this.mEntries.size());
                for(Entry e: mEntries){
                    // Bounds are inclusive months: with ChartRange(0, 2) the range is 0 to 24, so
                    // a point at x 24 is kept and one at 24.5 dropped.
                    if(e.getX() >= currentRange.minAgeInMonths && e.getX() <=currentRange.maxAgeInMonths){
                        entryList.add(e);
                    }
                }

                referenceDataSets.add(makeDataSetUsingEntries(entryList, name));
            }

            this.mLineData = new LineData(referenceDataSets);
            // Keeps what copyOptions returns rather than the caller's object, because the equals
            // check on the next call compares against it.
            this.mCurrentOptions = ReferenceChartData.copyOptions(options);
        }

        return this.mLineData;
    }

    public void setPatientDataEntries(List<Entry> entries) {
        this.mEntries = new ArrayList<>(entries);
        // Clearing the cache forces a rebuild with these entries even when the options are
        // unchanged.
        this.mLineData = null;
    }

    /**
     * Range setters leave the cache alone, so a new range applies only at the next rebuild.
     */
    public void setUnderTwoRange(ChartRange mUnderTwoRange) {
        this.mUnderTwoRange = mUnderTwoRange;
    }

    public void setUnderTwentyRange(ChartRange mUnderTwentyRange) {
        this.mUnderTwentyRange = mUnderTwentyRange;
    }

    private LineDataSet makeDataSetUsingEntries(List<Entry> ent, final String name) {
        LineDataSet dataSet = new LineDataSet(ent, name);

        dataSet.setDrawCircles(true);
        dataSet.setDrawValues(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setColor(Color.BLACK);
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setCircleHoleColor(Color.BLACK);
        dataSet.setValueTextSize(12);
        dataSet.setValueFormatter(Formatter.getInstance());

        return dataSet;
    }

    private ChartRange getRangeForOptions(ReferenceChartData.ChartOptions options) {

        if (options.isAgeTwoOrLess()) {
            return mUnderTwoRange;
        } else {
            return mUnderTwentyRange;
        }
    }

    /**
     * Formatter used on each of the values in the graph.
     */
    private static class Formatter extends ValueFormatter {
        static Formatter instance;

        public static Formatter getInstance(){
            if(instance == null){
                instance = new Formatter();
            }

            return instance;
        }

        @Override
        public String getPointLabel(Entry entry) {

            // Labels a point as x and y with one decimal, e.g. (6.0, 7.84) becomes "6.0, 7.8";
            // String.format uses the default locale, so the decimal mark may be a comma.
            return String.format("%.1f, %.1f", entry.getX(), entry.getY());
        }


    }

    public static class ChartRange {
        private static final int MONTHS_IN_A_YEAR = 12;
        private final float minAgeInMonths;
        private final float maxAgeInMonths;

        /**
         * Converts years to months to match the entries' x values: ChartRange(2, 20) spans 24 to
         * 240.
         */
        public ChartRange(float minAgeInYears, float maxAgeInYears) {
            this.minAgeInMonths = MONTHS_IN_A_YEAR * minAgeInYears;
            this.maxAgeInMonths = MONTHS_IN_A_YEAR * maxAgeInYears;
        }

    }
}
