/*
 * Gives typed access to the dialog_image_photo layout, which has two image views, two
 * ConstraintLayout children named as buttons, and three text views. inflate builds the tree
 * detached, attaches it only when asked, and passes the root to bind. bind checks each child in a
 * fixed order and either builds the instance or throws naming the first missing ID. Several ID
 * names here also occur in the file-option layout. Each bind searches only under its own root, so
 * the two do not mix.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogImagePhotoBinding implements ViewBinding {
    /**
     * Kept private; callers reach the tree's root through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    /**
     * Child named btn_galery, held as ConstraintLayout. A different view type under that ID would
     * throw ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout btnGalery;

    @NonNull
    public final ConstraintLayout btnWatchImage;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Only bind calls this constructor, so every argument is already known to be non-null.
     */
    private DialogImagePhotoBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView appCompatImageView,
                                    @NonNull AppCompatImageView appCompatImageView2,
                                    @NonNull ConstraintLayout btnGalery,
                                    @NonNull ConstraintLayout btnWatchImage, @NonNull TextView lblTitle,
                                    @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.btnGalery = btnGalery;
        this.btnWatchImage = btnWatchImage;
        this.lblTitle = lblTitle;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so the returned view is the layout root and not
        // the parent. The parent is used only for layout params.
        View root = inflater.inflate(R.layout.dialog_image_photo, parent, false);
        // When this is true, a null parent causes a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePhotoBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // The lookups run one at a time and the first failure skips the rest. If
        // appCompatImageView2 is missing, id keeps appCompatImageView2 and the later five lookups
        // never happen.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.btn_galery;
            ConstraintLayout btnGalery = ViewBindings.findChildViewById(rootView, id);
            if (btnGalery == null) {
                break missingId;
            }

            id = R.id.btn_watch_image;
            ConstraintLayout btnWatchImage = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchImage == null) {
                break missingId;
            }

            id = R.id.lbl_title;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all seven views are found; the root must be a ConstraintLayout
            // for the cast to succeed.
            return new DialogImagePhotoBinding((ConstraintLayout) rootView, appCompatImageView,
                    appCompatImageView2, btnGalery, btnWatchImage, lblTitle, textView, textView2);
        }
        // Converts the ID from the failed step into its resource name so the exception text
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
