/*
 * Record of init, end and day-list fields, all nullable and defaulting to null.
 */
package com.norbebex.Help.data.firebase.event

data class BlockedDurationModel(
    var init: String? = null,
    var end: String? = null,
    var days: List<String>? = null
)
