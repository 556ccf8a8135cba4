/*
 * Lists files in a horizontal gallery, reading them from an EleonorFileProvider on every count and
 * bind, so the adapter holds no copy of its own. Each holder gets the same provider, and the click
 * listener set here is handed to every holder at bind time.
 */
package com.norbebex.Help.presentation.adapter.Surgery.Edit;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;

import java.io.File;
import java.util.List;

public class FileAdapterSurgery extends RecyclerView.Adapter<FileHolderSurgery> {

    public interface OnFileSelectedListener {
        void onFileSelected(View view, EleonorFile file);
    }

    public interface EleonorFileProvider {
        List<EleonorFile> getFiles();

        void saveEleonorFile(EleonorFile file);

        String saveFile(Drawable drawable, File file);
    }

    private final EleonorFileProvider mProvider;
    private OnFileSelectedListener mListener;

    public FileAdapterSurgery(EleonorFileProvider mProvider) {
        this.mProvider = mProvider;
    }

    @Override
    public FileHolderSurgery onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_horizontal, parent, false);
        // Inflated with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        return new FileHolderSurgery(view, mProvider);
    }

    @Override
    public void onBindViewHolder(FileHolderSurgery holder, int position) {
        holder.render(mProvider.getFiles().get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProvider.getFiles().size();
    }

    /**
     * Only holders bound after this call get the new listener; rows already on screen keep the old
     * one until they are rebound.
     */
    public void setOnPhotoClickListener(OnFileSelectedListener listener) {
        this.mListener = listener;
    }
}
