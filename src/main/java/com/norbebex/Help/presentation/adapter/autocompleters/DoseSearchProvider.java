/*
 * Supplies dose name suggestions to a string autocomplete list and debounces typed queries before
 * fetching matches through GetDoseByName. filterByQuery trims the text and skips repeats and short
 * queries. It then posts a search that runs after DELAY ms unless a newer keystroke cancels it.
 * SearchSubscriber hands the returned list, or an empty one on error, to onListRetrieved, which
 * stores it and asks the bound adapter to redraw. bindAdapter must run before the count and item
 * getters, because it is what sets results to an empty list.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.GetDoseByName;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DoseSearchProvider implements StringAutocompleteDialog.StringSearchProvider {

    /**
     * Trimmed queries shorter than this are not searched unless simplified is set, since
     * simplified drops the required length to zero.
     */
    private static final int MIN_LENGTH = 3;
    private final GetDoseByName getDoseByName;
    private final Handler handler;
    private static final long DELAY = 500;
    /**
     * The last posted search, kept so that a newer query, clearResults or unbindAdapter can remove
     * it from the handler queue before it runs.
     */
    private Runnable pendingRunnable;
    private List<String> results;
    /**
     * Trimmed text of the last accepted query, used to drop repeated calls for the same text.
     */
    private String lastQuery;
    private NewSearchResultAdapter<String, ?> adapter;

    @Inject
    public DoseSearchProvider(GetDoseByName getDoseByName) {
        this.getDoseByName = getDoseByName;
        // Built with no looper argument, so the delayed searches run on the looper of the thread
        // that creates the provider.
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
        getDoseByName.dispose();
        this.adapter = null;
        results.clear();
    }

    @Override
    public void clearResults(String tag) {
        cancelRunnable();
        lastQuery = "";
        // Unlike filterByQuery, this searches at once with an empty query instead of waiting for
        // the delay.
        getDoseByName.setQuery("").execute(new SearchSubscriber());
    }

    @Override
    public void filterByQuery(String tag, String query, boolean simplified) {
        final String trimmedQuery = query.trim();
        final int length = simplified ? 0 : MIN_LENGTH;
        // Example: "abc" followed by "abc " trims to the same text, so the second call returns
        // here without touching the pending search.
        if (trimmedQuery.equals(lastQuery)) {
            return;
        }
        cancelRunnable();
        if (!simplified && trimmedQuery.length() < length) {
            // A null lastQuery equals no text, so the next call always passes the repeat check,
            // even if it repeats this short text.
            lastQuery = null;
            return;
        }

        pendingRunnable = () -> getDoseByName.setQuery(trimmedQuery).execute(new SearchSubscriber());

        handler.postDelayed(pendingRunnable, DELAY);
        // Set only after posting, so the same text typed again is ignored until lastQuery changes.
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

    private void onListRetrieved(List<String> doses) {
        //watch out: this may be called asynchronously, and the subscribers may be no longer there. Should be safe to check here for null
        results = doses;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SearchSubscriber
            extends DisposableSingleObserver<List<String>> {

        @Override
        public void onSuccess(List<String> doses) {
            onListRetrieved(doses);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            onListRetrieved(Collections.emptyList());
        }
    }

}
