/*
 * Binds the send form layout to typed fields for a button, an email input with its layout, and a
 * title label. inflate inflates the layout, adds it to a parent when asked, and passes the root to
 * bind. bind looks up the four views in order and either builds the binding with the root cast to
 * ConstraintLayout or throws, naming the first id it could not find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivitySendFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendForm;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextView lblSendFormTitle;

  /**
   * Private, so only bind creates instances, and then only after all four views are found
   * non-null.
   */
  private ActivitySendFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendForm, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextView lblSendFormTitle) {
    this.rootView = rootView;
    this.btnSendForm = btnSendForm;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.lblSendFormTitle = lblSendFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with false passed to the inflater; a true attachToParent then needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks here and skips the rest: if input_email is missing, the later lookups
    // never run and id stays at that value.
    missingId: {
      id = R.id.btn_send_form;
      Button btnSendForm = ViewBindings.findChildViewById(rootView, id);
      if (btnSendForm == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.lbl_send_form_title;
      TextView lblSendFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSendFormTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new ActivitySendFormBinding((ConstraintLayout) rootView, btnSendForm, inputEmail,
          inputLayoutEmail, lblSendFormTitle);
    }
    // Only reached after a break; resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
