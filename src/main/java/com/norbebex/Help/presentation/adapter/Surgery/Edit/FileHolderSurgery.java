/*
 * Renders one file row: a title that falls back to a string resource when empty, and a thumbnail
 * chosen by the file's format. Image formats are loaded with Glide from the local path when that
 * file exists on disk, otherwise from the serving URL; each other format family gets a fixed icon.
 * Views are bound by ButterKnife in the constructor, and render runs again each time RecyclerView
 * reuses the holder for another file.
 */
package com.norbebex.Help.presentation.adapter.Surgery.Edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.presentation.glide.GlideApp;

import java.io.File;

import timber.log.Timber;

public class FileHolderSurgery extends RecyclerView.ViewHolder {
    private static final String TAG = "FileHolderSurgery";

    @BindView(R.id.ly_item_gallery)
    ConstraintLayout imageItem;
    @BindView(R.id.src_image)
    ImageView imgThumbnail;
    @BindView(R.id.title_image)
    TextView lblImgName;

    private final FileAdapterSurgery.EleonorFileProvider mProvider;

    public FileHolderSurgery(View view, FileAdapterSurgery.EleonorFileProvider provider) {
        super(view);

        ButterKnife.bind(this, view);

        mProvider = provider;

        // The shared gallery layout carries a date and a delete icon that this row does not show;
        // they are hidden once, when the holder is created.
        view.findViewById(R.id.date_image).setVisibility(View.GONE);
        view.findViewById(R.id.icon_delete_gallery).setVisibility(View.GONE);
    }

    public void render(EleonorFile file, FileAdapterSurgery.OnFileSelectedListener listener) {
        String name = file.getTitle();
        // A null title and an empty title both show the no_file_name string, so the label is not
        // left blank.
        if (name == null || name.isEmpty())
            name = itemView.getContext().getResources().getString(R.string.no_file_name);

        lblImgName.setText(name);

        // The match is case-sensitive against upper-case names, so "png" or any unlisted value
        // gets the default icon, the same as "OTHER".
        switch (file.getFormat()) {
            case "PNG":
            case "JPG":
            case "GIF":
            case "IMAGE":
                // Glide's thumbnail(0.1) first shows a preview at a tenth of the target size while
                // the full image loads; the remote branch asks for half size instead.
                if (new File(file.getPath()).exists()) {
                    Timber.d("render: el archivo [" + file.getMobileId() + "] existe");
                    GlideApp.with(itemView)
                            .load(file.getPath())
                            .apply(RequestOptions.centerCropTransform())
                            .thumbnail(.1f)
                            .into(imgThumbnail);
                } else {
                    Timber.d("render: descargar el archivo [" + file.getMobileId() + "]");
                    GlideApp.with(itemView)
                            .load(file.getServingUrl())
                            .apply(RequestOptions.centerCropTransform())
                            .thumbnail(.5f)
                            .into(imgThumbnail);
                }

                break;

            case "DOC":
            case "DOCX":
            case "WORD":
                setThumbnail(R.mipmap.doc);
                break;

            case "PPT":
            case "PPTX":
                setThumbnail(R.mipmap.ppt);
                break;

            case "XLS":
            case "XLSX":
            case "CSV":
                setThumbnail(R.mipmap.xsl);
                break;

            case "PDF":
                setThumbnail(R.mipmap.pdf);
                break;

            case "MP3":
            case "M4A":
            case "AUDIO":
                setThumbnail(R.mipmap.mus);
                break;

            case "ZIP":
            case "7Z":
                setThumbnail(R.mipmap.zip);
                break;

            case "RAR":
                setThumbnail(R.mipmap.rar);
                break;

            case "MP4":
                setThumbnail(R.mipmap.mov);
                break;

            case "OTHER":
            default:
                setThumbnail(R.mipmap.not);
                break;
        }

        // With a null listener any click handler from an earlier binding is cleared.
        if (listener != null) {
            imageItem.setOnClickListener(view -> listener.onFileSelected(view, file));
        } else {
            imageItem.setOnClickListener(null);
        }
    }

    /**
     * Icons are drawable resources loaded with centerInside, so the whole icon fits without
     * cropping, unlike the center-cropped photos.
     */
    private void setThumbnail(@DrawableRes int drawableResId) {
        GlideApp.with(itemView)
                .load(drawableResId)
                .apply(RequestOptions.centerInsideTransform())
                .thumbnail(.8f)
                .into(imgThumbnail);
    }
}
