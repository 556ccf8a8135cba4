/*
 * Supplies the body mass index reference curves for a chart. It provides a display name read from
 * string resources, a numeric chart id, and four builders, one for each pairing of boys or girls
 * with one of two age spans. Each builder takes the isGraphZ flag and picks one of two hard-coded
 * tables. It then adds seven series in a fixed order: _3de, _2de, _1de, md, de1, de2 and de3. A
 * series id carries the same colour in every table. The builders share no state, because each call
 * allocates a new list and new float arrays, so a caller may keep or change the result without
 * affecting later calls. The under-two tables hold 25 values per series; the under-twenty tables
 * hold 18 values when isGraphZ is true and 19 when it is false.
 */
package com.norbebex.Help.presentation.entity.charts;

import android.content.res.Resources;
import android.graphics.Color;

import com.norbebex.Help.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete ReferenceChartData for body mass index; it declares no fields, so every value it
 * returns is fixed by the code and is the same on every call.
 */
public class BodyMassIndexReferenceChartData extends ReferenceChartData {
    /**
     * Empty no-argument constructor; all series data is built inside the builder methods on each
     * call, so creating an instance allocates none of the tables.
     */
    public BodyMassIndexReferenceChartData() {
    }

    /**
     * Looks the label up in the given Resources on every call instead of caching it, so the name
     * follows whatever Resources object the caller passes; passing null throws a
     * NullPointerException when getString is called on it.
     */
    @Override
    public String getChartName(final Resources resources) {
        return resources.getString(R.string.body_mass_index);
    }

    /**
     * Returns the inherited BODY_MASS_INDEX_ID constant, so code holding a plain
     * ReferenceChartData can tell this chart apart from others by number rather than by class.
     */
    @Override
    public int getId() {
        return BODY_MASS_INDEX_ID;
    }

