/*
 * Connects ChartsActivity's bound field and its two range buttons to views through Butterknife's
 * Unbinder. The constructor looks up each view as required and attaches debounced click listeners
 * that forward to handleButtonClick. It keeps the button references so unbind can detach those
 * listeners later.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ChartsActivity_ViewBinding implements Unbinder {
  private ChartsActivity target;

  private View viewBtnTwoYears;

  private View viewBtnTwentyYears;

  public ChartsActivity_ViewBinding(ChartsActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChartsActivity_ViewBinding(final ChartsActivity target, View source) {
    this.target = target;

    View view;
    // The same local variable is reused for each button, and each button is also stored in its own
    // field for unbind.
    target.recyclerCharts = Utils.findRequiredViewAsType(source, R.id.recycler_charts, "field 'recyclerCharts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_two_years, "method 'handleButtonClick'");
    viewBtnTwoYears = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_twenty_years, "method 'handleButtonClick'");
    viewBtnTwentyYears = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChartsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCharts = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer keep it reachable.
    viewBtnTwoYears.setOnClickListener(null);
    viewBtnTwoYears = null;
    viewBtnTwentyYears.setOnClickListener(null);
    viewBtnTwentyYears = null;
  }
}
