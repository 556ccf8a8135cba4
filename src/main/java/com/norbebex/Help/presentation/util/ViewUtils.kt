/*
 * Sets one visibility on any number of views at once; passing none does nothing.
 */
package com.norbebex.Help.presentation.util

import android.view.View

object ViewUtils {
    fun allVisible(vararg views: View) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    fun allInvisible(vararg views: View) {
        views.forEach { it.visibility = View.INVISIBLE }
    }

    fun allGone(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }
}
