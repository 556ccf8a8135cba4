/*
 * Stored form of a recurring event, with start, update and stop kept as nullable Long fields.
 */
package com.norbebex.Help.data.firebase.event

import com.norbebex.Help.presentation.entity.schedule.Event

data class RecurrentEventModel(
    var key: String? = null,
    var active: Boolean? = null,
    var event: Event? = null,
    var rule: RecurrencyRuleModel? = null,
    var start: Long? = null,
    var update: Long? = null,
    var stop: Long? = null
)
