/*
 * Supplies one growth chart whose x axis is stature rather than age: a localized name, a fixed id,
 * two arrays of x positions in metres, and four methods that each build seven colored weight
 * series for boys or girls, by lying length or by standing height. getSeriesIndexes picks LENGTHS
 * or HEIGHTS from its isAgeTwoOrLess flag. Each series meant for that case holds one weight per
 * entry of the chosen array, so position i of the y data is the weight at position i of the x
 * array. No state is kept between calls, and each data method builds a new list every time it
 * runs.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Weight-for-length (under two) and weight-for-height (two to five) reference curves from the WHO
 * Child Growth Standards. Unlike the other charts the x axis is the stature in metres (the unit the
 * app keeps it in), not the age, so this class supplies its own x positions. Each list holds the
 * seven series _3de to de3 with the same colors as the other charts: z-scores -3 to +3 with
 * isGraphZ, else the 3rd, 10th, 25th, 50th, 75th, 90th and 97th percentiles.
 */
public class WeightForHeightReferenceChartData extends ReferenceChartData {

    /**
     * Length in m for the under-two tables: 0.45 to 1.10 in steps of 0.05.
     */
    private static final float[] LENGTHS = {0.45f, 0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.85f, 0.9f, 0.95f, 1f, 1.05f, 1.1f};
    /**
     * Height in m for the two-to-five tables: 0.65 to 1.20 in steps of 0.05.
     */
    private static final float[] HEIGHTS = {0.65f, 0.7f, 0.75f, 0.8f, 0.85f, 0.9f, 0.95f, 1f, 1.05f, 1.1f, 1.15f, 1.2f};

    @Override
    public String getChartName(Resources resources) {
        // Read from resources so the name follows the device language.
        return resources.getString(R.string.weight_for_height);
    }

    /**
     * Chart identity comes from the inherited constant rather than from any field, so every
     * instance of this class reports the same id.
     */
    @Override
    public int getId() {
        return WEIGHT_FOR_HEIGHT_ID;
    }

    @Override
    protected float[] getSeriesIndexes(boolean isAgeTwoOrLess) {
        // The array returned here must have as many entries as each series has y values for the
        // same case: 14 for true, matching the under-two methods, and 12 for false, matching the
        // two-to-five methods. Adding or removing a stature point means changing the array and all
        // seven series of both sexes and both modes together, or points and weights fall out of
        // step. The two ranges overlap from 0.65 to 1.10 m.
        return isAgeTwoOrLess ? LENGTHS : HEIGHTS;
    }

