/*
 * Opens a full-screen gallery over a list of image URLs, with Glide loading each image into the
 * viewer's ImageView as that page is shown.
 */
package com.norbebex.Help.presentation.util

import android.app.Activity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norbebex.Help.R
import com.stfalcon.imageviewer.StfalconImageViewer

fun Activity.showFullImages(images: List<String>) {
    // Glide is bound to baseContext, not the activity. Each image is scaled to fit 500x500 and
    // cached on disk, and a download placeholder shows until it is ready.
    StfalconImageViewer.Builder<String>(this, images) { imageView: ImageView, image: String ->
        Glide.with(baseContext)
            .load(image)
            .placeholder(R.drawable.img_download)
            .error(R.drawable.img_error)
            .override(500, 500)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside()
            .into(imageView)
    }
        .withBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.chat_gallery_background
            )
        )
        .withHiddenStatusBar(false)
        .show(true)
}
