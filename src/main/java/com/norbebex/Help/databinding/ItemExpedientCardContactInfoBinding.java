/*
 * Wraps a view inflated from the item_expedient_card_contact_info layout in typed references to
 * seventeen children under a ConstraintLayout root. These are a contact-name label and, for each
 * of four channels (cell phone, email, home phone, office phone), a row LinearLayout, an icon, a
 * caption label and a value label. inflate creates the tree and delegates to bind. bind resolves
 * each child by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemExpedientCardContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icons, rows, captions and values come in four matching sets named by channel. Adding a channel
   * means adding fields, constructor parameters, lookups in bind and constructor arguments, all in
   * matching positions.
   */
  @NonNull
  public final ImageView iconContactCellPhone;

  @NonNull
  public final ImageView iconContactEmail;

  @NonNull
  public final ImageView iconContactHomePhone;

  @NonNull
  public final ImageView iconContactOfficePhone;

  /**
   * Each channel's row has its own LinearLayout reference, separate from its icon and labels, so
   * the whole row can be reached through one field.
   */
  @NonNull
  public final LinearLayout layoutContactCellPhone;

  @NonNull
  public final LinearLayout layoutContactEmail;

  @NonNull
  public final LinearLayout layoutContactHomePhone;

  @NonNull
  public final LinearLayout layoutContactOfficePhone;

  /**
   * Caption and value are separate TextViews for each channel: lblCellPhone with
   * lblCellPhoneValue, and likewise for email, home phone and office phone.
   */
  @NonNull
  public final TextView lblCellPhone;

  @NonNull
  public final TextView lblCellPhoneValue;

  /**
   * lblContactName is the only label tied to no channel. It sits between the cell-phone and email
   * labels because fields and lookups follow the alphabetical order of the id names.
   */
  @NonNull
  public final TextView lblContactName;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblEmailValue;

  @NonNull
  public final TextView lblHomePhone;

  @NonNull
  public final TextView lblHomePhoneValue;

  @NonNull
  public final TextView lblOfficePhone;

  @NonNull
  public final TextView lblOfficePhoneValue;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many parameters share a
   * type, so swapping two same-typed arguments would still compile and would bind the wrong views.
   */
  private ItemExpedientCardContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconContactCellPhone, @NonNull ImageView iconContactEmail,
      @NonNull ImageView iconContactHomePhone, @NonNull ImageView iconContactOfficePhone,
      @NonNull LinearLayout layoutContactCellPhone, @NonNull LinearLayout layoutContactEmail,
      @NonNull LinearLayout layoutContactHomePhone, @NonNull LinearLayout layoutContactOfficePhone,
      @NonNull TextView lblCellPhone, @NonNull TextView lblCellPhoneValue,
      @NonNull TextView lblContactName, @NonNull TextView lblEmail,
      @NonNull TextView lblEmailValue, @NonNull TextView lblHomePhone,
      @NonNull TextView lblHomePhoneValue, @NonNull TextView lblOfficePhone,
      @NonNull TextView lblOfficePhoneValue) {
    this.rootView = rootView;
    this.iconContactCellPhone = iconContactCellPhone;
    this.iconContactEmail = iconContactEmail;
    this.iconContactHomePhone = iconContactHomePhone;
    this.iconContactOfficePhone = iconContactOfficePhone;
    this.layoutContactCellPhone = layoutContactCellPhone;
    this.layoutContactEmail = layoutContactEmail;
    this.layoutContactHomePhone = layoutContactHomePhone;
    this.layoutContactOfficePhone = layoutContactOfficePhone;
    this.lblCellPhone = lblCellPhone;
    this.lblCellPhoneValue = lblCellPhoneValue;
    this.lblContactName = lblContactName;
    this.lblEmail = lblEmail;
    this.lblEmailValue = lblEmailValue;
    this.lblHomePhone = lblHomePhone;
    this.lblHomePhoneValue = lblHomePhoneValue;
    this.lblOfficePhone = lblOfficePhone;
    this.lblOfficePhoneValue = lblOfficePhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent. The addView below attaches on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_expedient_card_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup also acts as a root check. findChildViewById returns null for a root that
      // is not a ViewGroup, so such a root is reported as missing icon_contact_cell_phone.
      id = R.id.icon_contact_cell_phone;
      ImageView iconContactCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconContactCellPhone == null) {
        break missingId;
      }

      id = R.id.icon_contact_email;
      ImageView iconContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconContactEmail == null) {
        break missingId;
      }

      id = R.id.icon_contact_home_phone;
      ImageView iconContactHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (iconContactHomePhone == null) {
        break missingId;
      }

      id = R.id.icon_contact_office_phone;
      ImageView iconContactOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (iconContactOfficePhone == null) {
        break missingId;
      }

      id = R.id.layout_contact_cell_phone;
      LinearLayout layoutContactCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactCellPhone == null) {
        break missingId;
      }

      id = R.id.layout_contact_email;
      LinearLayout layoutContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactEmail == null) {
        break missingId;
      }

      id = R.id.layout_contact_home_phone;
      LinearLayout layoutContactHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactHomePhone == null) {
        break missingId;
      }

      id = R.id.layout_contact_office_phone;
      LinearLayout layoutContactOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactOfficePhone == null) {
        break missingId;
      }

      // Caption and value lookups alternate channel by channel. Among all seventeen lookups, the
      // first null decides which id is reported, and later lookups never run.
      id = R.id.lbl_cell_phone;
      TextView lblCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblCellPhone == null) {
        break missingId;
      }

      id = R.id.lbl_cell_phone_value;
      TextView lblCellPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (lblCellPhoneValue == null) {
        break missingId;
      }

      id = R.id.lbl_contact_name;
      TextView lblContactName = ViewBindings.findChildViewById(rootView, id);
      if (lblContactName == null) {
        break missingId;
      }

      id = R.id.lbl_email;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lbl_email_value;
      TextView lblEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailValue == null) {
        break missingId;
      }

      id = R.id.lbl_home_phone;
      TextView lblHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (lblHomePhone == null) {
        break missingId;
      }

      id = R.id.lbl_home_phone_value;
      TextView lblHomePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (lblHomePhoneValue == null) {
        break missingId;
      }

      id = R.id.lbl_office_phone;
      TextView lblOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (lblOfficePhone == null) {
        break missingId;
      }

      id = R.id.lbl_office_phone_value;
      TextView lblOfficePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (lblOfficePhoneValue == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed. A wrongly typed root with
      // every id present fails here with a ClassCastException.
      return new ItemExpedientCardContactInfoBinding((ConstraintLayout) rootView,
          iconContactCellPhone, iconContactEmail, iconContactHomePhone, iconContactOfficePhone,
          layoutContactCellPhone, layoutContactEmail, layoutContactHomePhone,
          layoutContactOfficePhone, lblCellPhone, lblCellPhoneValue, lblContactName, lblEmail,
          lblEmailValue, lblHomePhone, lblHomePhoneValue, lblOfficePhone, lblOfficePhoneValue);
    }
    // For example, if only lbl_office_phone_value is absent, sixteen lookups succeed and id is
    // left at R.id.lbl_office_phone_value. The message then ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
