/*
 * Binds the dialog_no_remaining_minutes layout, giving callers direct access to its close button,
 * image, and title and description labels. inflate creates the view tree from the layout resource
 * and passes it to bind. bind looks up the four children by ID and only then calls the private
 * constructor. A layout missing any of those IDs makes bind throw instead of returning a partial
 * binding.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogNoRemainingMinutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView lblDialogDescription;

  @NonNull
  public final TextView lblDialogTitle;

  private DialogNoRemainingMinutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull ImageView imgDialog,
      @NonNull TextView lblDialogDescription, @NonNull TextView lblDialogTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imgDialog = imgDialog;
    this.lblDialogDescription = lblDialogDescription;
    this.lblDialogTitle = lblDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply to the root, so the root's own
    // layout_width and layout_height attributes are not used when sizing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_remaining_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRemainingMinutesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, with btn_close_dialog
    // and img_dialog present but lbl_dialog_description absent, the method breaks with id equal to
    // R.id.lbl_dialog_description.
    missingId: {
      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_description;
      TextView lblDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogDescription == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_title;
      TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogTitle == null) {
        break missingId;
      }

      return new DialogNoRemainingMinutesBinding((ConstraintLayout) rootView, btnCloseDialog,
          imgDialog, lblDialogDescription, lblDialogTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
