package com.norbebex.Help.presentation.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.norbebex.Help.presentation.widgets.DialogFragmentLauncher

/**
 * Shows the dialog through the launcher, which commits it when the activity can take it.
 */
fun DialogFragment.show(launcher: DialogFragmentLauncher, activity: FragmentActivity) {
    launcher.show(activity, this)
}
