/*
 * Gives typed access to the dialog_indeterminate_progress layout: a title, a subtitle and a
 * ProgressBar under a ConstraintLayout root. inflate creates the tree and hands its root to bind.
 * bind checks the three children and either returns a populated instance or throws, naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogIndeterminateProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lblDialogSubtitle;

    @NonNull
    public final TextView lblDialogTitle;

    /**
     * ProgressBar found by the progressBar ID. It is the last lookup, so it is reported only when
     * both labels exist.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; reached only from bind once all three lookups have succeeded.
     */
    private DialogIndeterminateProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView lblDialogSubtitle, @NonNull TextView lblDialogTitle,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.lblDialogSubtitle = lblDialogSubtitle;
        this.lblDialogTitle = lblDialogTitle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so the layout root, not the parent, is returned to bind.
        View root = inflater.inflate(R.layout.dialog_indeterminate_progress, parent, false);
        // Adding to the parent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIndeterminateProgressBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // The order is subtitle, title, progress bar. A missing subtitle is reported even if the
        // others are missing too.
        missingId: {
            id = R.id.lbl_dialog_subtitle;
            TextView lblDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDialogSubtitle == null) {
                break missingId;
            }

            id = R.id.lbl_dialog_title;
            TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDialogTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new DialogIndeterminateProgressBinding((ConstraintLayout) rootView,
                    lblDialogSubtitle, lblDialogTitle, progressBar);
        }
        // getResourceName gives the package:id/name form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
