/*
 * Specialises the generic autocomplete dialog for plain strings. The Builder puts id, title, hint
 * and an optional theme into the arguments Bundle, but hands the adapter and listener straight to
 * the new instance as fields. A click on a result records it as the selection and copies it into
 * the query field, and getFallbackResult supplies the trimmed typed text. Because the adapter
 * lives only in a field, an instance the system recreates has none and closes itself in onCreate.
 */
package com.norbebex.Help.presentation.widgets;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.norbebex.Help.presentation.adapter.autocompleters.NewSearchResultAdapter;
import com.norbebex.Help.presentation.adapter.autocompleters.StringSearchResultAdapter;

/**
 * Search dialog over plain strings (active ingredients, doses, forms, ...). Done returns the
 * chosen result, or the typed text when nothing was chosen.
 */
public class StringAutocompleteDialog extends NewAutocompleteDialog<String> {

    /**
     * Set only by Builder.build; onCreate uses a null value here to detect a recreated dialog.
     */
    private StringSearchResultAdapter stringSearchResultAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has lost the adapter and listener the Builder gave
        // it: it closes, and the screen shows a working one when the user asks again.
        if (stringSearchResultAdapter == null) {
            dismiss();
        }
    }

    /**
     * Returns the adapter the Builder set, the same instance on every call; it is null in a
     * recreated dialog.
     */
    @Override
    protected NewSearchResultAdapter<String, ?> getNewSearchResultAdapter() {
        return stringSearchResultAdapter;
    }

    @Override
    protected void onAdapterResultClicked(String result) {
        setSelectedResult(result);
        // With no query field only the selection is recorded; the text and cursor are left alone.
        if (getQueryEditText() != null) {
            getQueryEditText().setText(result);
            // Puts the caret after the inserted text: for "10 mg" it lands at 5, and a null result
            // puts it at 0.
            getQueryEditText().setSelection(result != null ? result.length() : 0);
        }
    }

    @Override
    protected String getFallbackResult() {
        if (getQueryEditText() == null) {
            return null;
        }
        // Trimmed, so "  paracetamol " gives "paracetamol"; blank input gives an empty string, not
        // null.
        return getQueryEditText().getText().toString().trim();
    }

    /**
     * Narrows the generic provider to String results, so a string adapter can be given one by
     * type.
     */
    public interface StringSearchProvider extends NewSearchResultAdapter.SearchProvider<String> {
    }

    public static class Builder {
        private String dialogId;
        private String dialogTitle;
        private String dialogQueryHint;
        private int dialogStyle;
        private OnResultSelectedListener<String> listener;
        private StringSearchResultAdapter adapter;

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

        public Builder setListener(OnResultSelectedListener<String> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStringSearchResultAdapter(StringSearchResultAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * A style of 0 counts as unset, so no theme key is written; the adapter and listener
         * bypass the Bundle and are lost if the system recreates the dialog.
         */
        public StringAutocompleteDialog build() {
            Bundle args = new Bundle();
            args.putString(EXTRA_DIALOG_ID, dialogId);
            args.putString(EXTRA_DIALOG_TITLE, dialogTitle);
            args.putString(EXTRA_DIALOG_QUERY_HINT, dialogQueryHint);
            if (dialogStyle != 0) args.putInt(EXTRA_DIALOG_THEME, dialogStyle);

            StringAutocompleteDialog dialog = new StringAutocompleteDialog();
            dialog.setArguments(args);
            dialog.stringSearchResultAdapter = adapter;
            dialog.setOnResultSelectedListener(listener);
            return dialog;
        }
    }
}
