/*
 * Builds line-chart datasets of reference growth curves. getLineData asks
 * getReferenceSeriesUsingOptions for the subclass's series that match the gender and age range. It
 * pairs each series' y values with one of two fixed x-axis arrays, labels each series through
 * getSeriesNameById, and caches the result. The cache is keyed by a copy of the options.
 * Subclasses supply the four gender and age tables, the optional fallback tables, the chart name
 * and the id.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ReferenceChartData {

    public static final int WEIGHT_FOR_AGE_ID = 0;
    public static final int HEIGHT_FOR_AGE_ID = 1;
    public static final int WEIGHT_FOR_HEIGHT_ID = 2;
    public static final int BODY_MASS_INDEX_ID = 3;
    public static final int LENGTH_VELOCITY_ID = 4;
    public static final int HEAD_CIRCUMFERENCE_ID = 5;


    /**
     * There are 25 x positions, 0 to 24 in steps of one. Any y value past the 25th in a series is
     * dropped by the loop in getLineData.
     */
    private static final float[] INDEXES_FOR_AGES_UNDER_TWO = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    /**
     * There are 19 x positions, 24 to 240 in steps of twelve, so a series for this range
     * contributes at most 19 points.
     */
    private static final float[] INDEXES_FOR_AGES_UNDER_TWENTY = {24, 36, 48, 60, 72, 84, 96, 108, 120, 132, 144, 156, 168, 180, 192, 204, 216, 228, 240};
    /**
     * Copy of the options used for the last build, compared in getLineData to decide whether the
     * cache is still valid.
     */
    private ChartOptions mCurrentOptions;
    /**
     * Stays null until the first getLineData call, which forces that first call to build.
     */
    private List<ILineDataSet> mDataSets;


    /**
     * The setters return this so they can be chained. The defaults are MALE, no z-score labels,
     * and the age-two-or-less range. equals compares all three fields.
     */
    public static class ChartOptions {

        private String gender = "MALE";
        private boolean isGraphZ = false;
        private boolean isAgeTwoOrLess = true;

        public ChartOptions setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public ChartOptions setGraphZ(boolean graphZ) {
            isGraphZ = graphZ;
            return this;
        }

        public boolean isAgeTwoOrLess() {
            return isAgeTwoOrLess;
        }

        public ChartOptions setAgeTwoOrLess(boolean ageTwoOrLess) {
            isAgeTwoOrLess = ageTwoOrLess;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ChartOptions)) return false;
            ChartOptions options = (ChartOptions) obj;
            return this.gender.equals(options.gender) &&
                    this.isGraphZ == options.isGraphZ &&
                    this.isAgeTwoOrLess == options.isAgeTwoOrLess;
        }
    }

    /**
     * Rebuilds only on the first call or when the options differ from the last ones. A copy of the
     * options object is kept as the cache key. The returned list is a new list, but the
     * LineDataSet objects in it are the cached ones.
     */
    public List<ILineDataSet> getLineData(ChartOptions chartOptions) {
        // On the first call mCurrentOptions is null, and equals returns false for null because
        // instanceof fails. The null check on mDataSets already covers this case.
        if (mDataSets == null || !chartOptions.equals(mCurrentOptions)) {
            // Fetched before the cache fields are replaced. If it throws, the previous datasets
            // and options stay in place.
            List<ReferenceSeries> referenceSeriesList = getReferenceSeriesUsingOptions(chartOptions);
            mDataSets = new ArrayList<>();
            // Stores a copy because a caller may later change its own options object through the
            // setters. Keeping that same object would make the next comparison see no change.
            mCurrentOptions = copyOptions(chartOptions);
            float[] xData = getSeriesIndexes(mCurrentOptions.isAgeTwoOrLess);
            for (int i = 0; i < referenceSeriesList.size(); i++) {
                ReferenceSeries referenceSeries = referenceSeriesList.get(i);
                String seriesId = referenceSeries.seriesId;
                float[] seriesData = referenceSeries.seriesYData;
                List<Entry> data = new ArrayList<>();
                // Stops at the shorter array. For example, a 30-value series in the under-two
                // range yields 25 entries. A 10-value series yields 10 entries at x 0 to 9.
                for (int j = 0; j < xData.length && j < seriesData.length; j++) {
                    float yValue = seriesData[j];
                    data.add(new Entry(xData[j], yValue));
                }
                LineDataSet set = new LineDataSet(data, getSeriesNameById(seriesId, chartOptions.isGraphZ));
                set.setColor(referenceSeries.seriesColor);
                set.setDrawCircles(false);
                set.setDrawValues(false);
                set.setDrawCircleHole(false);
                mDataSets.add(set);
            }
        }
        return new ArrayList<>(mDataSets);
    }

    static ChartOptions copyOptions(ChartOptions options) {
        return new ChartOptions().setGender(options.gender).setGraphZ(options.isGraphZ)
                .setAgeTwoOrLess(options.isAgeTwoOrLess);
    }

    protected float[] getSeriesIndexes(boolean isAgeTwoOrLess) {
        return isAgeTwoOrLess ? INDEXES_FOR_AGES_UNDER_TWO : INDEXES_FOR_AGES_UNDER_TWENTY;
    }

    /**
     * Maps a series id to its legend label: -3 to 3 when isGraphZ is set, otherwise 3% to 97%. For
     * example, "md" gives "0" or "50%". A null id gives an empty label and an unknown id gives
     * "def".
     */
    protected String getSeriesNameById(final String seriesId, boolean isGraphZ) {
        if (seriesId == null) return "";
        switch (seriesId) {
            case "_3de":
                return isGraphZ ? "-3" : "3%";
            case "_2de":
                return isGraphZ ? "-2" : "10%";
            case "_1de":
                return isGraphZ ? "-1" : "25%";
            case "md":
                return isGraphZ ? "0" : "50%";
            case "de1":
                return isGraphZ ? "1" : "75%";
            case "de2":
                return isGraphZ ? "2" : "90%";
            case "de3":
                return isGraphZ ? "3" : "97%";
            default:
                return  "def";
        }
    }

    protected abstract List<ReferenceSeries> getDataForBoysUnderTwo(boolean isGraphZ);

    protected abstract List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isGraphZ);

    protected abstract List<ReferenceSeries> getDataForGirslUnderTwo(boolean isGraphZ);

    protected abstract List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isGraphZ);

    /**
     * Only reached from the catch block in getReferenceSeriesUsingOptions. A subclass whose table
     * method throws UnsupportedOperationException must override the fallback for that gender, or
     * this exception escapes to the caller.
     */
    protected List<ReferenceSeries> getOtherUsecaseDataForBoys(boolean isGraphZ)  {
        throw new UnsupportedOperationException("You must override this method before you call it");
    }

    protected List<ReferenceSeries> getOtherUsecaseDataForGirls(boolean isGraphZ){
        throw new UnsupportedOperationException("You must override this method before you call it");
    }

    public abstract String getChartName(Resources resources);

    public abstract int getId();

    /**
     * Holds one curve: its id, used for the label, its color and its y values. The chained setters
     * store the array as given.
     */
    static class ReferenceSeries {

        private String seriesId;
        private int seriesColor;
        private float[] seriesYData;

        ReferenceSeries setSeriesId(String seriesId) {
            this.seriesId = seriesId;
            return this;
        }

        ReferenceSeries setSeriesColor(int seriesColor) {
            this.seriesColor = seriesColor;
            return this;
        }

        ReferenceSeries setSeriesYData(float[] seriesYData) {
            this.seriesYData = seriesYData;
            return this;
        }
    }

    /**
     * MALE and FEMALE choose a table by the age flag. INTERSEXUAL returns an empty list, so the
     * chart gets no datasets. Any other gender, including null, reaches the
     * IllegalArgumentException. If a table method throws UnsupportedOperationException, the error
     * is logged and the gender's fallback is used. An exception thrown by that fallback is outside
     * the try, so it propagates unchanged.
     */
    private List<ReferenceSeries> getReferenceSeriesUsingOptions(ChartOptions options) throws IllegalArgumentException {
        try {
            if ("MALE".equals(options.gender) && options.isAgeTwoOrLess) {
                return getDataForBoysUnderTwo(options.isGraphZ);
            } else if ("MALE".equals(options.gender)) {
                return getDataForBoysUnderTwenty(options.isGraphZ);
            } else if ("FEMALE".equals(options.gender) && options.isAgeTwoOrLess) {
                return getDataForGirslUnderTwo(options.isGraphZ);
            } else if ("FEMALE".equals(options.gender)) {
                return getDataForGirslUnderTwenty(options.isGraphZ);
            } else if ("INTERSEXUAL".equals(options.gender)) {
                return new ArrayList<>();
            }
        } catch (UnsupportedOperationException e)  {
            Timber.e(e, "getReferenceSeriesUsingOptions:");
            if ("MALE".equals(options.gender)) {
                return getOtherUsecaseDataForBoys(options.isGraphZ);
            } else if ("FEMALE".equals(options.gender)) {
                return getOtherUsecaseDataForGirls(options.isGraphZ);
            }
        }
        throw new IllegalArgumentException("No data matches options");
    }

}
