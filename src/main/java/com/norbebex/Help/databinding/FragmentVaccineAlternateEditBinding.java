/*
 * Binds the views of the fragment_vaccine_alternate_edit layout, whose root must be a
 * LinearLayout, to typed fields. The inflate overloads inflate the layout and pass it to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each required child in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first id it could not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Holds final references set once by the private constructor, which only bind calls after every
 * lookup has succeeded, so none of them is null.
 */
public final class FragmentVaccineAlternateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputVaccineAges;

  @NonNull
  public final TextInputEditText inputVaccineName;

  @NonNull
  public final TextInputEditText inputVaccineNotes;

  @NonNull
  public final TextInputEditText inputVaccinePrevents;

  @NonNull
  public final TextInputEditText inputVaccineRequiredDoses;

  @NonNull
  public final TextInputLayout layoutVaccineAges;

  @NonNull
  public final TextInputLayout layoutVaccineName;

  @NonNull
  public final TextInputLayout layoutVaccineNotes;

  @NonNull
  public final TextInputLayout layoutVaccinePrevents;

  @NonNull
  public final TextInputLayout layoutVaccineRequiredDoses;

  @NonNull
  public final TextView lblVaccineColor;

  /**
   * Declared as a plain View, so the binding accepts any view type under view_vaccine_color;
   * callers that need a specific subtype must cast.
   */
  @NonNull
  public final View viewVaccineColor;

  private FragmentVaccineAlternateEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputVaccineAges, @NonNull TextInputEditText inputVaccineName,
      @NonNull TextInputEditText inputVaccineNotes,
      @NonNull TextInputEditText inputVaccinePrevents,
      @NonNull TextInputEditText inputVaccineRequiredDoses,
      @NonNull TextInputLayout layoutVaccineAges, @NonNull TextInputLayout layoutVaccineName,
      @NonNull TextInputLayout layoutVaccineNotes, @NonNull TextInputLayout layoutVaccinePrevents,
      @NonNull TextInputLayout layoutVaccineRequiredDoses, @NonNull TextView lblVaccineColor,
      @NonNull View viewVaccineColor) {
    this.rootView = rootView;
    this.inputVaccineAges = inputVaccineAges;
    this.inputVaccineName = inputVaccineName;
    this.inputVaccineNotes = inputVaccineNotes;
    this.inputVaccinePrevents = inputVaccinePrevents;
    this.inputVaccineRequiredDoses = inputVaccineRequiredDoses;
    this.layoutVaccineAges = layoutVaccineAges;
    this.layoutVaccineName = layoutVaccineName;
    this.layoutVaccineNotes = layoutVaccineNotes;
    this.layoutVaccinePrevents = layoutVaccinePrevents;
    this.layoutVaccineRequiredDoses = layoutVaccineRequiredDoses;
    this.lblVaccineColor = lblVaccineColor;
    this.viewVaccineColor = viewVaccineColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no container layout params and is never attached.
   */
  @NonNull
  public static FragmentVaccineAlternateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineAlternateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the layout root itself is still returned; attachment is done by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaccine_alternate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineAlternateEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.input_vaccine_ages;
      TextInputEditText inputVaccineAges = ViewBindings.findChildViewById(rootView, id);
      if (inputVaccineAges == null) {
        break missingId;
      }

      id = R.id.input_vaccine_name;
      TextInputEditText inputVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (inputVaccineName == null) {
        break missingId;
      }

      id = R.id.input_vaccine_notes;
      TextInputEditText inputVaccineNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputVaccineNotes == null) {
        break missingId;
      }

      id = R.id.input_vaccine_prevents;
      TextInputEditText inputVaccinePrevents = ViewBindings.findChildViewById(rootView, id);
      if (inputVaccinePrevents == null) {
        break missingId;
      }

      id = R.id.input_vaccine_required_doses;
      TextInputEditText inputVaccineRequiredDoses = ViewBindings.findChildViewById(rootView, id);
      if (inputVaccineRequiredDoses == null) {
        break missingId;
      }

      id = R.id.layout_vaccine_ages;
      TextInputLayout layoutVaccineAges = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaccineAges == null) {
        break missingId;
      }

      id = R.id.layout_vaccine_name;
      TextInputLayout layoutVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaccineName == null) {
        break missingId;
      }

      id = R.id.layout_vaccine_notes;
      TextInputLayout layoutVaccineNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaccineNotes == null) {
        break missingId;
      }

      id = R.id.layout_vaccine_prevents;
      TextInputLayout layoutVaccinePrevents = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaccinePrevents == null) {
        break missingId;
      }

      id = R.id.layout_vaccine_required_doses;
      TextInputLayout layoutVaccineRequiredDoses = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaccineRequiredDoses == null) {
        break missingId;
      }

      id = R.id.lbl_vaccine_color;
      TextView lblVaccineColor = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccineColor == null) {
        break missingId;
      }

      id = R.id.view_vaccine_color;
      // With a View target the generic lookup needs no narrowing, so only absence, not type, can
      // stop this step.
      View viewVaccineColor = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccineColor == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout passes
      // the searches and fails with ClassCastException at this point.
      return new FragmentVaccineAlternateEditBinding((LinearLayout) rootView, inputVaccineAges,
          inputVaccineName, inputVaccineNotes, inputVaccinePrevents, inputVaccineRequiredDoses,
          layoutVaccineAges, layoutVaccineName, layoutVaccineNotes, layoutVaccinePrevents,
          layoutVaccineRequiredDoses, lblVaccineColor, viewVaccineColor);
    }
    // Resolves the numeric id to its resource name for a readable message; a partial binding is
    // never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
