/*
 * Binds the dialog_share_public_schedule layout: a RelativeLayout root holding five TextViews, a
 * send control, a title, a subtitle, a link label and textView5. The inflate overloads create the
 * tree and pass it to bind, which looks up each TextView by id. The binding is built through the
 * private constructor only when all five are found; otherwise bind throws with the resource name
 * of the first absent id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogSharePublicScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSendInvitation;

  @NonNull
  public final TextView lblSharePublicScheduleTextLink;

  @NonNull
  public final TextView lblSharePublicScheduleTextSubtitle;

  @NonNull
  public final TextView lblSharePublicScheduleTitle;

  /**
   * textView5 is required like every other field; if the layout lacks that id, bind throws and no
   * binding is made.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogSharePublicScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSendInvitation, @NonNull TextView lblSharePublicScheduleTextLink,
      @NonNull TextView lblSharePublicScheduleTextSubtitle,
      @NonNull TextView lblSharePublicScheduleTitle, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnSendInvitation = btnSendInvitation;
    this.lblSharePublicScheduleTextLink = lblSharePublicScheduleTextLink;
    this.lblSharePublicScheduleTextSubtitle = lblSharePublicScheduleTextSubtitle;
    this.lblSharePublicScheduleTitle = lblSharePublicScheduleTitle;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePublicScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static DialogSharePublicScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_public_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePublicScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: btn_send_invitation, lbl_share_public_schedule_text_link,
    // lbl_share_public_schedule_text_subtitle, lbl_share_public_schedule_title, textView5. If the
    // link label and textView5 were both absent, only the link label would be named, since its
    // check comes first and ends the block.
    missingId: {
      id = R.id.btn_send_invitation;
      TextView btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.lbl_share_public_schedule_text_link;
      TextView lblSharePublicScheduleTextLink = ViewBindings.findChildViewById(rootView, id);
      if (lblSharePublicScheduleTextLink == null) {
        break missingId;
      }

      id = R.id.lbl_share_public_schedule_text_subtitle;
      TextView lblSharePublicScheduleTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSharePublicScheduleTextSubtitle == null) {
        break missingId;
      }

      id = R.id.lbl_share_public_schedule_title;
      TextView lblSharePublicScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSharePublicScheduleTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup passes; a root of another class
      // throws ClassCastException here.
      return new DialogSharePublicScheduleBinding((RelativeLayout) rootView, btnSendInvitation,
          lblSharePublicScheduleTextLink, lblSharePublicScheduleTextSubtitle,
          lblSharePublicScheduleTitle, textView5);
    }
    // id still holds the failed lookup; its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
