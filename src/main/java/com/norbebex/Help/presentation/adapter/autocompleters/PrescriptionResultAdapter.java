/*
 * Shows plain string search results as single TextView rows and reads each string from the
 * provider kept by SearchResultAdapter.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;

public class PrescriptionResultAdapter extends SearchResultAdapter<PrescriptionResultAdapter.PrescriptionHolder> {

    public PrescriptionResultAdapter(String tag,
                                     SearchProvider searchProvider) {
        super(tag, searchProvider);
    }

    @NonNull
    @Override
    public PrescriptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_search_result is cast to TextView, so that layout must have a TextView
        // as its root.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result, parent, false);
        // Gives the row the same id that the medicine rows use for their autocomplete label.
        view.setId(R.id.lbl_autocomplete_result);
        // Read at creation time, so a click listener set afterwards does not reach rows that
        // already exist.
        if (getOnClickListener() != null) {
            view.setOnClickListener(getOnClickListener());
        }
        return new PrescriptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionHolder holder, int position) {
        // The results for this dialog id are cast to String, so the provider must supply strings.
        String prescription = (String) getSearchProvider().getResults(getDialogId()).get(position);
        holder.setText(prescription);
    }

    static class PrescriptionHolder
            extends RecyclerView.ViewHolder {

        PrescriptionHolder(View itemView) {
            super(itemView);
        }

        public void setText(String text) {
            ((TextView) itemView).setText(text);
        }
    }
}
