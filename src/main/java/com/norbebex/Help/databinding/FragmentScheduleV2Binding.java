/*
 * Inflates the second schedule layout, a week calendar view under a coordinator root, and exposes
 * both as typed fields. inflate delegates to bind, which casts the root and then requires the
 * weekView child.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alamkanak.weekview.WeekView;
import com.norbebex.Help.R;

public final class FragmentScheduleV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Aliases the root view passed to bind, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSchedule;

  @NonNull
  public final WeekView weekView;

  private FragmentScheduleV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutSchedule, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.coordinatorLayoutSchedule = coordinatorLayoutSchedule;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than the inflater. A true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_schedule_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookup, so a non-CoordinatorLayout root fails with ClassCastException
      // before weekView is checked.
      CoordinatorLayout coordinatorLayoutSchedule = (CoordinatorLayout) rootView;

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentScheduleV2Binding((CoordinatorLayout) rootView, coordinatorLayoutSchedule,
          weekView);
    }
    // With only one lookup, id here is always R.id.weekView, so the message always ends in
    // ":id/weekView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
