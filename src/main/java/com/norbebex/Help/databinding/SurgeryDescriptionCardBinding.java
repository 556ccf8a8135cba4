/*
 * Gives typed access to the views of the surgery_description_card layout: a ConstraintLayout root,
 * four LinearLayout containers, and four TextViews for date, observations, post diagnostic and
 * type of procedure. Both inflate methods create the view unattached, optionally add it to a
 * parent, and finish in bind. bind checks the eight children in a fixed order and stops at the
 * first absent one, throwing with that view's resource name. Only when all eight are found does it
 * build the binding, whose final fields are never null afterwards.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class SurgeryDescriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind reuses the root for it instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSurgeryCard;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutSurgeryObservations;

  @NonNull
  public final LinearLayout linearLayoutSurgeryPostDiagnostic;

  @NonNull
  public final LinearLayout linearLayoutSurgeryTypeProcedure;

  @NonNull
  public final TextView textViewSurgeryDate;

  @NonNull
  public final TextView textViewSurgeryObservations;

  @NonNull
  public final TextView textViewSurgeryPostDiagnostic;

  @NonNull
  public final TextView textViewSurgeryTypeProcedure;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private SurgeryDescriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSurgeryCard, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutSurgeryObservations,
      @NonNull LinearLayout linearLayoutSurgeryPostDiagnostic,
      @NonNull LinearLayout linearLayoutSurgeryTypeProcedure,
      @NonNull TextView textViewSurgeryDate, @NonNull TextView textViewSurgeryObservations,
      @NonNull TextView textViewSurgeryPostDiagnostic,
      @NonNull TextView textViewSurgeryTypeProcedure) {
    this.rootView = rootView;
    this.constraintLayoutSurgeryCard = constraintLayoutSurgeryCard;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutSurgeryObservations = linearLayoutSurgeryObservations;
    this.linearLayoutSurgeryPostDiagnostic = linearLayoutSurgeryPostDiagnostic;
    this.linearLayoutSurgeryTypeProcedure = linearLayoutSurgeryTypeProcedure;
    this.textViewSurgeryDate = textViewSurgeryDate;
    this.textViewSurgeryObservations = textViewSurgeryObservations;
    this.textViewSurgeryPostDiagnostic = textViewSurgeryPostDiagnostic;
    this.textViewSurgeryTypeProcedure = textViewSurgeryTypeProcedure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurgeryDescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurgeryDescriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated unattached first. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.surgery_description_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurgeryDescriptionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching and breaks out of this block on null. The
    // code after the block reads id, so the message names exactly the view that failed.
    missingId: {
      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout constraintLayoutSurgeryCard = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_surgery_observations;
      LinearLayout linearLayoutSurgeryObservations = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurgeryObservations == null) {
        break missingId;
      }

      id = R.id.linearLayout_surgery_post_diagnostic;
      LinearLayout linearLayoutSurgeryPostDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurgeryPostDiagnostic == null) {
        break missingId;
      }

      id = R.id.linearLayout_surgery_type_procedure;
      LinearLayout linearLayoutSurgeryTypeProcedure = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurgeryTypeProcedure == null) {
        break missingId;
      }

      // The text views are checked after the four containers. If both a container and a text view
      // are absent, the error names the container.
      id = R.id.textView_surgery_date;
      TextView textViewSurgeryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurgeryDate == null) {
        break missingId;
      }

      id = R.id.textView_surgery_observations;
      TextView textViewSurgeryObservations = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurgeryObservations == null) {
        break missingId;
      }

      id = R.id.textView_surgery_post_diagnostic;
      TextView textViewSurgeryPostDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurgeryPostDiagnostic == null) {
        break missingId;
      }

      id = R.id.textView_surgery_type_procedure;
      TextView textViewSurgeryTypeProcedure = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurgeryTypeProcedure == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root is passed twice, once
      // as rootView and once as constraintLayoutSurgeryCard.
      return new SurgeryDescriptionCardBinding((ConstraintLayout) rootView,
          constraintLayoutSurgeryCard, linearLayout2, linearLayoutSurgeryObservations,
          linearLayoutSurgeryPostDiagnostic, linearLayoutSurgeryTypeProcedure, textViewSurgeryDate,
          textViewSurgeryObservations, textViewSurgeryPostDiagnostic, textViewSurgeryTypeProcedure);
    }
    // Only a break lands here. For example, if textView_surgery_date is absent, id still holds its
    // ID, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
