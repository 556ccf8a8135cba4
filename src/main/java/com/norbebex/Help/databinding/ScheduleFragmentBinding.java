/*
 * Binds the schedule_fragment layout, a LinearLayout root with a RecyclerView found by the id
 * scheduleList, to typed fields. inflate inflates the layout and calls bind, which looks up that
 * single required view and throws if it is missing.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleList;

  private ScheduleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleList) {
    this.rootView = rootView;
    this.scheduleList = scheduleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scheduleList;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the RecyclerView was found, so a root of
      // another type throws ClassCastException here.
      return new ScheduleFragmentBinding((LinearLayout) rootView, scheduleList);
    }
    // Puts the name of the missing id, ending in id/scheduleList, into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
