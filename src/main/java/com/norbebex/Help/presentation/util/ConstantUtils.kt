package com.norbebex.Help.presentation.util

object ConstantUtils {
    /**
     * Placeholder for a field with no known value.
     */
    const val UNDEFINED = "undefined"
}
