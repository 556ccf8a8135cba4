/*
 * Inflates the notifications list layout and holds typed references to its progress bar, dialogs
 * list, empty-state and content containers, and message text. Both inflate overloads end in bind,
 * which looks up each required child by id. It builds the binding only when all children are
 * present, and otherwise throws with the missing id's resource name. The fields are final and set
 * once in the private constructor, so one instance belongs to one inflated view tree.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;
import com.stfalcon.chatkit.dialogs.DialogsList;

public final class FragmentNotificationsListBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot; bind stores the same object here and in
   * notificationsCoordinatorLY.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar dialogListProgress;

  @NonNull
  public final DialogsList dialogsListNotifications;

  @NonNull
  public final ConstraintLayout emptyConstraintLY;

  @NonNull
  public final TextView noNotificationsText;

  @NonNull
  public final ConstraintLayout notificationsConstraintLY;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout notificationsCoordinatorLY;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private FragmentNotificationsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar dialogListProgress, @NonNull DialogsList dialogsListNotifications,
      @NonNull ConstraintLayout emptyConstraintLY, @NonNull TextView noNotificationsText,
      @NonNull ConstraintLayout notificationsConstraintLY,
      @NonNull CoordinatorLayout notificationsCoordinatorLY) {
    this.rootView = rootView;
    this.dialogListProgress = dialogListProgress;
    this.dialogsListNotifications = dialogsListNotifications;
    this.emptyConstraintLY = emptyConstraintLY;
    this.noNotificationsText = noNotificationsText;
    this.notificationsConstraintLY = notificationsConstraintLY;
    this.notificationsCoordinatorLY = notificationsCoordinatorLY;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes layout params. If
    // attachToParent is true while parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null ends the block, so later views go unchecked
    // and the error names only that id.
    missingId: {
      id = R.id.dialogListProgress;
      ProgressBar dialogListProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogListProgress == null) {
        break missingId;
      }

      id = R.id.dialogs_list_notifications;
      DialogsList dialogsListNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dialogsListNotifications == null) {
        break missingId;
      }

      id = R.id.emptyConstraintLY;
      ConstraintLayout emptyConstraintLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLY == null) {
        break missingId;
      }

      id = R.id.noNotificationsText;
      TextView noNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsText == null) {
        break missingId;
      }

      id = R.id.notificationsConstraintLY;
      ConstraintLayout notificationsConstraintLY = ViewBindings.findChildViewById(rootView, id);
      if (notificationsConstraintLY == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // CoordinatorLayout passes all lookups and then throws ClassCastException.
      CoordinatorLayout notificationsCoordinatorLY = (CoordinatorLayout) rootView;

      return new FragmentNotificationsListBinding((CoordinatorLayout) rootView, dialogListProgress,
          dialogsListNotifications, emptyConstraintLY, noNotificationsText,
          notificationsConstraintLY, notificationsCoordinatorLY);
    }
    // Reached only through a break. getResourceName turns the int id into a package-qualified
    // name, so a missing progress bar gives a message ending in ":id/dialogListProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
