/*
 * Provides the head-circumference reference series through the four table methods a
 * ReferenceChartData subclass overrides. The methods are split by sex and by age band, birth to
 * two years and two to five years. Each switches on isGraphZ between the z-score tables and the
 * percentile tables. The class also gives the chart's localized name and its id. Every call builds
 * a new list of seven ReferenceSeries, always ordered from the lowest curve to the highest, with
 * values in centimetres. The methods are protected overrides, reached through ReferenceChartData.
 * Each under-two table ends on the same value its two-to-five table opens with, so the bands meet
 * at two years.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Head-circumference-for-age reference curves from the WHO Child Growth Standards (birth to five
 * years). Each list holds the seven series _3de to de3 with the same colors as the other charts:
 * z-scores -3 to +3 with isGraphZ, else the 3rd, 10th, 25th, 50th, 75th, 90th and 97th percentiles.
 */
public class HeadCircumferenceReferenceChartData extends ReferenceChartData {

    @Override
    public String getChartName(Resources resources) {
        // Read from resources so the name follows the device language.
        return resources.getString(R.string.head_circumference);
    }

    /**
     * Ties these tables to the HEAD_CIRCUMFERENCE_ID constant inherited from ReferenceChartData.
     * The height class returns HEIGHT_FOR_AGE_ID, which keeps the two charts apart.
     */
    @Override
    public int getId() {
        return HEAD_CIRCUMFERENCE_ID;
    }

