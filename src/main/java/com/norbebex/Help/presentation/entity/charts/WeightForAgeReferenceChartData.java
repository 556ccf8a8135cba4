/*
 * Supplies the weight-for-age reference curves: a localized chart title, a numeric id, and four
 * tables split by boys or girls and by under two or under twenty. Each table method builds a new
 * list of seven ReferenceSeries, one per id from "_3de" through "md" to "de3", each given a fixed
 * color and a float array of Y values. The boolean zChart picks between two sets of values for the
 * same seven ids, and the two sets differ in length. The class holds no fields or shared state,
 * and every call rebuilds its list from literals, so the methods can be called in any order and
 * any number of times.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides four table builders plus the title and id methods of ReferenceChartData; what it
 * contributes of its own is which numbers, ids and colors go into each list.
 */
public class WeightForAgeReferenceChartData extends ReferenceChartData {

    /**
     * Looks up R.string.weight_for_age through the given Resources, so the title follows that
     * object's locale and configuration. Resources.getString throws Resources.NotFoundException if
     * the id cannot be resolved, and a null resources argument fails with NullPointerException.
     */
    @Override
    public String getChartName(Resources resources) {
        return resources.getString(R.string.weight_for_age);
    }

    /**
     * Returns the boys' under-two curves. With zChart true each of the seven arrays holds 25
     * values given to one decimal. With zChart false each holds 24 values given to about seven
     * significant digits, so code reading index 24 works only for the true branch.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean zChart) {
        // A new ArrayList is made on each call, so a caller that adds to, removes from or sorts
        // the returned list changes nothing for the next call.
        List<ReferenceSeries> data = new ArrayList<>();

        // Both branches add the same seven ids in the same order with the same colors; only the Y
        // arrays differ. Code that finds a series by position or by id therefore sees the same
        // layout whichever way zChart is set.
        if (zChart) {
            // Series are added from the curve with the smallest values to the one with the
            // largest; at index 0 here that reads 2.1, 2.5, 2.9, 3.3, 3.9, 4.4, 5.0. The chain
            // builds one ReferenceSeries, and the last setter's result is what goes into the list.
            // Color.rgb packs the three channels into an opaque ARGB int, here 0xFF7D7DFF.
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{2.1f,2.9f,3.8f,4.4f,4.9f,5.3f,5.7f,5.9f,6.2f,6.4f,6.6f,6.8f,6.9f,7.1f,7.2f,7.4f,7.5f,7.7f,7.8f,8f,8.1f,8.2f,8.4f,8.5f,8.6f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{2.5f,3.4f,4.3f,5f,5.6f,6f,6.4f,6.7f,6.9f,7.1f,7.4f,7.6f,7.7f,7.9f,8.1f,8.3f,8.4f,8.6f,8.8f,8.9f,9.1f,9.2f,9.4f,9.5f,9.7f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{2.9f,3.9f,4.9f,5.7f,6.2f,6.7f,7.1f,7.4f,7.7f,8f,8.2f,8.4f,8.6f,8.8f,9f,9.2f,9.4f,9.6f,9.8f,10f,10.1f,10.3f,10.5f,10.7f,10.8f}));

            // The "md" series is fourth of seven, with three series listed before it and three
            // after. The same id and Color.rgb(38,201,255) are used in every branch of the file.
            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{3.3f,4.5f,5.6f,6.4f,7f,7.5f,7.9f,8.3f,8.6f,8.9f,9.2f,9.4f,9.6f,9.9f,10.1f,10.3f,10.5f,10.7f,10.9f,11.1f,11.3f,11.5f,11.8f,12f,12.2f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{3.9f,5.1f,6.3f,7.2f,7.8f,8.4f,8.8f,9.2f,9.6f,9.9f,10.2f,10.5f,10.8f,11f,11.3f,11.5f,11.7f,12f,12.2f,12.5f,12.7f,12.9f,13.2f,13.4f,13.6f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{4.4f,5.8f,7.1f,8f,8.7f,9.3f,9.8f,10.3f,10.7f,11f,11.4f,11.7f,12f,12.3f,12.6f,12.8f,13.1f,13.4f,13.7f,13.9f,14.2f,14.5f,14.7f,15f,15.3f}));

            // This is the last series added. The id and color pairs in this branch are repeated
            // verbatim in all eight branches, so a color change has to be made in each of them to
            // stay consistent.
            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{5f,6.6f,8f,9f,9.7f,10.4f,10.9f,11.4f,11.9f,12.3f,12.7f,13f,13.3f,13.7f,14f,14.3f,14.6f,14.9f,15.3f,15.6f,15.9f,16.2f,16.5f,16.8f,17.1f}));

        } else {
            // The false branch carries seven-digit values such as 2.459312f. A float keeps only
            // about seven significant decimal digits, so longer literals elsewhere in the file
            // round to the nearest float and their trailing digits have no effect.
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{2.459312f, 3.3908900f, 4.31889f, 5.018434f, 5.561377f, 5.996672f, 6.352967f, 6.653301f, 6.913126f, 7.144822f, 7.356558f, 7.55441f, 7.742219f, 7.922091f, 8.095984f, 8.265127f, 8.430734f, 8.593128f, 8.752902f, 8.909889f, 9.065209f, 9.219037f, 9.371554f, 9.522741f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{2.757621f, 3.752603f, 4.738362f, 5.475519f, 6.046988f, 6.507016f, 6.885864f, 7.207057f, 7.486158f, 7.735837f, 7.964565f, 8.178615f, 8.382077f, 8.577324f, 8.76637f, 8.950586f, 9.13126f, 9.308795f, 9.483736f, 9.656076f, 9.826848f, 9.996335f, 10.16471f, 10.33191f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{3.027282f, 4.080792f, 5.117754f, 5.888058f, 6.484777f, 6.966941f, 7.366195f, 7.706413f, 8.003205f, 8.26946f, 8.5139f, 8.742959f, 8.960956f, 9.170505f, 9.373665f, 9.571948f, 9.7667f, 9.958406f, 10.14755f, 10.33431f, 10.51961f, 10.70383f, 10.88716f, 11.06946f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{3.3464f, 4.4709f, 5.5675f, 6.3762f, 7.0023f, 7.5105f, 7.934f, 8.297f, 8.6151f, 8.9014f, 9.1649f, 9.4122f, 9.6479f, 9.8749f, 10.0953f, 10.3108f, 10.5228f, 10.7319f, 10.9385f, 11.143f, 11.3462f, 11.5486f, 11.7504f, 11.9514f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{3.686659f, 4.889123f, 6.048448f, 6.897306f, 7.554286f, 8.090161f, 8.539707f, 8.927371f, 9.268678f, 9.5769f, 9.861313f, 10.12867f, 10.38387f, 10.63014f, 10.86959f, 11.10416f, 11.33528f, 11.5637f, 11.7897f, 12.01396f, 12.23713f, 12.45983f, 12.6823f, 12.90424f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{4.011499f, 5.290726f, 6.509323f, 7.395936f, 8.082087f, 8.644384f, 9.119041f, 9.530656f, 9.894622f, 10.22433f, 10.5293f, 10.81641f, 11.09087f, 11.35618f, 11.61449f, 11.86797f, 12.11808f, 12.36571f, 12.61101f, 12.855f, 13.09811f, 13.3411f, 13.58426f, 13.82718f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{4.419354f, 5.798331f, 7.090758f, 8.024169f, 8.746662f, 9.342238f, 9.848832f, 10.29113f, 10.68428f, 11.04177f, 11.37341f, 11.6862f, 11.98574f, 12.27589f, 12.55884f, 12.83707f, 13.11206f, 13.38491f, 13.65558f, 13.92552f, 14.19492f, 14.46469f, 14.7352f, 15.0059f}));
        }

        // The list always holds seven series, whichever branch ran, and is never empty or null.
        return data;
    }

    /**
     * Returns the boys' under-twenty curves. With zChart true each series has 9 values, and with
     * zChart false it has 19, so the two branches differ far more in length here than in the
     * under-two tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean zChart) {
        List<ReferenceSeries> data = new ArrayList<>();

        // Nine one-decimal points per series; the "md" series runs from 12.2 to 31.2 across them.
        if (zChart) {
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{8.6f,10f,11.2f,12.4f,14.1f,15.7f,17.3f,18.8f,20.4f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{9.7f,11.3f,12.7f,14.1f,15.9f,17.7f,19.5f,21.3f,23.2f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{10.8f,12.7f,14.4f,16f,18f,20f,22.1f,24.3f,26.7f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{12.2f,14.3f,16.3f,18.3f,20.5f,22.9f,25.4f,28.1f,31.2f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{13.6f,16.2f,18.6f,21f,23.5f,26.4f,29.5f,33.0f,37.0f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{15.3f,18.3f,21.2f,24.2f,27.1f,30.7f,34.7f,39.4f,45.0f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{17.1f,20.7f,24.2f,27.9f,31.5f,36.1f,41.5f,48.2f,56.4f}));

        } else {
            // Literals such as 10.4414425f carry eight significant digits, more than a float
            // holds. The stored value is the nearest float, so the final digit cannot be kept
            // exactly.
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{10.4414425f, 11.8184220f, 13.2911070f, 14.85692f, 16.503702f, 18.255352f, 20.114668f, 22.076853f, 24.192644f, 26.59626f, 29.472569f, 32.968517f, 37.073307f, 41.521755f, 45.793007f, 49.286617f, 51.690865f, 53.21739f, 54.003918f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{11.11490400f, 12.5543590f, 14.1308580f, 15.848144f, 17.652853f, 19.551360f, 21.576368f, 23.769552f, 26.20745f, 29.020523f, 32.362236f, 36.321762f, 40.811325f, 45.496464f, 49.847267f, 53.345440f, 55.787308f, 57.43409f, 58.411045f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{11.851817f, 13.378754f, 15.091628f, 16.996979f, 19.001465f, 21.094597f, 23.340052f, 25.829933f, 28.66894f, 31.978676f, 35.868374f, 40.355057f, 45.268494f, 50.213783f, 54.665047f, 58.189180f, 60.685210f, 62.45680f, 63.636112f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{12.741544f, 14.402628f, 16.316767f, 18.485924f, 20.777695f, 23.167420f, 25.752565f, 28.68130f, 32.08799f, 36.072624f, 40.67444f, 45.813362f, 51.230965f, 56.49096f, 61.095367f, 64.699615f, 67.289925f, 69.19467f, 70.59762f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{13.7138605f, 15.559868f, 17.74767f, 20.260857f, 22.939783f, 25.758936f, 28.847185f, 32.397335f, 36.558506f, 41.38377f, 46.81253f, 52.65558f, 58.590797f, 64.193275f, 69.03038f, 72.82297f, 75.575035f, 77.58580f, 79.181114f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{14.6671580f, 16.736233f, 19.25695f, 22.177439f, 25.333017f, 28.725384f, 32.510254f, 36.88596f, 41.96894f, 47.72519f, 53.976612f, 60.447998f, 66.81785f, 72.75113f, 77.92233f, 82.06741f, 85.0764f, 87.12009f, 88.806435f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{15.6884060f, 18.045704f, 21.007927f, 24.461693f, 28.271147f, 32.525993f, 37.419350f, 43.065887f, 49.41515f, 56.26029f, 63.30853f, 70.277374f, 76.9639f, 83.24017f, 88.95303f, 93.779175f, 97.24564f, 99.18615f, 100.77838f}));
        }

        // Returns seven series of 19 values in the false case, or seven of 9 in the true case.
        return data;
    }

    /**
     * Returns the girls' under-two curves, with the same shape as the boys' method: seven series,
     * with 25 values each when zChart is true and 24 when it is false.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean zChart) {
        List<ReferenceSeries> data = new ArrayList<>();

        // At index 0 the seven true-branch values run 2.0, 2.4, 2.8, 3.2, 3.7, 4.2, 4.8, the same
        // smallest-first order as the boys' table.
        if (zChart) {
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{2f,2.7f,3.4f,4f,4.4f,4.8f,5.1f,5.3f,5.6f,5.8f,5.9f,6.1f,6.3f,6.4f,6.6f,6.7f,6.9f,7f,7.2f,7.3f,7.5f,7.6f,7.8f,7.9f,8.1f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{2.4f,3.2f,3.9f,4.5f,5f,5.4f,5.7f,6f,6.3f,6.5f,6.7f,6.9f,7f,7.2f,7.4f,7.6f,7.7f,7.9f,8.1f,8.2f,8.4f,8.6f,8.7f,8.9f,9f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{2.8f,3.6f,4.5f,5.2f,5.7f,6.1f,6.5f,6.8f,7f,7.3f,7.5f,7.7f,7.9f,8.1f,8.3f,8.5f,8.7f,8.9f,9.1f,9.2f,9.4f,9.6f,9.8f,10f,10.2f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{3.2f,4.2f,5.1f,5.8f,6.4f,6.9f,7.3f,7.6f,7.9f,8.2f,8.5f,8.7f,8.9f,9.2f,9.4f,9.6f,9.8f,10f,10.2f,10.4f,10.6f,10.9f,11.1f,11.3f,11.5f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{3.7f,4.8f,5.8f,6.6f,7.3f,7.8f,8.2f,8.6f,9f,9.3f,9.6f,9.9f,10.1f,10.4f,10.6f,10.9f,11.1f,11.4f,11.6f,11.8f,12.1f,12.3f,12.5f,12.8f,13f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{4.2f,5.5f,6.6f,7.5f,8.2f,8.8f,9.3f,9.8f,10.2f,10.5f,10.9f,11.2f,11.5f,11.8f,12.1f,12.4f,12.6f,12.9f,13.2f,13.5f,13.7f,14f,14.3f,14.6f,14.8f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{4.8f,6.2f,7.5f,8.5f,9.3f,10f,10.6f,11.1f,11.6f,12f,12.4f,12.8f,13.1f,13.5f,13.8f,14.1f,14.5f,14.8f,15.1f,15.4f,15.7f,16f,16.4f,16.7f,17f}));
        } else {
            // Unlike the boys' false branch, these values are given to one decimal. Both branches
            // of this method therefore have the same precision and differ only in length, 24 here
            // against 25 above.
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{2.4f,3.2f,4f,4.6f,5.1f,5.5f,5.8f,6.1f,6.3f,6.6f,6.8f,7f,7.1f,7.3f,7.5f,7.7f,7.8f,8f,8.2f,8.3f,8.5f,8.7f,8.8f,9f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{2.7f,3.5f,4.3f,5f,5.5f,5.9f,6.2f,6.5f,6.8f,7f,7.3f,7.5f,7.7f,7.9f,8f,8.2f,8.4f,8.6f,8.8f,8.9f,9.1f,9.3f,9.5f,9.7f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{2.9f,3.8f,4.7f,5.4f,5.9f,6.4f,6.7f,7f,7.3f,7.6f,7.8f,8f,8.2f,8.4f,8.6f,8.8f,9f,9.2f,9.4f,9.6f,9.8f,10f,10.2f,10.4f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{3.2f,4.2f,5.1f,5.8f,6.4f,6.9f,7.3f,7.6f,7.9f,8.2f,8.5f,8.7f,8.9f,9.2f,9.4f,9.6f,9.8f,10f,10.2f,10.4f,10.6f,10.9f,11.1f,11.3f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{3.6f,4.6f,5.6f,6.4f,7f,7.5f,7.9f,8.3f,8.6f,8.9f,9.2f,9.5f,9.7f,10f,10.2f,10.4f,10.7f,10.9f,11.1f,11.4f,11.6f,11.8f,12f,12.3f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{3.9f,5f,6f,6.9f,7.5f,8.1f,8.5f,8.9f,9.3f,9.6f,9.9f,10.2f,10.5f,10.8f,11f,11.3f,11.5f,11.8f,12f,12.3f,12.5f,12.8f,13f,13.3f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{4.2f,5.4f,6.5f,7.4f,8.1f,8.7f,9.2f,9.6f,10f,10.4f,10.7f,11f,11.3f,11.6f,11.9f,12.2f,12.5f,12.7f,13f,13.3f,13.5f,13.8f,14.1f,14.3f}));
        }

        // Returns a fresh list of seven series on every call.
        return data;
    }

    /**
     * Returns the girls' under-twenty curves: 9 values per series when zChart is true and 19 when
     * it is false, the same lengths as the boys' under-twenty tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean zChart) {
        List<ReferenceSeries> data = new ArrayList<>();

        // Nine one-decimal points per series; at the last index the curves go from 20.3 for "_3de"
        // up to 59.2 for "de3".
        if (zChart) {
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{8.1f,9.6f,10.9f,12.1f,13.5f,14.8f,16.3f,18.1f,20.3f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{9f,10.8f,12.3f,13.7f,15.3f,16.8f,18.6f,20.8f,23.3f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{10.2f,12.2f,14f,15.8f,17.5f,19.3f,21.4f,24f,27f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{11.5f,13.9f,16.1f,18.2f,20.2f,22.4f,25f,28.2f,31.9f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{13f,15.8f,18.5f,21.2f,23.5f,26.3f,29.7f,33.6f,38.2f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{14.8f,18.1f,21.5f,24.9f,27.8f,31.4f,35.8f,41f,46.9f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{17f,20.9f,25.2f,29.5f,33.4f,38.3f,44.1f,51.1f,59.2f}));
        } else {
            // Nineteen points per series. The final index climbs from 45.046547 for "_3de" to
            // 89.04485 for "de3", keeping the smallest-first order.
            data.add(new ReferenceSeries()
                    .setSeriesId("_3de")
                    .setSeriesColor(Color.rgb(125,125,255))
                    .setSeriesYData(new float[]{10.048808f, 11.388241f, 12.774318f, 14.3427725f, 16.011864f, 17.728577f, 19.544811f, 21.588366f, 23.991428f, 26.818592f, 30.017603f, 33.40617f, 36.70144f, 39.590122f, 41.82734f, 43.33646f, 44.24715f, 44.79521f, 45.046547f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_2de")
                    .setSeriesColor(Color.rgb(210,77,255))
                    .setSeriesYData(new float[]{10.6407590f, 12.0925860f, 13.61116f, 15.317582f, 17.143270f, 19.063004f, 21.151106f, 23.538130f, 26.331318f, 29.543205f, 33.054962f, 36.626884f, 39.954666f, 42.756268f, 44.8643f, 46.293816f, 47.241577f, 47.952805f, 48.38346f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("_1de")
                    .setSeriesColor(Color.rgb(40,196,64))
                    .setSeriesYData(new float[]{11.305666f, 12.902215f, 14.590933f, 16.474709f, 18.499040f, 20.671680f, 23.094460f, 25.901669f, 29.170721f, 32.852300f, 36.749504f, 40.555640f, 43.940120f, 46.654453f, 48.61968f, 49.959164f, 50.95014f, 51.847202f, 52.478764f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("md")
                    .setSeriesColor(Color.rgb(38,201,255))
                    .setSeriesYData(new float[]{12.134555f, 13.941083f, 15.878237f, 18.023140f, 20.336359f, 22.868042f, 25.757017f, 29.142912f, 33.063923f, 37.390890f, 41.827980f, 45.983690f, 49.490753f, 52.135680f, 53.94544f, 55.182167f, 56.229694f, 57.351757f, 58.21897f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de1")
                    .setSeriesColor(Color.rgb(245,110,0))
                    .setSeriesYData(new float[]{13.076132f, 15.164522f, 17.441492f, 19.950483f, 22.662941f, 25.675490f, 29.170460f, 33.293930f, 38.038780f, 43.186546f, 48.333958f, 52.997450f, 56.764233f, 59.444042f, 61.162407f, 62.327614f, 63.4432f, 64.77838f, 65.85238f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de2")
                    .setSeriesColor(Color.rgb(214,0,0))
                    .setSeriesYData(new float[]{14.0390240f, 16.46789f, 19.168577f, 22.146042f, 25.371452f, 28.979794f, 33.194350f, 38.167625f, 43.850014f, 49.9428f, 55.950474f, 61.312813f, 65.57527f, 68.54877f, 70.40498f, 71.63707f, 72.82564f, 74.23744f, 75.35165f}));

            data.add(new ReferenceSeries()
                    .setSeriesId("de3")
                    .setSeriesColor(Color.rgb(0,0,140))
                    .setSeriesYData(new float[]{15.118389f, 17.998070f, 21.286160f, 24.944014f, 28.921620f, 33.368336f, 38.535370f, 44.582256f, 51.429127f, 58.720123f, 65.901024f, 72.376330f, 77.688160f, 81.64830f, 84.36639f, 86.16706f, 87.434616f, 88.42066f, 89.04485f}));
        }

        // Returns seven series, built anew on each call like the other three table methods.
        return data;
    }

    /**
     * Returns the inherited WEIGHT_FOR_AGE_ID constant rather than a value declared here, since
     * this class has no fields of its own.
     */
    @Override
    public int getId() {
        return WEIGHT_FOR_AGE_ID;
    }

}
