/*
 * Binds the activity_video_lobby layout to typed fields so callers reach its sixteen named views
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required id in a fixed order. Only when all of them are found does it cast the
 * root to ScrollView and hand everything to the private constructor. A missing id stops the search
 * and surfaces as a NullPointerException naming that id, so an instance never holds a null view.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding even if the views' contents change.
 */
public final class ActivityVideoLobbyBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; its ScrollView type relies on the
   * cast done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final CheckBox chboxAcceptTerms;

  @NonNull
  public final Guideline guidelineTerms;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ConstraintLayout layoutSendLink;

  @NonNull
  public final ConstraintLayout layoutStartCall;

  @NonNull
  public final TextView lblAcceptTerms;

  @NonNull
  public final TextView lblCallInstructions;

  @NonNull
  public final TextView lblConnectionStatus;

  @NonNull
  public final TextView lblSharedLink;

  @NonNull
  public final TextView lblTitleShareLink;

  @NonNull
  public final TextView lblTitleStartCall;

  /**
   * Private, so the only way to build an instance is through bind, which passes a non-null view
   * for every argument.
   */
  private ActivityVideoLobbyBinding(@NonNull ScrollView rootView, @NonNull Button btnCopyLink,
      @NonNull Button btnSendLink, @NonNull Button btnStartCall, @NonNull CheckBox chboxAcceptTerms,
      @NonNull Guideline guidelineTerms, @NonNull ImageView imgVideoCall,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull ConstraintLayout layoutSendLink, @NonNull ConstraintLayout layoutStartCall,
      @NonNull TextView lblAcceptTerms, @NonNull TextView lblCallInstructions,
      @NonNull TextView lblConnectionStatus, @NonNull TextView lblSharedLink,
      @NonNull TextView lblTitleShareLink, @NonNull TextView lblTitleStartCall) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnSendLink = btnSendLink;
    this.btnStartCall = btnStartCall;
    this.chboxAcceptTerms = chboxAcceptTerms;
    this.guidelineTerms = guidelineTerms;
    this.imgVideoCall = imgVideoCall;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.layoutSendLink = layoutSendLink;
    this.layoutStartCall = layoutStartCall;
    this.lblAcceptTerms = lblAcceptTerms;
    this.lblCallInstructions = lblCallInstructions;
    this.lblConnectionStatus = lblConnectionStatus;
    this.lblSharedLink = lblSharedLink;
    this.lblTitleShareLink = lblTitleShareLink;
    this.lblTitleStartCall = lblTitleStartCall;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is left detached, so
   * the caller must add it to the view tree itself.
   */
  @NonNull
  public static ActivityVideoLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given but attachToParent is false, the parent only supplies layout parameters
   * for the root, and the caller decides where the view goes.
   */
  @NonNull
  public static ActivityVideoLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root rather than the parent; with
    // true, inflate would hand back the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_lobby, parent, false);
    // Adding the view by hand afterwards gives the same tree as attaching during inflation; this
    // branch needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ScrollView with every id listed
   * below somewhere beneath it.
   */
  @NonNull
  public static ActivityVideoLobbyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    // The labelled block lets any failed lookup skip the remaining ones with a single break;
    // leaving the block this way is the only path to the throw.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed;
      // e.g. if btn_copy_link and btn_send_link are found but btn_start_call is not, id equals
      // R.id.btn_start_call and the thirteen later lookups never run.
      id = R.id.btn_copy_link;
      Button btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_send_link;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.btn_start_call;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.chbox_accept_terms;
      CheckBox chboxAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (chboxAcceptTerms == null) {
        break missingId;
      }

      id = R.id.guideline_terms;
      Guideline guidelineTerms = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTerms == null) {
        break missingId;
      }

      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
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

      id = R.id.layout_send_link;
      ConstraintLayout layoutSendLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLink == null) {
        break missingId;
      }

      id = R.id.layout_start_call;
      ConstraintLayout layoutStartCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCall == null) {
        break missingId;
      }

      id = R.id.lbl_accept_terms;
      TextView lblAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (lblAcceptTerms == null) {
        break missingId;
      }

      id = R.id.lbl_call_instructions;
      TextView lblCallInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lblCallInstructions == null) {
        break missingId;
      }

      id = R.id.lbl_connection_status;
      TextView lblConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectionStatus == null) {
        break missingId;
      }

      id = R.id.lbl_shared_link;
      TextView lblSharedLink = ViewBindings.findChildViewById(rootView, id);
      if (lblSharedLink == null) {
        break missingId;
      }

      id = R.id.lbl_title_share_link;
      TextView lblTitleShareLink = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleShareLink == null) {
        break missingId;
      }

      id = R.id.lbl_title_start_call;
      TextView lblTitleStartCall = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleStartCall == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new ActivityVideoLobbyBinding((ScrollView) rootView, btnCopyLink, btnSendLink,
          btnStartCall, chboxAcceptTerms, guidelineTerms, imgVideoCall, inputEmail,
          inputLayoutEmail, layoutSendLink, layoutStartCall, lblAcceptTerms, lblCallInstructions,
          lblConnectionStatus, lblSharedLink, lblTitleShareLink, lblTitleStartCall);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in the layout rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, which keeps the fields'
    // non-null contract; callers see the problem at bind time instead of on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
