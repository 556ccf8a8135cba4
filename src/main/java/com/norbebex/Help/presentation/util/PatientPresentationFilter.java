/*
 * Filters a list of Patient objects against a typed query as an android.widget.Filter, in the same
 * way as GenericFilter but reading each patient's getToken. performFiltering builds a fresh list
 * of patients whose token contains every space-separated word of the query, after the query is
 * trimmed, stripped of accents and lowercased. publishResults passes that list to the listener. A
 * blank query returns a copy of the whole list.
 */
package com.norbebex.Help.presentation.util;

import android.widget.Filter;

import com.norbebex.Help.domain.patient.model.Patient;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PatientPresentationFilter extends Filter {

    /**
     * Every query filters this whole list afresh, so a narrower query does not depend on an
     * earlier result.
     */
    private final List<Patient> mOriginalList;
    private final OnFilterResultsListener mListener;
    private static final String TAG = "PatientPresentationFilter";

    public interface OnFilterResultsListener {
        void onFilterResults(final List<Patient> items);
    }

    public PatientPresentationFilter(final List<Patient> originalList, final OnFilterResultsListener listener) {
        mOriginalList = originalList;
        mListener = listener;
    }

    protected FilterResults performFiltering(final CharSequence constraint) {
        Timber.d("performFiltering() called with: constraint = [" + constraint + "]");
        // The constraint must not be null, since toString is called on it.
        final String text = constraint.toString().trim();
        final List<Patient> list = new ArrayList<>();

        if (text.isEmpty()) {
            //if text is empty and filter has been already performed
            //get the original list
            list.addAll(mOriginalList);
        } else {
            final String filterPattern = Utils.removeAccents(text).toLowerCase();
            // Repeated spaces give empty words, which any token contains, so they never exclude a
            // patient.
            final String[] keyWords = filterPattern.split(" ");

            for (Patient patient : mOriginalList) {
                // Only null patients are skipped here; the token goes to textContainsKeyWords as
                // returned.
                if (patient != null && textContainsKeyWords(patient.getToken(), keyWords )) {
                    list.add(patient);
                }
            }
        }

        final FilterResults filterResults = new FilterResults();
        filterResults.values = list;
        return filterResults;
    }

    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds because performFiltering always stores an ArrayList in values.
        mListener.onFilterResults((ArrayList<Patient>) results.values);
    }

    /**
     * Returns true only if every keyword occurs in text, compared case-sensitively; once one is
     * missing the flag stays false.
     */
    private boolean textContainsKeyWords(final String text, final String[] keyWords ) {
        boolean coincidence = true;
        for (String keyWord : keyWords) {
            if (coincidence && text.contains(keyWord))
                coincidence = true;
            else
                coincidence = false;
        }
        return coincidence;
    }
}
