/*
 * Provides the length/height-for-age reference series through the four table methods
 * ReferenceChartData subclasses override. The methods are split by sex and by age band: lying
 * length from birth to two years, standing height from two to nineteen. Each chooses by isGraphZ
 * between z-score and percentile tables. The class also gives the localized chart name and its id.
 * Every call returns a new list of seven ReferenceSeries, always ordered from the lowest curve to
 * the highest, in metres: three decimals in the z tables, four in the percentile ones. Unlike the
 * head-circumference tables, the two age bands do not share their boundary value.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Length/height-for-age reference curves (WHO Child Growth Standards up to 5 years, WHO growth
 * reference from 5 to 19 years), in metres as the app keeps stature. Each list holds the seven
 * series _3de to de3 with the same colors as the other charts: z-scores -3 to +3 with isGraphZ,
 * else the 3rd, 10th, 25th, 50th, 75th, 90th and 97th percentiles.
 */
public class HeightForAgeReferenceChartData extends ReferenceChartData {

    @Override
    public String getChartName(Resources resources) {
        // Read from resources so the name follows the device language.
        return resources.getString(R.string.height_for_age);
    }

    /**
     * Ties these tables to HEIGHT_FOR_AGE_ID from ReferenceChartData. The head-circumference class
     * returns HEAD_CIRCUMFERENCE_ID instead.
     */
    @Override
    public int getId() {
        return HEIGHT_FOR_AGE_ID;
    }

