/*
 * Supplies administration-way suggestions to a string autocomplete dialog. filterByQuery debounces
 * typing: it trims the text, ignores a repeat of the last query, cancels a waiting search and
 * posts a new one after 500 ms. SearchSubscriber stores each returned list in results and notifies
 * the adapter if one is still bound; an error yields an empty list. bindAdapter must be called
 * first, since it sets results and lastQuery.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.GetAdministrationWayByName;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AdministrationWaySearchProvider implements StringAutocompleteDialog.StringSearchProvider {
    /**
     * Three characters are needed before a search is scheduled, unless all is true.
     */
    private static final int MIN_LENGTH = 3;
    private static final long DELAY = 500L;

    private final GetAdministrationWayByName getAdministrationWayByName;
    private final Handler handler;

    private String lastQuery;
    private NewSearchResultAdapter<String, ?> adapter;
    private List<String> results;
    private Runnable pendingRunnable;

    @Inject
    public AdministrationWaySearchProvider(GetAdministrationWayByName getAdministrationWayByName) {
        this.getAdministrationWayByName = getAdministrationWayByName;
        this.handler = new Handler();
    }

    @Override
    public void bindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        this.adapter = adapter;
        this.results = Collections.emptyList();
        this.lastQuery = "";
    }

    @Override
    public void unbindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        cancelRunnable();
        getAdministrationWayByName.dispose();
        this.adapter = null;
        this.results.clear();
    }

    @Override
    public void clearResults(String dialogId) {
        cancelRunnable();
        // Runs an empty-query search immediately, with no delay. Its result replaces the current
        // list, and lastQuery is reset so the next query is searched again.
        lastQuery = "";
        getAdministrationWayByName.setQuery("").execute(new SearchSubscriber());
    }

    @Override
    public void filterByQuery(String dialogId, String query, boolean all) {
        final String safeQuery = query.trim();
        // When all is true no length check applies: a query that differs from lastQuery is
        // searched after the delay, however short.
        final int minLength = all ? 0 : MIN_LENGTH;

        if (safeQuery.equals(lastQuery))
            return;

        cancelRunnable();
        if (safeQuery.length() < minLength && !all) {
            lastQuery = "";
            return;
        }

        // Example: "or" is too short, so lastQuery becomes empty and nothing is posted; "ora"
        // posts a search that runs 500 ms later unless a different query arrives first and cancels
        // it.
        pendingRunnable = () -> getAdministrationWayByName.setQuery(safeQuery).execute(new SearchSubscriber());
        handler.postDelayed(pendingRunnable, DELAY);
        lastQuery = safeQuery;
    }

    @Override
    public int getResultsCount(String dialogId) {
        return results.size();
    }

    @Override
    public String getItemAtPosition(String dialogId, int position) {
        return results.get(position);
    }

    private void cancelRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    private void onListRetrieved(List<String> results) {
        this.results = results;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SearchSubscriber extends DisposableSingleObserver<List<String>> {

        @Override
        public void onSuccess(List<String> list) {
            onListRetrieved(list);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            onListRetrieved(Collections.emptyList());
        }
    }
}
