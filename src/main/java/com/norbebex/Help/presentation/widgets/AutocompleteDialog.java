/*
 * Shows a search dialog whose text box filters a result list supplied by the hosting activity, and
 * reports the final text back to that activity. The activity must implement Host. On attach the
 * context is cast to Host. onCreateDialog then asks the host for an adapter keyed by the dialog id
 * from the arguments, wires item clicks to copy a result into the text box, and forwards each text
 * change to the adapter through a weakly held watcher. Builder packs style, layout, title, id and
 * hint into the arguments. open shows the dialog and records a caller tag and starting query, and
 * Done and Cancel both call Host.onResultSelected with that tag.
 */
package com.norbebex.Help.presentation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class AutocompleteDialog extends DialogFragment {

    private static final String TAG = "AutocompleteDialog";

    /**
     * Argument and saved-state keys. Builder.build writes all of them except EXTRA_TAG, which only
     * onSaveInstanceState writes, into the saved state.
     */
    private static final String EXTRA_STYLE_ID = "style_id";
    private static final String EXTRA_LAYOUT_ID = "layout_id";
    private static final String EXTRA_TITLE = "title_id";
    private static final String EXTRA_DIALOG_ID = "dialog_id";
    private static final String EXTRA_HINT = "hint";
    private static final String EXTRA_TAG = "tag";

    @BindView(R.id.input_search)
    EditText searchMedicine;
    @BindView(R.id.recycler_search_results)
    RecyclerView resultsView;

    /**
     * Key passed to Host.getAdapter. It is read from the arguments, so it is null when the Builder
     * was given no dialog id.
     */
    private String dialogId;
    /**
     * Caller tag echoed back in Host.onResultSelected. It is set by open and restored from saved
     * state, not taken from the arguments.
     */
    private String tag;
    /**
     * Initial text placed in the search box when the dialog is built. A null value leaves the box
     * empty with the cursor at 0.
     */
    private String queryString;
    private Host mHost;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the dialog id comes from the arguments here; the remaining arguments are read in
        // onCreateDialog.
        if (getArguments() != null) {
            this.dialogId = getArguments().getString(EXTRA_DIALOG_ID);
        }
        // Restores the caller tag that onSaveInstanceState stored, defaulting to an empty string.
        if (savedInstanceState != null) {
            this.tag = savedInstanceState.getString(EXTRA_TAG, "");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context must implement Host. Otherwise the cast failure is logged and
        // rethrown with a clearer message, so attaching to any other context fails.
        try {
            mHost = (Host) context;
        } catch (ClassCastException e) {
            Timber.e(e, "onAttach: ");
            throw new ClassCastException(context.toString() + "must implement AutocompleteDialog.Host");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates the layout chosen by the Builder with no parent and binds searchMedicine and
        // resultsView from it, so both fields are set before anything below uses them.
        final View customView = getActivity().getLayoutInflater().inflate(this.getArguments().getInt(EXTRA_LAYOUT_ID), null);
        ButterKnife.bind(this, customView);
        searchMedicine.setHint(this.getArguments().getString(EXTRA_HINT, ""));

        // When the host returns no adapter for this id, the list stays empty and typing triggers
        // no search. The host is asked twice, and the adapter that gets wired is the one from the
        // second call.
        if (mHost.getAdapter(dialogId) != null) {
            this.resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.resultsView.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(), DividerItemDecoration.VERTICAL));
            SearchResultAdapter adapter = mHost.getAdapter(dialogId);
            // Item clicks only copy the result into the text box; the host hears of the choice
            // only when Done is pressed.
            adapter.setOnClickListener(this::onResultOptionSelected);
            resultsView.setAdapter(adapter);
            searchMedicine.addTextChangedListener(new QueryChangedListener(adapter));
        }

        // Both buttons share one handler, which tells them apart by its which argument.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), this.getArguments().getInt(EXTRA_STYLE_ID))
                .setTitle(this.getArguments().getString(EXTRA_TITLE))
                .setView(customView)
                .setPositiveButton(R.string.done, this::onDialogOptionSelected)
                .setNegativeButton(R.string.calcel, this::onDialogOptionSelected)
                .create();
        // Asks for the soft keyboard to open with the dialog so the user can type at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchMedicine.setText(queryString);
        // Places the cursor after the starting query, or at 0 when there is none.
        searchMedicine.setSelection(queryString != null ? queryString.length() : 0);
        searchMedicine.requestFocus();
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the tag is saved here; the dialog id is recovered from the arguments instead.
        outState.putString(EXTRA_TAG, tag);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards unchanged to DialogFragment; unlike open, it records no caller tag or starting
     * query.
     */
    @Deprecated
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Deprecated
    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    @Deprecated
    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        super.showNow(manager, tag);
    }

    /**
     * Shows the dialog under the fixed TAG rather than the caller's tag, which is kept only for
     * the results callback. show only schedules the fragment transaction, so the fields below are
     * set before onCreateDialog reads queryString.
     */
    public void open(@NonNull FragmentManager fm, @NonNull String tag, @Nullable String query) {
        show(fm, TAG);
        this.tag = tag;
        this.queryString = query;
    }

    private void onDialogOptionSelected(DialogInterface dialogInterface, int which) {
        // Uses the tag from open or saved state, else an argument under EXTRA_TAG, else an empty
        // string.
        String tag = this.tag != null ? this.tag : getArguments().getString(EXTRA_TAG, "");
        if (mHost != null) {
            // Done reports the box's current text with confirmed set to true, and Cancel reports
            // null with false. Other button codes are ignored.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mHost.onResultSelected(tag, searchMedicine.getText().toString(), true);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    mHost.onResultSelected(tag, null, false);
                    break;

            }
        }
    }

    private void onResultOptionSelected(View view) {
        String value = null;
        // The clicked view may be the result label itself or a row that contains it; if neither
        // holds a label, nothing changes.
        if (view.getId() == R.id.lbl_autocomplete_result) {
            value = ((TextView) view).getText().toString();
        } else {
            View resultView = view.findViewById(R.id.lbl_autocomplete_result);
            if (resultView != null)
                value = ((TextView) resultView).getText().toString();
        }


        if (value != null) {
            // Changing the text also runs QueryChangedListener, so the list is re-filtered by the
            // chosen value.
            this.searchMedicine.setText(value);
            this.searchMedicine.setSelection(value.length());
            this.searchMedicine.requestFocus();
        }
    }

    /**
     * Collects display options and turns them into the dialog's arguments. Style and layout have
     * defaults, and a title is required.
     */
    public static class Builder {

        private final ContextThemeWrapper mContext;

        @StyleRes
        private int styleId;

        @LayoutRes
        private int layoutId;

        private String title;

        private String dialogId;

        private String hint;

        public Builder(ContextThemeWrapper context) {
            this.styleId = R.style.DefaultAlertDialog;
            this.layoutId = R.layout.dialog_autocomplete_default;
            this.mContext = context;
        }

        public Builder setStyle(@StyleRes int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            // Resolves the string resource through the wrapped context and stores it like a plain
            // title.
            return setTitle(mContext.getResources().getString(titleId));
        }

        public Builder setDialogId(@NonNull String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setQueryHint(@NonNull String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setQueryHint(@StringRes int hintId) {
            return setQueryHint(mContext.getResources().getString(hintId));
        }

        public AutocompleteDialog build() {
            // Fails with IllegalArgumentException when no title was set or the layout is -1;
            // dialog id and hint may stay null.
            if (!isValid())
                throw new IllegalArgumentException("Invalid arguments for builder");

            final Bundle extras = new Bundle();
            extras.putInt(EXTRA_STYLE_ID, this.styleId);
            extras.putInt(EXTRA_LAYOUT_ID, this.layoutId);
            extras.putString(EXTRA_TITLE, this.title);
            extras.putString(EXTRA_DIALOG_ID, this.dialogId);
            extras.putString(EXTRA_HINT, this.hint);

            AutocompleteDialog dialog = new AutocompleteDialog();
            dialog.setArguments(extras);
            return dialog;
        }

        private boolean isValid() {
            return this.title != null && this.layoutId != -1;
        }

    }

    /**
     * Forwards each finished edit to the adapter through a weak reference, so this watcher alone
     * does not keep the adapter reachable.
     */
    private static class QueryChangedListener implements TextWatcher {

        private final WeakReference<SearchResultAdapter> mAdapterRef;

        QueryChangedListener(SearchResultAdapter adapter) {
            this.mAdapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The trimmed text decides the action: for example, "  asp " filters by "asp", while "
            // " clears the results. If the adapter has been collected, the edit is ignored.
            String query = editable.toString().trim();
            if (mAdapterRef.get() != null && !query.isEmpty()) {
                mAdapterRef.get().filterByQuery(query);
            } else if (mAdapterRef.get() != null) {
                mAdapterRef.get().clearResults();
            }
        }
    }

    /**
     * Contract for the activity hosting the dialog. It supplies a results adapter per dialog id
     * and receives the final text together with the caller's tag.
     */
    public interface Host {
        SearchResultAdapter getAdapter(String tag);

        void onResultSelected(String tag, String query, boolean confirmed);
    }
}
