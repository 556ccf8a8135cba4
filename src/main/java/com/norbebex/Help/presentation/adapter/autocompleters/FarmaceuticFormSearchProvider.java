/*
 * Supplies pharmaceutical form suggestions to a string autocomplete list and debounces typed
 * queries before fetching matches through GetFarmaceuticFormByName. filterByQuery trims the text
 * and ignores repeats and queries under two characters. It then posts a search that runs after
 * DELAY ms unless a newer call cancels it. The observer stores the list, or an empty one on error,
 * and asks the bound adapter to redraw. bindAdapter must run before the getters because it
 * initialises results; unbindAdapter cancels pending work, disposes the use case and drops the
 * adapter.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.GetFarmaceuticFormByName;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FarmaceuticFormSearchProvider implements StringAutocompleteDialog.StringSearchProvider {

    /**
     * Example: "t" is too short and is not searched, while "ta" is posted; simplified skips this
     * limit.
     */
    private static final int MIN_LENGTH = 2;
    private final GetFarmaceuticFormByName getFarmaceuticFormByName;
    private final Handler handler;
    private static final long DELAY = 500;
    /**
     * The last posted search, kept so that a newer query or an unbind can remove it from the
     * handler before it fires.
     */
    private Runnable pendingRunnable;
    private List<String> results;
    private String lastQuery;
    private NewSearchResultAdapter<String, ?> adapter;

    @Inject
    public FarmaceuticFormSearchProvider(GetFarmaceuticFormByName getFarmaceuticFormByName) {
        this.getFarmaceuticFormByName = getFarmaceuticFormByName;
        // The handler takes the looper of the constructing thread, and searches posted through it
        // run there.
        handler = new Handler();
    }

    @Override
    public void bindAdapter(String tag, NewSearchResultAdapter<String, ?> adapter) {
        this.adapter = adapter;
        this.results = Collections.emptyList();
        this.lastQuery = "";
    }

    @Override
    public void unbindAdapter(String tag, NewSearchResultAdapter<String, ?> adapter) {
        cancelRunnable();
        getFarmaceuticFormByName.dispose();
        this.adapter = null;
        results.clear();
    }

    @Override
    public void clearResults(String tag) {
        cancelRunnable();
        lastQuery = "";
        // Runs an empty-query search immediately with no delay, and resets lastQuery so that any
        // following text counts as new.
        getFarmaceuticFormByName.setQuery("").execute(new SearchSubscriber());
    }

    @Override
    public void filterByQuery(String tag, String query, boolean simplified) {
        final String trimmedQuery = query.trim();
        final int length = simplified ? 0 : MIN_LENGTH;
        // Repeated trimmed text returns before the pending search is cancelled, so a search
        // already queued for that text still runs.
        if (trimmedQuery.equals(lastQuery)) {
            return;
        }
        cancelRunnable();
        if (!simplified && trimmedQuery.length() < length) {
            // Storing the short text makes a retype of it return at the repeat check; the previous
            // search was already cancelled above, so the old results stay shown.
            lastQuery = trimmedQuery;
            return;
        }

        pendingRunnable = () -> getFarmaceuticFormByName.setQuery(trimmedQuery).execute(new SearchSubscriber());

        handler.postDelayed(pendingRunnable, DELAY);
        // Recorded after posting so that the next identical query is dropped.
        lastQuery = trimmedQuery;
    }

    @Override
    public int getResultsCount(String tag) {
        return results.size();
    }

    @Override
    public String getItemAtPosition(String tag, int adapterPosition) {
        return results.get(adapterPosition);
    }

    private void cancelRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    private void onListRetrieved(List<String> forms) {
        //watch out: this may be called asynchronously, and the subscribers may be no longer there. Should be safe to check here for null
        results = forms;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SearchSubscriber
            extends DisposableSingleObserver<List<String>> {

        @Override
        public void onSuccess(List<String> forms) {
            onListRetrieved(forms);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            onListRetrieved(Collections.emptyList());
        }
    }

}
