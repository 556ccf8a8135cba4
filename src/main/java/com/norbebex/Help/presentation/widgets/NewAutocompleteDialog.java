/*
 * Abstract search dialog that filters a subclass-supplied result adapter as the user types and
 * returns one chosen result to a listener. onCreate reads id, title, hint and theme from the
 * arguments and asks the subclass for the adapter. onCreateDialog inflates the layout, binds the
 * views and attaches the adapter, and onStart restores the query into the text box. Text changes
 * and the keyboard search action both go through performSearch. The positive button returns the
 * recorded selection or the subclass's fallback, keyed by the dialog id, and onDestroyView
 * detaches and disposes the adapter and unbinds the views.
 */
package com.norbebex.Help.presentation.widgets;

import static butterknife.OnTextChanged.Callback.AFTER_TEXT_CHANGED;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.adapter.autocompleters.NewSearchResultAdapter;

public abstract class NewAutocompleteDialog<T> extends DialogFragment {

    /**
     * Id reported to the listener when the arguments carry none.
     */
    private static final String DIALOG_ID_DEFAULT = "default_id";
    public static final String EXTRA_DIALOG_THEME = "dialog_theme";
    public static final String EXTRA_DIALOG_ID = "dialog_id";
    public static final String EXTRA_DIALOG_TITLE = "dialog_title";
    public static final String EXTRA_DIALOG_QUERY_HINT = "dialog_query_hint";

    protected @BindView(R.id.input_search) EditText searchMedicine;
    protected @BindView(R.id.recycler_search_results) RecyclerView resultsView;

    private Unbinder unbinder;

    private NewSearchResultAdapter<T, ?> adapter;
    /**
     * Text last typed or passed to show; onStart restores it into the box.
     */
    private String searchQuery;

    private String dialogId;
    private String dialogTitle;
    private String dialogQueryHint;

