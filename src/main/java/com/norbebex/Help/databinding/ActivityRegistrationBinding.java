/*
 * Binds the registration layout to typed fields for its button, checkbox, text inputs and their
 * layouts, image, spinner and labels, so callers reach them without repeated lookups. An instance
 * comes from inflate, which inflates the layout without attaching it, optionally adds it to a
 * parent, and then calls bind. bind searches under the root for 21 views in alphabetical order of
 * field name. It stops at the first one missing and throws with that id's resource name; otherwise
 * it passes all of them, plus the root cast to LinearLayout, to the private constructor. After
 * that, nothing reassigns any field.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts it to LinearLayout, so a layout whose root is
   * another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and bind rejects null before
   * construction, so the fields never hold null.
   */
  @NonNull
  public final Button buttonLoginSignIn;

  @NonNull
  public final CheckBox conditions;

  @NonNull
  public final TextInputEditText editTextRegisterCode;

  @NonNull
  public final TextInputEditText editTextRegisterEmail;

  @NonNull
  public final TextInputEditText editTextRegisterLastName;

  @NonNull
  public final TextInputEditText editTextRegisterLastNameMother;

  @NonNull
  public final TextInputEditText editTextRegisterName;

  @NonNull
  public final TextInputEditText editTextRegisterPassword;

  @NonNull
  public final TextInputEditText editTextRegisterPhone;

  @NonNull
  public final ImageView imageViewRegisterEleonorLogo;

  @NonNull
  public final LinearLayout linearLayoutRegisterControls;

  @NonNull
  public final Spinner spinnerRegisterSpecialties;

  /**
   * Each TextInputLayout field matches a TextInputEditText field by name, but the two are looked
   * up separately, so bind never checks that the edit text sits inside its layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutRegisterCode;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterEmail;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterLastName;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterLastNameMother;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterName;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterPassword;

  @NonNull
  public final TextInputLayout textInputLayoutRegisterPhone;

  @NonNull
  public final TextView textViewRegisterAcepto;

  @NonNull
  public final TextView textViewRegisterPromotion;

  /**
   * Private, so bind is the only way in; its argument order must match the call in bind, where a
   * swap of two same-typed views would compile and silently bind the wrong widgets.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLoginSignIn, @NonNull CheckBox conditions,
      @NonNull TextInputEditText editTextRegisterCode,
      @NonNull TextInputEditText editTextRegisterEmail,
      @NonNull TextInputEditText editTextRegisterLastName,
      @NonNull TextInputEditText editTextRegisterLastNameMother,
      @NonNull TextInputEditText editTextRegisterName,
      @NonNull TextInputEditText editTextRegisterPassword,
      @NonNull TextInputEditText editTextRegisterPhone,
      @NonNull ImageView imageViewRegisterEleonorLogo,
      @NonNull LinearLayout linearLayoutRegisterControls,
      @NonNull Spinner spinnerRegisterSpecialties,
      @NonNull TextInputLayout textInputLayoutRegisterCode,
      @NonNull TextInputLayout textInputLayoutRegisterEmail,
      @NonNull TextInputLayout textInputLayoutRegisterLastName,
      @NonNull TextInputLayout textInputLayoutRegisterLastNameMother,
      @NonNull TextInputLayout textInputLayoutRegisterName,
      @NonNull TextInputLayout textInputLayoutRegisterPassword,
      @NonNull TextInputLayout textInputLayoutRegisterPhone,
      @NonNull TextView textViewRegisterAcepto, @NonNull TextView textViewRegisterPromotion) {
    this.rootView = rootView;
    this.buttonLoginSignIn = buttonLoginSignIn;
    this.conditions = conditions;
    this.editTextRegisterCode = editTextRegisterCode;
    this.editTextRegisterEmail = editTextRegisterEmail;
    this.editTextRegisterLastName = editTextRegisterLastName;
    this.editTextRegisterLastNameMother = editTextRegisterLastNameMother;
    this.editTextRegisterName = editTextRegisterName;
    this.editTextRegisterPassword = editTextRegisterPassword;
    this.editTextRegisterPhone = editTextRegisterPhone;
    this.imageViewRegisterEleonorLogo = imageViewRegisterEleonorLogo;
    this.linearLayoutRegisterControls = linearLayoutRegisterControls;
    this.spinnerRegisterSpecialties = spinnerRegisterSpecialties;
    this.textInputLayoutRegisterCode = textInputLayoutRegisterCode;
    this.textInputLayoutRegisterEmail = textInputLayoutRegisterEmail;
    this.textInputLayoutRegisterLastName = textInputLayoutRegisterLastName;
    this.textInputLayoutRegisterLastNameMother = textInputLayoutRegisterLastNameMother;
    this.textInputLayoutRegisterName = textInputLayoutRegisterName;
    this.textInputLayoutRegisterPassword = textInputLayoutRegisterPassword;
    this.textInputLayoutRegisterPhone = textInputLayoutRegisterPhone;
    this.textViewRegisterAcepto = textViewRegisterAcepto;
    this.textViewRegisterPromotion = textViewRegisterPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so layout params come from parent when it is given but the
    // view is not attached here.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; attachToParent set to true with a null parent
      // throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the lookups that
    // follow; reaching the return means all 21 views were found.
    missingId: {
      id = R.id.button_login_sign_in;
      // The assignment casts the result to Button, so a view with this id but another type throws
      // ClassCastException instead of taking the missing-view path.
      Button buttonLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginSignIn == null) {
        break missingId;
      }

      id = R.id.conditions;
      CheckBox conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so when several views are absent the message
      // names the first of them: with both the code and phone fields missing,
      // editText_register_code is reported and the phone lookup never runs.
      id = R.id.editText_register_code;
      TextInputEditText editTextRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterCode == null) {
        break missingId;
      }

      id = R.id.editText_register_email;
      TextInputEditText editTextRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterEmail == null) {
        break missingId;
      }

      id = R.id.editText_register_last_name;
      TextInputEditText editTextRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterLastName == null) {
        break missingId;
      }

      id = R.id.editText_register_last_name_mother;
      TextInputEditText editTextRegisterLastNameMother = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterLastNameMother == null) {
        break missingId;
      }

      id = R.id.editText_register_name;
      TextInputEditText editTextRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterName == null) {
        break missingId;
      }

      id = R.id.editText_register_password;
      TextInputEditText editTextRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterPassword == null) {
        break missingId;
      }

      id = R.id.editText_register_phone;
      TextInputEditText editTextRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegisterPhone == null) {
        break missingId;
      }

      id = R.id.imageView_register_eleonor_logo;
      ImageView imageViewRegisterEleonorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegisterEleonorLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_register_controls;
      LinearLayout linearLayoutRegisterControls = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegisterControls == null) {
        break missingId;
      }

      // Only the view is found here; this method never sets the spinner's items or adapter.
      id = R.id.spinner_register_specialties;
      Spinner spinnerRegisterSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegisterSpecialties == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_code;
      TextInputLayout textInputLayoutRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterCode == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_email;
      TextInputLayout textInputLayoutRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_last_name;
      TextInputLayout textInputLayoutRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_last_name_mother;
      TextInputLayout textInputLayoutRegisterLastNameMother = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterLastNameMother == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_name;
      TextInputLayout textInputLayoutRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_password;
      TextInputLayout textInputLayoutRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_register_phone;
      TextInputLayout textInputLayoutRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRegisterPhone == null) {
        break missingId;
      }

      id = R.id.textView_register_acepto;
      TextView textViewRegisterAcepto = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterAcepto == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return rather than to the throw.
      id = R.id.textView_register_promotion;
      TextView textViewRegisterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterPromotion == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after every child
      // lookup has succeeded.
      return new ActivityRegistrationBinding((LinearLayout) rootView, buttonLoginSignIn, conditions,
          editTextRegisterCode, editTextRegisterEmail, editTextRegisterLastName,
          editTextRegisterLastNameMother, editTextRegisterName, editTextRegisterPassword,
          editTextRegisterPhone, imageViewRegisterEleonorLogo, linearLayoutRegisterControls,
          spinnerRegisterSpecialties, textInputLayoutRegisterCode, textInputLayoutRegisterEmail,
          textInputLayoutRegisterLastName, textInputLayoutRegisterLastNameMother,
          textInputLayoutRegisterName, textInputLayoutRegisterPassword, textInputLayoutRegisterPhone,
          textViewRegisterAcepto, textViewRegisterPromotion);
    }
    // Turns the failed integer id into its resource name, in package:type/entry form, so the
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