    /**
     * Length (m) lying down, one point per month from birth to 24 months: 25 values per series.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(boolean isGraphZ) {
        // New lists and arrays are built on each call, so nothing returned is shared between calls
        // or between the two branches.
        List<ReferenceSeries> list = new ArrayList<>();
        // Both branches add the same seven ids, in the same order, with the same colours.
        // Switching isGraphZ changes only the numbers under each curve.
        if (isGraphZ) {
            // Index i is month i, and values are metres. The boys' -3 SD curve runs from 0.442 m
            // (44.2 cm) at birth to 0.787 m at index 24. A measure must be in metres to land among
            // these values; 78.7 entered as centimetres would sit far above every curve.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.442f, 0.489f, 0.524f, 0.553f, 0.576f, 0.596f, 0.612f, 0.627f, 0.64f, 0.652f, 0.664f, 0.676f, 0.686f, 0.696f, 0.706f, 0.716f, 0.725f, 0.733f, 0.742f, 0.75f, 0.758f, 0.765f, 0.772f, 0.78f, 0.787f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.461f, 0.508f, 0.544f, 0.573f, 0.597f, 0.617f, 0.633f, 0.648f, 0.662f, 0.675f, 0.687f, 0.699f, 0.71f, 0.721f, 0.731f, 0.741f, 0.75f, 0.76f, 0.769f, 0.777f, 0.786f, 0.794f, 0.802f, 0.81f, 0.817f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.48f, 0.528f, 0.564f, 0.594f, 0.618f, 0.638f, 0.655f, 0.67f, 0.684f, 0.697f, 0.71f, 0.722f, 0.734f, 0.745f, 0.756f, 0.766f, 0.776f, 0.786f, 0.796f, 0.805f, 0.814f, 0.823f, 0.831f, 0.839f, 0.848f}));
            // Boys' z median: 0.499 m at birth, 0.757 m at index 12 and 0.878 m at index 24. The
            // standing-height table opens at 0.871 m, so the median steps down 0.7 cm at two
            // years, where lying length gives way to standing height.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.499f, 0.547f, 0.584f, 0.614f, 0.639f, 0.659f, 0.676f, 0.692f, 0.706f, 0.72f, 0.733f, 0.745f, 0.757f, 0.769f, 0.78f, 0.791f, 0.802f, 0.812f, 0.823f, 0.832f, 0.842f, 0.851f, 0.86f, 0.869f, 0.878f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.518f, 0.567f, 0.604f, 0.635f, 0.66f, 0.68f, 0.698f, 0.713f, 0.728f, 0.742f, 0.756f, 0.769f, 0.781f, 0.793f, 0.805f, 0.817f, 0.828f, 0.839f, 0.85f, 0.86f, 0.87f, 0.88f, 0.89f, 0.899f, 0.909f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.537f, 0.586f, 0.624f, 0.655f, 0.68f, 0.701f, 0.719f, 0.735f, 0.75f, 0.765f, 0.779f, 0.792f, 0.805f, 0.818f, 0.83f, 0.842f, 0.854f, 0.865f, 0.877f, 0.888f, 0.898f, 0.909f, 0.919f, 0.929f, 0.939f}));
            // The gap between adjacent z rows widens with age. At birth it is about 1.9 cm (0.442,
            // 0.461, 0.48). At 24 months it is about 3 cm (0.787, 0.817, 0.848).
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.556f, 0.606f, 0.644f, 0.676f, 0.701f, 0.722f, 0.74f, 0.757f, 0.772f, 0.787f, 0.801f, 0.815f, 0.829f, 0.842f, 0.855f, 0.867f, 0.88f, 0.892f, 0.904f, 0.915f, 0.926f, 0.938f, 0.949f, 0.959f, 0.97f}));
        } else {
            // The percentile rows carry four decimals. At birth they span 0.4632 to 0.5344 m,
            // inside the z band of 0.442 to 0.556 m, since the 3rd and 97th percentiles lie inside
            // plus or minus 3 SD.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.4632f, 0.5106f, 0.5466f, 0.5758f, 0.5997f, 0.6193f, 0.636f, 0.6508f, 0.6645f, 0.6775f, 0.6898f, 0.7016f, 0.7128f, 0.7236f, 0.7339f, 0.7439f, 0.7535f, 0.7628f, 0.7719f, 0.7806f, 0.7891f, 0.7973f, 0.8053f, 0.8131f, 0.8207f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.4746f, 0.5223f, 0.5586f, 0.5881f, 0.6122f, 0.632f, 0.6488f, 0.6638f, 0.6777f, 0.6909f, 0.7035f, 0.7155f, 0.727f, 0.7381f, 0.7487f, 0.759f, 0.769f, 0.7786f, 0.788f, 0.7971f, 0.8059f, 0.8145f, 0.8229f, 0.831f, 0.839f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.4861f, 0.5341f, 0.5708f, 0.6005f, 0.6248f, 0.6448f, 0.6618f, 0.677f, 0.6911f, 0.7046f, 0.7174f, 0.7297f, 0.7415f, 0.7528f, 0.7638f, 0.7744f, 0.7847f, 0.7947f, 0.8044f, 0.8138f, 0.823f, 0.832f, 0.8407f, 0.8492f, 0.8576f}));
            // The percentile median tracks the z median to within a millimetre: 0.4988 against
            // 0.499 at birth, 0.8782 against 0.878 at 24 months.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.4988f, 0.5472f, 0.5842f, 0.6143f, 0.6389f, 0.659f, 0.6762f, 0.6916f, 0.706f, 0.7197f, 0.7328f, 0.7454f, 0.7575f, 0.7692f, 0.7805f, 0.7915f, 0.8021f, 0.8125f, 0.8226f, 0.8324f, 0.842f, 0.8513f, 0.8605f, 0.8694f, 0.8782f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.5116f, 0.5604f, 0.5977f, 0.6281f, 0.6529f, 0.6733f, 0.6907f, 0.7063f, 0.7209f, 0.7348f, 0.7482f, 0.7611f, 0.7735f, 0.7855f, 0.7972f, 0.8085f, 0.8195f, 0.8303f, 0.8408f, 0.851f, 0.861f, 0.8707f, 0.8803f, 0.8896f, 0.8988f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.5231f, 0.5722f, 0.6099f, 0.6405f, 0.6655f, 0.6861f, 0.7037f, 0.7195f, 0.7343f, 0.7484f, 0.7621f, 0.7752f, 0.7879f, 0.8003f, 0.8122f, 0.8239f, 0.8352f, 0.8463f, 0.8572f, 0.8677f, 0.8781f, 0.8882f, 0.8981f, 0.9078f, 0.9173f}));
            // This row ends at 0.9356 m at 24 months. The standing table's de3 row starts lower,
            // at 0.9286 m, following the same step down as the median.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.5344f, 0.5839f, 0.6219f, 0.6527f, 0.678f, 0.6987f, 0.7165f, 0.7325f, 0.7475f, 0.7619f, 0.7758f, 0.7892f, 0.8022f, 0.8148f, 0.8271f, 0.839f, 0.8507f, 0.8622f, 0.8733f, 0.8842f, 0.8949f, 0.9054f, 0.9157f, 0.9257f, 0.9356f}));
        }
        return list;
    }

    /**
     * Standing height (m), one point per year from 2 to 19 years: 18 values per series, so the
     * curves stop at 228 months.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(boolean isGraphZ) {
        // Index 0 is 2 years and index 17 is 19 years. Each row's first value is lower than the
        // last value of the matching under-two row (z median 0.871 against 0.878 m). The two bands
        // therefore meet with a small step, not a shared point.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.779f, 0.85f, 0.907f, 0.962f, 1.013f, 1.061f, 1.108f, 1.152f, 1.195f, 1.233f, 1.272f, 1.323f, 1.395f, 1.465f, 1.513f, 1.542f, 1.551f, 1.555f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.81f, 0.887f, 0.949f, 1.008f, 1.062f, 1.113f, 1.163f, 1.21f, 1.256f, 1.299f, 1.345f, 1.402f, 1.474f, 1.54f, 1.585f, 1.612f, 1.621f, 1.625f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.84f, 0.924f, 0.991f, 1.054f, 1.111f, 1.165f, 1.218f, 1.268f, 1.317f, 1.365f, 1.418f, 1.481f, 1.553f, 1.615f, 1.657f, 1.682f, 1.691f, 1.695f}));
            // Boys' z median by year: 0.871 m at 2, 1.16 m at 6 (index 4), 1.56 m at 13 (index 11)
            // and 1.765 m at 19 (index 17). Growth flattens at the end, with only 0.4 cm between
            // 18 and 19 years.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.871f, 0.961f, 1.033f, 1.1f, 1.16f, 1.217f, 1.273f, 1.326f, 1.378f, 1.431f, 1.491f, 1.56f, 1.632f, 1.69f, 1.729f, 1.752f, 1.761f, 1.765f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.902f, 0.998f, 1.075f, 1.146f, 1.209f, 1.269f, 1.328f, 1.384f, 1.439f, 1.497f, 1.564f, 1.639f, 1.711f, 1.765f, 1.801f, 1.822f, 1.831f, 1.835f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.932f, 1.035f, 1.117f, 1.192f, 1.258f, 1.321f, 1.383f, 1.442f, 1.5f, 1.563f, 1.637f, 1.718f, 1.79f, 1.84f, 1.873f, 1.892f, 1.901f, 1.905f}));
            // At 19 years the boys' z rows span 1.555 to 1.975 m, in steps of exactly 7 cm (1.555,
            // 1.625, 1.695, 1.765, 1.835, 1.905, 1.975).
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.963f, 1.072f, 1.159f, 1.238f, 1.307f, 1.373f, 1.438f, 1.5f, 1.561f, 1.629f, 1.71f, 1.797f, 1.869f, 1.915f, 1.945f, 1.962f, 1.971f, 1.975f}));
        } else {
            // At two years the boys' percentile rows span 0.8134 to 0.9286 m. At 19 years they
            // span 1.6333 to 1.8967 m, inside the z band of 1.555 to 1.975 m.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.8134f, 0.8914f, 0.954f, 1.0133f, 1.0678f, 1.1192f, 1.1696f, 1.2169f, 1.2633f, 1.3069f, 1.3537f, 1.4114f, 1.4834f, 1.5489f, 1.5936f, 1.6203f, 1.6293f, 1.6333f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.8318f, 0.9136f, 0.9792f, 1.0409f, 1.0972f, 1.1504f, 1.2025f, 1.2517f, 1.2998f, 1.3464f, 1.3974f, 1.4588f, 1.5308f, 1.5939f, 1.6367f, 1.6623f, 1.6713f, 1.6753f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.8504f, 0.936f, 1.0047f, 1.0689f, 1.1269f, 1.1819f, 1.2359f, 1.2869f, 1.3369f, 1.3865f, 1.4418f, 1.5067f, 1.5787f, 1.6394f, 1.6804f, 1.7048f, 1.7138f, 1.7178f}));
            // This row holds the same 18 values as the z median row above, since the 50th
            // percentile and z = 0 coincide.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.871f, 0.961f, 1.033f, 1.1f, 1.16f, 1.217f, 1.273f, 1.326f, 1.378f, 1.431f, 1.491f, 1.56f, 1.632f, 1.69f, 1.729f, 1.752f, 1.761f, 1.765f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.8916f, 0.986f, 1.0613f, 1.1311f, 1.1931f, 1.2521f, 1.3101f, 1.3651f, 1.4191f, 1.4755f, 1.5402f, 1.6133f, 1.6853f, 1.7406f, 1.7776f, 1.7992f, 1.8082f, 1.8122f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.9102f, 1.0084f, 1.0868f, 1.1591f, 1.2228f, 1.2836f, 1.3435f, 1.4003f, 1.4562f, 1.5156f, 1.5846f, 1.6612f, 1.7332f, 1.7861f, 1.8213f, 1.8417f, 1.8507f, 1.8547f}));
            // The top percentile row reaches 1.8967 m at index 17, about 13.2 cm above the median
            // of 1.765 m.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.9286f, 1.0306f, 1.112f, 1.1867f, 1.2522f, 1.3148f, 1.3764f, 1.4351f, 1.4927f, 1.5551f, 1.6283f, 1.7086f, 1.7806f, 1.8311f, 1.8644f, 1.8837f, 1.8927f, 1.8967f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' under-two method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(boolean isGraphZ) {
        // The girls' rows follow the same order and colours. Their z median is 0.491 m at birth
        // against the boys' 0.499 m, and 0.864 m at index 24.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.436f, 0.478f, 0.51f, 0.535f, 0.556f, 0.574f, 0.589f, 0.603f, 0.617f, 0.629f, 0.641f, 0.652f, 0.663f, 0.673f, 0.683f, 0.693f, 0.702f, 0.711f, 0.72f, 0.728f, 0.737f, 0.745f, 0.752f, 0.76f, 0.767f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.454f, 0.498f, 0.53f, 0.556f, 0.578f, 0.596f, 0.612f, 0.627f, 0.64f, 0.653f, 0.665f, 0.677f, 0.689f, 0.7f, 0.71f, 0.72f, 0.73f, 0.74f, 0.749f, 0.758f, 0.767f, 0.775f, 0.784f, 0.792f, 0.8f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.473f, 0.517f, 0.55f, 0.577f, 0.599f, 0.618f, 0.635f, 0.65f, 0.664f, 0.677f, 0.69f, 0.703f, 0.714f, 0.726f, 0.737f, 0.748f, 0.758f, 0.768f, 0.778f, 0.788f, 0.797f, 0.806f, 0.815f, 0.823f, 0.832f}));
            // The girls' z median reads 0.74 m at index 12. It ends at 0.864 m, and the girls'
            // standing table starts at 0.857 m, the same 0.7 cm step down as the boys'.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.491f, 0.537f, 0.571f, 0.598f, 0.621f, 0.64f, 0.657f, 0.673f, 0.687f, 0.701f, 0.715f, 0.728f, 0.74f, 0.752f, 0.764f, 0.775f, 0.786f, 0.797f, 0.807f, 0.817f, 0.827f, 0.837f, 0.846f, 0.855f, 0.864f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.51f, 0.556f, 0.591f, 0.619f, 0.643f, 0.662f, 0.68f, 0.696f, 0.711f, 0.726f, 0.739f, 0.753f, 0.766f, 0.778f, 0.791f, 0.802f, 0.814f, 0.825f, 0.836f, 0.847f, 0.857f, 0.867f, 0.877f, 0.887f, 0.896f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.529f, 0.576f, 0.611f, 0.64f, 0.664f, 0.685f, 0.703f, 0.719f, 0.735f, 0.75f, 0.764f, 0.778f, 0.792f, 0.805f, 0.817f, 0.83f, 0.842f, 0.854f, 0.865f, 0.876f, 0.887f, 0.898f, 0.908f, 0.919f, 0.929f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.547f, 0.595f, 0.632f, 0.661f, 0.686f, 0.707f, 0.725f, 0.742f, 0.758f, 0.774f, 0.789f, 0.803f, 0.817f, 0.831f, 0.844f, 0.857f, 0.87f, 0.882f, 0.894f, 0.906f, 0.917f, 0.929f, 0.94f, 0.95f, 0.961f}));
        } else {
            // At birth the girls' percentile rows span 0.4564 to 0.5265 m, inside their z band of
            // 0.436 to 0.547 m.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.4564f, 0.5001f, 0.5324f, 0.5584f, 0.5802f, 0.5986f, 0.6147f, 0.6293f, 0.643f, 0.656f, 0.6684f, 0.6803f, 0.6917f, 0.7027f, 0.7133f, 0.7236f, 0.7335f, 0.7431f, 0.7525f, 0.7615f, 0.7704f, 0.779f, 0.7874f, 0.7955f, 0.8035f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.4676f, 0.5118f, 0.5446f, 0.5711f, 0.5932f, 0.6119f, 0.6283f, 0.6432f, 0.6572f, 0.6705f, 0.6832f, 0.6954f, 0.7071f, 0.7185f, 0.7294f, 0.74f, 0.7502f, 0.7602f, 0.7699f, 0.7793f, 0.7884f, 0.7973f, 0.8061f, 0.8145f, 0.8228f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.4789f, 0.5237f, 0.5569f, 0.5838f, 0.6063f, 0.6253f, 0.642f, 0.6573f, 0.6715f, 0.6851f, 0.6982f, 0.7107f, 0.7228f, 0.7344f, 0.7457f, 0.7566f, 0.7672f, 0.7775f, 0.7875f, 0.7972f, 0.8067f, 0.816f, 0.825f, 0.8338f, 0.8424f}));
            // The percentile median sits within a millimetre of the z median: 0.4915 against 0.491
            // at birth, 0.8642 against 0.864 at index 24.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.4915f, 0.5369f, 0.5707f, 0.598f, 0.6209f, 0.6403f, 0.6573f, 0.6729f, 0.6875f, 0.7014f, 0.7148f, 0.7277f, 0.7402f, 0.7522f, 0.7638f, 0.7751f, 0.7861f, 0.7967f, 0.8071f, 0.8172f, 0.827f, 0.8367f, 0.846f, 0.8552f, 0.8642f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.504f, 0.5501f, 0.5844f, 0.6122f, 0.6355f, 0.6553f, 0.6726f, 0.6885f, 0.7034f, 0.7177f, 0.7315f, 0.7447f, 0.7575f, 0.7699f, 0.7819f, 0.7936f, 0.8049f, 0.8159f, 0.8267f, 0.8371f, 0.8474f, 0.8573f, 0.8671f, 0.8766f, 0.8859f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.5153f, 0.5619f, 0.5968f, 0.625f, 0.6486f, 0.6687f, 0.6864f, 0.7025f, 0.7178f, 0.7324f, 0.7464f, 0.76f, 0.7732f, 0.7859f, 0.7982f, 0.8102f, 0.8219f, 0.8332f, 0.8443f, 0.8551f, 0.8656f, 0.876f, 0.886f, 0.8959f, 0.9055f}));
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.5265f, 0.5736f, 0.609f, 0.6376f, 0.6616f, 0.682f, 0.6999f, 0.7164f, 0.732f, 0.7469f, 0.7612f, 0.7751f, 0.7886f, 0.8016f, 0.8143f, 0.8266f, 0.8386f, 0.8503f, 0.8617f, 0.8728f, 0.8837f, 0.8943f, 0.9047f, 0.9149f, 0.9248f}));
        }
        return list;
    }

    /**
     * Same shape as the boys' under-twenty method, with the girls' tables.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(boolean isGraphZ) {
        // Index 17 is 19 years. The girls' z median ends at 1.632 m, against 1.765 m for boys, and
        // levels off earlier. From index 14 (16 years) it gains under 1 cm: 1.625, 1.629, 1.631,
        // 1.632.
        List<ReferenceSeries> list = new ArrayList<>();
        if (isGraphZ) {
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.76f, 0.835f, 0.898f, 0.953f, 1.001f, 1.049f, 1.095f, 1.142f, 1.191f, 1.245f, 1.305f, 1.363f, 1.403f, 1.425f, 1.436f, 1.44f, 1.442f, 1.443f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.792f, 0.874f, 0.941f, 1f, 1.051f, 1.102f, 1.152f, 1.203f, 1.256f, 1.313f, 1.374f, 1.43f, 1.468f, 1.489f, 1.499f, 1.503f, 1.505f, 1.506f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.825f, 0.912f, 0.984f, 1.047f, 1.101f, 1.155f, 1.209f, 1.264f, 1.321f, 1.381f, 1.443f, 1.497f, 1.533f, 1.553f, 1.562f, 1.566f, 1.568f, 1.569f}));
            // Girls' z median by year: 0.857 m at 2, 1.151 m at 6 (index 4), 1.564 m at 13 (index
            // 11), 1.632 m at 19.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.857f, 0.951f, 1.027f, 1.094f, 1.151f, 1.208f, 1.266f, 1.325f, 1.386f, 1.449f, 1.512f, 1.564f, 1.598f, 1.617f, 1.625f, 1.629f, 1.631f, 1.632f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.889f, 0.989f, 1.07f, 1.141f, 1.201f, 1.261f, 1.323f, 1.386f, 1.451f, 1.517f, 1.581f, 1.631f, 1.663f, 1.681f, 1.688f, 1.692f, 1.694f, 1.695f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.922f, 1.028f, 1.113f, 1.188f, 1.251f, 1.314f, 1.38f, 1.447f, 1.516f, 1.585f, 1.65f, 1.698f, 1.728f, 1.745f, 1.751f, 1.755f, 1.757f, 1.758f}));
            // At 19 years the girls' z rows span 1.443 to 1.821 m, in steps of 6.3 cm.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.954f, 1.067f, 1.156f, 1.235f, 1.301f, 1.367f, 1.437f, 1.508f, 1.581f, 1.653f, 1.719f, 1.765f, 1.793f, 1.809f, 1.814f, 1.818f, 1.82f, 1.821f}));
        } else {
            // At 19 years the girls' percentile rows span 1.5135 to 1.7505 m, inside the z band of
            // 1.443 to 1.821 m.
            list.add(new ReferenceSeries().setSeriesId("_3de").setSeriesColor(Color.rgb(125, 125, 255)).setSeriesYData(new float[]{0.7963f, 0.8786f, 0.9461f, 1.0056f, 1.057f, 1.1083f, 1.1588f, 1.2103f, 1.2637f, 1.3211f, 1.3822f, 1.438f, 1.4757f, 1.4966f, 1.5065f, 1.5105f, 1.5125f, 1.5135f}));
            list.add(new ReferenceSeries().setSeriesId("_2de").setSeriesColor(Color.rgb(210, 77, 255)).setSeriesYData(new float[]{0.8156f, 0.9017f, 0.9719f, 1.0338f, 1.0869f, 1.1401f, 1.1929f, 1.2468f, 1.3027f, 1.3619f, 1.4236f, 1.4781f, 1.5147f, 1.535f, 1.5443f, 1.5483f, 1.5503f, 1.5513f}));
            list.add(new ReferenceSeries().setSeriesId("_1de").setSeriesColor(Color.rgb(40, 196, 64)).setSeriesYData(new float[]{0.8352f, 0.925f, 0.998f, 1.0623f, 1.1173f, 1.1723f, 1.2276f, 1.2839f, 1.3422f, 1.4031f, 1.4655f, 1.5188f, 1.5542f, 1.5738f, 1.5825f, 1.5865f, 1.5885f, 1.5895f}));
            // As with the boys, this row repeats the girls' z median row value for value.
            list.add(new ReferenceSeries().setSeriesId("md").setSeriesColor(Color.rgb(38, 201, 255)).setSeriesYData(new float[]{0.857f, 0.951f, 1.027f, 1.094f, 1.151f, 1.208f, 1.266f, 1.325f, 1.386f, 1.449f, 1.512f, 1.564f, 1.598f, 1.617f, 1.625f, 1.629f, 1.631f, 1.632f}));
            list.add(new ReferenceSeries().setSeriesId("de1").setSeriesColor(Color.rgb(245, 110, 0)).setSeriesYData(new float[]{0.8788f, 0.977f, 1.056f, 1.1257f, 1.1847f, 1.2437f, 1.3044f, 1.3661f, 1.4298f, 1.4949f, 1.5585f, 1.6092f, 1.6418f, 1.6602f, 1.6675f, 1.6715f, 1.6735f, 1.6745f}));
            list.add(new ReferenceSeries().setSeriesId("de2").setSeriesColor(Color.rgb(214, 0, 0)).setSeriesYData(new float[]{0.8984f, 1.0003f, 1.0821f, 1.1542f, 1.2151f, 1.2759f, 1.3391f, 1.4032f, 1.4693f, 1.5361f, 1.6004f, 1.6499f, 1.6813f, 1.699f, 1.7057f, 1.7097f, 1.7117f, 1.7127f}));
            // The top percentile row reaches 1.7505 m at index 17, about 11.9 cm above the girls'
            // median of 1.632 m.
            list.add(new ReferenceSeries().setSeriesId("de3").setSeriesColor(Color.rgb(0, 0, 140)).setSeriesYData(new float[]{0.9177f, 1.0234f, 1.1079f, 1.1824f, 1.245f, 1.3077f, 1.3732f, 1.4397f, 1.5083f, 1.5769f, 1.6418f, 1.69f, 1.7203f, 1.7374f, 1.7435f, 1.7475f, 1.7495f, 1.7505f}));
        }
        return list;
    }
}
