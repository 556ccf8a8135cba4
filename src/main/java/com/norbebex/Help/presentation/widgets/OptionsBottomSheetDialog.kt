/*
 * Bottom sheet of tappable option rows. Callers fill a Builder with a title, the options and one
 * listener. Builder.show copies these into a new sheet and shows it under TAG. onCreateView
 * inflates one row per option, and each row calls the listener with its optionId, whose result
 * decides whether the sheet closes.
 */
package com.norbebex.Help.presentation.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbebex.Help.databinding.DialogOptionsBottomsheetBinding
import com.norbebex.Help.databinding.ItemOptionsBottomsheetBinding

/**
 * Bottom sheet with a title and a list of options. The listener gets the id of the tapped option
 * and returns true to close the sheet.
 */
class OptionsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * An iconRes of 0 means no icon, and an iconTint of 0 leaves the icon untinted.
     */
    data class SelectableOption(
        val optionId: Int,
        @DrawableRes val iconRes: Int = 0,
        @ColorRes val iconTint: Int = 0,
        val label: String
    )

    class Builder {
        private var sheetTitle: String = ""
        private val options = mutableListOf<SelectableOption>()
        private var listener: ((optionId: Int) -> Boolean)? = null

        fun setSheetTitle(title: String) {
            sheetTitle = title
        }

        /**
         * Options are added to those already given, but the listener is replaced, so the listener
         * from the last call handles every option.
         */
        fun addOptions(options: List<SelectableOption>, listener: (optionId: Int) -> Boolean) {
            this.options.addAll(options)
            this.listener = listener
        }

        fun show(fm: FragmentManager) {
            OptionsBottomSheetDialog().also {
                it.sheetTitle = sheetTitle
                // toList copies the options, so later changes to the builder do not reach a sheet
                // that is already shown.
                it.options = options.toList()
                it.listener = listener
            }.show(fm, TAG)
        }
    }

    companion object {
        const val TAG = "OptionsBottomSheetDialog"
    }

    private var sheetTitle: String = ""
    private var options: List<SelectableOption> = emptyList()
    private var listener: ((optionId: Int) -> Boolean)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOptionsBottomsheetBinding.inflate(inflater, container, false)
        binding.lblSheetTitle.text = sheetTitle
        options.forEach { option ->
            val row = ItemOptionsBottomsheetBinding.inflate(inflater, binding.layoutOptions, true)
            row.lblOption.text = option.label
            if (option.iconRes != 0) {
                ContextCompat.getDrawable(row.root.context, option.iconRes)?.let { icon ->
                    val drawable = DrawableCompat.wrap(icon.mutate())
                    if (option.iconTint != 0) {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(row.root.context, option.iconTint))
                    }
                    row.lblOption.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            }
            row.root.setOnClickListener {
                // The sheet closes when the listener returns true or when there is no listener,
                // since null is not false. Only a false return keeps it open.
                if (listener?.invoke(option.optionId) != false) dismiss()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener does not survive a re-creation, so a restored sheet closes itself.
        if (listener == null) dismissAllowingStateLoss()
    }
}