    /**
     * Head circumference (cm), one point per month from birth to 24 months: 25 values per series.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean isGraphZ) {
        // A new ArrayList and new float arrays are allocated on every call. A caller can therefore
        // change the returned list without affecting later calls.
        List<ReferenceSeries> list = new ArrayList<>();
        // Both branches add the same seven ids, in the same order, with the same colour per id.
        // When isGraphZ flips, a curve keeps its position and colour and only its numbers change.
        if (isGraphZ) {
            // Index i is month i. The boys' -3 SD curve runs from 30.7 cm at birth to 44.2 cm at
            // index 24. The two-to-five table's -3 SD row opens with the same 44.2 cm.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{30.7f, 33.8f, 35.6f, 37f, 38f, 38.9f, 39.7f, 40.3f, 40.8f, 41.2f, 41.6f, 41.9f, 42.2f, 42.5f, 42.7f, 42.9f, 43.1f, 43.2f, 43.4f, 43.5f, 43.7f, 43.8f, 43.9f, 44.1f, 44.2f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{31.9f, 34.9f, 36.8f, 38.1f, 39.2f, 40.1f, 40.9f, 41.5f, 42f, 42.5f, 42.9f, 43.2f, 43.5f, 43.8f, 44f, 44.2f, 44.4f, 44.6f, 44.7f, 44.9f, 45f, 45.2f, 45.3f, 45.4f, 45.5f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{33.2f, 36.1f, 38f, 39.3f, 40.4f, 41.4f, 42.1f, 42.7f, 43.3f, 43.7f, 44.1f, 44.5f, 44.8f, 45f, 45.3f, 45.5f, 45.7f, 45.9f, 46f, 46.2f, 46.4f, 46.5f, 46.6f, 46.8f, 46.9f}));
            // Boys' z median: 34.5 cm at birth, 46.1 cm at index 12 (one year) and 48.3 cm at
            // index 24. The percentile branch's median row nearly matches it, with 34.46 and 48.25
            // at the same points, since the 50th percentile and z = 0 both mark the median.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{34.5f, 37.3f, 39.1f, 40.5f, 41.6f, 42.6f, 43.3f, 44f, 44.5f, 45f, 45.4f, 45.8f, 46.1f, 46.3f, 46.6f, 46.8f, 47f, 47.2f, 47.4f, 47.5f, 47.7f, 47.8f, 48f, 48.1f, 48.3f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{35.7f, 38.4f, 40.3f, 41.7f, 42.8f, 43.8f, 44.6f, 45.2f, 45.8f, 46.3f, 46.7f, 47f, 47.4f, 47.6f, 47.9f, 48.1f, 48.3f, 48.5f, 48.7f, 48.9f, 49f, 49.2f, 49.3f, 49.5f, 49.6f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{37f, 39.6f, 41.5f, 42.9f, 44f, 45f, 45.8f, 46.4f, 47f, 47.5f, 47.9f, 48.3f, 48.6f, 48.9f, 49.2f, 49.4f, 49.6f, 49.8f, 50f, 50.2f, 50.4f, 50.5f, 50.7f, 50.8f, 51f}));
            // Within each month the rows rise from _3de to de3. At birth they read 30.7, 31.9,
            // 33.2, 34.5, 35.7, 37 and 38.3 cm, steps of about 1.2 to 1.3 cm, so the drawn curves
            // never cross.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{38.3f, 40.8f, 42.6f, 44.1f, 45.2f, 46.2f, 47f, 47.7f, 48.3f, 48.8f, 49.2f, 49.6f, 49.9f, 50.2f, 50.5f, 50.7f, 51f, 51.2f, 51.4f, 51.5f, 51.7f, 51.9f, 52f, 52.2f, 52.3f}));
        } else {
            // The percentile band is narrower than the z band. At birth it spans 32.07 to 36.85
            // cm, against 30.7 to 38.3 cm, because the 3rd and 97th percentiles lie inside plus or
            // minus 3 SD. This row ends at 45.69 cm, the first value of the matching two-to-five
            // row.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{32.07f, 35.08f, 36.92f, 38.29f, 39.39f, 40.29f, 41.03f, 41.66f, 42.19f, 42.64f, 43.02f, 43.36f, 43.65f, 43.91f, 44.14f, 44.35f, 44.54f, 44.71f, 44.88f, 45.03f, 45.17f, 45.31f, 45.44f, 45.57f, 45.69f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{32.83f, 35.78f, 37.63f, 39f, 40.1f, 41.01f, 41.77f, 42.4f, 42.93f, 43.39f, 43.78f, 44.12f, 44.42f, 44.68f, 44.92f, 45.13f, 45.32f, 45.5f, 45.67f, 45.83f, 45.98f, 46.12f, 46.25f, 46.38f, 46.51f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{33.61f, 36.49f, 38.34f, 39.72f, 40.83f, 41.74f, 42.51f, 43.15f, 43.69f, 44.15f, 44.55f, 44.9f, 45.2f, 45.47f, 45.71f, 45.92f, 46.12f, 46.31f, 46.48f, 46.64f, 46.79f, 46.93f, 47.07f, 47.21f, 47.33f}));
            // The percentile median climbs fastest in the first months: 34.46 to 37.28 cm in month
            // one, then only about 0.13 to 0.15 cm a month by the second year (47.84, 47.98,
            // 48.12, 48.25).
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{34.46f, 37.28f, 39.13f, 40.51f, 41.63f, 42.56f, 43.33f, 43.98f, 44.53f, 45f, 45.41f, 45.76f, 46.07f, 46.34f, 46.58f, 46.81f, 47.01f, 47.2f, 47.37f, 47.54f, 47.69f, 47.84f, 47.98f, 48.12f, 48.25f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{35.32f, 38.06f, 39.92f, 41.31f, 42.44f, 43.37f, 44.15f, 44.81f, 45.37f, 45.85f, 46.26f, 46.62f, 46.93f, 47.21f, 47.46f, 47.69f, 47.9f, 48.09f, 48.27f, 48.43f, 48.59f, 48.75f, 48.89f, 49.03f, 49.17f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{36.09f, 38.77f, 40.63f, 42.03f, 43.16f, 44.1f, 44.89f, 45.56f, 46.13f, 46.61f, 47.03f, 47.39f, 47.71f, 48f, 48.25f, 48.48f, 48.69f, 48.89f, 49.07f, 49.24f, 49.41f, 49.56f, 49.71f, 49.86f, 50f}));
            // The top percentile row ends at 50.81 cm at 24 months, and the two-to-five de3 row
            // starts from that same value.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{36.85f, 39.47f, 41.33f, 42.74f, 43.88f, 44.83f, 45.63f, 46.3f, 46.87f, 47.36f, 47.79f, 48.16f, 48.48f, 48.77f, 49.03f, 49.26f, 49.48f, 49.68f, 49.87f, 50.04f, 50.21f, 50.37f, 50.52f, 50.67f, 50.81f}));
        }
        return list;
    }

    /**
     * One point per year from 2 to 5 years: 4 values per series, since the standard ends at five.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isGraphZ) {
        // Index 0 is two years and index 3 is five years. Each row's first value repeats the last
        // value of the matching under-two row: 48.3 cm for the boys' z median, 50.81 cm for
        // percentile de3. Both tables therefore agree at the two-year point.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{44.2f, 45.2f, 45.9f, 46.4f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{45.5f, 46.6f, 47.4f, 47.9f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{46.9f, 48.1f, 48.8f, 49.4f}));
            // Boys' z median: 48.3, 49.5, 50.3 and 50.9 cm at 2, 3, 4 and 5 years. The yearly gain
            // shrinks from 1.2 to 0.6 cm.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{48.3f, 49.5f, 50.3f, 50.9f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{49.6f, 50.9f, 51.8f, 52.4f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{51f, 52.4f, 53.2f, 53.9f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{52.3f, 53.8f, 54.7f, 55.4f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{45.69f, 46.81f, 47.54f, 48.07f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{46.51f, 47.67f, 48.42f, 48.97f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{47.33f, 48.54f, 49.31f, 49.88f}));
            // The percentile median differs from the z median above only at two years, 48.25
            // against 48.3 cm. The later values match.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{48.25f, 49.5f, 50.3f, 50.9f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{49.17f, 50.46f, 51.29f, 51.92f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{50f, 51.33f, 52.18f, 52.83f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{50.81f, 52.19f, 53.06f, 53.73f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' under-two method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean isGraphZ) {
        // Girls' tables follow the same order and colours. Their values sit lower in this example:
        // the z median is 33.9 cm at birth against the boys' 34.5 cm, and 47.2 cm at 24 months
        // against 48.3 cm.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{30.3f, 33f, 34.6f, 35.8f, 36.8f, 37.6f, 38.3f, 38.9f, 39.4f, 39.8f, 40.2f, 40.5f, 40.8f, 41.1f, 41.3f, 41.5f, 41.7f, 41.9f, 42.1f, 42.3f, 42.4f, 42.6f, 42.7f, 42.8f, 43f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{31.5f, 34.2f, 35.8f, 37.1f, 38.1f, 38.9f, 39.6f, 40.2f, 40.7f, 41.2f, 41.5f, 41.9f, 42.2f, 42.4f, 42.7f, 42.9f, 43.1f, 43.3f, 43.5f, 43.6f, 43.8f, 44f, 44.1f, 44.2f, 44.4f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{32.7f, 35.4f, 37f, 38.3f, 39.3f, 40.2f, 40.9f, 41.5f, 42f, 42.5f, 42.9f, 43.2f, 43.5f, 43.8f, 44.1f, 44.3f, 44.5f, 44.7f, 44.9f, 45f, 45.2f, 45.3f, 45.5f, 45.6f, 45.8f}));
            // Girls' z median by month: 33.9 cm at birth, 44.9 cm at index 12, 47.2 cm at index
            // 24. The girls' two-to-five median row starts at that same 47.2 cm.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{33.9f, 36.5f, 38.3f, 39.5f, 40.6f, 41.5f, 42.2f, 42.8f, 43.4f, 43.8f, 44.2f, 44.6f, 44.9f, 45.2f, 45.4f, 45.7f, 45.9f, 46.1f, 46.2f, 46.4f, 46.6f, 46.7f, 46.9f, 47f, 47.2f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{35.1f, 37.7f, 39.5f, 40.8f, 41.8f, 42.7f, 43.5f, 44.1f, 44.7f, 45.2f, 45.6f, 45.9f, 46.3f, 46.5f, 46.8f, 47f, 47.2f, 47.4f, 47.6f, 47.8f, 48f, 48.1f, 48.3f, 48.4f, 48.6f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{36.2f, 38.9f, 40.7f, 42f, 43.1f, 44f, 44.8f, 45.5f, 46f, 46.5f, 46.9f, 47.3f, 47.6f, 47.9f, 48.2f, 48.4f, 48.6f, 48.8f, 49f, 49.2f, 49.4f, 49.5f, 49.7f, 49.8f, 50f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{37.4f, 40.1f, 41.9f, 43.3f, 44.4f, 45.3f, 46.1f, 46.8f, 47.4f, 47.8f, 48.3f, 48.6f, 49f, 49.3f, 49.5f, 49.8f, 50f, 50.2f, 50.4f, 50.6f, 50.7f, 50.9f, 51.1f, 51.2f, 51.4f}));
        } else {
            // At birth the girls' percentile band spans 31.65 to 36.11 cm, inside the z band of
            // 30.3 to 37.4 cm.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{31.65f, 34.34f, 35.97f, 37.2f, 38.2f, 39.04f, 39.75f, 40.35f, 40.87f, 41.31f, 41.7f, 42.04f, 42.34f, 42.61f, 42.85f, 43.07f, 43.28f, 43.47f, 43.64f, 43.81f, 43.97f, 44.12f, 44.27f, 44.41f, 44.55f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{32.36f, 35.04f, 36.7f, 37.94f, 38.96f, 39.81f, 40.53f, 41.14f, 41.66f, 42.12f, 42.51f, 42.85f, 43.15f, 43.43f, 43.67f, 43.9f, 44.1f, 44.29f, 44.47f, 44.64f, 44.8f, 44.96f, 45.1f, 45.25f, 45.39f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{33.08f, 35.76f, 37.43f, 38.7f, 39.73f, 40.59f, 41.32f, 41.94f, 42.47f, 42.93f, 43.32f, 43.67f, 43.98f, 44.26f, 44.5f, 44.73f, 44.94f, 45.13f, 45.31f, 45.48f, 45.64f, 45.8f, 45.95f, 46.1f, 46.24f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{33.88f, 36.55f, 38.25f, 39.53f, 40.58f, 41.46f, 42.2f, 42.83f, 43.37f, 43.83f, 44.23f, 44.58f, 44.9f, 45.18f, 45.43f, 45.66f, 45.87f, 46.06f, 46.24f, 46.42f, 46.58f, 46.74f, 46.89f, 47.04f, 47.18f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{34.68f, 37.34f, 39.07f, 40.37f, 41.44f, 42.33f, 43.08f, 43.72f, 44.26f, 44.73f, 45.14f, 45.5f, 45.81f, 46.1f, 46.35f, 46.58f, 46.79f, 46.99f, 47.17f, 47.35f, 47.52f, 47.68f, 47.83f, 47.98f, 48.13f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{35.4f, 38.05f, 39.81f, 41.12f, 42.2f, 43.11f, 43.87f, 44.52f, 45.07f, 45.54f, 45.96f, 46.32f, 46.64f, 46.92f, 47.18f, 47.41f, 47.63f, 47.83f, 48.01f, 48.19f, 48.36f, 48.52f, 48.68f, 48.83f, 48.98f}));
            // This row ends at 49.82 cm, which the girls' two-to-five de3 row repeats as its first
            // value.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{36.11f, 38.75f, 40.53f, 41.87f, 42.96f, 43.88f, 44.65f, 45.31f, 45.87f, 46.35f, 46.76f, 47.13f, 47.45f, 47.74f, 48f, 48.24f, 48.45f, 48.65f, 48.84f, 49.02f, 49.19f, 49.36f, 49.51f, 49.67f, 49.82f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' two-to-five method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isGraphZ) {
        // The name must match the base method exactly for @Override to compile. Four yearly points
        // per row from 2 to 5 years. The girls' z median is 47.2, 48.5, 49.3 and 49.9 cm.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{43f, 44.2f, 44.9f, 45.4f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{44.4f, 45.6f, 46.3f, 46.9f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{45.8f, 47.1f, 47.8f, 48.4f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{47.2f, 48.5f, 49.3f, 49.9f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{48.6f, 49.9f, 50.8f, 51.4f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{50f, 51.4f, 52.3f, 52.9f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{51.4f, 52.8f, 53.7f, 54.4f}));
        } else {
            // The girls' percentile rows start where their under-two rows end, for example 44.55
            // cm for _3de. At five years they span 47.06 to 52.74 cm.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{44.55f, 45.79f, 46.52f, 47.06f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{45.39f, 46.65f, 47.4f, 47.96f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{46.24f, 47.53f, 48.3f, 48.88f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{47.18f, 48.5f, 49.3f, 49.9f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{48.13f, 49.47f, 50.3f, 50.92f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{48.98f, 50.35f, 51.2f, 51.84f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{49.82f, 51.21f, 52.08f, 52.74f}));
        }
        return list;
    }
}
