/*
 * Binds the dialog_add_attatchment layout, rooted at a ConstraintLayout, to nine typed child-view
 * fields that form btn_, img_ and lbl_ trios for audio, camera and gallery. inflate produces the
 * root and passes it to bind, which resolves each id beneath the root and builds the instance only
 * if none is missing; the first missing id is reported in a NullPointerException.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * Every field name follows its layout id in camelCase, so R.id.btn_audio fills btnAudio; renaming
 * an id in the layout removes its R.id constant and breaks compilation here.
 */
public final class DialogAddAttatchmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAudio;

  @NonNull
  public final ConstraintLayout btnCamera;

  @NonNull
  public final ConstraintLayout btnGallery;

  /**
   * Declared as AppCompatImageView, so the views under the img_ ids must be that class or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgAudio;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final TextView lblAudio;

  @NonNull
  public final TextView lblCamera;

  @NonNull
  public final TextView lblGallery;

  private DialogAddAttatchmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAudio, @NonNull ConstraintLayout btnCamera,
      @NonNull ConstraintLayout btnGallery, @NonNull AppCompatImageView imgAudio,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgGallery,
      @NonNull TextView lblAudio, @NonNull TextView lblCamera, @NonNull TextView lblGallery) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.imgAudio = imgAudio;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.lblAudio = lblAudio;
    this.lblCamera = lblCamera;
    this.lblGallery = lblGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAttatchmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its XML attributes until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAttatchmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_attatchment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three btn_ lookups run before the img_ and lbl_ ones, so an absent container is reported
   * ahead of any absent image or label, even if several are gone.
   */
  @NonNull
  public static DialogAddAttatchmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_audio;
      ConstraintLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ConstraintLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ConstraintLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.img_audio;
      AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_camera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.lbl_audio;
      TextView lblAudio = ViewBindings.findChildViewById(rootView, id);
      if (lblAudio == null) {
        break missingId;
      }

      id = R.id.lbl_camera;
      TextView lblCamera = ViewBindings.findChildViewById(rootView, id);
      if (lblCamera == null) {
        break missingId;
      }

      id = R.id.lbl_gallery;
      TextView lblGallery = ViewBindings.findChildViewById(rootView, id);
      if (lblGallery == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast then requires a ConstraintLayout root.
      return new DialogAddAttatchmentBinding((ConstraintLayout) rootView, btnAudio, btnCamera,
          btnGallery, imgAudio, imgCamera, imgGallery, lblAudio, lblCamera, lblGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
