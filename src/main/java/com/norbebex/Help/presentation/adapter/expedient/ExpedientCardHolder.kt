/*
 * Base RecyclerView holder for an expedient card: it wraps a shared frame (title, actions area
 * with one button, content stub) and inflates the given layout into the stub while it is being
 * constructed. Subclasses capture the inflated content in onViewInflated and fill it in
 * updateInfo, while the properties and updateColors style the shared frame.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardBinding
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation

open class ExpedientCardHolder(
    itemView: View,
    @LayoutRes layoutId: Int
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemExpedientCardBinding.bind(itemView)
    /**
     * Last options applied by updateColors. It is null until the first call, so the first call
     * always repaints.
     */
    private var colorOptions: ColorOptions? = null

    var cardTitle: String
        get() = binding.lblCardTitle.text.toString()
        set(value) { binding.lblCardTitle.text = value }

    var cardTitleVisibility: Int
        get() = binding.lblCardTitle.visibility
        set(value) { binding.lblCardTitle.visibility = value }

    var action1Name: String
        get() = binding.btnAction1.text.toString()
        set(value) { binding.btnAction1.text = value }

    var cardActionsVisibility: Int
        get() = binding.layoutActions.visibility
        set(value) { binding.layoutActions.visibility = value }

    /**
     * Reads and writes the root's existing layout params in place, and the cast requires them to
     * be MarginLayoutParams.
     */
    var marginBottom: Int
        get() = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        set(value) { (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = value }

    var isClickable: Boolean
        get() = binding.root.isClickable
        set(value) { binding.root.isClickable = value }

    init {
        // Subclasses bind their own content layout from the inflated stub
        binding.stubContent.setOnInflateListener(this::onViewInflated)
        // The layout must be set before inflate(), which swaps the stub for the inflated view.
        binding.stubContent.layoutResource = layoutId
        binding.stubContent.inflate()
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onViewInflated(stub: ViewStub, inflated: View) {
    }

    open fun updateInfo(card: ExpedientCardPresentation) {

    }

    open fun updateColors(colorOptions: ColorOptions) {
        // Because of data-class equality, passing equal options again (for example ColorOptions()
        // twice) returns early without recoloring.
        if (this.colorOptions == colorOptions) return
        this.colorOptions = colorOptions
        with (itemView.context) {
            with(binding) {
                lblCardTitle.setTextColor(ContextCompat.getColor(itemView.context, colorOptions.colorAccent))
                btnAction1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, colorOptions.colorAccent))
                btnAction1.setTextColor(ContextCompat.getColor(itemView.context, colorOptions.colorActionText))
            }
        }
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        // Attaches only if the root is clickable at call time, so set isClickable first. Otherwise
        // the call does nothing and any earlier listener stays.
        if(isClickable) {
            binding.root.setOnClickListener(listener)
        }
    }

    fun setAction1OnClickListener(listener: View.OnClickListener?) {
        binding.btnAction1.setOnClickListener(listener)
    }

    data class ColorOptions(
        @ColorRes
        val colorHint: Int = R.color.hint_color,

        @ColorRes
        val colorAccent: Int = R.color.colorPrimary,

        @ColorRes
        val colorActionText: Int = R.color.white
    )
}
