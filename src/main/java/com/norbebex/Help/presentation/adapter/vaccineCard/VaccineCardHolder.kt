/*
 * Draws what every vaccination card row has in common. bind sets the label, colours the mark, then
 * hands the presentation to the subclass's renderDetails. Subclasses supply the views through the
 * abstract getters. The click wrappers attach to the whole row view.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.util.Utils

/**
 * Base of the vaccination card rows: the vaccine name and its colour mark are shared, each
 * subclass renders its own dose details.
 */
abstract class VaccineCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun getVaccineName(): TextView

    abstract fun getVaccineColor(): View

    abstract fun renderDetails(presentation: VaccinePresentation)

    open fun bind(presentation: VaccinePresentation) {
        getVaccineName().text = presentation.label
        val colorView = getVaccineColor()
        // A custom vaccine's hex colour wins over the vaccine's own colour. If Color.parseColor
        // rejects the string, the mark falls back to grey.
        val color = try {
            Color.parseColor(presentation.customVaccine?.hexcolor ?: presentation.vaccine.color)
        } catch (e: IllegalArgumentException) {
            Color.GRAY
        }
        val background = colorView.background
        if (background != null) {
            // mutate gives this view its own drawable state, so tinting one row's mark does not
            // recolour other views that share the same drawable.
            colorView.background = Utils.tintDrawableUsingColorInt(colorView.context, background.mutate(), color)
        } else {
            colorView.setBackgroundColor(color)
        }
        renderDetails(presentation)
    }

    fun setOnClickListener(listener: () -> Unit) {
        itemView.setOnClickListener { listener() }
    }

    fun setOnLongClickListener(listener: () -> Boolean) {
        itemView.setOnLongClickListener { listener() }
    }
}
