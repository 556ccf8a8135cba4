/*
 * Shows a patient's files in a grid, one item_gallery row per file, reading each file and the item
 * count from the presenter by position. The delete flag lives here: holders get it when created
 * and again on every bind. Search text goes through the presenter's filter.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;

/**
 * Grid of a patient's files. Like GalleryHorizontalAdapter, items and count come from the
 * presenter.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryHolder> {

    private final GalleryPresenter presenter;
    /**
     * Starts false. A recycled holder may still hold an old value, so onBindViewHolder sets it
     * again on each bind.
     */
    private boolean optionDelete;

    public GalleryAdapter(GalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new GalleryHolder(view, presenter, optionDelete);
    }

    @Override
    public void onBindViewHolder(GalleryHolder holder, int position) {
        holder.setOptionDelete(optionDelete);
        holder.render(presenter.getEleonorFileAtPosition(position));
    }

    @Override
    public int getItemCount() {
        return presenter.getEleonorFilesCount();
    }

    public void filterName(String query) {
        presenter.getFilter().filter(query);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each one picks up the new delete mode.
     */
    public void deleteItems(boolean setDeleteItems) {
        optionDelete = setDeleteItems;
        notifyDataSetChanged();
    }
}
