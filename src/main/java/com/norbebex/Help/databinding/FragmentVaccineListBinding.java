/*
 * Gives typed access to the vaccine list layout: a filter Spinner, a divider, a RecyclerView and a
 * floating add button. The inflate overloads build the tree from R.layout.fragment_vaccine_list
 * and delegate to bind. bind resolves each child by id and throws NullPointerException naming the
 * first absent one, so a returned binding has every field set.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class FragmentVaccineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerFilter;

  @NonNull
  public final FloatingActionButton fabAddVaccine;

  @NonNull
  public final RecyclerView recyclerVaccines;

  @NonNull
  public final Spinner spinnerVaccineFilter;

  private FragmentVaccineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFilter, @NonNull FloatingActionButton fabAddVaccine,
      @NonNull RecyclerView recyclerVaccines, @NonNull Spinner spinnerVaccineFilter) {
    this.rootView = rootView;
    this.dividerFilter = dividerFilter;
    this.fabAddVaccine = fabAddVaccine;
    this.recyclerVaccines = recyclerVaccines;
    this.spinnerVaccineFilter = spinnerVaccineFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so the inflated root
    // rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_vaccine_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the code after the block can name the missing view; the
    // lookups stop at the first absent id.
    missingId: {
      id = R.id.divider_filter;
      View dividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFilter == null) {
        break missingId;
      }

      id = R.id.fab_add_vaccine;
      // The result is assigned straight to FloatingActionButton, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      FloatingActionButton fabAddVaccine = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVaccine == null) {
        break missingId;
      }

      id = R.id.recycler_vaccines;
      RecyclerView recyclerVaccines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVaccines == null) {
        break missingId;
      }

      id = R.id.spinner_vaccine_filter;
      Spinner spinnerVaccineFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVaccineFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentVaccineListBinding((ConstraintLayout) rootView, dividerFilter,
          fabAddVaccine, recyclerVaccines, spinnerVaccineFilter);
    }
    // For example, an absent recycler_vaccines gives a message ending in id/recycler_vaccines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
