/*
 * Binds a LinearLayout that shows remaining video-call minutes through three text labels. inflate
 * creates the layout and delegates to bind. bind takes layoutRemaingMinutes straight from the
 * root, then requires the three labels in order and throws with the name of the first one missing.
 * layoutRemaingMinutes and getRoot return the same object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemVideocallRemainingMinutesBinding implements ViewBinding {
  /**
   * Same object as layoutRemaingMinutes, since both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRemaingMinutes;

  @NonNull
  public final TextView lblRemainingMinutes;

  @NonNull
  public final TextView lblRemainingValue;

  @NonNull
  public final TextView lblYouHave;

  private ItemVideocallRemainingMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRemaingMinutes, @NonNull TextView lblRemainingMinutes,
      @NonNull TextView lblRemainingValue, @NonNull TextView lblYouHave) {
    this.rootView = rootView;
    this.layoutRemaingMinutes = layoutRemaingMinutes;
    this.lblRemainingMinutes = lblRemainingMinutes;
    this.lblRemainingValue = lblRemainingValue;
    this.lblYouHave = lblYouHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideocallRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideocallRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached only after inflation so inflate returns the row; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videocall_remaining_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideocallRemainingMinutesBinding bind(@NonNull View rootView) {
    // The root view doubles as the remaining-minutes container.
    LinearLayout layoutRemaingMinutes = (LinearLayout) rootView;
    int id;
    missingId: {
      // The root cast above runs before this block, so a root that is not a LinearLayout fails
      // with ClassCastException, and the message names no view.
      id = R.id.lbl_remaining_minutes;
      TextView lblRemainingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lblRemainingMinutes == null) {
        break missingId;
      }

      id = R.id.lbl_remaining_value;
      TextView lblRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRemainingValue == null) {
        break missingId;
      }

      // A missing lbl_you_have is reported only after both earlier labels were found, since
      // lookups stop at the first failure.
      id = R.id.lbl_you_have;
      TextView lblYouHave = ViewBindings.findChildViewById(rootView, id);
      if (lblYouHave == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same view.
      return new ItemVideocallRemainingMinutesBinding((LinearLayout) rootView, layoutRemaingMinutes,
          lblRemainingMinutes, lblRemainingValue, lblYouHave);
    }
    // id still holds the failed lookup's resource id, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
