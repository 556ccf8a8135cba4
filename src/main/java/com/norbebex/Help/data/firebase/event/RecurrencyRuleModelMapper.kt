/*
 * Translates recurrence rules between the stored model, whose frequency is a lowercase string, and
 * the presentation type, whose frequency is an enum. map defaults a missing interval to 1 and
 * passes null for the third and last presentation arguments, which the model has no field for.
 * reverseMap copies only the five model fields, so those two presentation values are dropped on a
 * round trip.
 */
package com.norbebex.Help.data.firebase.event

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.presentation.entity.schedule.RecurrencyFrequency
import com.norbebex.Help.presentation.entity.schedule.RecurrencyRulePresentation
import javax.inject.Inject

class RecurrencyRuleModelMapper @Inject constructor() : Mapper<RecurrencyRuleModel, RecurrencyRulePresentation>() {

    override fun map(value: RecurrencyRuleModel): RecurrencyRulePresentation {
        return RecurrencyRulePresentation(
            frequencyFromString(value.frequency),
            value.interval ?: 1,
            null,
            value.count,
            value.byDay,
            value.byMonthDay,
            null
        )
    }

    override fun reverseMap(value: RecurrencyRulePresentation): RecurrencyRuleModel {
        return RecurrencyRuleModel(
            frequency = frequencyToString(value.frequency),
            interval = value.interval,
            count = value.count,
            byDay = value.byDay,
            byMonthDay = value.byMonthDay
        )
    }

    /**
     * NONE becomes null, so it is stored as an absent field and frequencyFromString reads it back
     * as NONE.
     */
    private fun frequencyToString(frequency: RecurrencyFrequency): String? {
        return when(frequency) {
            RecurrencyFrequency.NONE -> null
            RecurrencyFrequency.DAY -> "day"
            RecurrencyFrequency.WEEK -> "week"
            RecurrencyFrequency.MONTH -> "month"
            RecurrencyFrequency.YEAR -> "year"
        }
    }

    /**
     * Matching is exact and case-sensitive: "Day", "weekly" or null all fall to NONE.
     */
    private fun frequencyFromString(value: String?): RecurrencyFrequency {
        return when (value) {
            "day" -> RecurrencyFrequency.DAY
            "week" -> RecurrencyFrequency.WEEK
            "month" -> RecurrencyFrequency.MONTH
            "year" -> RecurrencyFrequency.YEAR
            else -> RecurrencyFrequency.NONE
        }
    }
}
