/*
 * Fills one data row of the charts list. displayData accepts only a MeasuresPresentation and
 * writes its date, its age and four numeric measures, each shown as a dash when negative.
 * showTitle switches between the row title and a divider. The constructor binds the row's views
 * with ButterKnife.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.charts.MeasuresPresentation;
import com.norbebex.Help.presentation.entity.charts.ReferenceChartData;

/**
 * Clase encargada de 'pintar' el registro de medidas.
 */
public class ChartDataHolder extends ChartsListAdapter.ChartHolder {
    /**
     * Scale applied to the stature value before it is displayed.
     */
    private static final int M_IN_CM = 100;

    @BindView(R.id.lbl_item_title)
    TextView lblItemTitle;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.lbl_date_value)
    TextView lblDateValue;
    @BindView(R.id.lbl_age_value)
    TextView lblAgeValue;
    @BindView(R.id.lbl_height_value)
    TextView lblHeightValue;
    @BindView(R.id.lbl_weight_value)
    TextView lblWeightValue;
    @BindView(R.id.lbl_bmi_value)
    TextView lblBmiValue;
    @BindView(R.id.lbl_head_circumference_value)
    TextView lblHeadCircumferenceValue;

    ChartDataHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void displayData(Object data, ReferenceChartData.ChartOptions chartOptions) {
        // Any other item type leaves the row's views untouched.
        if (data instanceof MeasuresPresentation) {
            MeasuresPresentation measures = (MeasuresPresentation) data;

            lblDateValue.setText(measures.getDateString());
            lblAgeValue.setText(measures.getAgeString(itemView.getResources()));

            // The value is rounded to a whole number after scaling, then widened back to float: a
            // stature of 1.754 gives 175.4, rounds to 175 and shows as 175.0; a value of -1 gives
            // -100 and a dash.
            final float stature = Math.round(measures.getValue("stature") * M_IN_CM);
            lblHeightValue.setText(stature >= 0 ? String.valueOf(stature) : "-");

            final float weight = measures.getValue("weight");
            lblWeightValue.setText(weight >= 0 ? String.valueOf(weight) : "-");

            final float bmi = measures.getValue("bodyMassIndex");
            lblBmiValue.setText(bmi >= 0 ? String.valueOf(bmi) : "-");

            final float headCircunference = measures.getValue("headCircunference");
            lblHeadCircumferenceValue.setText(headCircunference >= 0 ? String.valueOf(headCircunference) : "-");
        }
    }

    @Override
    protected void showTitle(boolean showTitle) {
        // The title and the divider are always in opposite states: a titled row hides its divider.
        lblItemTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        divider.setVisibility(showTitle ? View.GONE : View.VISIBLE);
    }
}
