/*
 * Gives typed access to the dialog_membership_expired layout: one image and five text views,
 * including labels named for closing the session and for doubts. inflate builds the tree and
 * passes its root to bind. bind checks the children one by one and builds the instance only when
 * all six exist. Because every field is checked before the constructor runs, callers can use the
 * fields without null checks.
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

public final class DialogMembershipExpiredBinding implements ViewBinding {
    /**
     * The root held by this binding. It is returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBillPayment;

    @NonNull
    public final TextView lblCloseSession;

    @NonNull
    public final TextView lblDoubts;

    @NonNull
    public final TextView lblMyeleonorMx;

    @NonNull
    public final TextView lblPaymentInfo;

    @NonNull
    public final TextView lblPaymentInvitation;

    /**
     * Private; bind passes the six views in lookup order after checking each.
     */
    private DialogMembershipExpiredBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBillPayment, @NonNull TextView lblCloseSession,
            @NonNull TextView lblDoubts, @NonNull TextView lblMyeleonorMx,
            @NonNull TextView lblPaymentInfo, @NonNull TextView lblPaymentInvitation) {
        this.rootView = rootView;
        this.imgBillPayment = imgBillPayment;
        this.lblCloseSession = lblCloseSession;
        this.lblDoubts = lblDoubts;
        this.lblMyeleonorMx = lblMyeleonorMx;
        this.lblPaymentInfo = lblPaymentInfo;
        this.lblPaymentInvitation = lblPaymentInvitation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. That keeps root as the layout's own root for bind,
        // while the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_membership_expired, parent, false);
        // This path calls addView on parent, so parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMembershipExpiredBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // The first missing view ends the block. If lbl_doubts is missing, id holds lbl_doubts and
        // the three later IDs are not checked.
        missingId: {
            id = R.id.img_bill_payment;
            ImageView imgBillPayment = ViewBindings.findChildViewById(rootView, id);
            if (imgBillPayment == null) {
                break missingId;
            }

            id = R.id.lbl_close_session;
            TextView lblCloseSession = ViewBindings.findChildViewById(rootView, id);
            if (lblCloseSession == null) {
                break missingId;
            }

            id = R.id.lbl_doubts;
            TextView lblDoubts = ViewBindings.findChildViewById(rootView, id);
            if (lblDoubts == null) {
                break missingId;
            }

            id = R.id.lbl_myeleonor_mx;
            TextView lblMyeleonorMx = ViewBindings.findChildViewById(rootView, id);
            if (lblMyeleonorMx == null) {
                break missingId;
            }

            id = R.id.lbl_payment_info;
            TextView lblPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblPaymentInfo == null) {
                break missingId;
            }

            id = R.id.lbl_payment_invitation;
            TextView lblPaymentInvitation = ViewBindings.findChildViewById(rootView, id);
            if (lblPaymentInvitation == null) {
                break missingId;
            }

            // Runs only when all six lookups succeed. The cast requires a ConstraintLayout root.
            return new DialogMembershipExpiredBinding((ConstraintLayout) rootView, imgBillPayment,
                    lblCloseSession, lblDoubts, lblMyeleonorMx, lblPaymentInfo,
                    lblPaymentInvitation);
        }
        // Reached only by a break. The saved ID is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
