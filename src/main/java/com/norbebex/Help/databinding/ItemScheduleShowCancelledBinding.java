/*
 * Binds the two children of the item_schedule_show_cancelled layout, a text label and a switch,
 * into typed fields so callers need no lookups of their own. Unlike layouts with a standalone
 * root, inflate always adds the content directly into the caller's parent and then binds that
 * parent, so getRoot returns the caller's container rather than a new view.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemScheduleShowCancelledBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent passed in, not a freshly
   * inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lblShowCancelledAppointments;

  @NonNull
  public final SwitchCompat switchToggleCancelled;

  private ItemScheduleShowCancelledBinding(@NonNull View rootView,
      @NonNull TextView lblShowCancelledAppointments,
      @NonNull SwitchCompat switchToggleCancelled) {
    this.rootView = rootView;
    this.lblShowCancelledAppointments = lblShowCancelledAppointments;
    this.switchToggleCancelled = switchToggleCancelled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleShowCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here by name before
    // inflate could use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent, which is why
    // bind is run on parent rather than on a returned view.
    inflater.inflate(R.layout.item_schedule_show_cancelled, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemScheduleShowCancelledBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves the first missing one for the
    // message; e.g. an absent switch leaves R.id.switch_toggle_cancelled.
    missingId: {
      id = R.id.lbl_show_cancelled_appointments;
      TextView lblShowCancelledAppointments = ViewBindings.findChildViewById(rootView, id);
      if (lblShowCancelledAppointments == null) {
        break missingId;
      }

      id = R.id.switch_toggle_cancelled;
      SwitchCompat switchToggleCancelled = ViewBindings.findChildViewById(rootView, id);
      if (switchToggleCancelled == null) {
        break missingId;
      }

      return new ItemScheduleShowCancelledBinding(rootView, lblShowCancelledAppointments,
          switchToggleCancelled);
    }
    // getResourceName gives the full package:type/entry name of that id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
