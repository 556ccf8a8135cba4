/*
 * Binds the item_chart_plot layout, a LinearLayout holding a LineChart from the MPAndroidChart
 * library and a TextView, into final fields. Both inflate overloads end in bind, which checks
 * chart_line and then lbl_chart_name, and throws naming the first id that is absent.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.norbebex.Help.R;

public final class ItemChartPlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the concrete LineChart type, so callers can set its data and styling without a
   * cast.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final TextView lblChartName;

  private ItemChartPlotBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartLine,
      @NonNull TextView lblChartName) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.lblChartName = lblChartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartPlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root only if asked, so the binding wraps the
   * item root itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemChartPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartPlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // If both views are missing, only chart_line is reported, because its check comes first.
      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.lbl_chart_name;
      TextView lblChartName = ViewBindings.findChildViewById(rootView, id);
      if (lblChartName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ItemChartPlotBinding((LinearLayout) rootView, chartLine, lblChartName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
