/*
 * Opens an options sheet titled with select_an_option that has two rows without icons, edit and
 * delete. The listener receives R.id.option_vaccine_edit or R.id.option_vaccine_delete, and
 * returning true closes the sheet.
 */
package com.norbebex.Help.presentation.widgets

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norbebex.Help.R

/**
 * Edit / delete options of a custom vaccine.
 */
class CustomVaccineOptionsDialog(private val context: Context) {

    fun show(fm: FragmentManager, listener: (optionId: Int) -> Boolean) {
        OptionsBottomSheetDialog.Builder().apply {
            setSheetTitle(context.getString(R.string.select_an_option))
            addOptions(
                listOf(
                    OptionsBottomSheetDialog.SelectableOption(R.id.option_vaccine_edit, label = context.getString(R.string.edit)),
                    OptionsBottomSheetDialog.SelectableOption(R.id.option_vaccine_delete, label = context.getString(R.string.delete))
                ),
                listener
            )
        }.show(fm)
    }
}
