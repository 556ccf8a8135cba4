/*
 * Gives typed access to the dialog_file_option layout: two image views, two ConstraintLayout
 * children named as buttons, and three text views. inflate creates the tree from that layout and
 * hands the detached root to bind, which checks every required child before it builds the object.
 * A caller holding an already inflated tree can call bind directly. Either path ends in an
 * instance whose fields are all non-null, or in a NullPointerException that names the first
 * missing ID.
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

public final class DialogFileOptionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view a caller adds to a window or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    /**
     * Held as a ConstraintLayout. If the view with this ID in the layout is some other type, the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnDeleteFile;

    @NonNull
    public final ConstraintLayout btnWatchImage;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Only bind calls this, after every lookup has succeeded, so the constructor itself runs no
     * checks.
     */
    private DialogFileOptionBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView appCompatImageView,
                                    @NonNull AppCompatImageView appCompatImageView2,
                                    @NonNull ConstraintLayout btnDeleteFile,
                                    @NonNull ConstraintLayout btnWatchImage, @NonNull TextView lblTitle,
                                    @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.btnDeleteFile = btnDeleteFile;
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
    public static DialogFileOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFileOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, so the inflater returns the layout's root and not the
        // parent. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_file_option, parent, false);
        // addView runs only when asked for, and then needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFileOptionBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // Each step stores the ID before the lookup, so a break leaves id naming the view that
        // just came back null. For example, if btn_watch_image is absent, the block ends there and
        // lbl_title, textView and textView2 are never looked up.
        missingId: {
            // The lookup searches under rootView. Equal ID names in other layouts do not clash
            // with it.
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

            id = R.id.btn_delete_file;
            ConstraintLayout btnDeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteFile == null) {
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

            // Reached only when all seven lookups returned a view. The root cast needs a
            // ConstraintLayout.
            return new DialogFileOptionBinding((ConstraintLayout) rootView, appCompatImageView,
                    appCompatImageView2, btnDeleteFile, btnWatchImage, lblTitle, textView, textView2);
        }
        // Turns the stored ID into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
