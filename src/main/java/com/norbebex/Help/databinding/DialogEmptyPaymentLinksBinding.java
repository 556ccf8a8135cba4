/*
 * Gives typed access to the image and five text views of the dialog_empty_payment_links layout, so
 * callers need no lookups of their own. The inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called on a tree built elsewhere. bind looks up each child by
 * ID and either returns an instance with every field set or throws. So no public field is null
 * once an instance exists. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogEmptyPaymentLinksBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgNoLinksRemaining;

    @NonNull
    public final TextView lblCloseDialog;

    @NonNull
    public final TextView lblDialogDescription;

    @NonNull
    public final TextView lblDialogTitle;

    @NonNull
    public final TextView lblErrorName;

    @NonNull
    public final TextView lblMyeleonorMx;

    /**
     * Private so that instances come only from bind, which has already rejected a null for every
     * argument.
     */
    private DialogEmptyPaymentLinksBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgNoLinksRemaining, @NonNull TextView lblCloseDialog,
            @NonNull TextView lblDialogDescription, @NonNull TextView lblDialogTitle,
            @NonNull TextView lblErrorName, @NonNull TextView lblMyeleonorMx) {
        this.rootView = rootView;
        this.imgNoLinksRemaining = imgNoLinksRemaining;
        this.lblCloseDialog = lblCloseDialog;
        this.lblDialogDescription = lblDialogDescription;
        this.lblDialogTitle = lblDialogTitle;
        this.lblErrorName = lblErrorName;
        this.lblMyeleonorMx = lblMyeleonorMx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmptyPaymentLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmptyPaymentLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can make layout params that suit it. Attaching
        // is done separately, so root is the layout's own root and not the parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.dialog_empty_payment_links, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmptyPaymentLinksBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // The first null ends the block, so when several views are missing only the first in this
        // order is reported; with lbl_dialog_title and lbl_error_name both absent, id still holds
        // lbl_dialog_title.
        missingId: {
            id = R.id.img_no_links_remaining;
            ImageView imgNoLinksRemaining = ViewBindings.findChildViewById(rootView, id);
            if (imgNoLinksRemaining == null) {
                break missingId;
            }

            id = R.id.lbl_close_dialog;
            TextView lblCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (lblCloseDialog == null) {
                break missingId;
            }

            id = R.id.lbl_dialog_description;
            TextView lblDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (lblDialogDescription == null) {
                break missingId;
            }

            id = R.id.lbl_dialog_title;
            TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDialogTitle == null) {
                break missingId;
            }

            id = R.id.lbl_error_name;
            TextView lblErrorName = ViewBindings.findChildViewById(rootView, id);
            if (lblErrorName == null) {
                break missingId;
            }

            id = R.id.lbl_myeleonor_mx;
            TextView lblMyeleonorMx = ViewBindings.findChildViewById(rootView, id);
            if (lblMyeleonorMx == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, which is a
            // different failure from the NullPointerException used for a missing child.
            return new DialogEmptyPaymentLinksBinding((ConstraintLayout) rootView,
                    imgNoLinksRemaining, lblCloseDialog, lblDialogDescription, lblDialogTitle,
                    lblErrorName, lblMyeleonorMx);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry form, so the message reads like "...:id/lbl_close_dialog" and not a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
