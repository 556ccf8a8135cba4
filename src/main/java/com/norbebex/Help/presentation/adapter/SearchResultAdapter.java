/*
 * Base RecyclerView adapter that keeps no data itself: its item count comes from a SearchProvider,
 * asked each time for the list that belongs to this adapter's dialog id. The constructor registers
 * the adapter with that provider, and clearResults and filterByQuery forward to it with the same
 * id.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SearchResultAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public interface SearchProvider {
        List getResults(String dialogId);

        void clearResults(String dialogId);

        void filterByQuery(String dialogId, String query);

        void bindAdapter(String dialogId, SearchResultAdapter adapter);
    }


    private SearchProvider mProvider;
    private final String dialogId;
    private View.OnClickListener mListener;


    public SearchResultAdapter(String dialogId, SearchProvider provider) {
        this.dialogId = dialogId;
        mProvider = provider;
        mListener = null;
        // Runs before any subclass constructor body, so the provider holds this adapter before
        // subclass fields are assigned.
        provider.bindAdapter(dialogId, this);

    }


    @Override
    public int getItemCount() {
        return mProvider.getResults(dialogId).size();
    }

    public String getDialogId() {
        return dialogId;
    }

    public SearchProvider getSearchProvider() {
        return mProvider;
    }

    public View.OnClickListener getOnClickListener() {
        return mListener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }


    public void clearResults() {
        mProvider.clearResults(dialogId);
    }

    public void filterByQuery(String query) {
        mProvider.filterByQuery(dialogId, query);
    }
}