    private int dialogStyle;
    /**
     * Result recorded by the subclass; it is reset to null whenever the query becomes empty.
     */
    private T selectedResult;
    private OnResultSelectedListener<T> listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments first, then asks the subclass for the adapter that getContentView
        // will attach.
        getExtras(getArguments());
        this.adapter = getNewSearchResultAdapter();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getContentView runs while the builder is set up, so the views are bound and the adapter
        // attached before the dialog exists. If it returns null, the dialog has no search box and
        // the view fields stay null.
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), dialogStyle)
                .setView(getContentView(getLayoutId()))
                .setTitle(dialogTitle)
                .setPositiveButton(R.string.done, this::onDialogOptionSelected)
                .setNegativeButton(R.string.calcel, this::onDialogOptionSelected)
                .create();
        Window window = dialog.getWindow();
        // getWindow can return null, so the keyboard request is guarded.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (searchMedicine != null) {
            // Writes the query back only when it differs, since setText fires the text handler and
            // would run another search. The cursor is then moved to the end.
            if (!TextUtils.equals(searchMedicine.getText(), searchQuery)) {
                searchMedicine.setText(searchQuery);
            }
            searchMedicine.setSelection(searchQuery != null ? searchQuery.length() : 0);
            searchMedicine.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the list before disposing of it, then drops the reference.
        if (resultsView != null) {
            resultsView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.dispose();
            adapter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public void setOnResultSelectedListener(OnResultSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Stores the query before showing, so it is present when getContentView and onStart place it
     * in the box.
     */
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag, @Nullable String query) {
        this.searchQuery = query;
        super.show(fragmentManager, tag);
    }

    @OnTextChanged(value = R.id.input_search,
            callback = AFTER_TEXT_CHANGED)
    protected void handleQueryTextChange(Editable query) {
        // A null Editable is treated as an empty query, which clears the results. Typing runs a
        // non-forced search, with byEnforce set to false.
        searchQuery = query != null ? query.toString() : "";
        performSearch(searchQuery, false);
    }

    @OnEditorAction(R.id.input_search)
    protected boolean handleSearchAction(TextView v,
                                         int actionId,
                                         KeyEvent event) {
        // Only the keyboard's search action is handled: it runs a forced search on the current
        // text and hides the keyboard. Returning false for other actions leaves them to default
        // handling.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            performSearch(v.getText().toString(), true);
            afterSearchActionHandled();
            return true;
        }

        return false;
    }

    protected void performSearch(@Nullable final String query,
                                  final boolean byEnforce) {

        // An empty or null query also drops any selected result, so the positive button then falls
        // back to getFallbackResult.
        if (TextUtils.isEmpty(query)) {
            selectedResult = null;
            if (adapter != null) {
                adapter.clearResults();
            }
        } else {
            if (adapter != null) {
                adapter.filterByQuery(query, byEnforce);
            }
        }
    }

    protected void setSelectedResult(T selectedResult) {
        this.selectedResult = selectedResult;
    }

    protected void getExtras(@Nullable Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        // Missing keys fall back to the default id, an empty title and hint, and the fragment's
        // current theme.
        this.dialogId = extras.getString(EXTRA_DIALOG_ID, DIALOG_ID_DEFAULT);
        this.dialogTitle = extras.getString(EXTRA_DIALOG_TITLE, "");
        this.dialogQueryHint = extras.getString(EXTRA_DIALOG_QUERY_HINT, "");
        this.dialogStyle = extras.getInt(EXTRA_DIALOG_THEME, getTheme());
    }

    protected View getContentView(int dialogLayoutId) {
        // Returns null without an activity or when the layout id is -1, leaving the views unbound.
        if (getActivity() == null) {
            return null;
        }
        if (dialogLayoutId == -1) {
            return null;
        }
        View view = getActivity().getLayoutInflater().inflate(dialogLayoutId, null, false);
        // Binding attaches the text and editor-action handlers, so the setText below already runs
        // performSearch with the stored query.
        unbinder = ButterKnife.bind(this, view);
        searchMedicine.setHint(dialogQueryHint);
        searchMedicine.setText(searchQuery);

        if (adapter != null) {
            // Result clicks reach the subclass through onAdapterResultClicked.
            adapter.setOnResultSelectedListener(this::onAdapterResultClicked);
            resultsView.setAdapter(adapter);
            resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
            resultsView.addItemDecoration(new DividerItemDecoration(getActivity().getApplicationContext(), DividerItemDecoration.VERTICAL));
        }
        return view;
    }


    protected int getLayoutId() {
        return R.layout.dialog_new_autocomplete_default;
    }

    protected void onDialogOptionSelected(DialogInterface dialogInterface, int which) {
        // With no listener, both buttons just close the dialog.
        if (listener == null) {
            return;
        }
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Positive sends the recorded selection or the fallback, and negative sends null;
                // both carry the dialog id.
                T result = selectedResult != null ? selectedResult : getFallbackResult();
                listener.onResultSelected(dialogId, result);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                listener.onResultSelected(dialogId, null);
                break;
        }
    }

    /**
     * Method used to hook an action after the querying action is performed.
     * By default, the soft input should be hidden, and the search view loses focus
     */
    protected void afterSearchActionHandled() {
        // Skips hiding the keyboard when the fragment is detached or the input service is
        // unavailable.
        if (getContext() == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(searchMedicine.getWindowToken(), 0);
        searchMedicine.clearFocus();
    }

    protected EditText getQueryEditText() {
        return this.searchMedicine;
    }

    protected RecyclerView getResultsView() {
        return this.resultsView;
    }

    /**
     * Called once in onCreate; the returned adapter is disposed of in onDestroyView.
     */
    protected abstract NewSearchResultAdapter<T, ?> getNewSearchResultAdapter();

    /**
     * Receives each item click from the adapter. The base class does not record it, so the
     * positive button returns it only after a subclass passes it to setSelectedResult.
     */
    protected abstract void onAdapterResultClicked(T result);

    /**
     * Provides the result used when no result has been selected.
     *
     * @return The fallback result which will be used as answer for positive button click.
     */
    protected abstract T getFallbackResult();

    /**
     * Receives the dialog id and the chosen result, or null when the dialog was cancelled.
     */
    public interface OnResultSelectedListener<T> {

        void onResultSelected(String dialogId, T result);
    }
}
