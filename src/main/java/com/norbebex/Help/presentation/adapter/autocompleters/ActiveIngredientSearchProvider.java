/*
 * Supplies active-ingredient suggestions to a string autocomplete dialog. filterByQuery trims the
 * text, skips a repeat of the last query and schedules a medicine-name search on a Handler after a
 * pause, cancelling any search still waiting. Results arrive in MedicineSubscriber and are reduced
 * to distinct ingredient names in uniqueResults, which the bound adapter reads through
 * getResultsCount and getItemAtPosition. bindAdapter must come first, since it sets the adapter
 * and the initial empty list.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;
import android.os.Looper;

import com.norbebex.Help.data.remote.Mapper;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.usecase.GetMedicineByName;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.widgets.StringAutocompleteDialog;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ActiveIngredientSearchProvider implements StringAutocompleteDialog.StringSearchProvider {

    /**
     * A query shorter than four characters is not searched unless all is set, and each scheduled
     * search waits 750 ms, so fast typing only searches the final text.
     */
    private static final int MIN_LENGTH = 4;
    private static final long DELAY = 750L;

    private final GetMedicineByName<Medicine> getMedicineByName;
    private final Handler handler;
    private NewSearchResultAdapter<String, ?> adapter;
    private List<String> uniqueResults;
    private Runnable pendingRunnable;
    private String lastQuery;

    @Inject
    public ActiveIngredientSearchProvider(GetMedicineByName<Medicine> getMedicineByName) {
        this.getMedicineByName = getMedicineByName;
        // The use case is given an identity mapper, so subscribers receive the Medicine objects
        // unchanged.
        this.getMedicineByName.setMapper(new PlainMapper());
        // The no-argument Handler uses the constructing thread's Looper, so scheduled searches
        // start on that thread.
        handler = new Handler();
        pendingRunnable = null;
        lastQuery = "";
    }

    @Override
    public void bindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        this.adapter = adapter;
        uniqueResults = Collections.emptyList();
        lastQuery = "";
    }

    @Override
    public void unbindAdapter(String dialogId, NewSearchResultAdapter<String, ?> adapter) {
        getMedicineByName.dispose();
        this.adapter = null;
        uniqueResults.clear();
        cancelRunnable();
    }

    @Override
    public void clearResults(String dialogId) {
        cancelRunnable();
        lastQuery = "";
        uniqueResults = Collections.emptyList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void filterByQuery(String dialogId, String query, boolean all) {
        final String safeQuery = query.trim();
        final int minLenght = all ? 1 : MIN_LENGTH;

        // Example: "ibu" is too short, so lastQuery is reset and nothing is posted; "ibup"
        // schedules a search; "ibupr" typed before 750 ms have passed removes that callback and
        // schedules "ibupr" instead.
        if (safeQuery.equals(lastQuery))
            return;

        cancelRunnable();
        if (safeQuery.length() < minLenght && !all) {
            lastQuery = "";
            return;
        }


        pendingRunnable = () -> {
            getMedicineByName.setQuery(safeQuery);
            getMedicineByName.execute(new MedicineSubscriber());
        };
        handler.postDelayed(pendingRunnable, DELAY);
        // lastQuery is set only when a search is scheduled, and cleared when a short query cancels it.
        lastQuery = safeQuery;
    }

    @Override
    public int getResultsCount(String dialogId) {
        return uniqueResults.size();
    }

    @Override
    public String getItemAtPosition(String dialogId, int position) {
        return uniqueResults.get(position);
    }

    private void onMedicinesRetrieved(List<Medicine> medicines) {
        if (medicines.isEmpty()) {
            uniqueResults = Collections.emptyList();
        } else {
            // Keys are hash codes of the name lowercased with all whitespace removed, so
            // "Ibuprofen" and " ibu profen" share one entry; LinkedHashMap keeps the position of
            // the first occurrence while put stores the last value for that key.
            final Map<Integer, String> values = new LinkedHashMap<>();

            for (Medicine medicine : medicines) {
                final String value = medicine.getSustancia();
                final Integer key = Utils.getValueOrDefault(value, "")
                        .trim()
                        .toLowerCase()
                        .replaceAll("\\s+", "")
                        .hashCode();
                values.put(key, value);
            }
            Timber.e("is main thread ? [%b]", (Looper.myLooper() == Looper.getMainLooper()));
            uniqueResults = new ArrayList<>(values.values());

        }

        adapter.notifyDataSetChanged();
    }

    private void cancelRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    private static class PlainMapper extends Mapper<Medicine, Medicine> {
        @Override
        public Medicine map(Medicine value) {
            return value;
        }

        @Override
        public Medicine reverseMap(Medicine value) {
            return value;
        }
    }

    private class MedicineSubscriber extends DisposableSubscriber<List<Medicine>> {
        @Override
        public void onNext(List<Medicine> medicines) {
            if (adapter == null)
                return;

            onMedicinesRetrieved(medicines);
        }

        @Override
        public void onError(Throwable t) {
            // A failed search shows an empty list rather than the previous results.
            onMedicinesRetrieved(Collections.emptyList());
            Timber.e(t);
        }

        @Override
        public void onComplete() {
        }
    }
}
