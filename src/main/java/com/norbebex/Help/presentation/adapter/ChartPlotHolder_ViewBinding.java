/*
 * Connects ChartPlotHolder's chart-name label and line chart to views in the item layout by id,
 * failing if either is absent. unbind clears both fields and the holder reference, so a second
 * call throws IllegalStateException.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.norbebex.Help.R;

public class ChartPlotHolder_ViewBinding implements Unbinder {
  private ChartPlotHolder target;

  public ChartPlotHolder_ViewBinding(ChartPlotHolder target, View source) {
    this.target = target;

    target.lblChartName = Utils.findRequiredViewAsType(source, R.id.lbl_chart_name, "field 'lblChartName'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chart'", LineChart.class);
  }

  @Override
  public void unbind() {
    ChartPlotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblChartName = null;
    target.chart = null;
  }
}
