/*
 * Shows a presenter's gallery files as horizontal RecyclerView items. The presenter supplies the
 * item count and the file at each position, and text filtering is forwarded to the presenter's
 * filter. A delete-mode flag is passed to each holder when it is created and again on every bind.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;

public class GalleryHorizontalAdapter extends RecyclerView.Adapter<GalleryHolder> {


    private final GalleryPresenter presenter;
    private boolean optionDelete;

    public GalleryHorizontalAdapter(GalleryPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_gallery_horizontal, parent, false);

        // The flag given here may already be out of date for a recycled holder, which is why
        // onBindViewHolder sets it again.
        return new GalleryHolder(view, presenter, optionDelete);
    }


    @Override
    public void onBindViewHolder(GalleryHolder holder, int position) {
        holder.setOptionDelete(this.optionDelete);
        holder.render(presenter.getEleonorFileAtPosition(position));
    }

    @Override
    public int getItemCount() {
        return presenter.getEleonorFilesCount();
    }


    public void filterName(String query) {
        presenter.getFilter().filter(query);
    }

    public void deleteItems(boolean setDeleteItems) {
        optionDelete = setDeleteItems;
        // notifyDataSetChanged rebinds every visible row, so holders already on screen pick up the
        // new delete flag.
        this.notifyDataSetChanged();
    }
}
