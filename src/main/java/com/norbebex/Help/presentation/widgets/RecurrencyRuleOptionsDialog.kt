/*
 * Opens an options sheet with five frequency rows: none, daily, weekly, monthly and yearly. The
 * tapped row's R.id.recurrency_frequency_* id is passed to the listener, and a true result closes
 * the sheet.
 */
package com.norbebex.Help.presentation.widgets

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norbebex.Help.R

/**
 * Frequency choices of a recurrent event: none, daily, weekly, monthly or yearly.
 */
class RecurrencyRuleOptionsDialog(private val context: Context) {

    fun show(fm: FragmentManager, listener: (optionId: Int) -> Boolean) {
        OptionsBottomSheetDialog.Builder().apply {
            setSheetTitle(context.getString(R.string.select_an_option))
            addOptions(
                listOf(
                    option(R.id.recurrency_frequency_none, R.string.recurrency_frequency_null),
                    option(R.id.recurrency_frequency_daily, R.string.recurrency_frequency_daily),
                    option(R.id.recurrency_frequency_weekly, R.string.recurrency_frequency_weekly),
                    option(R.id.recurrency_frequency_monthly, R.string.recurrency_frequency_monthly),
                    option(R.id.recurrency_frequency_yearly, R.string.recurrency_frequency_yearly)
                ),
                listener
            )
        }.show(fm)
    }

    /**
     * Builds an option without an icon, with its label resolved from the given string resource
     * through the stored context.
     */
    private fun option(id: Int, label: Int) =
        OptionsBottomSheetDialog.SelectableOption(id, label = context.getString(label))
}
