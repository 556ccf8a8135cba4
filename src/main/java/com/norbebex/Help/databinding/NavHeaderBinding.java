/*
 * Binds a navigation header whose LinearLayout root holds an arrow icon, a logo image, a
 * ConstraintLayout container and a text label for the selected medic. inflate creates the header
 * and delegates to bind. bind requires all four views by id in order and either returns a filled
 * instance or throws with the name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoArrow;

  @NonNull
  public final ImageView imgEleonorLogo;

  @NonNull
  public final ConstraintLayout layoutSelectedMedic;

  @NonNull
  public final TextView lblSelectedMedic;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icoArrow,
      @NonNull ImageView imgEleonorLogo, @NonNull ConstraintLayout layoutSelectedMedic,
      @NonNull TextView lblSelectedMedic) {
    this.rootView = rootView;
    this.icoArrow = icoArrow;
    this.imgEleonorLogo = imgEleonorLogo;
    this.layoutSelectedMedic = layoutSelectedMedic;
    this.lblSelectedMedic = lblSelectedMedic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the header itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view; a missing label, the last of four, means the three
      // earlier views were found and the message names R.id.lbl_selected_medic.
      id = R.id.ico_arrow;
      ImageView icoArrow = ViewBindings.findChildViewById(rootView, id);
      if (icoArrow == null) {
        break missingId;
      }

      id = R.id.img_eleonor_logo;
      ImageView imgEleonorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEleonorLogo == null) {
        break missingId;
      }

      id = R.id.layout_selected_medic;
      ConstraintLayout layoutSelectedMedic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedMedic == null) {
        break missingId;
      }

      // The label is searched from the root, not from layoutSelectedMedic, so it is found wherever
      // it sits below the root.
      id = R.id.lbl_selected_medic;
      TextView lblSelectedMedic = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedMedic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderBinding((LinearLayout) rootView, icoArrow, imgEleonorLogo,
          layoutSelectedMedic, lblSelectedMedic);
    }
    // The id left from the failed lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
