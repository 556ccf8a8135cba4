/*
 * Specialises the generic autocomplete dialog for medicine entries. onAttach injects the search
 * provider, getExtras reads the dialog id, and getNewSearchResultAdapter combines whatever those
 * two fields hold into a new TreatmentSearchResultAdapter. Everything except the listener comes
 * from the arguments or from injection, so no adapter has to be handed over by the Builder. A
 * click only records the selection. getFallbackResult turns non-blank typed text into a medicine
 * marked as outside the catalogue.
 */
package com.norbebex.Help.presentation.widgets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.autocompleters.NewSearchResultAdapter;
import com.norbebex.Help.presentation.adapter.autocompleters.TreatmentSearchResultAdapter;
import com.norbebex.Help.presentation.entity.MedicinePresentation;

import javax.inject.Inject;

/**
 * Search dialog over the medicines catalogue. Done returns the chosen medicine, or a medicine
 * outside the catalogue named after the typed text.
 */
public class TreatmentAutocompleteDialog extends NewAutocompleteDialog<MedicinePresentation> {

    /**
     * Null until onAttach runs the injection; the adapter receives whatever value is here when it
     * is built.
     */
    @Inject
    TreatmentSearchProvider searchProvider;

    /**
     * Handed to each adapter built; it falls back to "dialogMedicine" when no id is available.
     */
    private String dialogId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The provider must be there before onCreate builds the adapter.
        ((HomeApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Bundle.getString with a default also returns the default for a null value, and the
        // Builder always writes this key, even when no id was set; so an unset id still yields
        // "dialogMedicine".
        dialogId = extras != null ? extras.getString(EXTRA_DIALOG_ID, "dialogMedicine") : "dialogMedicine";
    }

    @Override
    protected NewSearchResultAdapter<MedicinePresentation, ?> getNewSearchResultAdapter() {
        // Builds a new adapter on each call instead of keeping one.
        return new TreatmentSearchResultAdapter(dialogId, searchProvider);
    }

    @Override
    protected void onAdapterResultClicked(MedicinePresentation result) {
        // The query field keeps the text as typed; only the selection changes.
        setSelectedResult(result);
    }

    @Override
    protected MedicinePresentation getFallbackResult() {
        if (getQueryEditText() == null) {
            return null;
        }
        String typed = getQueryEditText().getText().toString().trim();
        // Blank input gives null rather than a nameless medicine: "   " trims to "" and returns
        // null here.
        if (TextUtils.isEmpty(typed)) {
            return null;
        }
        MedicinePresentation medicine = new MedicinePresentation();
        medicine.setMedicamento(typed);
        // Only the name and this flag are set on the fallback entry; every other field keeps its
        // default.
        medicine.setFromCatalog(false);
        return medicine;
    }

    public interface TreatmentSearchProvider extends NewSearchResultAdapter.SearchProvider<MedicinePresentation> {
    }

    public static class Builder {
        private String dialogId;
        private String dialogTitle;
        private String dialogQueryHint;
        private int dialogStyle;
        private OnResultSelectedListener<MedicinePresentation> listener;

        public Builder setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setDialogStyle(@StyleRes int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public Builder setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogQueryHint(String dialogQueryHint) {
            this.dialogQueryHint = dialogQueryHint;
            return this;
        }

        public Builder setListener(OnResultSelectedListener<MedicinePresentation> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * There is no adapter setter: the dialog builds its own adapter from the injected provider
         * and the id in the arguments.
         */
        public TreatmentAutocompleteDialog build() {
            Bundle args = new Bundle();
            args.putString(EXTRA_DIALOG_ID, dialogId);
            args.putString(EXTRA_DIALOG_TITLE, dialogTitle);
            args.putString(EXTRA_DIALOG_QUERY_HINT, dialogQueryHint);
            if (dialogStyle != 0) args.putInt(EXTRA_DIALOG_THEME, dialogStyle);

            TreatmentAutocompleteDialog dialog = new TreatmentAutocompleteDialog();
            dialog.setArguments(args);
            dialog.setOnResultSelectedListener(listener);
            return dialog;
        }
    }
}
