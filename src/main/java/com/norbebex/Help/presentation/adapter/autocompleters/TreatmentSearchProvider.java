/*
 * Debounces typed medicine queries and feeds the results of GetMedicineByName into a bound search
 * result adapter. The dialog calls bindAdapter first, then filterByQuery on each text change. A
 * query of at least MIN_LENGTH characters, or any new one sent with Enter, is posted to a Handler
 * on the constructing thread's Looper and runs after DELAY milliseconds, replacing any search
 * still waiting. MedicineListener stores each emitted list in results and refreshes the adapter,
 * which reads items back through getResultsCount and getItemAtPosition. unbindAdapter disposes the
 * use case and cancels the waiting search.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;

import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.presentation.entity.MedicinePresentation;
import com.norbebex.Help.presentation.mapper.MedicineMapper;
import com.norbebex.Help.presentation.widgets.TreatmentAutocompleteDialog;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TreatmentSearchProvider implements TreatmentAutocompleteDialog.TreatmentSearchProvider {

    /**
     * Shortest trimmed query that starts a search while typing; pressing Enter lowers it to one
     * character.
     */
    private static final int MIN_LENGTH = 4;
    /**
     * Wait in milliseconds after the last change before the search runs, so fast typing sends a
     * single request.
     */
    private static final long DELAY = 750;

    private final GetMedicineByName<MedicinePresentation> getMedicineByName;
    private final Handler handler;

    private Runnable pendingRunnable;
    private NewSearchResultAdapter<MedicinePresentation, ?> adapter;
    private List<MedicinePresentation> results;
    /**
     * Query most recently scheduled; an equal incoming query is ignored, and it is reset to empty
     * whenever a later identical query must be allowed to search again.
     */
    private String lastQuery;

    @Inject
    public TreatmentSearchProvider(GetMedicineByName<MedicinePresentation> getMedicineByName,
                                   MedicineMapper medicineMapper) {
        this.getMedicineByName = getMedicineByName;
        // The use case gets its mapper once here, before any search can run.
        this.getMedicineByName.setMapper(medicineMapper);
        this.handler = new Handler();
        this.pendingRunnable = null;
        this.lastQuery = "";
    }

    @Override
    public void bindAdapter(String dialogId, NewSearchResultAdapter<MedicinePresentation, ?> adapter) {
        this.adapter = adapter;
        // Each binding starts with an empty list, so counts read zero until the first result
        // arrives.
        results = Collections.emptyList();
        lastQuery = "";
    }

    @Override
    public void unbindAdapter(String dialogId, NewSearchResultAdapter<MedicinePresentation, ?> adapter) {
        // The use case is disposed before the adapter is dropped so late emissions stop; onNext
        // and onError also skip work once adapter is null.
        getMedicineByName.dispose();
        this.adapter = null;
        results.clear();
        cancelRunnable();
    }

    @Override
    public void clearResults(String dialogId) {
        cancelRunnable();
        lastQuery = "";
        results = Collections.emptyList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void filterByQuery(String dialogId, String query, boolean pressedEnter) {
        query = query.trim();
        int length = pressedEnter ? 1 : MIN_LENGTH;
        // This check comes before cancelling, so retyping the same text, for example adding a
        // trailing space, keeps the waiting search alive.
        if (query.equals(lastQuery)) {
            return;
        }
        cancelRunnable();
        // Example: "ibu" while typing has 3 < 4 characters, so nothing runs and lastQuery is
        // cleared; typing "ibup" again later then searches again. With Enter the search is
        // scheduled whatever the length.
        if (query.length() < length && !pressedEnter) {
            lastQuery = "";
            return;
        }
        // The query is copied into an effectively final local for the lambda, because query is
        // reassigned above.
        final String finalQuery = query;
        pendingRunnable = () -> {
            getMedicineByName.setQuery(finalQuery);
            getMedicineByName.execute(new MedicineListener());
        };
        handler.postDelayed(pendingRunnable, DELAY);
        lastQuery = query;
    }

    @Override
    public int getResultsCount(String dialogId) {
        return results.size();
    }

    @Override
    public MedicinePresentation getItemAtPosition(String dialogId, int position) {
        return results.get(position);
    }

    /**
     * Removes the waiting search from the Handler queue; a search that has already started is not
     * stopped here.
     */
    private void cancelRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    /**
     * Receives the use case's emissions; each one replaces results and redraws the adapter while
     * it is still bound.
     */
    private class MedicineListener extends DisposableSubscriber<List<MedicinePresentation>> {
        @Override
        public void onNext(List<MedicinePresentation> medicines) {
            if (adapter == null) {
                return;
            }
            results = medicines;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable t) {
            // Cleared even when unbound, so the same query can be retried after a failure.
            lastQuery = "";
            if (adapter == null) {
                return;
            }
            results = Collections.emptyList();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onComplete() {

        }
    }
}
