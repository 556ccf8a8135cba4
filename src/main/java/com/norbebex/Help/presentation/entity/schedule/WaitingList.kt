/*
 * Holds one waiting-list entry as mutable, nullable fields with data-class equality.
 */
package com.norbebex.Help.presentation.entity.schedule

data class WaitingList(
    var date: Long? = null,
    var level: String? = null,
    var pk: String? = null,
    var title: String? = null,
    var type: String? = null
)
