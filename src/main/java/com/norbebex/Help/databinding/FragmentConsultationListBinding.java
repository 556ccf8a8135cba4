/*
 * Holds typed references to the floating action button, container, list and filter spinner of the
 * fragment_consultation_list layout, whose root is a CoordinatorLayout. inflate builds the layout
 * and passes its root to bind. bind looks up those views by id in a fixed order, then either
 * constructs the binding or throws, naming the first one not found.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class FragmentConsultationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddConsultation;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerConsultations;

  @NonNull
  public final Spinner spinnerFilter;

  private FragmentConsultationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddConsultation, @NonNull LinearLayout layoutContainer,
      @NonNull RecyclerView recyclerConsultations, @NonNull Spinner spinnerFilter) {
    this.rootView = rootView;
    this.fabAddConsultation = fabAddConsultation;
    this.layoutContainer = layoutContainer;
    this.recyclerConsultations = recyclerConsultations;
    this.spinnerFilter = spinnerFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back and goes to bind; parent only supplies
    // LayoutParams, and when attachToParent is true it must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationListBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup with id still set to that view's id; for
    // example, if fab_add_consultation is present but layout_container is not, the exception names
    // layout_container and the last two lookups never run.
    missingId: {
      id = R.id.fab_add_consultation;
      FloatingActionButton fabAddConsultation = ViewBindings.findChildViewById(rootView, id);
      if (fabAddConsultation == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_consultations;
      RecyclerView recyclerConsultations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsultations == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; this cast throws ClassCastException only
      // after all four lookups have succeeded.
      return new FragmentConsultationListBinding((CoordinatorLayout) rootView, fabAddConsultation,
          layoutContainer, recyclerConsultations, spinnerFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
