/*
 * Gives typed access to the dialog_membership_expired_secretary layout: one image and three text
 * views under a ConstraintLayout root. Compared with the membership-expired layout, it has no
 * session-closing or doubts label and binds img_stop_icon instead of img_bill_payment. inflate
 * builds the tree and passes the root to bind. bind checks the four children in order and throws
 * on the first missing one, so a finished instance has no null fields.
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

public final class DialogMembershipExpiredSecretaryBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStopIcon;

    @NonNull
    public final TextView lblMyeleonorMx;

    @NonNull
    public final TextView lblPaymentInfo;

    @NonNull
    public final TextView lblPaymentInvitation;

    /**
     * Private, so callers must go through bind and its checks.
     */
    private DialogMembershipExpiredSecretaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgStopIcon, @NonNull TextView lblMyeleonorMx,
            @NonNull TextView lblPaymentInfo, @NonNull TextView lblPaymentInvitation) {
        this.rootView = rootView;
        this.imgStopIcon = imgStopIcon;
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
    public static DialogMembershipExpiredSecretaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembershipExpiredSecretaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the layout root comes back. The parent is only
        // consulted for layout params.
        View root = inflater.inflate(R.layout.dialog_membership_expired_secretary, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMembershipExpiredSecretaryBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // The image is checked first. A layout lacking both img_stop_icon and lbl_payment_info
        // reports only img_stop_icon.
        missingId: {
            id = R.id.img_stop_icon;
            ImageView imgStopIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgStopIcon == null) {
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

            // Built only after all four views are found. A root that is not a ConstraintLayout
            // fails the cast.
            return new DialogMembershipExpiredSecretaryBinding((ConstraintLayout) rootView,
                    imgStopIcon, lblMyeleonorMx, lblPaymentInfo, lblPaymentInvitation);
        }
        // Resolves the ID left by the failed step into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
