/*
 * Binds the activity_surgeries_list layout, holding its CoordinatorLayout root along with two
 * ConstraintLayouts, two FloatingActionButtons, a RecyclerView and three TextViews inside it.
 * inflate builds the tree from the resource and calls bind, which fetches each required id in
 * order. bind constructs the binding only when all are present; otherwise it throws with the first
 * missing id's resource name. coordinatorLayoutSurgeriesList is not looked up by id: it is the
 * root itself, so it and getRoot return the same object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class ActivitySurgeriesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutNoSurgeries;

  /**
   * Points at the same CoordinatorLayout as rootView; bind assigns it from the root instead of by
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSurgeriesList;

  /**
   * Each of the two FloatingActionButtons has its own id and field, so changes made through one
   * field do not touch the other button.
   */
  @NonNull
  public final FloatingActionButton fabNoSurgeriesAdd;

  @NonNull
  public final FloatingActionButton fabSurgeriesAdd;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewSurgeries;

  @NonNull
  public final TextView textViewNoSurgeriesAdd;

  @NonNull
  public final TextView textViewNoSurgeriesWarning;

  @NonNull
  public final TextView textViewSurgeryPatientName;

  private ActivitySurgeriesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutNoSurgeries,
      @NonNull CoordinatorLayout coordinatorLayoutSurgeriesList,
      @NonNull FloatingActionButton fabNoSurgeriesAdd,
      @NonNull FloatingActionButton fabSurgeriesAdd, @NonNull RecyclerView recyclerviewSurgeries,
      @NonNull TextView textViewNoSurgeriesAdd, @NonNull TextView textViewNoSurgeriesWarning,
      @NonNull TextView textViewSurgeryPatientName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutNoSurgeries = constraintLayoutNoSurgeries;
    this.coordinatorLayoutSurgeriesList = coordinatorLayoutSurgeriesList;
    this.fabNoSurgeriesAdd = fabNoSurgeriesAdd;
    this.fabSurgeriesAdd = fabSurgeriesAdd;
    this.recyclerviewSurgeries = recyclerviewSurgeries;
    this.textViewNoSurgeriesAdd = textViewNoSurgeriesAdd;
    this.textViewNoSurgeriesWarning = textViewNoSurgeriesWarning;
    this.textViewSurgeryPatientName = textViewSurgeryPatientName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurgeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurgeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; when attachToParent is
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_surgeries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurgeriesListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order; if both constraintLayout and recyclerviewSurgeries are
      // absent, only constraintLayout is named in the error.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoSurgeries;
      ConstraintLayout constraintLayoutNoSurgeries = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoSurgeries == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this line, before the later ids are
      // checked.
      CoordinatorLayout coordinatorLayoutSurgeriesList = (CoordinatorLayout) rootView;

      id = R.id.fab_no_surgeries_add;
      FloatingActionButton fabNoSurgeriesAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabNoSurgeriesAdd == null) {
        break missingId;
      }

      id = R.id.fab_surgeries_add;
      FloatingActionButton fabSurgeriesAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabSurgeriesAdd == null) {
        break missingId;
      }

      id = R.id.recyclerviewSurgeries;
      RecyclerView recyclerviewSurgeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSurgeries == null) {
        break missingId;
      }

      id = R.id.textView_no_surgeries_add;
      TextView textViewNoSurgeriesAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSurgeriesAdd == null) {
        break missingId;
      }

      id = R.id.textView_no_surgeries_warning;
      TextView textViewNoSurgeriesWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSurgeriesWarning == null) {
        break missingId;
      }

      id = R.id.textView_surgery_patient_name;
      TextView textViewSurgeryPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurgeryPatientName == null) {
        break missingId;
      }

      // Reached when all eight id lookups succeed; the root is passed twice, once as rootView and
      // once as coordinatorLayoutSurgeriesList.
      return new ActivitySurgeriesListBinding((CoordinatorLayout) rootView, constraintLayout,
          constraintLayoutNoSurgeries, coordinatorLayoutSurgeriesList, fabNoSurgeriesAdd,
          fabSurgeriesAdd, recyclerviewSurgeries, textViewNoSurgeriesAdd,
          textViewNoSurgeriesWarning, textViewSurgeryPatientName);
    }
    // id holds the last id assigned before the break, so a missing textView_surgery_patient_name
    // gives a message ending in id/textView_surgery_patient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
