package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.charts.ChartPresentation;
import com.norbebex.Help.presentation.entity.charts.ReferenceChartData;

/**
 * Clase encargada de 'pintar' una gráfica de referencia con las medidas del paciente.
 */
public class ChartPlotHolder extends ChartsListAdapter.ChartHolder {

    @BindView(R.id.lbl_chart_name)
    TextView lblChartName;
    @BindView(R.id.chart_line)
    LineChart chart;

    ChartPlotHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void displayData(Object item, ReferenceChartData.ChartOptions chartOptions) {
        // Only chart presentations are drawn; the options are needed to pick the reference curves.
        if (item instanceof ChartPresentation && chartOptions != null) {
            ChartPresentation presentation = (ChartPresentation) item;
            lblChartName.setText(presentation.getName(itemView.getResources()));
            chart.setData(presentation.getLineData(chartOptions, null));
            chart.invalidate();
        }
    }

    @Override
    protected void resetHolder() {
        // Zoom and scroll start over each time the plot comes back into view.
        chart.fitScreen();
    }
}
