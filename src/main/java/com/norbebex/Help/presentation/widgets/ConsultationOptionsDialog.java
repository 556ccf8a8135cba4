/*
 * Shows a bottom sheet offering two actions on a consultation: open it or resend its prescription.
 * Builder sets the listener and consultation on a new instance and shows it under a tag. The views
 * are bound in onViewCreated and released in onDestroyView. A tap on either option passes its
 * option id, the consultation and the dialog to the listener, then dismisses the sheet.
 */
package com.norbebex.Help.presentation.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.consultation.Consultation;

public class ConsultationOptionsDialog<T extends Consultation> extends BottomSheetDialogFragment {

    private static final String TAG = "ConsultationOptionsDialog";

    /**
     * Option ids passed to OnOptionSelectedListener to say which row was tapped.
     */
    public static final int OPTION_OPEN_CONSULTATION = 0;
    public static final int OPTION_RESEND_PRESCRIPTION = 1;

    @BindView(R.id.option_open_consultation)
    TextView optionOpenConsultation;

    @BindView(R.id.option_resend_prescription)
    TextView optionResendPrescription;

    private Unbinder unbinder;
    /**
     * Listener and consultation live in plain fields, not in the arguments bundle. onDestroy
     * clears the listener and onDismiss clears the consultation.
     */
    private OnOptionSelectedListener<T> listener;
    private T consultation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_consultation_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The consultation is dropped on dismissal, so a listener has it only during its callback,
        // which runs before dismiss.
        consultation = null;
        super.onDismiss(dialog);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setConsultation(T consultation) {
        this.consultation = consultation;
    }

    @OnClick(R.id.option_open_consultation)
    void handleOptionOpenConsultationClick() {
        // Without a listener, the tap only dismisses the sheet.
        if (listener != null) {
            listener.onOptionSelected(OPTION_OPEN_CONSULTATION, consultation, this);
        }
        dismiss();
    }

    @OnClick(R.id.option_resend_prescription)
    void handleOptionResendPrescriptionClick() {
        if (listener != null) {
            listener.onOptionSelected(OPTION_RESEND_PRESCRIPTION, consultation, this);
        }
        dismiss();
    }

    public interface OnOptionSelectedListener<T extends Consultation> {
        void onOptionSelected(int optionId, T consultation, ConsultationOptionsDialog<T> dialog);
    }

    public static class Builder<T extends Consultation> {

        private OnOptionSelectedListener<T> listener;
        private T consultation;
        /**
         * Defaults to the class TAG when setTag is not called.
         */
        private String tag = TAG;

        public Builder<T> setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder<T> setListener(OnOptionSelectedListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> setConsultation(T consultation) {
            this.consultation = consultation;
            return this;
        }

        public ConsultationOptionsDialog<T> build() {
            ConsultationOptionsDialog<T> dialog = new ConsultationOptionsDialog<>();
            dialog.setOnOptionSelectedListener(listener);
            dialog.setConsultation(consultation);
            return dialog;
        }

        /**
         * Builds a fresh dialog on each call, so calling it twice shows two sheets.
         */
        public void show(@NonNull final FragmentManager fragmentManager) {
            final ConsultationOptionsDialog dialog = build();
            dialog.show(fragmentManager, tag);
        }
    }

}
