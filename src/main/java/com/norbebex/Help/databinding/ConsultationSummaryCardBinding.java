/*
 * Binds the consultation_summary_card layout, whose root is a CardView, to three typed child
 * views. Both inflate methods inflate the layout and pass its root to bind. bind looks up the
 * three ids in order and either builds the binding or throws, naming the first missing id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ConsultationSummaryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSyncIndicator;

  @NonNull
  public final TextView lblProcedureName;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ConsultationSummaryCardBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSyncIndicator, @NonNull TextView lblProcedureName,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imgSyncIndicator = imgSyncIndicator;
    this.lblProcedureName = lblProcedureName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated card itself as the return value, which bind then searches and casts
    // to CardView.
    View root = inflater.inflate(R.layout.consultation_summary_card, parent, false);
    // This branch requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationSummaryCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.img_sync_indicator;
      ImageView imgSyncIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSyncIndicator == null) {
        break missingId;
      }

      id = R.id.lbl_procedure_name;
      TextView lblProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (lblProcedureName == null) {
        break missingId;
      }

      // root_layout is searched for as a child, so it is a view inside the CardView and distinct
      // from the root returned by getRoot.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a CardView.
      return new ConsultationSummaryCardBinding((CardView) rootView, imgSyncIndicator,
          lblProcedureName, rootLayout);
    }
    // After a break, id still holds the lookup that failed; e.g. a missing lbl_procedure_name
    // leaves id at R.id.lbl_procedure_name, and root_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