    /**
     * Weight (kg) for length lying down, one point every 0.05 m from 0.45 to 1.10 m: 14 values per series.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean isGraphZ) {
        // A fresh list and fresh arrays on each call, so a caller that edits the result cannot
        // change what a later call returns.
        List<ReferenceSeries> list = new ArrayList<>();
        // Both branches add the same seven ids in the same order with the same colors, from _3de
        // through md to de3, so only the y values depend on isGraphZ.
        if (isGraphZ) {
            // Index i here pairs with LENGTHS[i]: index 0 is 0.45 m and 1.9 kg, index 13 is 1.10 m
            // and 14.0 kg.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{1.9f, 2.6f, 3.6f, 4.7f, 5.9f, 6.8f, 7.6f, 8.4f, 9.2f, 10.1f, 11f, 12f, 12.9f, 14f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{2f, 2.8f, 3.8f, 5.1f, 6.3f, 7.4f, 8.2f, 9f, 9.9f, 10.9f, 11.9f, 12.9f, 14f, 15.2f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{2.2f, 3.1f, 4.2f, 5.5f, 6.8f, 7.9f, 8.9f, 9.7f, 10.7f, 11.7f, 12.8f, 14f, 15.2f, 16.5f}));
            // Median row: at index 5 (0.70 m) it gives 8.6 kg, the weight a boy of that length
            // sits on when on the middle curve.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{2.4f, 3.4f, 4.5f, 6f, 7.4f, 8.6f, 9.6f, 10.5f, 11.6f, 12.7f, 13.9f, 15.2f, 16.5f, 18f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{2.7f, 3.7f, 4.9f, 6.5f, 8f, 9.3f, 10.4f, 11.4f, 12.6f, 13.8f, 15.1f, 16.5f, 18f, 19.7f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{2.9f, 4f, 5.3f, 7f, 8.7f, 10.1f, 11.3f, 12.4f, 13.7f, 15f, 16.4f, 18f, 19.7f, 21.6f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{3.2f, 4.4f, 5.8f, 7.7f, 9.5f, 11f, 12.3f, 13.4f, 14.9f, 16.3f, 18f, 19.7f, 21.6f, 23.7f}));
        } else {
            // Percentile rows keep two decimals; at index 0 (0.45 m) the seven rows run from 2.07
            // kg for _3de up to 2.91 kg for de3.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{2.07f, 2.87f, 3.87f, 5.13f, 6.38f, 7.43f, 8.31f, 9.09f, 10.03f, 10.96f, 11.97f, 13.05f, 14.12f, 15.34f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{2.18f, 3.01f, 4.06f, 5.37f, 6.68f, 7.78f, 8.69f, 9.51f, 10.49f, 11.48f, 12.54f, 13.69f, 14.83f, 16.13f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{2.3f, 3.16f, 4.26f, 5.64f, 7.01f, 8.15f, 9.11f, 9.96f, 11f, 12.03f, 13.16f, 14.38f, 15.59f, 16.98f}));
            // This middle row differs from the z-score median above by at most 0.05 kg, for
            // example 2.44 against 2.4 kg at 0.45 m and 5.95 against 6.0 kg at 0.60 m.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{2.44f, 3.35f, 4.5f, 5.95f, 7.4f, 8.6f, 9.6f, 10.5f, 11.6f, 12.7f, 13.9f, 15.2f, 16.5f, 18f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{2.59f, 3.55f, 4.76f, 6.29f, 7.82f, 9.08f, 10.13f, 11.08f, 12.25f, 13.42f, 14.7f, 16.09f, 17.49f, 19.11f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{2.75f, 3.74f, 5.01f, 6.61f, 8.22f, 9.54f, 10.64f, 11.64f, 12.87f, 14.11f, 15.46f, 16.95f, 18.44f, 20.18f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{2.91f, 3.95f, 5.27f, 6.96f, 8.65f, 10.03f, 11.18f, 12.23f, 13.53f, 14.84f, 16.28f, 17.86f, 19.45f, 21.33f}));
        }
        // The list always has seven series, whichever branch ran.
        return list;
    }

    /**
     * Weight (kg) for standing height, one point every 0.05 m from 0.65 to 1.20 m: 12 values per
     * series.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isGraphZ) {
        // Twelve values per series, lining up with HEIGHTS: index 0 is 0.65 m and index 11 is 1.20
        // m.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            // Starts at 6.0 kg for 0.65 m, while the lying-length table above gives 5.9 kg for the
            // same 0.65 m (index 4 of LENGTHS), so the two tables do not join exactly where their
            // ranges overlap.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{6f, 7f, 7.8f, 8.5f, 9.4f, 10.2f, 11.1f, 12.1f, 13.2f, 14.2f, 15.5f, 16.9f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.5f, 7.5f, 8.4f, 9.2f, 10.1f, 11f, 12f, 13.1f, 14.2f, 15.4f, 16.9f, 18.5f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7f, 8.1f, 9.1f, 9.9f, 10.9f, 11.9f, 13f, 14.2f, 15.4f, 16.8f, 18.4f, 20.2f}));
            // At index 7 (1.00 m) the median weight is 15.4 kg; at index 11 (1.20 m) it is 22.1
            // kg.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.6f, 8.8f, 9.8f, 10.7f, 11.8f, 12.9f, 14.1f, 15.4f, 16.8f, 18.3f, 20.1f, 22.1f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{8.2f, 9.5f, 10.6f, 11.6f, 12.8f, 14f, 15.3f, 16.8f, 18.3f, 20f, 22f, 24.3f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{9f, 10.4f, 11.5f, 12.6f, 13.9f, 15.2f, 16.7f, 18.3f, 20f, 21.9f, 24.2f, 26.8f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{9.8f, 11.3f, 12.6f, 13.7f, 15.1f, 16.6f, 18.2f, 20f, 22f, 24.1f, 26.7f, 29.6f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{6.55f, 7.6f, 8.48f, 9.26f, 10.2f, 11.13f, 12.14f, 13.22f, 14.38f, 15.59f, 17.05f, 18.65f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.87f, 7.96f, 8.87f, 9.69f, 10.67f, 11.66f, 12.72f, 13.87f, 15.09f, 16.39f, 17.95f, 19.66f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7.2f, 8.34f, 9.3f, 10.15f, 11.19f, 12.22f, 13.35f, 14.57f, 15.87f, 17.26f, 18.93f, 20.77f}));
            // This middle row holds exactly the same twelve values as the z-score median row in
            // the other branch.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.6f, 8.8f, 9.8f, 10.7f, 11.8f, 12.9f, 14.1f, 15.4f, 16.8f, 18.3f, 20.1f, 22.1f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{8.03f, 9.29f, 10.34f, 11.29f, 12.46f, 13.63f, 14.91f, 16.3f, 17.8f, 19.42f, 21.37f, 23.55f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{8.45f, 9.76f, 10.86f, 11.86f, 13.09f, 14.33f, 15.69f, 17.17f, 18.78f, 20.52f, 22.61f, 24.96f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{8.88f, 10.27f, 11.42f, 12.46f, 13.76f, 15.07f, 16.51f, 18.09f, 19.81f, 21.68f, 23.93f, 26.47f}));
        }
        // Seven series of twelve values each, in the same id order as the under-two list.
        return list;
    }

    /**
     * Same shape as the boys' length method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean isGraphZ) {
        // Fourteen values per series, paired with LENGTHS as in the boys' method, so index 0 is
        // 0.45 m and index 13 is 1.10 m.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{1.9f, 2.6f, 3.5f, 4.6f, 5.7f, 6.5f, 7.2f, 8f, 8.9f, 9.8f, 10.7f, 11.6f, 12.7f, 13.8f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{2.1f, 2.9f, 3.8f, 5f, 6.1f, 7.1f, 7.8f, 8.7f, 9.6f, 10.6f, 11.6f, 12.6f, 13.8f, 15f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{2.3f, 3.1f, 4.1f, 5.4f, 6.6f, 7.6f, 8.5f, 9.4f, 10.4f, 11.5f, 12.6f, 13.7f, 15f, 16.4f}));
            // At 0.45 m the girls' median is 2.5 kg against 2.4 kg for boys; at 1.10 m both reach
            // 18.0 kg.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{2.5f, 3.4f, 4.5f, 5.9f, 7.2f, 8.3f, 9.2f, 10.2f, 11.3f, 12.5f, 13.7f, 15f, 16.4f, 18f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{2.7f, 3.7f, 4.9f, 6.4f, 7.8f, 9f, 10f, 11.1f, 12.3f, 13.6f, 15f, 16.4f, 18f, 19.8f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{3f, 4.1f, 5.4f, 7f, 8.6f, 9.9f, 10.9f, 12.1f, 13.5f, 14.9f, 16.4f, 18f, 19.8f, 21.8f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{3.3f, 4.5f, 5.9f, 7.7f, 9.4f, 10.8f, 12f, 13.3f, 14.8f, 16.4f, 18f, 19.8f, 21.8f, 24.1f}));
        } else {
            // Two-decimal percentile values; at 0.45 m they span 2.09 kg for _3de to 2.93 kg for
            // de3.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{2.09f, 2.89f, 3.84f, 5.05f, 6.17f, 7.12f, 7.9f, 8.75f, 9.67f, 10.68f, 11.68f, 12.75f, 13.9f, 15.2f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{2.2f, 3.04f, 4.04f, 5.3f, 6.48f, 7.47f, 8.28f, 9.18f, 10.15f, 11.22f, 12.27f, 13.42f, 14.64f, 16.02f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{2.32f, 3.2f, 4.25f, 5.58f, 6.81f, 7.85f, 8.7f, 9.64f, 10.68f, 11.8f, 12.92f, 14.14f, 15.44f, 16.92f}));
            // Matches the z-score median at every length except 0.45 m, where it is 2.46 against
            // 2.5 kg.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{2.46f, 3.4f, 4.5f, 5.9f, 7.2f, 8.3f, 9.2f, 10.2f, 11.3f, 12.5f, 13.7f, 15f, 16.4f, 18f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{2.62f, 3.61f, 4.77f, 6.25f, 7.62f, 8.79f, 9.74f, 10.8f, 11.97f, 13.26f, 14.54f, 15.94f, 17.44f, 19.17f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{2.77f, 3.82f, 5.04f, 6.59f, 8.04f, 9.26f, 10.26f, 11.38f, 12.63f, 13.99f, 15.36f, 16.85f, 18.46f, 20.32f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{2.93f, 4.04f, 5.32f, 6.95f, 8.47f, 9.76f, 10.81f, 12f, 13.32f, 14.77f, 16.23f, 17.82f, 19.55f, 21.54f}));
        }
        // The list always has seven series, whichever branch ran.
        return list;
    }

    /**
     * Same shape as the boys' height method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isGraphZ) {
        // Twelve values per series, paired with HEIGHTS, so index 0 is 0.65 m and index 11 is 1.20
        // m.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            // Lowest curve: 5.8 kg at 0.65 m, while the girls' length table gives 5.7 kg at the
            // same 0.65 m.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{5.8f, 6.7f, 7.4f, 8.2f, 9f, 9.9f, 10.8f, 11.8f, 12.9f, 14f, 15.3f, 16.8f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.3f, 7.2f, 8f, 8.8f, 9.7f, 10.7f, 11.7f, 12.8f, 14f, 15.3f, 16.7f, 18.4f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{6.8f, 7.8f, 8.7f, 9.6f, 10.6f, 11.7f, 12.8f, 13.9f, 15.3f, 16.7f, 18.3f, 20.2f}));
            // At index 7 (1.00 m) the girls' median is 15.2 kg, against 15.4 kg for boys.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.4f, 8.5f, 9.4f, 10.4f, 11.5f, 12.7f, 13.9f, 15.2f, 16.7f, 18.3f, 20.1f, 22.2f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{8.1f, 9.3f, 10.2f, 11.3f, 12.5f, 13.9f, 15.2f, 16.6f, 18.3f, 20.1f, 22.1f, 24.5f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{8.8f, 10.1f, 11.2f, 12.4f, 13.7f, 15.2f, 16.6f, 18.3f, 20.1f, 22.2f, 24.5f, 27.2f}));
            // Highest value of the whole chart sits here: 30.2 kg at 1.20 m on the +3 curve, which
            // bounds how tall the y axis must be to show every point.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{9.6f, 11.1f, 12.2f, 13.5f, 15f, 16.7f, 18.3f, 20.1f, 22.2f, 24.5f, 27.1f, 30.2f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{6.34f, 7.29f, 8.07f, 8.92f, 9.84f, 10.85f, 11.85f, 12.92f, 14.16f, 15.45f, 16.9f, 18.59f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{6.66f, 7.65f, 8.46f, 9.36f, 10.33f, 11.4f, 12.45f, 13.6f, 14.91f, 16.29f, 17.84f, 19.64f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{7f, 8.04f, 8.89f, 9.83f, 10.87f, 11.99f, 13.11f, 14.33f, 15.72f, 17.2f, 18.87f, 20.8f}));
            // Same twelve values as the z-score median row in the other branch.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{7.4f, 8.5f, 9.4f, 10.4f, 11.5f, 12.7f, 13.9f, 15.2f, 16.7f, 18.3f, 20.1f, 22.2f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{7.84f, 9f, 9.95f, 11.01f, 12.19f, 13.47f, 14.75f, 16.15f, 17.76f, 19.49f, 21.45f, 23.73f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{8.26f, 9.48f, 10.48f, 11.61f, 12.85f, 14.21f, 15.58f, 17.07f, 18.8f, 20.66f, 22.76f, 25.23f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{8.71f, 9.99f, 11.05f, 12.24f, 13.56f, 15.01f, 16.46f, 18.05f, 19.9f, 21.9f, 24.17f, 26.83f}));
        }
        // Seven series of twelve values each, in the same id order as every other list in this
        // class.
        return list;
    }
}
