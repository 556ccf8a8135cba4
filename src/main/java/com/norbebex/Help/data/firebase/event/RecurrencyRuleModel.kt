package com.norbebex.Help.data.firebase.event

/**
 * Model for [RecurrencyRulePresentation].
 */
data class RecurrencyRuleModel(
    var frequency: String? = null,
    var interval: Int? = null,
    var count: Int? = null,
    var byDay: List<Int>? = null,
    var byMonthDay: Int? = null
)
