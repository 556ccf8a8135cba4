/*
 * Binds the dialog_share_app layout: a RelativeLayout root holding a send control and a close
 * control, both TextViews, a title and a subtitle, and three EditText fields for a doctor's name,
 * email and phone. The inflate overloads build the view tree and pass it to bind. bind looks up
 * every view by id and builds the binding only when all seven are found; otherwise it throws with
 * the first absent id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, because that is the type bind looks these up as; if the layout
   * put a different widget class at one of these ids, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSendInvitation;

  @NonNull
  public final TextView dialogShareClose;

  @NonNull
  public final EditText emailDoctor;

  @NonNull
  public final TextView lblShareAppTitle;

  @NonNull
  public final TextView lblTextSubtitle;

  @NonNull
  public final EditText nameDoctor;

  @NonNull
  public final EditText phoneDoctor;

  /**
   * Private; instances come only from bind, after all seven lookups have returned non-null.
   */
  private DialogShareAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSendInvitation, @NonNull TextView dialogShareClose,
      @NonNull EditText emailDoctor, @NonNull TextView lblShareAppTitle,
      @NonNull TextView lblTextSubtitle, @NonNull EditText nameDoctor,
      @NonNull EditText phoneDoctor) {
    this.rootView = rootView;
    this.btnSendInvitation = btnSendInvitation;
    this.dialogShareClose = dialogShareClose;
    this.emailDoctor = emailDoctor;
    this.lblShareAppTitle = lblShareAppTitle;
    this.lblTextSubtitle = lblTextSubtitle;
    this.nameDoctor = nameDoctor;
    this.phoneDoctor = phoneDoctor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to the inflater. The view is added to it by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in field order: btn_send_invitation, dialog_share_close, email_doctor,
    // lbl_share_app_title, lbl_text_subtitle, name_doctor, phone_doctor. The first null ends the
    // block, so an absent phone_doctor is reported only after the six views before it have been
    // found.
    missingId: {
      id = R.id.btn_send_invitation;
      TextView btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.dialog_share_close;
      TextView dialogShareClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareClose == null) {
        break missingId;
      }

      id = R.id.email_doctor;
      EditText emailDoctor = ViewBindings.findChildViewById(rootView, id);
      if (emailDoctor == null) {
        break missingId;
      }

      id = R.id.lbl_share_app_title;
      TextView lblShareAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblShareAppTitle == null) {
        break missingId;
      }

      id = R.id.lbl_text_subtitle;
      TextView lblTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubtitle == null) {
        break missingId;
      }

      id = R.id.name_doctor;
      EditText nameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (nameDoctor == null) {
        break missingId;
      }

      id = R.id.phone_doctor;
      EditText phoneDoctor = ViewBindings.findChildViewById(rootView, id);
      if (phoneDoctor == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another class throws
      // ClassCastException here and not the missing-view exception.
      return new DialogShareAppBinding((RelativeLayout) rootView, btnSendInvitation,
          dialogShareClose, emailDoctor, lblShareAppTitle, lblTextSubtitle, nameDoctor,
          phoneDoctor);
    }
    // Example message: "Missing required view with ID: com.norbebex.Help:id/email_doctor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
