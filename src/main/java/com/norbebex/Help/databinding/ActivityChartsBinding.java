/*
 * Gives typed access to the views of the activity_charts layout: a root LinearLayout, two buttons,
 * a patient name TextView and a RecyclerView. Both inflate methods build the view tree and hand
 * its root to bind, which looks each child up by ID and builds the binding only if all four exist.
 * Code that already has an inflated view can call bind directly.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTwentyYears;

  @NonNull
  public final Button btnTwoYears;

  @NonNull
  public final TextView namePatient;

  @NonNull
  public final RecyclerView recyclerCharts;

  private ActivityChartsBinding(@NonNull LinearLayout rootView, @NonNull Button btnTwentyYears,
      @NonNull Button btnTwoYears, @NonNull TextView namePatient,
      @NonNull RecyclerView recyclerCharts) {
    this.rootView = rootView;
    this.btnTwentyYears = btnTwentyYears;
    this.btnTwoYears = btnTwoYears;
    this.namePatient = namePatient;
    this.recyclerCharts = recyclerCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs;
    // attaching happens by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_twenty_years;
      Button btnTwentyYears = ViewBindings.findChildViewById(rootView, id);
      if (btnTwentyYears == null) {
        break missingId;
      }

      id = R.id.btn_two_years;
      Button btnTwoYears = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoYears == null) {
        break missingId;
      }

      id = R.id.name_patient;
      TextView namePatient = ViewBindings.findChildViewById(rootView, id);
      if (namePatient == null) {
        break missingId;
      }

      id = R.id.recycler_charts;
      RecyclerView recyclerCharts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCharts == null) {
        break missingId;
      }

      // All four child lookups have succeeded by this point; the root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityChartsBinding((LinearLayout) rootView, btnTwentyYears, btnTwoYears,
          namePatient, recyclerCharts);
    }
    // The message carries the full resource name, in the form
    // "com.norbebex.Help:id/btn_two_years".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
