/*
 * Supplies prescription suggestions to a string autocomplete list and debounces typed queries
 * before fetching matches through GetPrescriptionByName. filterByQuery trims the text and ignores
 * repeats and queries under two characters. It then posts a search that runs after DELAY ms unless
 * a newer call cancels it. The observer stores the list, or an empty one on error, and asks the
 * bound adapter to redraw. bindAdapter must run before the getters because it initialises results;
 * unbindAdapter cancels pending work, disposes the use case and drops the adapter.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.GetPrescriptionByName;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PrescriptionSearchProvider implements StringAutocompleteDialog.StringSearchProvider {

    /**
     * Example: "a" is not searched but "ab" is; simplified turns this limit off.
     */
    private static final int MIN_LENGTH = 2;
    private final GetPrescriptionByName getPrescriptionByName;
    private final Handler handler;
    private static final long DELAY = 500;
    /**
     * The last posted search, kept so that a newer query or an unbind can remove it before it
     * fires.
     */
    private Runnable pendingRunnable;
    private List<String> results;
    private String lastQuery;
    private NewSearchResultAdapter<String, ?> adapter;

    @Inject
    public PrescriptionSearchProvider(GetPrescriptionByName getPrescriptionByName) {
        this.getPrescriptionByName = getPrescriptionByName;
        // Bound to the looper of the constructing thread, which is where the delayed searches run.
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
        getPrescriptionByName.dispose();
        this.adapter = null;
        results.clear();
    }

    @Override
    public void clearResults(String tag) {
        cancelRunnable();
        lastQuery = "";
        // Searches at once with an empty query and no delay, after cancelling any search still
        // queued.
        getPrescriptionByName.setQuery("").execute(new SearchSubscriber());
    }

    @Override
    public void filterByQuery(String tag, String query, boolean simplified) {
        final String trimmedQuery = query.trim();
        final int length = simplified ? 0 : MIN_LENGTH;
        // Returns before cancelling, so a search already queued for the same trimmed text still
        // runs.
        if (trimmedQuery.equals(lastQuery)) {
            return;
        }
        cancelRunnable();
        if (!simplified && trimmedQuery.length() < length) {
            // Storing the short text makes a retype of it return at the repeat check, while the
            // earlier results stay shown.
            lastQuery = trimmedQuery;
            return;
        }

        pendingRunnable = () -> getPrescriptionByName.setQuery(trimmedQuery).execute(new SearchSubscriber());

        handler.postDelayed(pendingRunnable, DELAY);
        // Saved after posting, so the next identical trimmed query is dropped.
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

    private void onListRetrieved(List<String> prescriptions) {
        //watch out: this may be called asynchronously, and the subscribers may be no longer there. Should be safe to check here for null
        results = prescriptions;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SearchSubscriber
            extends DisposableSingleObserver<List<String>> {

        @Override
        public void onSuccess(List<String> prescriptions) {
            onListRetrieved(prescriptions);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            onListRetrieved(Collections.emptyList());
        }
    }

}
