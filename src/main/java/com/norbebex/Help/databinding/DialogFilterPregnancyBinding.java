/*
 * Gives typed access to the dialog_filter_pregnancy layout, which holds two EditText fields, Apply
 * and Cancel buttons, three labels and a ConstraintLayout Barrier. The two inflate overloads only
 * create the tree and delegate to bind. bind is where the checking happens: it fetches each child
 * in a fixed order and stops at the first one missing. A successful bind yields an instance in
 * which every field points at a live child of the same root. A layout missing any of the eight
 * views makes binding fail.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogFilterPregnancyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier is a ConstraintLayout helper and not a visible widget. It is still required, so
     * its absence fails binding like any other view.
     */
    @NonNull
    public final Barrier barrierFields;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    /**
     * EditText field for the end of the date range. It is looked up before inputStartDate.
     */
    @NonNull
    public final EditText inputEndDate;

    @NonNull
    public final EditText inputStartDate;

    @NonNull
    public final TextView lblDialogTitle;

    @NonNull
    public final TextView lblFilterDate;

    @NonNull
    public final TextView lblToDate;

    /**
     * Private; bind supplies views it has already found, in the same order as the lookups.
     */
    private DialogFilterPregnancyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierFields, @NonNull Button btnApply, @NonNull Button btnCancel,
            @NonNull EditText inputEndDate, @NonNull EditText inputStartDate,
            @NonNull TextView lblDialogTitle, @NonNull TextView lblFilterDate,
            @NonNull TextView lblToDate) {
        this.rootView = rootView;
        this.barrierFields = barrierFields;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.inputEndDate = inputEndDate;
        this.inputStartDate = inputStartDate;
        this.lblDialogTitle = lblDialogTitle;
        this.lblFilterDate = lblFilterDate;
        this.lblToDate = lblToDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root stays detached and has no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterPregnancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind needs.
        // Passing the parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.dialog_filter_pregnancy, parent, false);
        // Attaching happens only on request and assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterPregnancyBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        // Lookups follow the alphabetical order of the IDs. If both input fields are missing,
        // input_end_date is the one reported, because it is checked first.
        missingId: {
            id = R.id.barrier_fields;
            Barrier barrierFields = ViewBindings.findChildViewById(rootView, id);
            if (barrierFields == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.input_end_date;
            EditText inputEndDate = ViewBindings.findChildViewById(rootView, id);
            if (inputEndDate == null) {
                break missingId;
            }

            id = R.id.input_start_date;
            EditText inputStartDate = ViewBindings.findChildViewById(rootView, id);
            if (inputStartDate == null) {
                break missingId;
            }

            id = R.id.lbl_dialog_title;
            TextView lblDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDialogTitle == null) {
                break missingId;
            }

            id = R.id.lbl_filter_date;
            TextView lblFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (lblFilterDate == null) {
                break missingId;
            }

            id = R.id.lbl_to_date;
            TextView lblToDate = ViewBindings.findChildViewById(rootView, id);
            if (lblToDate == null) {
                break missingId;
            }

            // Runs only if none of the eight lookups broke out. The cast requires the root to be a
            // ConstraintLayout.
            return new DialogFilterPregnancyBinding((ConstraintLayout) rootView, barrierFields,
                    btnApply, btnCancel, inputEndDate, inputStartDate, lblDialogTitle, lblFilterDate,
                    lblToDate);
        }
        // Only a break reaches this line. getResourceName renders the saved ID as package:id/name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
