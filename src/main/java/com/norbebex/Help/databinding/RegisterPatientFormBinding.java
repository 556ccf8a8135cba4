/*
 * Binds the views of the register_patient_form layout to typed fields, so callers can reach each
 * one without doing their own id lookups. Either inflate overload inflates that layout and hands
 * the resulting root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up every id in a fixed order and throws at the first one that is missing; otherwise
 * it passes all the found views to the private constructor. Because only bind reaches that
 * constructor, an instance exists only when every view was found, so none of its fields holds
 * null.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. All other access goes through the
 * public final view fields, which are set once in the constructor and never reassigned.
 */
public final class RegisterPatientFormBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is the very object given to bind and cast there to
   * LinearLayout, and it is private so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds a view that bind found by its id. They are public final
   * so callers read them directly, and they stay non-null for the life of the binding.
   */
  @NonNull
  public final SwitchCompat addRelatedSwitch;

  @NonNull
  public final EditText bDateEditText;

  @NonNull
  public final TextInputLayout bDateInputText;

  @NonNull
  public final EditText genreEditText;

  @NonNull
  public final TextInputLayout genreInputText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final EditText lastFEditText;

  @NonNull
  public final TextInputLayout lastFInputText;

  @NonNull
  public final EditText lastMEditText;

  @NonNull
  public final TextInputLayout lastMInputText;

  /**
   * Found by the id layout_related_details and held as a LinearLayout that is a separate object
   * from the root LinearLayout in rootView.
   */
  @NonNull
  public final LinearLayout layoutRelatedDetails;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final TextInputLayout mailInputText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final LinearLayout patientInfoFrame;

  @NonNull
  public final TextView patientInfoText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputText;

  @NonNull
  public final ImageView relatedIcon;

  @NonNull
  public final TextView relatedInfoText;

  /**
   * The six EditText fields here and the six TextInputLayout fields below are each found by their
   * own schedule_edit_companion_ or schedule_input_companion_ id. No field of this class links an
   * EditText to a TextInputLayout.
   */
  @NonNull
  public final EditText scheduleEditCompanionLastF;

  @NonNull
  public final EditText scheduleEditCompanionLastM;

  @NonNull
  public final EditText scheduleEditCompanionMail;

  @NonNull
  public final EditText scheduleEditCompanionName;

  @NonNull
  public final EditText scheduleEditCompanionPhone;

  @NonNull
  public final EditText scheduleEditCompanionRelation;

  @NonNull
  public final TextInputLayout scheduleInputCompanionLastF;

  @NonNull
  public final TextInputLayout scheduleInputCompanionLastM;

  @NonNull
  public final TextInputLayout scheduleInputCompanionMail;

  @NonNull
  public final TextInputLayout scheduleInputCompanionName;

  @NonNull
  public final TextInputLayout scheduleInputCompanionPhone;

  @NonNull
  public final TextInputLayout scheduleInputCompanionRelation;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned a view.
   * Many parameters share a type, such as the EditText ones, so swapping two arguments in bind's
   * call would still compile yet store each view in the other's field; the argument order there
   * must match this parameter list exactly.
   */
  private RegisterPatientFormBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat addRelatedSwitch, @NonNull EditText bDateEditText,
      @NonNull TextInputLayout bDateInputText, @NonNull EditText genreEditText,
      @NonNull TextInputLayout genreInputText, @NonNull ImageView imageView6,
      @NonNull EditText lastFEditText, @NonNull TextInputLayout lastFInputText,
      @NonNull EditText lastMEditText, @NonNull TextInputLayout lastMInputText,
      @NonNull LinearLayout layoutRelatedDetails, @NonNull EditText mailEditText,
      @NonNull TextInputLayout mailInputText, @NonNull EditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull LinearLayout patientInfoFrame,
      @NonNull TextView patientInfoText, @NonNull EditText phoneEditText,
      @NonNull TextInputLayout phoneInputText, @NonNull ImageView relatedIcon,
      @NonNull TextView relatedInfoText, @NonNull EditText scheduleEditCompanionLastF,
      @NonNull EditText scheduleEditCompanionLastM, @NonNull EditText scheduleEditCompanionMail,
      @NonNull EditText scheduleEditCompanionName, @NonNull EditText scheduleEditCompanionPhone,
      @NonNull EditText scheduleEditCompanionRelation,
      @NonNull TextInputLayout scheduleInputCompanionLastF,
      @NonNull TextInputLayout scheduleInputCompanionLastM,
      @NonNull TextInputLayout scheduleInputCompanionMail,
      @NonNull TextInputLayout scheduleInputCompanionName,
      @NonNull TextInputLayout scheduleInputCompanionPhone,
      @NonNull TextInputLayout scheduleInputCompanionRelation) {
    this.rootView = rootView;
    this.addRelatedSwitch = addRelatedSwitch;
    this.bDateEditText = bDateEditText;
    this.bDateInputText = bDateInputText;
    this.genreEditText = genreEditText;
    this.genreInputText = genreInputText;
    this.imageView6 = imageView6;
    this.lastFEditText = lastFEditText;
    this.lastFInputText = lastFInputText;
    this.lastMEditText = lastMEditText;
    this.lastMInputText = lastMInputText;
    this.layoutRelatedDetails = layoutRelatedDetails;
    this.mailEditText = mailEditText;
    this.mailInputText = mailInputText;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.patientInfoFrame = patientInfoFrame;
    this.patientInfoText = patientInfoText;
    this.phoneEditText = phoneEditText;
    this.phoneInputText = phoneInputText;
    this.relatedIcon = relatedIcon;
    this.relatedInfoText = relatedInfoText;
    this.scheduleEditCompanionLastF = scheduleEditCompanionLastF;
    this.scheduleEditCompanionLastM = scheduleEditCompanionLastM;
    this.scheduleEditCompanionMail = scheduleEditCompanionMail;
    this.scheduleEditCompanionName = scheduleEditCompanionName;
    this.scheduleEditCompanionPhone = scheduleEditCompanionPhone;
    this.scheduleEditCompanionRelation = scheduleEditCompanionRelation;
    this.scheduleInputCompanionLastF = scheduleInputCompanionLastF;
    this.scheduleInputCompanionLastM = scheduleInputCompanionLastM;
    this.scheduleInputCompanionMail = scheduleInputCompanionMail;
    this.scheduleInputCompanionName = scheduleInputCompanionName;
    this.scheduleInputCompanionPhone = scheduleInputCompanionPhone;
    this.scheduleInputCompanionRelation = scheduleInputCompanionRelation;
  }

  /**
   * Returns the same LinearLayout object that bind received, held in rootView, rather than any
   * child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout parameters declared on the layout's root tag
   * then have no parent to be resolved against, so the root carries none until it is added
   * somewhere.
   */
  @NonNull
  public static RegisterPatientFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. A null parent with false is fine and behaves like the one-argument
   * overload.
   */
  @NonNull
  public static RegisterPatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, because LayoutInflater.inflate returns the parent
    // rather than the inflated view when it attaches, and bind needs the inflated root. The parent
    // still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.register_patient_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any root built from register_patient_form, whether it came from the inflate overloads
   * or from elsewhere. Each ViewBindings.findChildViewById call searches within rootView for one
   * id, and the views are checked in the order written.
   */
  @NonNull
  public static RegisterPatientFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way past the closing brace of this labeled block is a break, since the success path
    // returns from inside it. Every break is preceded by an assignment to id, so id is always set
    // when the code after the block runs.
    missingId: {
      // The check order decides which view gets reported. Example: if both bDateEditText and
      // mailEditText are missing, the second lookup breaks out first, so the message names
      // bDateEditText and mailEditText is never looked up.
      id = R.id.addRelatedSwitch;
      SwitchCompat addRelatedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addRelatedSwitch == null) {
        break missingId;
      }

      id = R.id.bDateEditText;
      EditText bDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (bDateEditText == null) {
        break missingId;
      }

      id = R.id.bDateInputText;
      TextInputLayout bDateInputText = ViewBindings.findChildViewById(rootView, id);
      if (bDateInputText == null) {
        break missingId;
      }

      id = R.id.genreEditText;
      EditText genreEditText = ViewBindings.findChildViewById(rootView, id);
      if (genreEditText == null) {
        break missingId;
      }

      id = R.id.genreInputText;
      TextInputLayout genreInputText = ViewBindings.findChildViewById(rootView, id);
      if (genreInputText == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lastFEditText;
      EditText lastFEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastFEditText == null) {
        break missingId;
      }

      id = R.id.lastFInputText;
      TextInputLayout lastFInputText = ViewBindings.findChildViewById(rootView, id);
      if (lastFInputText == null) {
        break missingId;
      }

      id = R.id.lastMEditText;
      EditText lastMEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastMEditText == null) {
        break missingId;
      }

      id = R.id.lastMInputText;
      TextInputLayout lastMInputText = ViewBindings.findChildViewById(rootView, id);
      if (lastMInputText == null) {
        break missingId;
      }

      id = R.id.layout_related_details;
      LinearLayout layoutRelatedDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatedDetails == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailInputText;
      TextInputLayout mailInputText = ViewBindings.findChildViewById(rootView, id);
      if (mailInputText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.patientInfoFrame;
      LinearLayout patientInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoFrame == null) {
        break missingId;
      }

      id = R.id.patientInfoText;
      TextView patientInfoText = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputText;
      TextInputLayout phoneInputText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputText == null) {
        break missingId;
      }

      id = R.id.related_icon;
      ImageView relatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (relatedIcon == null) {
        break missingId;
      }

      id = R.id.relatedInfoText;
      TextView relatedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (relatedInfoText == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_last_f;
      EditText scheduleEditCompanionLastF = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionLastF == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_last_m;
      EditText scheduleEditCompanionLastM = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionLastM == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_mail;
      EditText scheduleEditCompanionMail = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionMail == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_name;
      EditText scheduleEditCompanionName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionName == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_phone;
      EditText scheduleEditCompanionPhone = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionPhone == null) {
        break missingId;
      }

      id = R.id.schedule_edit_companion_relation;
      EditText scheduleEditCompanionRelation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEditCompanionRelation == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_last_f;
      TextInputLayout scheduleInputCompanionLastF = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionLastF == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_last_m;
      TextInputLayout scheduleInputCompanionLastM = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionLastM == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_mail;
      TextInputLayout scheduleInputCompanionMail = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionMail == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_name;
      TextInputLayout scheduleInputCompanionName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionName == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_phone;
      TextInputLayout scheduleInputCompanionPhone = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionPhone == null) {
        break missingId;
      }

      id = R.id.schedule_input_companion_relation;
      TextInputLayout scheduleInputCompanionRelation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInputCompanionRelation == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type passes all the checks and then fails here with ClassCastException.
      return new RegisterPatientFormBinding((LinearLayout) rootView, addRelatedSwitch, bDateEditText,
          bDateInputText, genreEditText, genreInputText, imageView6, lastFEditText, lastFInputText,
          lastMEditText, lastMInputText, layoutRelatedDetails, mailEditText, mailInputText,
          nameEditText, nameInputLayout, patientInfoFrame, patientInfoText, phoneEditText,
          phoneInputText, relatedIcon, relatedInfoText, scheduleEditCompanionLastF,
          scheduleEditCompanionLastM, scheduleEditCompanionMail, scheduleEditCompanionName,
          scheduleEditCompanionPhone, scheduleEditCompanionRelation, scheduleInputCompanionLastF,
          scheduleInputCompanionLastM, scheduleInputCompanionMail, scheduleInputCompanionName,
          scheduleInputCompanionPhone, scheduleInputCompanionRelation);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:id/entry.
    // The message therefore ends in something like id/nameEditText rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null. A layout change that drops or renames
    // one of these ids then fails at bind time with the view named, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
