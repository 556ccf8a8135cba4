/*
 * Lists the repetition units a recurrence rule can use, including none.
 */
package com.norbebex.Help.presentation.entity.schedule

enum class RecurrencyFrequency {
    NONE, DAY, WEEK, MONTH, YEAR
}
