/*
 * Holds typed references to the views of the pregnancy card so callers can fill each label and
 * value without repeated id lookups. inflate builds R.layout.item_expedient_card_pregnancy,
 * optionally adds it to a parent, then hands the root to bind. bind finds each required child by
 * id, stops at the first one absent and throws, and otherwise passes all of them to the private
 * constructor. All fields are final, so an instance stays tied to one inflated view tree.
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

public final class ItemExpedientCardPregnancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and checked non-null in bind before the constructor runs, so code reading
   * these fields needs no null check.
   */
  @NonNull
  public final LinearLayout layoutPregnancyProducts;

  @NonNull
  public final TextView lblFpp;

  @NonNull
  public final TextView lblFppValue;

  @NonNull
  public final TextView lblGestationAge;

  @NonNull
  public final TextView lblGestationAgeValue;

  @NonNull
  public final TextView lblHusband;

  @NonNull
  public final TextView lblHusbandValue;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblNotesValue;

  @NonNull
  public final TextView lblPregnancyType;

  @NonNull
  public final TextView lblPregnancyTypeValue;

  @NonNull
  public final TextView lblTrimester;

  @NonNull
  public final TextView lblTrimesterValue;

  /**
   * Private, so instances come only from bind; it stores the references as given, because bind has
   * already rejected any null.
   */
  private ItemExpedientCardPregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPregnancyProducts, @NonNull TextView lblFpp,
      @NonNull TextView lblFppValue, @NonNull TextView lblGestationAge,
      @NonNull TextView lblGestationAgeValue, @NonNull TextView lblHusband,
      @NonNull TextView lblHusbandValue, @NonNull TextView lblNotes,
      @NonNull TextView lblNotesValue, @NonNull TextView lblPregnancyType,
      @NonNull TextView lblPregnancyTypeValue, @NonNull TextView lblTrimester,
      @NonNull TextView lblTrimesterValue) {
    this.rootView = rootView;
    this.layoutPregnancyProducts = layoutPregnancyProducts;
    this.lblFpp = lblFpp;
    this.lblFppValue = lblFppValue;
    this.lblGestationAge = lblGestationAge;
    this.lblGestationAgeValue = lblGestationAgeValue;
    this.lblHusband = lblHusband;
    this.lblHusbandValue = lblHusbandValue;
    this.lblNotes = lblNotes;
    this.lblNotesValue = lblNotesValue;
    this.lblPregnancyType = lblPregnancyType;
    this.lblPregnancyTypeValue = lblPregnancyTypeValue;
    this.lblTrimester = lblTrimester;
    this.lblTrimesterValue = lblTrimesterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached nowhere and gets no layout
    // params from a parent; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can supply layout params for
    // the root, while the add happens below; a true attachToParent with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_expedient_card_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required child is missing the exception is thrown
    // with the root already left inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardPregnancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming exactly
    // the view not found. Lookups run in a fixed order and stop at the first miss: with both
    // lbl_fpp and lbl_notes absent, only lbl_fpp is reported.
    missingId: {
      id = R.id.layout_pregnancy_products;
      // A null result means nothing under rootView carries this id, and control jumps to the error
      // path below.
      LinearLayout layoutPregnancyProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutPregnancyProducts == null) {
        break missingId;
      }

      id = R.id.lbl_fpp;
      TextView lblFpp = ViewBindings.findChildViewById(rootView, id);
      if (lblFpp == null) {
        break missingId;
      }

      id = R.id.lbl_fpp_value;
      TextView lblFppValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFppValue == null) {
        break missingId;
      }

      id = R.id.lbl_gestation_age;
      TextView lblGestationAge = ViewBindings.findChildViewById(rootView, id);
      if (lblGestationAge == null) {
        break missingId;
      }

      id = R.id.lbl_gestation_age_value;
      TextView lblGestationAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (lblGestationAgeValue == null) {
        break missingId;
      }

      id = R.id.lbl_husband;
      TextView lblHusband = ViewBindings.findChildViewById(rootView, id);
      if (lblHusband == null) {
        break missingId;
      }

      id = R.id.lbl_husband_value;
      TextView lblHusbandValue = ViewBindings.findChildViewById(rootView, id);
      if (lblHusbandValue == null) {
        break missingId;
      }

      id = R.id.lbl_notes;
      TextView lblNotes = ViewBindings.findChildViewById(rootView, id);
      if (lblNotes == null) {
        break missingId;
      }

      id = R.id.lbl_notes_value;
      TextView lblNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (lblNotesValue == null) {
        break missingId;
      }

      id = R.id.lbl_pregnancy_type;
      TextView lblPregnancyType = ViewBindings.findChildViewById(rootView, id);
      if (lblPregnancyType == null) {
        break missingId;
      }

      id = R.id.lbl_pregnancy_type_value;
      TextView lblPregnancyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (lblPregnancyTypeValue == null) {
        break missingId;
      }

      id = R.id.lbl_trimester;
      TextView lblTrimester = ViewBindings.findChildViewById(rootView, id);
      if (lblTrimester == null) {
        break missingId;
      }

      id = R.id.lbl_trimester_value;
      TextView lblTrimesterValue = ViewBindings.findChildViewById(rootView, id);
      if (lblTrimesterValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemExpedientCardPregnancyBinding((ConstraintLayout) rootView,
          layoutPregnancyProducts, lblFpp, lblFppValue, lblGestationAge, lblGestationAgeValue,
          lblHusband, lblHusbandValue, lblNotes, lblNotesValue, lblPregnancyType,
          lblPregnancyTypeValue, lblTrimester, lblTrimesterValue);
    }
    // Only reached through a break; getResourceName turns the int id into a package:type/entry
    // name, so a missing lbl_trimester yields a message ending in id/lbl_trimester.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
