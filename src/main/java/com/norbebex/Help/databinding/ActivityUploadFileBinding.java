/*
 * Gives typed access to the activity_upload_file layout: two Buttons, an ImageView, three
 * TextInputEditText fields and three TextInputLayout views, nine children under a ConstraintLayout
 * root. The inflate overloads build the tree and route its root through bind. bind resolves each
 * child by id, throws NullPointerException naming the first id it cannot find, and otherwise
 * builds the instance.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivityUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button uploadBtnAttatch;

  @NonNull
  public final Button uploadBtnCancel;

  @NonNull
  public final ImageView uploadImgPreview;

  /**
   * Each TextInputEditText and each TextInputLayout is bound as its own required field. Removing
   * either id from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText uploadTxtInputDate;

  @NonNull
  public final TextInputEditText uploadTxtInputTitle;

  @NonNull
  public final TextInputEditText uploadTxtInputType;

  @NonNull
  public final TextInputLayout uploadTxtLayoutDate;

  @NonNull
  public final TextInputLayout uploadTxtLayoutTitle;

  @NonNull
  public final TextInputLayout uploadTxtLayoutType;

  /**
   * Private so every instance comes from bind with all nine references already checked for null.
   */
  private ActivityUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uploadBtnAttatch, @NonNull Button uploadBtnCancel,
      @NonNull ImageView uploadImgPreview, @NonNull TextInputEditText uploadTxtInputDate,
      @NonNull TextInputEditText uploadTxtInputTitle, @NonNull TextInputEditText uploadTxtInputType,
      @NonNull TextInputLayout uploadTxtLayoutDate, @NonNull TextInputLayout uploadTxtLayoutTitle,
      @NonNull TextInputLayout uploadTxtLayoutType) {
    this.rootView = rootView;
    this.uploadBtnAttatch = uploadBtnAttatch;
    this.uploadBtnCancel = uploadBtnCancel;
    this.uploadImgPreview = uploadImgPreview;
    this.uploadTxtInputDate = uploadTxtInputDate;
    this.uploadTxtInputTitle = uploadTxtInputTitle;
    this.uploadTxtInputType = uploadTxtInputType;
    this.uploadTxtLayoutDate = uploadTxtLayoutDate;
    this.uploadTxtLayoutTitle = uploadTxtLayoutTitle;
    this.uploadTxtLayoutType = uploadTxtLayoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. The attach happens on the next
    // lines so that bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_upload_file, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can name exactly the id that was not
    // found.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. For example, with both
      // upload_img_preview and upload_txt_layout_type absent, only upload_img_preview is reported.
      id = R.id.upload_btn_attatch;
      Button uploadBtnAttatch = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnAttatch == null) {
        break missingId;
      }

      id = R.id.upload_btn_cancel;
      Button uploadBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnCancel == null) {
        break missingId;
      }

      id = R.id.upload_img_preview;
      ImageView uploadImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgPreview == null) {
        break missingId;
      }

      id = R.id.upload_txt_input_date;
      TextInputEditText uploadTxtInputDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtInputDate == null) {
        break missingId;
      }

      id = R.id.upload_txt_input_title;
      TextInputEditText uploadTxtInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtInputTitle == null) {
        break missingId;
      }

      id = R.id.upload_txt_input_type;
      TextInputEditText uploadTxtInputType = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtInputType == null) {
        break missingId;
      }

      id = R.id.upload_txt_layout_date;
      TextInputLayout uploadTxtLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtLayoutDate == null) {
        break missingId;
      }

      id = R.id.upload_txt_layout_title;
      TextInputLayout uploadTxtLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtLayoutTitle == null) {
        break missingId;
      }

      id = R.id.upload_txt_layout_type;
      TextInputLayout uploadTxtLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxtLayoutType == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityUploadFileBinding((ConstraintLayout) rootView, uploadBtnAttatch,
          uploadBtnCancel, uploadImgPreview, uploadTxtInputDate, uploadTxtInputTitle,
          uploadTxtInputType, uploadTxtLayoutDate, uploadTxtLayoutTitle, uploadTxtLayoutType);
    }
    // Converts the integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
