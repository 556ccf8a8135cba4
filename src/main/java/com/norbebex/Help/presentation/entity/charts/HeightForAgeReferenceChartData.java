package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Length/height-for-age reference curves (WHO Child Growth Standards up to 5 years, WHO growth
 * reference from 5 to 19 years). Each list holds the seven series _3de to de3 with the same colors
 * as the other charts: z-scores -3 to +3 with isGraphZ, else the 3rd, 10th, 25th, 50th, 75th, 90th
 * and 97th percentiles.
 */
public class HeightForAgeReferenceChartData extends ReferenceChartData {

    @Override
    public String getChartName(Resources resources) {
        // Read from resources so the name follows the device language.
        return resources.getString(R.string.height_for_age);
    }

    @Override
    public int getId() {
        return HEIGHT_FOR_AGE_ID;
    }

    /**
     * Length (cm) lying down, one point per month from birth to 24 months: 25 values per series.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{44.2f, 48.9f, 52.4f, 55.3f, 57.6f, 59.6f, 61.2f, 62.7f, 64f, 65.2f, 66.4f, 67.6f, 68.6f, 69.6f, 70.6f, 71.6f, 72.5f, 73.3f, 74.2f, 75f, 75.8f, 76.5f, 77.2f, 78f, 78.7f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{46.1f, 50.8f, 54.4f, 57.3f, 59.7f, 61.7f, 63.3f, 64.8f, 66.2f, 67.5f, 68.7f, 69.9f, 71f, 72.1f, 73.1f, 74.1f, 75f, 76f, 76.9f, 77.7f, 78.6f, 79.4f, 80.2f, 81f, 81.7f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{48f, 52.8f, 56.4f, 59.4f, 61.8f, 63.8f, 65.5f, 67f, 68.4f, 69.7f, 71f, 72.2f, 73.4f, 74.5f, 75.6f, 76.6f, 77.6f, 78.6f, 79.6f, 80.5f, 81.4f, 82.3f, 83.1f, 83.9f, 84.8f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{49.9f, 54.7f, 58.4f, 61.4f, 63.9f, 65.9f, 67.6f, 69.2f, 70.6f, 72f, 73.3f, 74.5f, 75.7f, 76.9f, 78f, 79.1f, 80.2f, 81.2f, 82.3f, 83.2f, 84.2f, 85.1f, 86f, 86.9f, 87.8f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{51.8f, 56.7f, 60.4f, 63.5f, 66f, 68f, 69.8f, 71.3f, 72.8f, 74.2f, 75.6f, 76.9f, 78.1f, 79.3f, 80.5f, 81.7f, 82.8f, 83.9f, 85f, 86f, 87f, 88f, 89f, 89.9f, 90.9f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{53.7f, 58.6f, 62.4f, 65.5f, 68f, 70.1f, 71.9f, 73.5f, 75f, 76.5f, 77.9f, 79.2f, 80.5f, 81.8f, 83f, 84.2f, 85.4f, 86.5f, 87.7f, 88.8f, 89.8f, 90.9f, 91.9f, 92.9f, 93.9f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{55.6f, 60.6f, 64.4f, 67.6f, 70.1f, 72.2f, 74f, 75.7f, 77.2f, 78.7f, 80.1f, 81.5f, 82.9f, 84.2f, 85.5f, 86.7f, 88f, 89.2f, 90.4f, 91.5f, 92.6f, 93.8f, 94.9f, 95.9f, 97f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{46.32f, 51.06f, 54.66f, 57.58f, 59.97f, 61.93f, 63.6f, 65.08f, 66.45f, 67.75f, 68.98f, 70.16f, 71.28f, 72.36f, 73.39f, 74.39f, 75.35f, 76.28f, 77.19f, 78.06f, 78.91f, 79.73f, 80.53f, 81.31f, 82.07f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{47.46f, 52.23f, 55.86f, 58.81f, 61.22f, 63.2f, 64.88f, 66.38f, 67.77f, 69.09f, 70.35f, 71.55f, 72.7f, 73.81f, 74.87f, 75.9f, 76.9f, 77.86f, 78.8f, 79.71f, 80.59f, 81.45f, 82.29f, 83.1f, 83.9f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{48.61f, 53.41f, 57.08f, 60.05f, 62.48f, 64.48f, 66.18f, 67.7f, 69.11f, 70.46f, 71.74f, 72.97f, 74.15f, 75.28f, 76.38f, 77.44f, 78.47f, 79.47f, 80.44f, 81.38f, 82.3f, 83.2f, 84.07f, 84.92f, 85.76f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{49.88f, 54.72f, 58.42f, 61.43f, 63.89f, 65.9f, 67.62f, 69.16f, 70.6f, 71.97f, 73.28f, 74.54f, 75.75f, 76.92f, 78.05f, 79.15f, 80.21f, 81.25f, 82.26f, 83.24f, 84.2f, 85.13f, 86.05f, 86.94f, 87.82f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{51.16f, 56.04f, 59.77f, 62.81f, 65.29f, 67.33f, 69.07f, 70.63f, 72.09f, 73.48f, 74.82f, 76.11f, 77.35f, 78.55f, 79.72f, 80.85f, 81.95f, 83.03f, 84.08f, 85.1f, 86.1f, 87.07f, 88.03f, 88.96f, 89.88f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{52.31f, 57.22f, 60.99f, 64.05f, 66.55f, 68.61f, 70.37f, 71.95f, 73.43f, 74.84f, 76.21f, 77.52f, 78.79f, 80.03f, 81.22f, 82.39f, 83.52f, 84.63f, 85.72f, 86.77f, 87.81f, 88.82f, 89.81f, 90.78f, 91.73f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{53.44f, 58.39f, 62.19f, 65.27f, 67.8f, 69.87f, 71.65f, 73.25f, 74.75f, 76.19f, 77.58f, 78.92f, 80.22f, 81.48f, 82.71f, 83.9f, 85.07f, 86.22f, 87.33f, 88.42f, 89.49f, 90.54f, 91.57f, 92.57f, 93.56f}));
        }
        return list;
    }

    /**
     * Standing height (cm), one point per year from 2 to 19 years: 18 values per series, so the
     * curves stop at 228 months.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{77.9f, 85f, 90.7f, 96.2f, 101.3f, 106.1f, 110.8f, 115.2f, 119.5f, 123.3f, 127.2f, 132.3f, 139.5f, 146.5f, 151.3f, 154.2f, 155.1f, 155.5f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{81f, 88.7f, 94.9f, 100.8f, 106.2f, 111.3f, 116.3f, 121f, 125.6f, 129.9f, 134.5f, 140.2f, 147.4f, 154f, 158.5f, 161.2f, 162.1f, 162.5f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{84f, 92.4f, 99.1f, 105.4f, 111.1f, 116.5f, 121.8f, 126.8f, 131.7f, 136.5f, 141.8f, 148.1f, 155.3f, 161.5f, 165.7f, 168.2f, 169.1f, 169.5f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{87.1f, 96.1f, 103.3f, 110f, 116f, 121.7f, 127.3f, 132.6f, 137.8f, 143.1f, 149.1f, 156f, 163.2f, 169f, 172.9f, 175.2f, 176.1f, 176.5f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{90.2f, 99.8f, 107.5f, 114.6f, 120.9f, 126.9f, 132.8f, 138.4f, 143.9f, 149.7f, 156.4f, 163.9f, 171.1f, 176.5f, 180.1f, 182.2f, 183.1f, 183.5f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{93.2f, 103.5f, 111.7f, 119.2f, 125.8f, 132.1f, 138.3f, 144.2f, 150f, 156.3f, 163.7f, 171.8f, 179f, 184f, 187.3f, 189.2f, 190.1f, 190.5f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{96.3f, 107.2f, 115.9f, 123.8f, 130.7f, 137.3f, 143.8f, 150f, 156.1f, 162.9f, 171f, 179.7f, 186.9f, 191.5f, 194.5f, 196.2f, 197.1f, 197.5f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{81.34f, 89.14f, 95.4f, 101.33f, 106.78f, 111.92f, 116.96f, 121.69f, 126.33f, 130.69f, 135.37f, 141.14f, 148.34f, 154.89f, 159.36f, 162.03f, 162.93f, 163.33f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{83.18f, 91.36f, 97.92f, 104.09f, 109.72f, 115.04f, 120.25f, 125.17f, 129.98f, 134.64f, 139.74f, 145.88f, 153.08f, 159.39f, 163.67f, 166.23f, 167.13f, 167.53f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{85.04f, 93.6f, 100.47f, 106.89f, 112.69f, 118.19f, 123.59f, 128.69f, 133.69f, 138.65f, 144.18f, 150.67f, 157.87f, 163.94f, 168.04f, 170.48f, 171.38f, 171.78f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{87.1f, 96.1f, 103.3f, 110f, 116f, 121.7f, 127.3f, 132.6f, 137.8f, 143.1f, 149.1f, 156f, 163.2f, 169f, 172.9f, 175.2f, 176.1f, 176.5f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{89.16f, 98.6f, 106.13f, 113.11f, 119.31f, 125.21f, 131.01f, 136.51f, 141.91f, 147.55f, 154.02f, 161.33f, 168.53f, 174.06f, 177.76f, 179.92f, 180.82f, 181.22f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{91.02f, 100.84f, 108.68f, 115.91f, 122.28f, 128.36f, 134.35f, 140.03f, 145.62f, 151.56f, 158.46f, 166.12f, 173.32f, 178.61f, 182.13f, 184.17f, 185.07f, 185.47f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{92.86f, 103.06f, 111.2f, 118.67f, 125.22f, 131.48f, 137.64f, 143.51f, 149.27f, 155.51f, 162.83f, 170.86f, 178.06f, 183.11f, 186.44f, 188.37f, 189.27f, 189.67f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' under-two method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{43.6f, 47.8f, 51f, 53.5f, 55.6f, 57.4f, 58.9f, 60.3f, 61.7f, 62.9f, 64.1f, 65.2f, 66.3f, 67.3f, 68.3f, 69.3f, 70.2f, 71.1f, 72f, 72.8f, 73.7f, 74.5f, 75.2f, 76f, 76.7f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{45.4f, 49.8f, 53f, 55.6f, 57.8f, 59.6f, 61.2f, 62.7f, 64f, 65.3f, 66.5f, 67.7f, 68.9f, 70f, 71f, 72f, 73f, 74f, 74.9f, 75.8f, 76.7f, 77.5f, 78.4f, 79.2f, 80f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{47.3f, 51.7f, 55f, 57.7f, 59.9f, 61.8f, 63.5f, 65f, 66.4f, 67.7f, 69f, 70.3f, 71.4f, 72.6f, 73.7f, 74.8f, 75.8f, 76.8f, 77.8f, 78.8f, 79.7f, 80.6f, 81.5f, 82.3f, 83.2f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{49.1f, 53.7f, 57.1f, 59.8f, 62.1f, 64f, 65.7f, 67.3f, 68.7f, 70.1f, 71.5f, 72.8f, 74f, 75.2f, 76.4f, 77.5f, 78.6f, 79.7f, 80.7f, 81.7f, 82.7f, 83.7f, 84.6f, 85.5f, 86.4f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{51f, 55.6f, 59.1f, 61.9f, 64.3f, 66.2f, 68f, 69.6f, 71.1f, 72.6f, 73.9f, 75.3f, 76.6f, 77.8f, 79.1f, 80.2f, 81.4f, 82.5f, 83.6f, 84.7f, 85.7f, 86.7f, 87.7f, 88.7f, 89.6f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{52.9f, 57.6f, 61.1f, 64f, 66.4f, 68.5f, 70.3f, 71.9f, 73.5f, 75f, 76.4f, 77.8f, 79.2f, 80.5f, 81.7f, 83f, 84.2f, 85.4f, 86.5f, 87.6f, 88.7f, 89.8f, 90.8f, 91.9f, 92.9f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{54.7f, 59.5f, 63.2f, 66.1f, 68.6f, 70.7f, 72.5f, 74.2f, 75.8f, 77.4f, 78.9f, 80.3f, 81.7f, 83.1f, 84.4f, 85.7f, 87f, 88.2f, 89.4f, 90.6f, 91.7f, 92.9f, 94f, 95f, 96.1f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{45.64f, 50.01f, 53.24f, 55.84f, 58.02f, 59.86f, 61.47f, 62.93f, 64.3f, 65.6f, 66.84f, 68.03f, 69.17f, 70.27f, 71.33f, 72.36f, 73.35f, 74.31f, 75.25f, 76.15f, 77.04f, 77.9f, 78.74f, 79.55f, 80.35f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{46.76f, 51.18f, 54.46f, 57.11f, 59.32f, 61.19f, 62.83f, 64.32f, 65.72f, 67.05f, 68.32f, 69.54f, 70.71f, 71.85f, 72.94f, 74f, 75.02f, 76.02f, 76.99f, 77.93f, 78.84f, 79.73f, 80.61f, 81.45f, 82.28f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{47.89f, 52.37f, 55.69f, 58.38f, 60.63f, 62.53f, 64.2f, 65.73f, 67.15f, 68.51f, 69.82f, 71.07f, 72.28f, 73.44f, 74.57f, 75.66f, 76.72f, 77.75f, 78.75f, 79.72f, 80.67f, 81.6f, 82.5f, 83.38f, 84.24f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{49.15f, 53.69f, 57.07f, 59.8f, 62.09f, 64.03f, 65.73f, 67.29f, 68.75f, 70.14f, 71.48f, 72.77f, 74.02f, 75.22f, 76.38f, 77.51f, 78.61f, 79.67f, 80.71f, 81.72f, 82.7f, 83.67f, 84.6f, 85.52f, 86.42f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{50.4f, 55.01f, 58.44f, 61.22f, 63.55f, 65.53f, 67.26f, 68.85f, 70.34f, 71.77f, 73.15f, 74.47f, 75.75f, 76.99f, 78.19f, 79.36f, 80.49f, 81.59f, 82.67f, 83.71f, 84.74f, 85.73f, 86.71f, 87.66f, 88.59f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{51.53f, 56.19f, 59.68f, 62.5f, 64.86f, 66.87f, 68.64f, 70.25f, 71.78f, 73.24f, 74.64f, 76f, 77.32f, 78.59f, 79.82f, 81.02f, 82.19f, 83.32f, 84.43f, 85.51f, 86.56f, 87.6f, 88.6f, 89.59f, 90.55f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{52.65f, 57.36f, 60.9f, 63.76f, 66.16f, 68.2f, 69.99f, 71.64f, 73.2f, 74.69f, 76.12f, 77.51f, 78.86f, 80.16f, 81.43f, 82.66f, 83.86f, 85.03f, 86.17f, 87.28f, 88.37f, 89.43f, 90.47f, 91.49f, 92.48f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' under-twenty method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isGraphZ) {
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{76f, 83.5f, 89.8f, 95.3f, 100.1f, 104.9f, 109.5f, 114.2f, 119.1f, 124.5f, 130.5f, 136.3f, 140.3f, 142.5f, 143.6f, 144f, 144.2f, 144.3f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{79.2f, 87.4f, 94.1f, 100f, 105.1f, 110.2f, 115.2f, 120.3f, 125.6f, 131.3f, 137.4f, 143f, 146.8f, 148.9f, 149.9f, 150.3f, 150.5f, 150.6f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{82.5f, 91.2f, 98.4f, 104.7f, 110.1f, 115.5f, 120.9f, 126.4f, 132.1f, 138.1f, 144.3f, 149.7f, 153.3f, 155.3f, 156.2f, 156.6f, 156.8f, 156.9f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{85.7f, 95.1f, 102.7f, 109.4f, 115.1f, 120.8f, 126.6f, 132.5f, 138.6f, 144.9f, 151.2f, 156.4f, 159.8f, 161.7f, 162.5f, 162.9f, 163.1f, 163.2f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{88.9f, 98.9f, 107f, 114.1f, 120.1f, 126.1f, 132.3f, 138.6f, 145.1f, 151.7f, 158.1f, 163.1f, 166.3f, 168.1f, 168.8f, 169.2f, 169.4f, 169.5f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{92.2f, 102.8f, 111.3f, 118.8f, 125.1f, 131.4f, 138f, 144.7f, 151.6f, 158.5f, 165f, 169.8f, 172.8f, 174.5f, 175.1f, 175.5f, 175.7f, 175.8f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{95.4f, 106.7f, 115.6f, 123.5f, 130.1f, 136.7f, 143.7f, 150.8f, 158.1f, 165.3f, 171.9f, 176.5f, 179.3f, 180.9f, 181.4f, 181.8f, 182f, 182.1f}));
        } else {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{79.63f, 87.86f, 94.61f, 100.56f, 105.7f, 110.83f, 115.88f, 121.03f, 126.37f, 132.11f, 138.22f, 143.8f, 147.57f, 149.66f, 150.65f, 151.05f, 151.25f, 151.35f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{81.56f, 90.17f, 97.19f, 103.38f, 108.69f, 114.01f, 119.29f, 124.68f, 130.27f, 136.19f, 142.36f, 147.81f, 151.47f, 153.5f, 154.43f, 154.83f, 155.03f, 155.13f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{83.52f, 92.5f, 99.8f, 106.23f, 111.73f, 117.23f, 122.76f, 128.39f, 134.22f, 140.31f, 146.55f, 151.88f, 155.42f, 157.38f, 158.25f, 158.65f, 158.85f, 158.95f}));
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{85.7f, 95.1f, 102.7f, 109.4f, 115.1f, 120.8f, 126.6f, 132.5f, 138.6f, 144.9f, 151.2f, 156.4f, 159.8f, 161.7f, 162.5f, 162.9f, 163.1f, 163.2f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{87.88f, 97.7f, 105.6f, 112.57f, 118.47f, 124.37f, 130.44f, 136.61f, 142.98f, 149.49f, 155.85f, 160.92f, 164.18f, 166.02f, 166.75f, 167.15f, 167.35f, 167.45f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{89.84f, 100.03f, 108.21f, 115.42f, 121.51f, 127.59f, 133.91f, 140.32f, 146.93f, 153.61f, 160.04f, 164.99f, 168.13f, 169.9f, 170.57f, 170.97f, 171.17f, 171.27f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{91.77f, 102.34f, 110.79f, 118.24f, 124.5f, 130.77f, 137.32f, 143.97f, 150.83f, 157.69f, 164.18f, 169f, 172.03f, 173.74f, 174.35f, 174.75f, 174.95f, 175.05f}));
        }
        return list;
    }
}
