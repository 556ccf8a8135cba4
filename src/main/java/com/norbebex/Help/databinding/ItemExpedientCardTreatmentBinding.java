/*
 * Binds the treatment card, whose ConstraintLayout root holds a date label, an icon label, a
 * no-treatments label and a LinearLayout holder. inflate builds
 * R.layout.item_expedient_card_treatment, optionally adds it to a parent, then bind resolves the
 * four children by id in a fixed order and throws on the first one missing.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemExpedientCardTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this container; what goes into it is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutTreatmentsHolder;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblIcon;

  @NonNull
  public final TextView lblNoTreatments;

  /**
   * Private; reached only from bind after all four lookups returned non-null.
   */
  private ItemExpedientCardTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTreatmentsHolder, @NonNull TextView lblDate,
      @NonNull TextView lblIcon, @NonNull TextView lblNoTreatments) {
    this.rootView = rootView;
    this.layoutTreatmentsHolder = layoutTreatmentsHolder;
    this.lblDate = lblDate;
    this.lblIcon = lblIcon;
    this.lblNoTreatments = lblNoTreatments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here; attaching is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expedient_card_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardTreatmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so if lbl_icon is absent the break leaves id equal to
    // R.id.lbl_icon and the later lookups never run.
    missingId: {
      id = R.id.layout_treatments_holder;
      LinearLayout layoutTreatmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatmentsHolder == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_icon;
      TextView lblIcon = ViewBindings.findChildViewById(rootView, id);
      if (lblIcon == null) {
        break missingId;
      }

      id = R.id.lbl_no_treatments;
      TextView lblNoTreatments = ViewBindings.findChildViewById(rootView, id);
      if (lblNoTreatments == null) {
        break missingId;
      }

      return new ItemExpedientCardTreatmentBinding((ConstraintLayout) rootView,
          layoutTreatmentsHolder, lblDate, lblIcon, lblNoTreatments);
    }
    // Builds the message from the resource name of the missing id, for example one ending in
    // id/lbl_no_treatments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
