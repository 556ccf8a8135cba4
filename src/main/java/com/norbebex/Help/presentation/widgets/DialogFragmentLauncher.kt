package com.norbebex.Help.presentation.widgets

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import javax.inject.Inject

/**
 * Shows dialog fragments only while the activity can commit them: a dialog asked for after the
 * state was saved waits until the activity is started again.
 */
class DialogFragmentLauncher @Inject constructor() {

    fun show(activity: FragmentActivity, dialog: DialogFragment, tag: String? = null) {
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dialog.show(activity.supportFragmentManager, tag)
            return
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    lifecycle.removeObserver(this)
                    dialog.show(activity.supportFragmentManager, tag)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                }
            }
        })
    }
}
