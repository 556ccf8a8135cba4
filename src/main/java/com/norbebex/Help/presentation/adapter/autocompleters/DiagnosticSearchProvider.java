/*
 * Supplies diagnosis suggestions to a string autocomplete dialog with a debounce: the text is
 * trimmed, four characters are needed unless all is set, text equal to the last query is skipped,
 * and GetDefaultDiagnostics runs 500 ms after the last change. Returned lists replace results and
 * notify the adapter if one is bound; errors leave an empty list.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.defaultDiagnostic.GetDefaultDiagnostics;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DiagnosticSearchProvider implements StringAutocompleteDialog.StringSearchProvider {

    private static final int MIN_LENGTH = 4;
    private static final long DELAY = 500L;

    private final GetDefaultDiagnostics getDefaultDiagnostics;
    private final Handler handler;

    private NewSearchResultAdapter<String, ?> adapter;
    private String lastQuery;
    private Runnable pendingRunnable;
    private List<String> results;

    @Inject
    public DiagnosticSearchProvider(GetDefaultDiagnostics getDefaultDiagnostics) {
        this.getDefaultDiagnostics = getDefaultDiagnostics;
        handler = new Handler();
    }

    @Override
    public void bindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        this.adapter = adapter;
        this.results = Collections.emptyList();
        this.lastQuery = "";
    }

    @Override
    public void unbindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        // The pending search is removed and the use case disposed before the adapter is dropped,
        // so no delayed search starts after unbinding.
        cancelRunnable();
        getDefaultDiagnostics.dispose();
        this.adapter = null;
        this.results.clear();
    }

    @Override
    public void clearResults(String dialogId) {
        cancelRunnable();
        // Unlike filterByQuery, clearing empties the current list in place and notifies at once,
        // without starting a new search; resetting lastQuery lets the same text be searched again.
        this.results.clear();
        this.lastQuery = "";
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void filterByQuery(String dialogId, String query, boolean all) {
        final String safeQuery = query.trim();
        final int minLength = all ? 0 : MIN_LENGTH;

        // Example: "asma" schedules a search; typing "asma " trims back to "asma" and returns
        // here, leaving the pending search in place.
        if (safeQuery.equals(lastQuery))
            return;

        cancelRunnable();
        if (safeQuery.length() < minLength && !all) {
            lastQuery = "";
            return;
        }

        pendingRunnable = () -> getDefaultDiagnostics.setQuery(safeQuery)
                .execute(new SearchSubscriber());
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
        // The list returned by the use case is kept as it is, so getItemAtPosition reads straight
        // from it.
        this.results = results;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SearchSubscriber extends DisposableSingleObserver<List<String>> {
        @Override
        public void onSuccess(List<String> diagnosticDefaults) {
            onListRetrieved(diagnosticDefaults);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            onListRetrieved(Collections.emptyList());
        }
    }
}
