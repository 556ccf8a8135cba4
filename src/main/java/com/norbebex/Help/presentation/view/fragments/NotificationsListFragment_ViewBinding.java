/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and nulls
 * them again on unbind. Every lookup is required, so a missing or wrongly typed view throws while
 * this binding is being constructed.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;
import com.stfalcon.chatkit.dialogs.DialogsList;

public class NotificationsListFragment_ViewBinding implements Unbinder {
  private NotificationsListFragment target;

  public NotificationsListFragment_ViewBinding(NotificationsListFragment target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.notificationsCoordinatorLY, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.notificationsLayout = Utils.findRequiredViewAsType(source, R.id.notificationsConstraintLY, "field 'notificationsLayout'", ConstraintLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyConstraintLY, "field 'emptyLayout'", ConstraintLayout.class);
    target.dialogsList = Utils.findRequiredViewAsType(source, R.id.dialogs_list_notifications, "field 'dialogsList'", DialogsList.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialogListProgress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationsListFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on progressBar, emptyLayout and notificationsLayout
    // make their visibility methods do nothing.
    target.coordinatorLayout = null;
    target.notificationsLayout = null;
    target.emptyLayout = null;
    target.dialogsList = null;
    target.progressBar = null;
  }
}
