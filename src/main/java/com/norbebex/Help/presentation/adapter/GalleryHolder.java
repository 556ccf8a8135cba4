/*
 * Renders one gallery file as a card with its title, date, a thumbnail or format icon, and an
 * optional delete icon. render must be called on each bind. It re-registers the tap, delete and
 * long-press handlers for that file and forwards each to the shared GalleryPresenter. Delete mode
 * comes from optionDelete, but files whose consultation is finished never show the delete icon and
 * ignore long presses.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.GalleryPresenter;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

class GalleryHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_image)
    TextView title_image;
    @BindView(R.id.date_image)
    TextView date_image;
    @BindView(R.id.src_image)
    ImageView src_image;
    @BindView(R.id.icon_delete_gallery)
    ImageView icon_delete_gallery;
    @BindView(R.id.ly_item_gallery)
    ConstraintLayout ly_item_gallery;

    private GalleryPresenter presenter;
    /**
     * This is read only inside render, so a change takes effect at the next bind.
     */
    private boolean optionDelete;

    GalleryHolder(final View itemView, final GalleryPresenter presenter, final boolean optionDelete) {
        super(itemView);
        this.presenter = presenter;
        this.optionDelete = optionDelete;
        ButterKnife.bind(this, itemView);
    }

    private void onItemClick(final EleonorFile eleonorFile) {
        // Replaces the listeners from any earlier bind, so a recycled holder always acts on the
        // file it now shows.
        itemView.setOnClickListener(v -> presenter.handleFileClick(eleonorFile));
        icon_delete_gallery.setOnClickListener(v -> presenter.deleteImageOnclick(eleonorFile));
    }

    private void onItemClickLong(final EleonorFile eleonorFile) {
        itemView.setOnLongClickListener(v -> {
            if (!eleonorFile.getConsultationFinished()) {
                presenter.handleFileLongClick(eleonorFile);
            }
            // Returns true even when the presenter is skipped, so the long press is consumed and
            // no regular click follows it.
            return true;
        });
    }

    public void render(final EleonorFile eleonorFile) {
        onItemClick(eleonorFile);
        // The delete icon shows only when delete mode is on and the file's consultation is not
        // finished.
        deleteFiles(optionDelete && !eleonorFile.getConsultationFinished());
        onItemClickLong(eleonorFile);
        // Only the "IMAGE" format loads a remote thumbnail, cropped to fill. Every other format
        // gets a local icon picked by Utils.getImageFile, centered inside the view.
        if ("IMAGE".equals(eleonorFile.getFormat())) {
            src_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            getImage(eleonorFile.getServingUrl(), src_image);
        } else {
            src_image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            setImage(Utils.getImageFile(eleonorFile.getFormat()));
        }
        rendername(eleonorFile.getTitle());
        renderdate(eleonorFile.getDate());
    }

    private void deleteFiles(final boolean option) {
        if (option) {
            // Delete mode dims the whole card to 80% opacity and shows the delete icon. Otherwise
            // the card is fully opaque and the icon is gone.
            ly_item_gallery.setAlpha(0.8f);
            icon_delete_gallery.setVisibility(View.VISIBLE);
        } else {
            ly_item_gallery.setAlpha(1);
            icon_delete_gallery.setVisibility(View.GONE);
        }
    }

    private void renderdate(final Long value) {
        try {
            final LocalDateTime dt = DateScheduleUtils.getDateTimeFromMilliseconds(value);
            // The parsed time is moved forward five hours before formatting. On any error,
            // including a null value, the error is logged and the label keeps its previous text.
            final LocalDateTime dtNow = dt.plusHours(5);
            date_image.setText(DateScheduleUtils.getDateDDMMYYYFormatted(dtNow));
        } catch (final Exception e) {
            Timber.e(e, "renderdate: ");
        }

    }

    private void rendername(final String value) {
        title_image.setText(value);
    }

    private void setImage(final int img) {
        src_image.setImageResource(img);
    }

    private void getImage(final String url, final ImageView imageView) {
        final String wImage = "k-s100";

        // The serving URL gets "=" plus a fixed suffix before loading.
        final String urlGhost = url + "=" + wImage;


        // Only the final resource is cached on disk and the memory cache is skipped, so each bind
        // reloads from disk or the network.
        GlideApp.with(getContext())
                .load(urlGhost)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(imageView);
    }

    private Context getContext() {
        return itemView.getContext();
    }

    /**
     * The new mode shows only when render runs again for this holder.
     */
    public void setOptionDelete(final boolean optionDelete) {
        this.optionDelete = optionDelete;
    }
}
