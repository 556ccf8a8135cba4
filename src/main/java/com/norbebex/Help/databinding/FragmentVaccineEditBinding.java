/*
 * Holds typed references to the views of the vaccine edit layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_vaccine_edit and hands its root to bind. bind finds each required child by id
 * and passes them all to the private constructor; callers can also use bind on a tree inflated
 * elsewhere. The two add-element rows are included layouts, so they are exposed as nested
 * ItemAddElementBinding objects rather than as raw views. An instance exists only after every
 * lookup has succeeded, which lets each field be final and non-null.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentVaccineEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVaccineName;

  @NonNull
  public final View dividerFilter;

  /**
   * Holds the binding built from the view found under layout_add_booster, not that View itself;
   * layoutAddOther is built the same way.
   */
  @NonNull
  public final ItemAddElementBinding layoutAddBooster;

  @NonNull
  public final ItemAddElementBinding layoutAddOther;

  @NonNull
  public final LinearLayout layoutBoosterDoses;

  @NonNull
  public final LinearLayout layoutDoses;

  @NonNull
  public final LinearLayout layoutOtherDoses;

  @NonNull
  public final LinearLayout layoutRequiredDoses;

  @NonNull
  public final TextView lblTitleVaccineBooster;

  @NonNull
  public final TextView lblVaccineDescription;

  @NonNull
  public final TextView lblVaccineName;

  @NonNull
  public final TextView lblVaccineType;

  @NonNull
  public final ScrollView scrollDoses;

  @NonNull
  public final View viewColor;

  /**
   * Private, so only bind can create an instance, and bind calls it only after checking each
   * argument against null.
   */
  private FragmentVaccineEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVaccineName, @NonNull View dividerFilter,
      @NonNull ItemAddElementBinding layoutAddBooster, @NonNull ItemAddElementBinding layoutAddOther,
      @NonNull LinearLayout layoutBoosterDoses, @NonNull LinearLayout layoutDoses,
      @NonNull LinearLayout layoutOtherDoses, @NonNull LinearLayout layoutRequiredDoses,
      @NonNull TextView lblTitleVaccineBooster, @NonNull TextView lblVaccineDescription,
      @NonNull TextView lblVaccineName, @NonNull TextView lblVaccineType,
      @NonNull ScrollView scrollDoses, @NonNull View viewColor) {
    this.rootView = rootView;
    this.barrierVaccineName = barrierVaccineName;
    this.dividerFilter = dividerFilter;
    this.layoutAddBooster = layoutAddBooster;
    this.layoutAddOther = layoutAddOther;
    this.layoutBoosterDoses = layoutBoosterDoses;
    this.layoutDoses = layoutDoses;
    this.layoutOtherDoses = layoutOtherDoses;
    this.layoutRequiredDoses = layoutRequiredDoses;
    this.lblTitleVaccineBooster = lblTitleVaccineBooster;
    this.lblVaccineDescription = lblVaccineDescription;
    this.lblVaccineName = lblVaccineName;
    this.lblVaccineType = lblVaccineType;
    this.scrollDoses = scrollDoses;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent still supplies LayoutParams, and the
    // returned View is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_vaccine_edit, parent, false);
    // A null parent is allowed only when attachToParent is false; passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so break missingId leaves the block with id naming
    // exactly the absent view. Because the checks run in this order, if both barrier_vaccine_name
    // and view_color are missing, only barrier_vaccine_name is reported.
    missingId: {
      id = R.id.barrier_vaccine_name;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      Barrier barrierVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (barrierVaccineName == null) {
        break missingId;
      }

      id = R.id.divider_filter;
      View dividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFilter == null) {
        break missingId;
      }

      id = R.id.layout_add_booster;
      View layoutAddBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBooster == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, and any exception from
      // ItemAddElementBinding.bind propagates out of this method unchanged.
      ItemAddElementBinding binding_layoutAddBooster = ItemAddElementBinding.bind(layoutAddBooster);

      id = R.id.layout_add_other;
      View layoutAddOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOther == null) {
        break missingId;
      }
      ItemAddElementBinding binding_layoutAddOther = ItemAddElementBinding.bind(layoutAddOther);

      id = R.id.layout_booster_doses;
      LinearLayout layoutBoosterDoses = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoosterDoses == null) {
        break missingId;
      }

      id = R.id.layout_doses;
      LinearLayout layoutDoses = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoses == null) {
        break missingId;
      }

      id = R.id.layout_other_doses;
      LinearLayout layoutOtherDoses = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDoses == null) {
        break missingId;
      }

      id = R.id.layout_required_doses;
      LinearLayout layoutRequiredDoses = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequiredDoses == null) {
        break missingId;
      }

      id = R.id.lbl_title_vaccine_booster;
      TextView lblTitleVaccineBooster = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleVaccineBooster == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_description;
      TextView lblVaccineDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineDescription == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_name;
      TextView lblVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineName == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_type;
      TextView lblVaccineType = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineType == null) {
        break missingId;
      }

      id = R.id.scroll_doses;
      ScrollView scrollDoses = ViewBindings.findChildViewById(rootView, id);
      if (scrollDoses == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here, even though all the
      // children were found.
      return new FragmentVaccineEditBinding((ConstraintLayout) rootView, barrierVaccineName,
          dividerFilter, binding_layoutAddBooster, binding_layoutAddOther, layoutBoosterDoses,
          layoutDoses, layoutOtherDoses, layoutRequiredDoses, lblTitleVaccineBooster,
          lblVaccineDescription, lblVaccineName, lblVaccineType, scrollDoses, viewColor);
    }
    // getResourceName returns the package-qualified name, so a missing divider_filter is reported
    // with a name ending in id/divider_filter rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
