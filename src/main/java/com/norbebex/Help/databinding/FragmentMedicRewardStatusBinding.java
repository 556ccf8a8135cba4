/*
 * Binds the fragment_medic_reward_status layout, whose ConstraintLayout root holds an empty-state
 * TextView and a RecyclerView. inflate always inflates detached, adds the view to parent itself
 * when asked, then calls bind. bind looks up both children in order and constructs the binding
 * only when both are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentMedicRewardStatusBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblRewardNotificationsEmpty;

  @NonNull
  public final RecyclerView recyclerRewardNotifications;

  private FragmentMedicRewardStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblRewardNotificationsEmpty,
      @NonNull RecyclerView recyclerRewardNotifications) {
    this.rootView = rootView;
    this.lblRewardNotificationsEmpty = lblRewardNotificationsEmpty;
    this.recyclerRewardNotifications = recyclerRewardNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicRewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicRewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root, not parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_medic_reward_status, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicRewardStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.lbl_reward_notifications_empty;
      TextView lblRewardNotificationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardNotificationsEmpty == null) {
        break missingId;
      }

      // Checked only after the label was found. If both are missing, the label's id is the one
      // reported.
      id = R.id.recycler_reward_notifications;
      RecyclerView recyclerRewardNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRewardNotifications == null) {
        break missingId;
      }

      return new FragmentMedicRewardStatusBinding((ConstraintLayout) rootView,
          lblRewardNotificationsEmpty, recyclerRewardNotifications);
    }
    // For example, with only the RecyclerView absent, id is still
    // R.id.recycler_reward_notifications, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
