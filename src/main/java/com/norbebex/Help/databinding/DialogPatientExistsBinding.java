/*
 * Binds the dialog_patient_exists layout, whose root is a LinearLayout, and exposes its close and
 * warning images, the name label and the patients RecyclerView. Instances come only from the
 * static factories: inflate builds the tree and passes it to bind, and bind resolves each of the
 * four children by ID before calling the private constructor. Any absent child aborts with an
 * exception naming it, so every public field is non-null once an instance exists.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogPatientExistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView lblNameRegistered;

  @NonNull
  public final RecyclerView recyclerPatients;

  private DialogPatientExistsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgWarning, @NonNull TextView lblNameRegistered,
      @NonNull RecyclerView recyclerPatients) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgWarning = imgWarning;
    this.lblNameRegistered = lblNameRegistered;
    this.recyclerPatients = recyclerPatients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_patient_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientExistsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block, the ID that
    // failed is the one reported below.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lbl_name_registered;
      TextView lblNameRegistered = ViewBindings.findChildViewById(rootView, id);
      if (lblNameRegistered == null) {
        break missingId;
      }

      id = R.id.recycler_patients;
      RecyclerView recyclerPatients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatients == null) {
        break missingId;
      }

      return new DialogPatientExistsBinding((LinearLayout) rootView, imgClose, imgWarning,
          lblNameRegistered, recyclerPatients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
