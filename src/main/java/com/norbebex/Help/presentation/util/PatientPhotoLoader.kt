/*
 * Loads a patient's photo as a circular image, falling back to a gender-based placeholder. Callers
 * chain load(patient).into(view). The patient is kept in this singleton's shared field between
 * those two calls, so another load in between changes which patient into() draws.
 */
package com.norbebex.Help.presentation.util

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbebex.Help.R
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.glide.GlideApp

object PatientPhotoLoader {

    private var patient = Patient()

    fun load(patient: Patient): PatientPhotoLoader {
        this.patient = patient
        return this
    }

    fun into(target: ImageView) {
        // A patient with an empty key is skipped, and the view keeps whatever it showed before.
        if (patient.key.isEmpty()) return

        val photo: String? = patient.photo
        val placeholderRes = getDrawableResourceForPlaceholder(patient)

        if (photo.isNullOrEmpty()) {
            GlideApp.with(target)
                .load(placeholderRes)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.circleCropTransform())
                .into(target)
        } else {
            // Strips every double quote from the stored value before it is used as the URL.
            val photoUrl = photo.replace("\"".toRegex(), "")
            GlideApp.with(target)
                .load(photoUrl)
                .placeholder(placeholderRes)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.circleCropTransform())
                .into(target)
        }
    }

    private fun getDrawableResourceForPlaceholder(patient: Patient): Int {
        // Any genre other than exactly "FEMALE", including null or "female", gets the male
        // placeholder.
        return if ("FEMALE" == patient.genre) {
            R.mipmap.annon_woman
        } else R.mipmap.annon_man
    }
}
