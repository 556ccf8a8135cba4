/*
 * Filters a list of items against a typed query, acting as an android.widget.Filter.
 * performFiltering builds a new list of matches from the list given at construction, and
 * publishResults hands that list to the listener. An item matches when its search token contains
 * every space-separated word of the query. The query is first trimmed, stripped of accents by
 * Utils.removeAccents and lowercased. A blank query returns a copy of the full list.
 */
package com.norbebex.Help.presentation.util;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GenericFilter<T extends GenericFilter.GenericFilterable> extends Filter {

    /**
     * Every query filters this whole list afresh, so a narrower query does not depend on an
     * earlier result.
     */
    private final List<T> mOriginalList;
    private final OnFilterResultsListener mListener;
    private static final String TAG = "GenericFilter";

    /**
     * getSearchToken supplies the text that query words are looked for in, and it is compared as
     * returned.
     */
    public interface GenericFilterable {
        String getSearchToken();
    }

    public interface OnFilterResultsListener<T> {
        void onFilterResults(final List<T> itemList);
    }

    public GenericFilter(final List<T> originalList, final OnFilterResultsListener listener) {
        mOriginalList = originalList;
        mListener = listener;
    }

    protected FilterResults performFiltering(final CharSequence constraint) {
        Timber.d("performFiltering() called with: constraint = [" + constraint + "]");
        // The constraint must not be null, since toString is called on it.
        final String text = constraint.toString().trim();
        final List<T> list = new ArrayList<>();

        if (text.isEmpty()) {
            //if text is empty and filter has been already performed
            //get the original list
            list.addAll(mOriginalList);
        } else {
            final String filterPattern = Utils.removeAccents(text).toLowerCase();
            // Repeated spaces leave empty words, and an empty word is contained in any token; for
            // example "ana  lopez" splits into "ana", "", "lopez", and only "ana" and "lopez"
            // decide the match.
            final String[] keyWords = filterPattern.split(" ");

            for (T item : mOriginalList) {
                // Null items and items with a null token are left out rather than passed to
                // textContainsKeyWords.
                if (item != null && item.getSearchToken() != null && textContainsKeyWords(item.getSearchToken(), keyWords )) {
                    list.add(item);
                }
            }
        }

        final FilterResults filterResults = new FilterResults();
        filterResults.values = list;
        return filterResults;
    }

    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds because performFiltering always stores an ArrayList in values.
        mListener.onFilterResults((ArrayList<T>) results.values);
    }

    /**
     * Keywords arrive lowercased and accent-free but the token is not changed, so a keyword
     * matches only where the token holds it in that form; once one keyword is missing the result
     * stays false for the rest of the loop.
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
