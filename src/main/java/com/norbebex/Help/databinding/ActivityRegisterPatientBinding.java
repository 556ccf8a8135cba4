/*
 * Binds the patient registration screen's layout: inflate turns activity_register_patient into a
 * view tree whose root must be a CoordinatorLayout, and bind checks that a view with id
 * scroll_layout is under it before building the binding. The root is exposed twice, through
 * getRoot() and the public rootLayout field, both referring to the same object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityRegisterPatientBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scrollLayout;

  private ActivityRegisterPatientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent; attaching,
    // which needs a non-null parent, is done by hand next.
    View root = inflater.inflate(R.layout.activity_register_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // rootLayout is the root itself, cast rather than looked up, so it can never be reported
      // missing; the cast throws ClassCastException before any lookup if the root is another type.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // scroll_layout is the only id checked; if it is absent, id still holds it when the block is
      // left, and the throw below names it.
      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      return new ActivityRegisterPatientBinding((CoordinatorLayout) rootView, rootLayout,
          scrollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