    /**
     * Builds the boys under-two curves. Both branches add the same seven ids in the same order
     * with the same colours, and only the y values differ; for example, the first _3de value is
     * 10.2 when isGraphZ is true and 11.3 when it is false.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwo(final boolean isGraphZ) {
        // A fresh list on every call; the caller owns it and can add, drop or reorder series
        // without affecting any other call.
        final List<ReferenceSeries> referenceSeriesList = new ArrayList<>();

        // The flag only chooses between two literal tables; no value in one table is computed from
        // the other.
        if (isGraphZ) {
            // Each ReferenceSeries is built by chaining setters that return the series, so id,
            // colour and values are all set before add. Color.rgb packs the three channels into an
            // opaque ARGB int. _3de comes first and, at the first index, has the lowest value of
            // the seven (10.2, against md 13.4 and de3 18.1), so the list runs from the bottom
            // curve to the top one.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    10.2f, 11.3f, 12.5f, 13.1f, 13.4f, 13.5f, 13.6f, 13.7f,
                                    13.6f, 13.6f, 13.5f, 13.4f, 13.4f, 13.3f, 13.2f, 13.1f,
                                    13.1f, 13.0f, 12.9f, 12.9f, 12.8f, 12.8f, 12.7f, 12.7f,
                                    12.7f
                            }));
            // _2de sits between its neighbours in the list: its first value, 11.1, lies above the
            // 10.2 of _3de and below the 12.2 of _1de.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    11.1f, 12.4f, 13.7f, 14.3f, 14.5f, 14.7f, 14.7f, 14.8f,
                                    14.7f, 14.7f, 14.6f, 14.5f, 14.4f, 14.3f, 14.2f, 14.1f,
                                    14.0f, 13.9f, 13.9f, 13.8f, 13.7f, 13.7f, 13.6f, 13.6f,
                                    13.6f
                            }));
            // _1de keeps the same colour, rgb(40, 196, 64), in every table of this class, so a
            // curve with a given id looks the same whichever builder produced it.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    12.2f, 13.6f, 15.0f, 15.5f, 15.8f, 15.9f, 16.0f, 16.0f,
                                    15.9f, 15.8f, 15.7f, 15.6f, 15.5f, 15.4f, 15.3f, 15.2f,
                                    15.1f, 15.0f, 14.9f, 14.9f, 14.8f, 14.7f, 14.7f, 14.6f,
                                    14.6f
                            }));
            // md is the middle entry of the seven, with three series before and three after it;
            // here it starts at 13.4, rises to 17.3 by the sixth value and falls back to 15.7 at
            // the last.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    13.4f, 14.9f, 16.3f, 16.9f, 17.2f, 17.3f, 17.3f, 17.3f,
                                    17.3f, 17.2f, 17.0f, 16.9f, 16.8f, 16.7f, 16.6f, 16.4f,
                                    16.3f, 16.2f, 16.1f, 16.1f, 16.0f, 15.9f, 15.8f, 15.8f,
                                    15.7f
                            }));
            // de1 lies on the upper side of md: its first value, 14.8, is 1.4 above md's 13.4,
            // while _1de's 12.2 is 1.2 below it.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    14.8f, 16.3f, 17.8f, 18.4f, 18.7f, 18.8f, 18.8f, 18.8f,
                                    18.7f, 18.6f, 18.5f, 18.4f, 18.2f, 18.1f, 18.0f, 17.8f,
                                    17.7f, 17.6f, 17.5f, 17.4f, 17.3f, 17.2f, 17.2f, 17.1f,
                                    17.0f
                            }));

            // de2 and de3 follow in rising order; code that draws or labels series by list
            // position rather than by id depends on this order staying as it is.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    16.3f, 17.8f, 19.4f, 20.0f, 20.3f, 20.5f, 20.5f, 20.5f,
                                    20.4f, 20.3f, 20.1f, 20.0f, 19.8f, 19.7f, 19.5f, 19.4f,
                                    19.3f, 19.1f, 19.0f, 18.9f, 18.8f, 18.7f, 18.7f, 18.6f,
                                    18.5f
                            }));

            // de3 is the last and highest series; at the seventh value it reads 22.3, against md's
            // 17.3.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    18.1f, 19.4f, 21.1f, 21.8f, 22.1f, 22.3f, 22.3f, 22.3f,
                                    22.2f, 22.1f, 22.0f, 21.8f, 21.6f, 21.5f, 21.3f, 21.2f,
                                    21.0f, 20.9f, 20.8f, 20.7f, 20.6f, 20.5f, 20.4f, 20.3f,
                                    20.3f
                            }));
        } else {
            // The table used when isGraphZ is false keeps the same ids, colours and 25-value
            // length, but the band is narrower at the first index. _3de starts at 11.3 instead of
            // 10.2 and de3 at 16.1 instead of 18.1, a spread of 4.8 against 7.9.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    11.3f, 12.6f, 13.8f, 14.4f, 14.7f, 14.8f, 14.9f, 14.9f,
                                    14.9f, 14.8f, 14.7f, 14.6f, 14.5f, 14.4f, 14.3f, 14.2f,
                                    14.2f, 14.1f, 14.0f, 13.9f, 13.9f, 13.8f, 13.8f, 13.7f,
                                    13.7f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    11.9f, 13.3f, 14.6f, 15.2f, 15.4f, 15.6f, 15.6f, 15.6f,
                                    15.6f, 15.5f, 15.4f, 15.3f, 15.2f, 15.1f, 15.0f, 14.9f,
                                    14.8f, 14.7f, 14.6f, 14.6f, 14.5f, 14.4f, 14.4f, 14.3f,
                                    14.3f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    12.6f, 14.1f, 15.4f, 16.0f, 16.2f, 16.4f, 16.4f, 16.4f,
                                    16.3f, 16.3f, 16.2f, 16.0f, 15.9f, 15.8f, 15.7f, 15.6f,
                                    15.5f, 15.4f, 15.3f, 15.2f, 15.2f, 15.1f, 15.0f, 15.0f,
                                    14.9f
                            }));
            // md starts at 13.4 in this table, as it does in the isGraphZ table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    13.4f, 14.9f, 16.3f, 16.9f, 17.2f, 17.3f, 17.3f, 17.3f,
                                    17.3f, 17.2f, 17.0f, 16.9f, 16.8f, 16.7f, 16.6f, 16.4f,
                                    16.3f, 16.2f, 16.1f, 16.1f, 16.0f, 15.9f, 15.8f, 15.8f,
                                    15.7f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    14.3f, 15.9f, 17.3f, 17.9f, 18.2f, 18.3f, 18.3f, 18.3f,
                                    18.2f, 18.1f, 18.0f, 17.9f, 17.7f, 17.6f, 17.5f, 17.4f,
                                    17.2f, 17.1f, 17.0f, 16.9f, 16.9f, 16.8f, 16.7f, 16.7f,
                                    16.6f
                            }));
            // de2 ends at 17.4 here, against 18.5 in the other table, so a chart drawn with one
            // flag value is not a shifted copy of the other.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    15.2f, 16.7f, 18.2f, 18.8f, 19.1f, 19.2f, 19.3f, 19.3f,
                                    19.2f, 19.1f, 18.9f, 18.8f, 18.7f, 18.5f, 18.4f, 18.2f,
                                    18.1f, 18.0f, 17.9f, 17.8f, 17.7f, 17.6f, 17.6f, 17.5f,
                                    17.4f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    16.1f, 17.6f, 19.2f, 19.8f, 20.1f, 20.2f, 20.3f, 20.3f,
                                    20.2f, 20.1f, 19.9f, 19.8f, 19.6f, 19.5f, 19.3f, 19.2f,
                                    19.1f, 18.9f, 18.8f, 18.7f, 18.6f, 18.6f, 18.5f, 18.4f,
                                    18.3f
                            }));
        }

        // Either branch has added exactly seven series by this point, and nothing is added after
        // the if, so editing one branch leaves the other unchanged.
        return referenceSeriesList;
    }

    /**
     * Builds the boys under-twenty curves. Unlike the under-two tables, the two branches differ in
     * length as well as values: 18 per series when isGraphZ is true and 19 when it is false, so
     * code that lines both up on one axis must not assume equal lengths.
     */
    @Override
    protected List<ReferenceSeries> getDataForBoysUnderTwenty(final boolean isGraphZ) {
        final List<ReferenceSeries> referenceSeriesList = new ArrayList<>();

        // This branch uses one-decimal literals; the other branch writes values with up to nine
        // significant digits.
        if (isGraphZ) {
            // _3de dips from 12.9 to 12.0 over the first four values and then climbs to 15.9 at
            // the end. Every curve in this table has this shape: a short fall followed by a long
            // rise.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    12.9f, 12.4f, 12.1f, 12.0f, 12.1f, 12.3f, 12.4f,
                                    12.6f, 12.8f, 13.1f, 13.4f, 13.8f, 14.3f, 14.7f, 15.1f, 15.4f,
                                    15.7f, 15.9f
                            }));

            // At the first value, _2de's 13.8 lies between _3de's 12.9 and _1de's 14.8, matching
            // the list order.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    13.8f, 13.4f, 13.1f, 12.9f, 13.0f, 13.1f,
                                    13.3f, 13.5f, 13.7f, 14.1f, 14.5f, 14.9f, 15.5f, 16.0f, 16.5f,
                                    16.9f, 17.3f, 17.6f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    14.8f, 14.4f, 14.1f, 14.0f, 14.1f, 14.2f, 14.4f,
                                    14.6f, 14.9f, 15.3f, 15.8f, 16.4f, 17.0f, 17.6f, 18.2f, 18.8f,
                                    19.2f, 19.6f
                            }));

            // md reaches its low of 15.2 at the fourth value, the same position where _3de reaches
            // its low of 12.0.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    16.0f, 15.6f, 15.3f, 15.2f, 15.3f, 15.5f, 15.7f,
                                    16.0f, 16.4f, 16.9f, 17.5f, 18.2f, 19.0f, 19.8f, 20.5f, 21.1f,
                                    21.7f, 22.2f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    17.3f, 16.9f, 16.7f, 16.6f, 16.8f, 17.0f, 17.4f,
                                    17.9f, 18.5f, 19.2f, 19.9f, 20.8f, 21.8f, 22.7f, 23.5f, 24.3f,
                                    24.9f, 25.4f
                            }));

            // de2 turns upward one value earlier than md: its low, 18.2, is the third value.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    18.9f, 18.4f, 18.2f, 18.3f, 18.5f, 19.0f, 19.7f,
                                    20.5f, 21.4f, 22.5f, 23.6f, 24.8f, 25.9f, 27.0f, 27.9f, 28.6f,
                                    29.2f, 29.7f
                            }));

            // de3 grows from 20.6 to 35.5, while _3de only goes from 12.9 to 15.9, so this series
            // holds the largest values in the table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    20.6f, 20.0f, 19.9f, 20.3f, 20.7f, 21.6f, 22.8f,
                                    24.3f, 26.1f, 28.0f, 30.0f, 31.7f, 33.1f, 34.1f, 34.8f, 35.2f,
                                    35.4f, 35.5f
                            }));
        } else {
            // With isGraphZ false, every series has 19 values written with up to nine significant
            // digits, one more entry than the one-decimal table above.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    14.503477f, 14.122228f, 13.838774f, 13.655997f, 13.554354f,
                                    13.528743f, 13.586041f, 13.731816f, 13.966731f, 14.286783f,
                                    14.683978f, 15.146833f, 15.660756f, 16.20844f, 16.77038f,
                                    17.32548f, 17.851501f, 18.324587f, 18.702738f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    15.071175f, 14.660861f, 14.346951f, 14.137803f, 14.037724f,
                                    14.042158f, 14.147123f, 14.3490305f, 14.642603f, 15.020222f,
                                    15.471868f, 15.985199f, 16.545675f, 17.136696f, 17.739735f,
                                    18.334436f, 18.898544f, 19.407656f, 19.819101f
                            }));

            // _1de reaches its minimum, 14.6111965, at the fifth value, and its last value is
            // 21.167446.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    15.719628f, 15.2601595f, 14.916939f, 14.695038f, 14.6111965f,
                                    14.660824f, 14.829647f, 15.104325f, 15.472702f, 15.92268f,
                                    16.441578f, 17.015833f, 17.63086f, 18.270935f, 18.919f,
                                    19.55629f, 20.161896f, 20.712831f, 21.167446f
                            }));

            // md starts at 16.547775, drops to its lowest value, 15.383533, at the fifth value,
            // and ends at 23.020294.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    16.547775f, 16.000303f, 15.628173f, 15.419142f, 15.383533f,
                                    15.51287f, 15.7823105f, 16.167122f, 16.64614f, 17.200888f,
                                    17.814634f, 18.471798f, 19.157587f, 19.85766f, 20.557648f,
                                    21.24248f, 21.895868f, 22.500717f, 23.020294f
                            }));
            // de1 reaches its low, 16.291485, at the fourth value and ends at 25.423529.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    17.521294f, 16.83376f, 16.439697f, 16.291485f, 16.363464f,
                                    16.631117f, 17.057987f, 17.606829f, 18.245213f, 18.945883f,
                                    19.686142f, 20.447313f, 21.214327f, 21.975317f, 22.721148f,
                                    23.444897f, 24.141659f, 24.809189f, 25.423529f
                            }));
            // de2's low, 17.253439, is also at the fourth value, one position earlier than md's.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    18.561106f, 17.680223f, 17.276608f, 17.253439f, 17.523352f,
                                    18.021835f, 18.692251f, 19.481493f, 20.342695f, 21.236788f,
                                    22.132904f, 23.008425f, 23.848867f, 24.64778f, 25.406675f,
                                    26.135147f, 26.8512f, 27.581585f, 28.327698f
                            }));
            // de3 reaches its low earliest, 18.226936 at the third value, and ends at 32.365364,
            // the highest value in this table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    19.79194f, 18.62449f, 18.226936f, 18.44112f, 19.108824f,
                                    20.08052f, 21.235323f, 22.476658f, 23.726961f, 24.926304f,
                                    26.032345f, 27.020544f, 27.88441f, 28.63575f, 29.304926f,
                                    29.940973f, 30.6114f, 31.401524f, 32.365364f
                            }));
        }

        // Both branches have added seven non-null series, so the caller never receives an empty
        // list.
        return referenceSeriesList;
    }

    /**
     * Builds the girls under-two curves with the same layout as the boys under-two builder: seven
     * series of 25 values each, with the same ids and colours in the same order. Only the values
     * differ; for example, md starts at 13.3 instead of 13.4.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwo(final boolean isGraphZ) {
        final List<ReferenceSeries> referenceSeriesList = new ArrayList<>();

        // As elsewhere, the flag only selects which literal table is added.
        if (isGraphZ) {
            // _3de rises from 10.1 to 13.0, holds that value from the seventh to the ninth value,
            // and then slowly declines to 12.1.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    10.1f, 10.8f, 11.8f, 12.4f, 12.7f, 12.9f, 13.0f,
                                    13.0f, 13.0f, 12.9f, 12.9f, 12.8f, 12.7f, 12.6f, 12.6f, 12.5f,
                                    12.4f, 12.4f, 12.3f, 12.3f, 12.2f, 12.2f, 12.2f, 12.2f,
                                    12.1f
                            }));
            // _2de peaks at 14.2 on the eighth value, one position after its first 14.1 plateau.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    11.1f, 12.0f, 13.0f, 13.6f, 13.9f, 14.1f, 14.1f,
                                    14.2f, 14.1f, 14.1f, 14.0f, 13.9f, 13.8f, 13.7f, 13.6f, 13.5f,
                                    13.5f, 13.4f, 13.3f, 13.3f, 13.2f, 13.2f, 13.1f, 13.1f,
                                    13.1f
                            }));
            // _1de peaks at 15.5 on the seventh and eighth values; its 25 literals are wrapped
            // differently from its neighbours, but the count is the same.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    12.2f, 13.2f, 14.3f, 14.9f, 15.2f, 15.4f, 15.5f, 15.5f,
                                    15.4f, 15.3f, 15.2f, 15.1f, 15.0f, 14.9f, 14.8f, 14.7f, 14.6f,
                                    14.5f, 14.4f, 14.4f, 14.3f, 14.3f, 14.2f, 14.2f, 14.2f
                            }));
            // md starts at 13.3 and peaks at 16.9 on the seventh and eighth values before falling
            // to 15.4.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    13.3f, 14.6f, 15.8f, 16.4f, 16.7f, 16.8f, 16.9f,
                                    16.9f, 16.8f, 16.7f, 16.6f, 16.5f, 16.4f, 16.2f, 16.1f, 16.0f,
                                    15.9f, 15.8f, 15.7f, 15.7f, 15.6f, 15.5f, 15.5f, 15.4f,
                                    15.4f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    14.6f, 16.0f, 17.3f, 17.9f, 18.3f, 18.4f, 18.5f,
                                    18.5f, 18.4f, 18.3f, 18.2f, 18.0f, 17.9f, 17.7f, 17.6f, 17.5f,
                                    17.4f, 17.3f, 17.2f, 17.1f, 17.0f, 17.0f, 16.9f, 16.9f,
                                    16.8f
                            }));
            // de2 runs from 16.1 up to 20.3 and back down to 18.4 at the last value.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    16.1f, 17.5f, 19.0f, 19.7f, 20.0f, 20.2f, 20.3f,
                                    20.3f, 20.2f, 20.1f, 19.9f, 19.8f, 19.6f, 19.5f, 19.3f, 19.2f,
                                    19.1f, 18.9f, 18.8f, 18.8f, 18.7f, 18.6f, 18.5f, 18.5f,
                                    18.4f
                            }));
            // de3 peaks at 22.3 and ends at 20.3, which is 4.9 above md's final 15.4.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    17.7f, 19.1f, 20.7f, 21.5f, 22.0f, 22.2f, 22.3f,
                                    22.3f, 22.2f, 22.1f, 21.9f, 21.8f, 21.6f, 21.4f, 21.3f, 21.1f,
                                    21.0f, 20.9f, 20.8f, 20.7f, 20.6f, 20.5f, 20.4f, 20.4f,
                                    20.3f
                            }));
        } else {
            // As for boys, the table used when isGraphZ is false narrows the band at the first
            // index: _3de starts at 11.2 and de3 at 15.9, a spread of 4.7 against 7.6 (10.1 to
            // 17.7) in the isGraphZ table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    11.2f, 12.1f, 13.2f, 13.7f, 14.0f, 14.2f, 14.3f, 14.3f,
                                    14.3f, 14.2f, 14.1f, 14.0f, 13.9f, 13.8f, 13.7f, 13.7f,
                                    13.6f, 13.5f, 13.4f, 13.4f, 13.3f, 13.3f, 13.3f, 13.2f,
                                    13.2f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    11.8f, 12.9f, 14.0f, 14.5f, 14.8f, 15.0f, 15.1f,
                                    15.1f, 15.0f, 15.0f, 14.9f, 14.8f, 14.6f, 14.5f, 14.4f, 14.3f,
                                    14.3f, 14.2f, 14.1f, 14.1f, 14.0f, 14.0f, 13.9f, 13.9f,
                                    13.9f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    12.5f, 13.6f, 14.8f, 15.4f, 15.7f, 15.8f, 15.9f,
                                    15.9f, 15.9f, 15.8f, 15.7f, 15.5f, 15.4f, 15.3f, 15.2f, 15.1f,
                                    15.0f, 14.9f, 14.8f, 14.8f, 14.7f, 14.7f, 14.6f, 14.6f,
                                    14.6f
                            }));

            // md starts at 13.3 here, the same first value as in the isGraphZ table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    13.3f, 14.6f, 15.8f, 16.4f, 16.7f, 16.8f, 16.9f,
                                    16.9f, 16.8f, 16.7f, 16.6f, 16.5f, 16.4f, 16.2f, 16.1f, 16.0f,
                                    15.9f, 15.8f, 15.7f, 15.7f, 15.6f, 15.5f, 15.5f, 15.4f,
                                    15.4f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    14.2f, 15.5f, 16.8f, 17.4f, 17.7f, 17.9f, 18.0f,
                                    18.0f, 17.9f, 17.8f, 17.7f, 17.5f, 17.4f, 17.2f, 17.1f, 17.0f,
                                    16.9f, 16.8f, 16.7f, 16.6f, 16.5f, 16.5f, 16.4f, 16.4f,
                                    16.3f
                            }));

            // de2 peaks at 19.0 on the seventh and eighth values and ends at 17.3.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    15.0f, 16.4f, 17.8f, 18.4f, 18.8f, 18.9f, 19.0f,
                                    19.0f, 18.9f, 18.8f, 18.7f, 18.5f, 18.4f, 18.2f, 18.1f, 17.9f,
                                    17.8f, 17.7f, 17.6f, 17.5f, 17.5f, 17.4f, 17.3f, 17.3f,
                                    17.3f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    15.9f, 17.3f, 18.8f, 19.4f, 19.8f, 20.0f, 20.1f,
                                    20.1f, 20.0f, 19.9f, 19.7f, 19.6f, 19.4f, 19.2f, 19.1f, 19.0f,
                                    18.8f, 18.7f, 18.6f, 18.5f, 18.5f, 18.4f, 18.3f, 18.3f,
                                    18.2f
                            }));
        }


        // Either branch yields the same seven ids in the same order, so code keyed on list
        // position sees the same structure for both flag values.
        return referenceSeriesList;
    }

    /**
     * Builds the girls under-twenty curves, following the boys under-twenty builder: 18
     * one-decimal values per series when isGraphZ is true and 19 values with more digits when it
     * is false.
     */
    @Override
    protected List<ReferenceSeries> getDataForGirslUnderTwenty(final boolean isGraphZ) {
        final List<ReferenceSeries> referenceSeriesList = new ArrayList<>();

        if (isGraphZ) {
            // _3de falls to 11.6 at the fourth value, climbs to 14.7 and stays at 14.7 for the
            // last three values.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    12.4f, 12.1f, 11.8f, 11.6f, 11.7f, 11.8f,
                                    11.9f, 12.1f, 12.4f, 12.7f, 13.2f, 13.6f, 14.0f, 14.4f,
                                    14.6f, 14.7f, 14.7f, 14.7f
                            }));
            // _2de holds at 12.7 from the fourth to the sixth value before rising to 16.5.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    13.3f, 13.1f, 12.8f, 12.7f, 12.7f, 12.7f,
                                    12.9f, 13.1f, 13.5f, 13.9f, 14.4f, 14.9f, 15.4f, 15.9f, 16.2f,
                                    16.4f, 16.4f, 16.5f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    14.4f, 14.2f, 14.0f, 13.9f, 13.9f, 13.9f,
                                    14.1f, 14.4f, 14.8f, 15.3f, 16.0f, 16.6f, 17.2f, 17.8f, 18.2f,
                                    18.4f, 18.6f, 18.7f
                            }));
            // md stays at 15.3 from the third to the fifth value and then rises to 21.4.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    15.7f, 15.4f, 15.3f, 15.3f, 15.3f, 15.4f,
                                    15.7f, 16.1f, 16.6f, 17.2f, 18.0f, 18.8f, 19.6f, 20.2f, 20.7f,
                                    21.0f, 21.3f, 21.4f
                            }));
            // de1's low, 16.8, covers the second and third values; the curve then rises to 25.0.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    17.1f, 16.8f, 16.8f, 16.9f, 17.0f, 17.3f,
                                    17.7f, 18.3f, 19.0f, 19.9f, 20.8f, 21.8f, 22.7f, 23.5f, 24.1f,
                                    24.5f, 24.8f, 25.0f
                            }));
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    18.7f, 18.4f, 18.5f, 18.8f, 19.2f, 19.8f,
                                    20.6f, 21.5f, 22.6f, 23.7f, 25.0f, 26.2f, 27.3f, 28.2f, 28.9f,
                                    29.3f, 29.5f, 29.7f
                            }));
            // de3 levels off at the end (36.3, 36.3, 36.2), so the top curve finishes slightly
            // below its highest value.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    20.6f, 20.3f, 20.6f, 21.1f, 22.1f, 23.3f,
                                    24.8f, 26.5f, 28.4f, 30.2f, 31.9f, 33.4f, 34.7f, 35.5f, 36.1f,
                                    36.3f, 36.3f, 36.2f
                            }));
        } else {
            // _3de falls to 13.218157 at the sixth value and then rises to 17.430311 at the
            // nineteenth and last value.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_3de")
                            .setSeriesColor(Color.rgb(125, 125, 255))
                            .setSeriesYData(new float[]{
                                    14.132263f, 13.802299f, 13.536351f, 13.342525f,
                                    13.233447f, 13.218157f, 13.299662f, 13.475901f, 13.740744f,
                                    14.084503f, 14.494152f, 14.953348f, 15.44235f, 15.937855f,
                                    16.412767f, 16.836027f, 17.172602f, 17.383846f, 17.430311f
                            }));

            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_2de")
                            .setSeriesColor(Color.rgb(210, 77, 255))
                            .setSeriesYData(new float[]{
                                    14.779648f, 14.328061f, 14.008953f, 13.817255f,
                                    13.746938f, 13.7919035f, 13.944448f, 14.19478f, 14.531f,
                                    14.939131f, 15.403106f, 15.904757f, 16.423777f, 16.937674f,
                                    17.421705f, 17.848776f, 18.18937f, 18.411587f, 18.481956f
                            }));

            // _1de's low, 14.365521, is the fifth value; its last value is 19.800177.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("_1de")
                            .setSeriesColor(Color.rgb(40, 196, 64))
                            .setSeriesYData(new float[]{
                                    15.499757f, 14.929503f, 14.563447f, 14.383451f,
                                    14.365521f, 14.487649f, 14.730051f, 15.073783f, 15.499923f,
                                    15.989191f, 16.521795f, 17.077383f, 17.63509f, 18.173597f,
                                    18.671213f, 19.10585f, 19.45491f, 19.695004f, 19.800177f
                            }));

            // md falls to 15.151884 at the fourth value and rises at every step after it, reaching
            // 21.717 at the end.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("md")
                            .setSeriesColor(Color.rgb(38, 201, 255))
                            .setSeriesYData(new float[]{
                                    16.38804f, 15.699242f, 15.298549f, 15.151884f,
                                    15.216903f, 15.453566f, 15.826995f, 16.306093f, 16.862314f,
                                    17.469067f, 18.101488f, 18.736433f, 19.352571f, 19.930567f,
                                    20.453257f, 20.905758f, 21.275322f, 21.550821f, 21.717f
                            }));
            // de1 reaches its low, 16.138433, at the fourth value and ends at 24.440096.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de1")
                            .setSeriesColor(Color.rgb(245, 110, 0))
                            .setSeriesYData(new float[]{
                                    17.385815f, 16.606867f, 16.209875f, 16.138433f,
                                    16.332735f, 16.734617f, 17.292059f, 17.959122f, 18.695202f,
                                    19.46462f, 20.236483f, 20.984718f, 21.688194f, 22.330902f,
                                    22.902191f, 23.396957f, 23.815645f, 24.163776f, 24.440096f
                            }));

            // de2's low, 16.800577, is the third value, just below the fourth value, 16.801971.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de2")
                            .setSeriesColor(Color.rgb(214, 0, 0))
                            .setSeriesYData(new float[]{
                                    17.973715f, 17.166336f, 16.800577f, 16.801971f,
                                    17.099741f, 17.625566f, 18.317177f, 19.119373f, 19.983997f,
                                    20.86984f, 21.742626f, 22.575062f, 23.346891f, 24.045025f,
                                    24.663725f, 25.204823f, 25.677864f, 26.099936f, 26.47872f
                            }));

            // de3 ends at 35.05675, which is 13.33975 above md's last value of 21.717, the widest
            // gap in this table.
            referenceSeriesList.add(
                    new ReferenceSeries().setSeriesId("de3")
                            .setSeriesColor(Color.rgb(0, 0, 140))
                            .setSeriesYData(new float[]{
                                    19.515343f, 18.738377f, 18.614405f, 18.996151f,
                                    19.754622f, 20.780748f, 21.981264f, 23.277143f, 24.603329f,
                                    25.908676f, 27.155964f, 28.321854f, 29.396856f, 30.385202f,
                                    31.304623f, 32.186028f, 33.07324f, 34.023003f, 35.05675f
                            }));
        }

        // Returns the list built in whichever branch ran; like every builder here, it never
        // returns null or an empty list.
        return referenceSeriesList;
    }
}
