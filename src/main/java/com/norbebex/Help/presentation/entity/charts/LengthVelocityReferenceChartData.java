/*
 * Supplies the reference curves for the length velocity chart as two fixed families of seven
 * series, one for boys and one for girls, each with a Z variant and a plain variant picked by
 * isGraphZ. Every series carries an id, a color and a y array, and getSeriesIndexes gives the x
 * positions they share. The four age-range getters throw, so only the two other use case getters
 * yield series. The chart name comes from a string resource and the id from LENGTH_VELOCITY_ID.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

public class LengthVelocityReferenceChartData extends ReferenceChartData {

    /**
     * Reads the string on each call, so the name follows the resources passed in.
     */
    @Override
    public String getChartName(Resources resources) {
        return resources.getString(R.string.length_velocity);
    }

    /**
     * Builds a new list on each call, so a caller that changes it leaves later results untouched.
     * Series come in a fixed order, _3de, _2de, _1de, md, de1, de2, de3, and at any one index the
     * values rise along that order.
     */
    @Override
    protected List<ReferenceSeries> getOtherUsecaseDataForBoys(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        // In the Z branch index 0 reads 5.1, 6.2, 7.3, 8.5, 9.6, 10.8, 11.9 down the seven rows.
        if (isGraphZ) {
            // Each ReferenceSeries setter returns the series, so id, color and y data are set in
            // one chained expression. Along a row values fall or stay level as the index grows;
            // this row reaches 0 from index 12, and its int literals widen to float.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{5.1f, 4.1f, 2.7f, 1.7f, 1.1f, 0.7f, 0.5f, 0.4f, 0.3f, 0.2f, 0.2f, 0.1f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.2f, 5.0f, 3.7f, 2.6f, 1.9f, 1.5f, 1.3f, 1.2f, 1.1f, 1.0f, 0.9f, 0.8f, 0.7f, 0.7f, 0.6f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.2f, 0.2f, 0.1f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7.3f, 6.0f, 4.6f, 3.6f, 2.8f, 2.4f, 2.1f, 2.0f, 1.9f, 1.8f, 1.7f, 1.6f, 1.5f, 1.4f, 1.3f, 1.3f, 1.2f, 1.2f, 1.1f, 1.0f, 1.0f, 0.9f, 0.9f}));
            // The md row is identical in both branches here, and each id keeps one color across
            // all four lists, md always being rgb(38, 201, 255).
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{8.5f, 7.0f, 5.6f, 4.5f, 3.7f, 3.2f, 3.0f, 2.8f, 2.7f, 2.6f, 2.5f, 2.4f, 2.3f, 2.2f, 2.1f, 2.1f, 2.0f, 1.9f, 1.9f, 1.8f, 1.8f, 1.8f, 1.7f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{9.6f, 8.0f, 6.5f, 5.4f, 4.6f, 4.1f, 3.8f, 3.6f, 3.5f, 3.4f, 3.3f, 3.2f, 3.1f, 3.0f, 2.9f, 2.9f, 2.8f, 2.8f, 2.7f, 2.7f, 2.6f, 2.6f, 2.5f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{10.8f, 9.0f, 7.5f, 6.4f, 5.6f, 5.0f, 4.7f, 4.5f, 4.4f, 4.2f, 4.1f, 4.0f, 3.9f, 3.8f, 3.8f, 3.7f, 3.6f, 3.6f, 3.5f, 3.5f, 3.5f, 3.4f, 3.4f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{11.9f, 10.0f, 8.5f, 7.4f, 6.5f, 5.9f, 5.5f, 5.4f, 5.2f, 5.1f, 4.9f, 4.8f, 4.8f, 4.7f, 4.6f, 4.5f, 4.5f, 4.4f, 4.4f, 4.4f, 4.3f, 4.3f, 4.3f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{6.4f, 5.2f, 3.8f, 2.7f, 2.0f, 1.6f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f, 0.9f, 0.8f, 0.7f, 0.7f, 0.6f, 0.5f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.2f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{7.3f, 6.0f, 4.6f, 3.5f, 2.8f, 2.3f, 2.1f, 2.0f, 1.8f, 1.7f, 1.7f, 1.6f, 1.5f, 1.4f, 1.3f, 1.2f, 1.2f, 1.1f, 1.1f, 1.0f, 1.0f, 0.9f, 0.9f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7.7f, 6.3f, 4.9f, 3.9f, 3.1f, 2.7f, 2.4f, 2.3f, 2.1f, 2.0f, 1.9f, 1.8f, 1.8f, 1.7f, 1.6f, 1.5f, 1.5f, 1.4f, 1.4f, 1.3f, 1.3f, 1.2f, 1.2f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{8.5f, 7.0f, 5.6f, 4.5f, 3.7f, 3.2f, 3.0f, 2.8f, 2.7f, 2.6f, 2.5f, 2.4f, 2.3f, 2.2f, 2.1f, 2.1f, 2.0f, 1.9f, 1.9f, 1.8f, 1.8f, 1.8f, 1.7f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{9.3f, 7.7f, 6.2f, 5.1f, 4.3f, 3.8f, 3.5f, 3.4f, 3.2f, 3.1f, 3.0f, 2.9f, 2.8f, 2.8f, 2.7f, 2.6f, 2.5f, 2.5f, 2.4f, 2.4f, 2.4f, 2.3f, 2.3f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{9.7f, 8.0f, 6.6f, 5.5f, 4.7f, 4.1f, 3.8f, 3.7f, 3.5f, 3.4f, 3.3f, 3.2f, 3.1f, 3.1f, 3.0f, 2.9f, 2.8f, 2.8f, 2.7f, 2.7f, 2.7f, 2.6f, 2.6f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{10.6f, 8.9f, 7.4f, 6.3f, 5.4f, 4.9f, 4.6f, 4.4f, 4.3f, 4.1f, 4.0f, 3.9f, 3.8f, 3.7f, 3.7f, 3.6f, 3.5f, 3.5f, 3.4f, 3.4f, 3.4f, 3.3f, 3.3f}));
        }
        return list;
    }

    /**
     * Mirrors the boys method with the same ids, colors and order but its own values; the Z branch
     * at index 0 reads 4.6, 5.7, 6.8, 7.9, 9.0, 10.1, 11.3.
     */
    @Override
    protected List<ReferenceSeries> getOtherUsecaseDataForGirls(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            // This row holds 0.0 from index 20 on, while every other girls row stays above zero.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{4.6f, 3.5f, 2.4f, 1.6f, 1.0f, 0.7f, 0.5f, 0.4f, 0.4f, 0.3f, 0.2f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.0f, 0.0f, 0.0f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{5.7f, 4.5f, 3.3f, 2.5f, 1.9f, 1.5f, 1.3f, 1.2f, 1.1f, 1.1f, 1.0f, 0.9f, 0.8f, 0.7f, 0.7f, 0.6f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f, 0.2f, 0.2f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{6.8f, 5.4f, 4.2f, 3.4f, 2.7f, 2.4f, 2.2f, 2.1f, 1.9f, 1.8f, 1.8f, 1.7f, 1.6f, 1.5f, 1.4f, 1.4f, 1.3f, 1.2f, 1.2f, 1.1f, 1.1f, 1.0f, 1.0f}));
            // As for boys, md is identical in both branches, so a change to md in one branch
            // leaves the other as it was.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.9f, 6.4f, 5.2f, 4.3f, 3.6f, 3.2f, 3.0f, 2.9f, 2.7f, 2.6f, 2.5f, 2.4f, 2.4f, 2.3f, 2.2f, 2.2f, 2.1f, 2.0f, 2.0f, 1.9f, 1.9f, 1.8f, 1.8f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{9.0f, 7.3f, 6.1f, 5.2f, 4.5f, 4.0f, 3.8f, 3.7f, 3.5f, 3.4f, 3.3f, 3.2f, 3.1f, 3.1f, 3.0f, 3.0f, 2.9f, 2.9f, 2.8f, 2.7f, 2.7f, 2.6f, 2.6f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{10.1f, 8.3f, 7.0f, 6.1f, 5.3f, 4.8f, 4.7f, 4.5f, 4.3f, 4.2f, 4.1f, 4.0f, 3.9f, 3.9f, 3.8f, 3.8f, 3.7f, 3.7f, 3.6f, 3.5f, 3.5f, 3.4f, 3.4f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{11.3f, 9.3f, 7.9f, 7.0f, 6.2f, 5.7f, 5.5f, 5.4f, 5.2f, 5.0f, 4.9f, 4.8f, 4.7f, 4.6f, 4.6f, 4.6f, 4.5f, 4.5f, 4.4f, 4.3f, 4.3f, 4.2f, 4.2f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{5.8f, 4.6f, 3.4f, 2.6f, 2.0f, 1.6f, 1.4f, 1.3f, 1.2f, 1.2f, 1.1f, 1.0f, 0.9f, 0.8f, 0.7f, 0.7f, 0.6f, 0.5f, 0.5f, 0.4f, 0.4f, 0.3f, 0.3f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.7f, 5.4f, 4.2f, 3.4f, 2.7f, 2.3f, 2.1f, 2.0f, 1.9f, 1.8f, 1.7f, 1.6f, 1.6f, 1.5f, 1.4f, 1.3f, 1.3f, 1.2f, 1.2f, 1.1f, 1.0f, 1.0f, 0.9f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7.1f, 5.7f, 4.5f, 3.7f, 3.0f, 2.6f, 2.4f, 2.3f, 2.2f, 2.1f, 2.0f, 1.9f, 1.8f, 1.8f, 1.7f, 1.6f, 1.6f, 1.5f, 1.4f, 1.4f, 1.3f, 1.3f, 1.2f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.9f, 6.4f, 5.2f, 4.3f, 3.6f, 3.2f, 3.0f, 2.9f, 2.7f, 2.6f, 2.5f, 2.4f, 2.4f, 2.3f, 2.2f, 2.2f, 2.1f, 2.0f, 2.0f, 1.9f, 1.9f, 1.8f, 1.8f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{8.7f, 7.0f, 5.8f, 4.9f, 4.2f, 3.7f, 3.6f, 3.4f, 3.3f, 3.2f, 3.1f, 3.0f, 2.9f, 2.8f, 2.8f, 2.7f, 2.7f, 2.6f, 2.5f, 2.5f, 2.4f, 2.4f, 2.3f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{9.1f, 7.4f, 6.1f, 5.2f, 4.5f, 4.0f, 3.9f, 3.7f, 3.6f, 3.4f, 3.3f, 3.2f, 3.2f, 3.1f, 3.0f, 3.0f, 2.9f, 2.9f, 2.8f, 2.8f, 2.7f, 2.6f, 2.6f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{10.0f, 8.2f, 6.9f, 6.0f, 5.2f, 4.7f, 4.6f, 4.4f, 4.3f, 4.1f, 4.0f, 3.9f, 3.8f, 3.8f, 3.7f, 3.7f, 3.6f, 3.6f, 3.5f, 3.4f, 3.4f, 3.3f, 3.3f}));
        }
        return list;
    }

    /**
     * Ignores isUnderTwo and returns a new array on each call holding the x values 0 through 24 in
     * steps of one.
     */
    @Override
    protected float[] getSeriesIndexes(boolean isUnderTwo) {
        return new float[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    }

    /**
     * All four age-range getters throw UnsupportedOperationException whatever isZ is, so any
     * caller that asks this chart for age-range data fails.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean isZ) {
        throw new UnsupportedOperationException("This chart doesn't support this mode");
    }

    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isZ) {
        throw new UnsupportedOperationException("This chart doesn't support this mode");
    }

    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean isZ) {
        throw new UnsupportedOperationException("This chart doesn't support this mode");
    }

    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isZ) {
        throw new UnsupportedOperationException("This chart doesn't support this mode");
    }

    /**
     * ChartPresentation.getId passes this constant on unchanged.
     */
    @Override
    public int getId() {
        return LENGTH_VELOCITY_ID;
    }
}
