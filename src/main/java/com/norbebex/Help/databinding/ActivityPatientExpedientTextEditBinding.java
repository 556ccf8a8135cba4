/*
 * Gives typed access to the three views of the expedient text-edit layout, with a ConstraintLayout
 * as its root. As in the other bindings, inflate hands the root to bind, and bind either returns a
 * complete binding or throws, naming the first missing id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ActivityPatientExpedientTextEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierPatientName;

    @NonNull
    public final EditText inputFieldValue;

    @NonNull
    public final TextView lblFieldName;

    /**
     * Private; bind calls it only after the barrier, the input field and the label have all been
     * found.
     */
    private ActivityPatientExpedientTextEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierPatientName, @NonNull EditText inputFieldValue,
            @NonNull TextView lblFieldName) {
        this.rootView = rootView;
        this.barrierPatientName = barrierPatientName;
        this.inputFieldValue = inputFieldValue;
        this.lblFieldName = lblFieldName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientExpedientTextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches through addView only when asked to, so parent must
     * be non-null if attachToParent is true.
     */
    @NonNull
    public static ActivityPatientExpedientTextEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_patient_expedient_text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientExpedientTextEditBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // barrier_patient_name is also looked up by the patient-expedient binding. Each lookup
            // searches only under its own rootView, so the two bindings resolve the same id to
            // different views.
            id = R.id.barrier_patient_name;
            Barrier barrierPatientName = ViewBindings.findChildViewById(rootView, id);
            if (barrierPatientName == null) {
                break missingId;
            }

            id = R.id.input_field_value;
            EditText inputFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldValue == null) {
                break missingId;
            }

            id = R.id.lbl_field_name;
            TextView lblFieldName = ViewBindings.findChildViewById(rootView, id);
            if (lblFieldName == null) {
                break missingId;
            }

            // Reached only when none of the three lookups broke out of the block; the cast
            // requires the layout root to be a ConstraintLayout.
            return new ActivityPatientExpedientTextEditBinding((ConstraintLayout) rootView,
                    barrierPatientName, inputFieldValue, lblFieldName);
        }
        // Maps the id left by the failing lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
