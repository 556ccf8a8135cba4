/*
 * Inflates the item_patient_name_detailed layout straight into a required parent and binds that
 * parent, exposing the photo image and the age and name labels. rootView is the caller's
 * ViewGroup, not a view created here. bind checks the three children in order and throws for the
 * first one absent.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemPatientNameDetailedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgPatientPhoto;

  @NonNull
  public final TextView lblPatientAge;

  @NonNull
  public final TextView lblPatientName;

  private ItemPatientNameDetailedBinding(@NonNull View rootView,
      @NonNull ImageView imgPatientPhoto, @NonNull TextView lblPatientAge,
      @NonNull TextView lblPatientName) {
    this.rootView = rootView;
    this.imgPatientPhoto = imgPatientPhoto;
    this.lblPatientAge = lblPatientAge;
    this.lblPatientName = lblPatientName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientNameDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because inflating into it and binding it would both
    // fail.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent without an attach flag attaches the inflated views to it. Calling this on
    // the same parent again adds the views a second time.
    inflater.inflate(R.layout.item_patient_name_detailed, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemPatientNameDetailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each of the three lookups. If the photo view is missing, for example,
    // the error names img_patient_photo and the age and name lookups never run.
    missingId: {
      id = R.id.img_patient_photo;
      ImageView imgPatientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPatientPhoto == null) {
        break missingId;
      }

      id = R.id.lbl_patient_age;
      TextView lblPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientAge == null) {
        break missingId;
      }

      id = R.id.lbl_patient_name;
      TextView lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      return new ItemPatientNameDetailedBinding(rootView, imgPatientPhoto, lblPatientAge,
          lblPatientName);
    }
    // The missing child's numeric id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
