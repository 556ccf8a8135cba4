/*
 * Holds inclusive integer ranges for daily, weekly and monthly recurrence.
 */
package com.norbebex.Help.presentation.entity.schedule

object RecurrencyPeriodRange {
    val DAILY_VALID_RANGE = 1..365
    val WEEKLY_VALID_RANGE = 1..52
    val MONTHLY_VALID_RANGE = 1..12
}
