/*
 * Binds item_pregnancy: a ConstraintLayout root holding a barrier, a LinearLayout with id
 * btn_call, two images and eight labels, several paired as lbl_x and lbl_x_value. Inflating always
 * ends in bind, which resolves all twelve children by id in field order. It builds the binding
 * only when each is present and otherwise throws NullPointerException naming the first absent id.
 * Callers keep the binding and read its public final fields instead of repeating lookups.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemPregnancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, yet still required: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTitles;

  /**
   * Typed as LinearLayout, not a button class, so the view under btn_call must be a LinearLayout
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgPatient;

  @NonNull
  public final TextView lblFpp;

  @NonNull
  public final TextView lblFppValue;

  @NonNull
  public final TextView lblFur;

  @NonNull
  public final TextView lblFurValue;

  @NonNull
  public final TextView lblMailValue;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final TextView lblSg;

  @NonNull
  public final TextView lblSgValue;

  private ItemPregnancyBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitles,
      @NonNull LinearLayout btnCall, @NonNull ImageView imgMail, @NonNull ImageView imgPatient,
      @NonNull TextView lblFpp, @NonNull TextView lblFppValue, @NonNull TextView lblFur,
      @NonNull TextView lblFurValue, @NonNull TextView lblMailValue,
      @NonNull TextView lblPatientName, @NonNull TextView lblSg, @NonNull TextView lblSgValue) {
    this.rootView = rootView;
    this.barrierTitles = barrierTitles;
    this.btnCall = btnCall;
    this.imgMail = imgMail;
    this.imgPatient = imgPatient;
    this.lblFpp = lblFpp;
    this.lblFppValue = lblFppValue;
    this.lblFur = lblFur;
    this.lblFurValue = lblFurValue;
    this.lblMailValue = lblMailValue;
    this.lblPatientName = lblPatientName;
    this.lblSg = lblSg;
    this.lblSgValue = lblSgValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, so bind always
    // receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPregnancyBinding bind(@NonNull View rootView) {
    int id;
    // Twelve sequential checks; any null ends the block at once, so later views are never looked
    // up and id keeps the failing one.
    missingId: {
      id = R.id.barrier_titles;
      Barrier barrierTitles = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitles == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_patient;
      ImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
      if (imgPatient == null) {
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

      id = R.id.lbl_fur;
      TextView lblFur = ViewBindings.findChildViewById(rootView, id);
      if (lblFur == null) {
        break missingId;
      }

      id = R.id.lbl_fur_value;
      TextView lblFurValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFurValue == null) {
        break missingId;
      }

      id = R.id.lbl_mail_value;
      TextView lblMailValue = ViewBindings.findChildViewById(rootView, id);
      if (lblMailValue == null) {
        break missingId;
      }

      id = R.id.lbl_patient_name;
      TextView lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.lbl_sg;
      TextView lblSg = ViewBindings.findChildViewById(rootView, id);
      if (lblSg == null) {
        break missingId;
      }

      id = R.id.lbl_sg_value;
      TextView lblSgValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSgValue == null) {
        break missingId;
      }

      // Reached only if all twelve lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPregnancyBinding((ConstraintLayout) rootView, barrierTitles, btnCall, imgMail,
          imgPatient, lblFpp, lblFppValue, lblFur, lblFurValue, lblMailValue, lblPatientName, lblSg,
          lblSgValue);
    }
    // Example: with lbl_fur_value absent, the lookups from barrier_titles through lbl_fur succeed,
    // id equals R.id.lbl_fur_value, and getResourceName turns it into a <package>:id/lbl_fur_value
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
