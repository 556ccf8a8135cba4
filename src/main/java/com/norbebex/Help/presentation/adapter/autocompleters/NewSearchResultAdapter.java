package com.norbebex.Help.presentation.adapter.autocompleters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no data itself. The item count and items are read from the SearchProvider under dialogId.
 */
public abstract class NewSearchResultAdapter<T, H extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<H> {
    private final SearchProvider<T> mProvider;
    private final String dialogId;

    public NewSearchResultAdapter(String tag,
                                  SearchProvider<T> searchProvider) {
        this.dialogId = tag;
        mProvider = searchProvider;
        // The provider receives this adapter before any subclass constructor finishes, so subclass
        // fields are still unset during bindAdapter.
        searchProvider.bindAdapter(tag, this);
    }

    public abstract void setOnResultSelectedListener(OnResultClickListener<T> listener);

    @Override
    public int getItemCount() {
        // The count always comes from the provider, so the provider must notify this adapter
        // whenever its results change.
        return mProvider.getResultsCount(dialogId);
    }

    public String getDialogId() {
        return dialogId;
    }

    public SearchProvider<T> getSearchProvider() {
        return mProvider;
    }

    /**
     * Called after the adapter has been unbind from the dialog. Results should be cleared
     * and listeners removed
     */
    public abstract void dispose();


    /**
     * Delegates to the provider with this adapter's dialog id.
     */
    public void clearResults() {
        mProvider.clearResults(dialogId);
    }

    /**
     * @param simplified skips the minimum query length check
     */
    public void filterByQuery(String query, boolean simplified) {
        mProvider.filterByQuery(dialogId, query, simplified);
    }

    public interface OnResultClickListener<R> {
        void onResultClick(R result);
    }

    public interface SearchProvider<T> {

        /**
         * Called when the adapter is bind to the dialog.
         * Should initialise the underneath results
         */
        void bindAdapter(String tag, NewSearchResultAdapter<T, ?> adapter);

        /**
         * Called after the adapter has been unbind from the dialog. Results should be cleared
         * @param adapter adapter that has been detached
         */
        void unbindAdapter(String tag, NewSearchResultAdapter<T, ?> adapter);

        int getResultsCount(String tag);

        T getItemAtPosition(String tag, int adapterPosition);

        void clearResults(String tag);

        /**
         * @param simplified skips the minimum query length check
         */
        void filterByQuery(String tag, String query, boolean simplified);
    }
}
