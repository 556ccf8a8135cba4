/*
 * Wraps the inflated activity_share_with_patient layout in one object that holds typed references
 * to its RelativeLayout root and twenty-one child views, so callers read fields instead of
 * repeating id lookups. Both inflate overloads build the view tree from that layout resource and
 * hand its root to bind. bind looks up each required id in a fixed order. It then either builds
 * the instance through the private constructor or throws with the first absent id. Every field is
 * final and set once, so the references stay tied to the view tree they were read from.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivityShareWithPatientBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCopyLink;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ConstraintLayout constraintLayoutLinks;

  @NonNull
  public final EditText editTextMail;

  /**
   * Held as a TextView, like the two fields below it; the assignment in bind casts whatever view
   * carries this id, so a view of an unrelated class there throws ClassCastException.
   */
  @NonNull
  public final TextView frameLayoutAdditionalInfo;

  @NonNull
  public final TextView frameLayoutChooseInfo;

  @NonNull
  public final TextView frameLayoutSendInfo;

  @NonNull
  public final TextView labelPatientName;

  /**
   * Only the container is bound; views placed inside it at runtime get no field of their own in
   * this class.
   */
  @NonNull
  public final LinearLayout linearLayoutCustomSwitches;

  @NonNull
  public final LinearLayout linearLayoutSwitches;

  @NonNull
  public final ScrollView scrollViewShareWithPatient;

  /**
   * One of eight Switch fields, each a direct reference to one toggle in the layout; this class
   * never reads or sets their checked state.
   */
  @NonNull
  public final Switch switchAllergies;

  @NonNull
  public final Switch switchDiagnostics;

  @NonNull
  public final Switch switchFiles;

  @NonNull
  public final Switch switchGraphs;

  @NonNull
  public final Switch switchLastLabs;

  @NonNull
  public final Switch switchLastPrescription;

  @NonNull
  public final Switch switchSurgeryIndications;

  @NonNull
  public final Switch switchVaccination;

  @NonNull
  public final TextInputLayout textInputLayoutMail;

  @NonNull
  public final TextView textViewLink;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityShareWithPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCopyLink, @NonNull Button buttonSend,
      @NonNull ConstraintLayout constraintLayoutLinks, @NonNull EditText editTextMail,
      @NonNull TextView frameLayoutAdditionalInfo, @NonNull TextView frameLayoutChooseInfo,
      @NonNull TextView frameLayoutSendInfo, @NonNull TextView labelPatientName,
      @NonNull LinearLayout linearLayoutCustomSwitches,
      @NonNull LinearLayout linearLayoutSwitches, @NonNull ScrollView scrollViewShareWithPatient,
      @NonNull Switch switchAllergies, @NonNull Switch switchDiagnostics,
      @NonNull Switch switchFiles, @NonNull Switch switchGraphs, @NonNull Switch switchLastLabs,
      @NonNull Switch switchLastPrescription, @NonNull Switch switchSurgeryIndications,
      @NonNull Switch switchVaccination, @NonNull TextInputLayout textInputLayoutMail,
      @NonNull TextView textViewLink) {
    this.rootView = rootView;
    this.buttonCopyLink = buttonCopyLink;
    this.buttonSend = buttonSend;
    this.constraintLayoutLinks = constraintLayoutLinks;
    this.editTextMail = editTextMail;
    this.frameLayoutAdditionalInfo = frameLayoutAdditionalInfo;
    this.frameLayoutChooseInfo = frameLayoutChooseInfo;
    this.frameLayoutSendInfo = frameLayoutSendInfo;
    this.labelPatientName = labelPatientName;
    this.linearLayoutCustomSwitches = linearLayoutCustomSwitches;
    this.linearLayoutSwitches = linearLayoutSwitches;
    this.scrollViewShareWithPatient = scrollViewShareWithPatient;
    this.switchAllergies = switchAllergies;
    this.switchDiagnostics = switchDiagnostics;
    this.switchFiles = switchFiles;
    this.switchGraphs = switchGraphs;
    this.switchLastLabs = switchLastLabs;
    this.switchLastPrescription = switchLastPrescription;
    this.switchSurgeryIndications = switchSurgeryIndications;
    this.switchVaccination = switchVaccination;
    this.textInputLayoutMail = textInputLayoutMail;
    this.textViewLink = textViewLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, the top of the inflated tree that all other
    // fields sit under.
    return rootView;
  }

  @NonNull
  public static ActivityShareWithPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWithPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_share_with_patient, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // All id checks live in bind, so both inflate overloads fail the same way when the layout
    // lacks a view.
    return bind(root);
  }

  @NonNull
  public static ActivityShareWithPatientBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in declaration order; if buttonCopyLink and textViewLink were both absent,
      // only buttonCopyLink would be reported, because the first break ends the block.
      id = R.id.buttonCopyLink;
      Button buttonCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyLink == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLinks;
      ConstraintLayout constraintLayoutLinks = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLinks == null) {
        break missingId;
      }

      id = R.id.editTextMail;
      EditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.frameLayoutAdditionalInfo;
      TextView frameLayoutAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.frameLayoutChooseInfo;
      TextView frameLayoutChooseInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutChooseInfo == null) {
        break missingId;
      }

      id = R.id.frameLayoutSendInfo;
      TextView frameLayoutSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSendInfo == null) {
        break missingId;
      }

      id = R.id.labelPatientName;
      TextView labelPatientName = ViewBindings.findChildViewById(rootView, id);
      if (labelPatientName == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomSwitches;
      LinearLayout linearLayoutCustomSwitches = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomSwitches == null) {
        break missingId;
      }

      id = R.id.linearLayoutSwitches;
      LinearLayout linearLayoutSwitches = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSwitches == null) {
        break missingId;
      }

      id = R.id.scrollViewShareWithPatient;
      ScrollView scrollViewShareWithPatient = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewShareWithPatient == null) {
        break missingId;
      }

      id = R.id.switchAllergies;
      Switch switchAllergies = ViewBindings.findChildViewById(rootView, id);
      if (switchAllergies == null) {
        break missingId;
      }

      id = R.id.switchDiagnostics;
      Switch switchDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (switchDiagnostics == null) {
        break missingId;
      }

      id = R.id.switchFiles;
      Switch switchFiles = ViewBindings.findChildViewById(rootView, id);
      if (switchFiles == null) {
        break missingId;
      }

      id = R.id.switchGraphs;
      Switch switchGraphs = ViewBindings.findChildViewById(rootView, id);
      if (switchGraphs == null) {
        break missingId;
      }

      id = R.id.switchLastLabs;
      Switch switchLastLabs = ViewBindings.findChildViewById(rootView, id);
      if (switchLastLabs == null) {
        break missingId;
      }

      id = R.id.switchLastPrescription;
      Switch switchLastPrescription = ViewBindings.findChildViewById(rootView, id);
      if (switchLastPrescription == null) {
        break missingId;
      }

      id = R.id.switchSurgeryIndications;
      Switch switchSurgeryIndications = ViewBindings.findChildViewById(rootView, id);
      if (switchSurgeryIndications == null) {
        break missingId;
      }

      id = R.id.switchVaccination;
      Switch switchVaccination = ViewBindings.findChildViewById(rootView, id);
      if (switchVaccination == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMail;
      TextInputLayout textInputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMail == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewLink == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the cast throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityShareWithPatientBinding((RelativeLayout) rootView, buttonCopyLink,
          buttonSend, constraintLayoutLinks, editTextMail, frameLayoutAdditionalInfo,
          frameLayoutChooseInfo, frameLayoutSendInfo, labelPatientName,
          linearLayoutCustomSwitches, linearLayoutSwitches, scrollViewShareWithPatient,
          switchAllergies, switchDiagnostics, switchFiles, switchGraphs, switchLastLabs,
          switchLastPrescription, switchSurgeryIndications, switchVaccination, textInputLayoutMail,
          textViewLink);
    }
    // id still holds the value assigned just before the failing break, for example R.id.buttonSend
    // when only that view is missing, and getResourceName turns it into a name of the form
    // package:id/buttonSend.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that bind does return has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
