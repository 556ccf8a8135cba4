/*
 * Lists string search results for NewSearchResultAdapter, reading each row's text from the
 * provider by position and reporting clicks as the clicked string. Creating the adapter binds it
 * to the provider through the base constructor, and dispose unbinds it so the provider stops
 * notifying it.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;

public class StringSearchResultAdapter extends NewSearchResultAdapter<String, StringSearchResultAdapter.StringHolder> {

    private OnResultClickListener<String> listener;

    public StringSearchResultAdapter(String tag, SearchProvider<String> searchProvider) {
        super(tag, searchProvider);
    }

    @NonNull
    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        StringHolder holder = new StringHolder(view);
        // The listener is checked when a row is built, so setOnResultSelectedListener must be
        // called before rows are created for clicks on them to be reported.
        if (listener != null) {
            view.setOnClickListener(v -> {
                // The position is read at click time because it can shift or become NO_POSITION
                // while the list updates; in that case the click is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onResultClick(getSearchProvider().getItemAtPosition(getDialogId(), position));
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StringHolder holder, int position) {
        String line = getSearchProvider().getItemAtPosition(getDialogId(), position);
        holder.setText(line);
    }

    @Override
    public void setOnResultSelectedListener(OnResultClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Hands this adapter back to the provider's unbindAdapter.
        getSearchProvider().unbindAdapter(getDialogId(), this);
    }

    static class StringHolder
            extends RecyclerView.ViewHolder {

        StringHolder(View itemView) {
            super(itemView);
        }

        /**
         * itemView is the inflated root of item_search_result, which must be a TextView for this
         * cast to succeed.
         */
        public void setText(String text) {
            ((TextView) itemView).setText(text);
        }
    }
}
