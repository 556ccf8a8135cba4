/*
 * Binds the fragment_vaccine_alternate_list layout, a ConstraintLayout root holding a
 * FloatingActionButton, a TextView and a RecyclerView, to typed fields. Inflation goes through the
 * inflate overloads into bind, which looks up the three children in order and throws, naming the
 * first missing id, instead of returning a partial binding.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public final class FragmentVaccineAlternateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddVaccine;

  @NonNull
  public final TextView lblVaccineAlternateEmpty;

  @NonNull
  public final RecyclerView recyclerVaccines;

  private FragmentVaccineAlternateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddVaccine, @NonNull TextView lblVaccineAlternateEmpty,
      @NonNull RecyclerView recyclerVaccines) {
    this.rootView = rootView;
    this.fabAddVaccine = fabAddVaccine;
    this.lblVaccineAlternateEmpty = lblVaccineAlternateEmpty;
    this.recyclerVaccines = recyclerVaccines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineAlternateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineAlternateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the root is added
    // to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_vaccine_alternate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineAlternateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id at the failed lookup. If fab_add_vaccine is found but
    // lbl_vaccine_alternate_empty is not, the message names the label and recycler_vaccines is
    // never searched.
    missingId: {
      id = R.id.fab_add_vaccine;
      FloatingActionButton fabAddVaccine = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVaccine == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_alternate_empty;
      TextView lblVaccineAlternateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineAlternateEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_vaccines;
      RecyclerView recyclerVaccines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVaccines == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all three children were found.
      return new FragmentVaccineAlternateListBinding((ConstraintLayout) rootView, fabAddVaccine,
          lblVaccineAlternateEmpty, recyclerVaccines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
