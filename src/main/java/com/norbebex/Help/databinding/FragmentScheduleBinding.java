/*
 * Inflates the schedule layout and exposes its date label, previous, today and next day buttons,
 * view pager and two linear layouts as typed fields. The coordinator root is also exposed as
 * coordinatorLayoutSchedule. inflate builds the view tree and delegates to bind. bind casts the
 * root first, then resolves six children by id, throwing with the first missing id's resource
 * name. Because the cast comes first, a wrong root type fails before any lookup runs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norbebex.Help.R;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayoutSchedule; both come from the root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child: it aliases the root view, so anything set through it applies to the view getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSchedule;

  @NonNull
  public final TextView currentDateLabel;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button nextDayButton;

  @NonNull
  public final Button prevDayButton;

  @NonNull
  public final ViewPager2 scheduleViewPager;

  @NonNull
  public final Button todayButton;

  /**
   * Private; receives the root twice, once as rootView and once as its alias.
   */
  private FragmentScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutSchedule, @NonNull TextView currentDateLabel,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull Button nextDayButton, @NonNull Button prevDayButton,
      @NonNull ViewPager2 scheduleViewPager, @NonNull Button todayButton) {
    this.rootView = rootView;
    this.coordinatorLayoutSchedule = coordinatorLayoutSchedule;
    this.currentDateLabel = currentDateLabel;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.nextDayButton = nextDayButton;
    this.prevDayButton = prevDayButton;
    this.scheduleViewPager = scheduleViewPager;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when every child is present.
      CoordinatorLayout coordinatorLayoutSchedule = (CoordinatorLayout) rootView;

      id = R.id.currentDateLabel;
      TextView currentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If both day buttons are missing, nextDayButton is checked first, so the error names it and
      // prevDayButton goes unreported.
      id = R.id.nextDayButton;
      Button nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.prevDayButton;
      Button prevDayButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDayButton == null) {
        break missingId;
      }

      id = R.id.schedule_view_pager;
      ViewPager2 scheduleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleViewPager == null) {
        break missingId;
      }

      id = R.id.todayButton;
      Button todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      // The root is cast a second time here; the earlier cast has already guaranteed it succeeds.
      return new FragmentScheduleBinding((CoordinatorLayout) rootView, coordinatorLayoutSchedule,
          currentDateLabel, frameLayout, linearLayout, nextDayButton, prevDayButton,
          scheduleViewPager, todayButton);
    }
    // Resolves the last id assigned before the break; a missing pager, for example, gives a
    // message ending in ":id/schedule_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
