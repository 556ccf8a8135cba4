/*
 * Decides whether a recurring event falls on a given day by expanding its rule into a map of
 * occurrence dates, keyed by a formatted day string, and looking that day up.
 * todayShouldShowThisEventFor picks the limit: the queried day when the rule has neither stop date
 * nor count, otherwise the rule's count or stop date. It then dispatches by frequency to thin
 * wrappers over calculateRecurrentDates or, for weekly rules with byDay, to
 * calculateWeeklyRecurrentDatesFrecuencyWithFirstWeekDate. Each occurrence is computed from the
 * start plus interval times an index, and keys collapse to one entry per day.
 */
package com.norbebex.Help.presentation.entity.schedule

import com.norbebex.Help.presentation.util.DateScheduleUtils
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

/**
 * Returns true only when the day key of currentDate is among the generated occurrences. Example: a
 * daily rule with interval 2, start Jan 1 at 10:00, no stop or count, and currentDate late on Jan
 * 5. daysBetween gives 4, candidates Jan 1, 3 and 5 are added, Jan 7 passes the limit and ends
 * generation, so Jan 5 is found.
 */
fun RecurrentEvent.todayShouldShowThisEventFor(date: LocalDateTime): Boolean {
    val start = start
    val end = stop
    var recurrentDates: Map<String, LocalDateTime> = emptyMap()
    // Monday of the start's week, keeping start's time of day; the byDay expansion walks whole
    // weeks from here and filters out days before start.
    val startWeekMonday = start.withDayOfWeek(DateTimeConstants.MONDAY)

    val currentDate = DateScheduleUtils.localDateTimeAtEndOfDay(date)

    val interval = rule.interval
    val recurrencyFrequency = rule.frequency

    var isCalculatingWithCount = false

    // Open-ended rule: occurrences are generated only up to the queried day, and the period count
    // is just an upper bound on the index.
    if (end == null && rule.count == null) {
        when (recurrencyFrequency) {
            RecurrencyFrequency.DAY -> {
                val numberOfEventsUntilCurrentDate = Days.daysBetween(start, currentDate).days

                recurrentDates = calculateDailyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = currentDate,
                    count = numberOfEventsUntilCurrentDate,
                    interval = interval
                )
            }

            RecurrencyFrequency.WEEK -> {
                val daysOfTheWeek = this.rule.byDay
                if (daysOfTheWeek == null) {
                    val numberOfEventsUntilCurrentDate = Weeks.weeksBetween(start, currentDate).weeks
                    recurrentDates = calculateWeeklyRecurrentDateswithStarDate(
                        sDate = start,
                        eDate = currentDate,
                        count = numberOfEventsUntilCurrentDate,
                        interval = interval
                    )
                } else {
                    // Counted from the week's Monday rather than start: with start on a Wednesday
                    // and a query on the Monday 12 days later, weeksBetween from start gives 1 but
                    // from Monday gives 2, so the query's week is still examined.
                    val numberOfEventsUntilCurrentDate = Weeks.weeksBetween(startWeekMonday, currentDate).weeks
                    recurrentDates = calculateWeeklyRecurrentDatesFrecuencyWithFirstWeekDate(
                        sDWeek = startWeekMonday,
                        sDate = start,
                        eDate = currentDate,
                        count = numberOfEventsUntilCurrentDate,
                        interval = interval,
                        byDay = daysOfTheWeek,
                        shouldCalculateNumberOfEventsWithCount = isCalculatingWithCount
                    )
                }
            }

            RecurrencyFrequency.MONTH -> {
                val numberOfEventsUntilCurrentDate = Months.monthsBetween(start, currentDate).months
                recurrentDates = calculateMonthlyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = currentDate,
                    count = numberOfEventsUntilCurrentDate,
                    interval = interval
                )
            }

            RecurrencyFrequency.YEAR -> {
                val numberOfEventsUntilCurrentDate = Years.yearsBetween(start, currentDate).years
                recurrentDates = calculateYearlyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = currentDate,
                    count = numberOfEventsUntilCurrentDate,
                    interval = interval
                )
            }

            else -> return false
        }
    } else if (recurrentDates.isEmpty()) {
        // Reached when a stop date or count exists, with recurrentDates still empty. A count
        // becomes the highest index, count − 1, because the generators run indices 0 through their
        // count inclusive: count 3 gives indices 0, 1 and 2, three occurrences.
        val numberOfRepetitions = rule.count
        val numberOfEventsUntilEndDate = if (numberOfRepetitions != null) {
            isCalculatingWithCount = true
            numberOfRepetitions - 1
        } else {
            // Without a count, whole periods from start to the stop date bound the index; weekly
            // byDay rules count from the start week's Monday, as in the open-ended branch.
            if (end != null) {
                when (rule.frequency) {
                    RecurrencyFrequency.DAY -> Days.daysBetween(start, end).days
                    RecurrencyFrequency.WEEK -> {
                        if (this.rule.byDay == null) {
                            Weeks.weeksBetween(start, end).weeks
                        } else {
                            Weeks.weeksBetween(startWeekMonday, end).weeks
                        }
                    }

                    RecurrencyFrequency.MONTH -> Months.monthsBetween(start, end).months
                    RecurrencyFrequency.YEAR -> Years.yearsBetween(start, end).years

                    else -> return false
                }
            } else {
                0
            }
        }

        // eDate is the stop date, null when only a count exists; then the count alone limits
        // generation, and when both exist the stop date also cuts the list short.
        when (rule.frequency) {
            RecurrencyFrequency.DAY -> {
                recurrentDates = calculateDailyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = end,
                    count = numberOfEventsUntilEndDate,
                    interval = interval
                )
            }

            RecurrencyFrequency.WEEK -> {
                val daysOfTheWeek = this.rule.byDay
                if (daysOfTheWeek == null) {
                    recurrentDates = calculateWeeklyRecurrentDateswithStarDate(
                        sDate = start,
                        eDate = end,
                        count = numberOfEventsUntilEndDate,
                        interval = interval
                    )
                } else {
                    recurrentDates = calculateWeeklyRecurrentDatesFrecuencyWithFirstWeekDate(
                        sDWeek = startWeekMonday,
                        sDate = start,
                        eDate = end,
                        count = numberOfEventsUntilEndDate,
                        interval = interval,
                        byDay = daysOfTheWeek,
                        shouldCalculateNumberOfEventsWithCount = isCalculatingWithCount
                    )
                }
            }

            RecurrencyFrequency.MONTH -> {
                recurrentDates = calculateMonthlyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = end,
                    count = numberOfEventsUntilEndDate,
                    interval = interval
                )
            }

            RecurrencyFrequency.YEAR -> {
                recurrentDates = calculateYearlyRecurrentDateswithStarDate(
                    sDate = start,
                    eDate = end,
                    count = numberOfEventsUntilEndDate,
                    interval = interval
                )
            }

            else -> return false
        }
    }

    // Lookup is by formatted day, so an occurrence at any time on the same calendar day matches.
    val keyDate = DateScheduleUtils.getDateDDMMYYYFormatted(currentDate)

    return if (recurrentDates[keyDate] != null) {
        true
    } else {
        false
    }
}

fun RecurrentEvent.calculateDailyRecurrentDateswithStarDate(
    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int
): Map<String, LocalDateTime> {
    return calculateRecurrentDates(
        RecurrencyFrequency.DAY,
        sDate = sDate,
        eDate = eDate,
        count = count,
        interval = interval
    )
}

/**
 * Each month step is added to sDate rather than chained, so under Joda's end-of-month clamping a
 * Jan 31 start gives Feb 28 or 29, then Mar 31.
 */
fun RecurrentEvent.calculateMonthlyRecurrentDateswithStarDate(

    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int
): Map<String, LocalDateTime> {

    return calculateRecurrentDates(
        RecurrencyFrequency.MONTH,
        sDate = sDate,
        eDate = eDate,

        count = count,
        interval = interval
    )
}

fun RecurrentEvent.calculateYearlyRecurrentDateswithStarDate(

    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int
): Map<String, LocalDateTime> {

    return calculateRecurrentDates(
        RecurrencyFrequency.YEAR,
        sDate = sDate,
        eDate = eDate,

        count = count,
        interval = interval
    )

}

fun RecurrentEvent.calculateWeeklyRecurrentDateswithStarDate(
    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int,
): Map<String, LocalDateTime> {
    return calculateRecurrentDates(
        RecurrencyFrequency.WEEK,
        sDate = sDate,
        eDate = eDate,
        count = count,
        interval = interval
    )
}

/**
 * Builds candidates sDate + interval × i periods for i from 0 to count, keyed by formatted day in
 * a LinkedHashMap that keeps generation order. A null eDate leaves count as the only limit;
 * otherwise the first candidate past eDate, inclusive of eDate itself, ends the loop. Example:
 * WEEK, interval 2, count 3 from Mar 1 with eDate Mar 20 keeps Mar 1 and Mar 15, then Mar 29 stops
 * it.
 */
fun RecurrentEvent.calculateRecurrentDates(
    frequency: RecurrencyFrequency,
    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int
): Map<String, LocalDateTime> {
    val recurrentDateTimes = LinkedHashMap<String, LocalDateTime>()

    // A negative count yields no events
    for (i in 0..count) {

        val recurrentDate = when (frequency) {
            RecurrencyFrequency.DAY -> {
                sDate.plusDays(interval * i)
            }

            RecurrencyFrequency.WEEK -> {
                sDate.plusWeeks(interval * i)
            }

            RecurrencyFrequency.MONTH -> {
                sDate.plusMonths(interval * i)
            }

            RecurrencyFrequency.YEAR -> {
                sDate.plusYears(interval * i)
            }

            else -> throw IllegalArgumentException()
        }


        if (eDate != null) {
            if (eDate.isAfter(recurrentDate) || eDate.isEqual(recurrentDate)) {
                val stringDate = DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)
                recurrentDateTimes[stringDate] = recurrentDate
            } else {
                break
            }
        } else {
            val stringDate = DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)
            recurrentDateTimes[stringDate] = recurrentDate
        }

        if (i == count) {
            break
        }
    }

    return recurrentDateTimes
}

/**
 * Walks weeks starting at sDWeek + interval × i and, in each, takes the day matching each byDay
 * entry, skipping dates before sDate or after eDate. Date-limited mode visits week indices 0
 * through count; count mode visits weeks until count + 1 distinct days are collected or the next
 * week begins after eDate.
 */
fun RecurrentEvent.calculateWeeklyRecurrentDatesFrecuencyWithFirstWeekDate(

    sDWeek: LocalDateTime,
    sDate: LocalDateTime,
    eDate: LocalDateTime?,
    count: Int,
    interval: Int,
    byDay: List<Int>,
    shouldCalculateNumberOfEventsWithCount: Boolean
): Map<String, LocalDateTime> {

    val recurrentDateTimes = LinkedHashMap<String, LocalDateTime>()

    // Cuando queremos llegar hasta cierta fecha
    if (!shouldCalculateNumberOfEventsWithCount) {

        for (i in 0..count) {

            val firstDayOfWeekToExam = sDWeek.plusWeeks(interval * i)

            for (dayOfWeek in byDay) {

                // Maps an entry onto Joda's 1 (Monday) to 7 (Sunday): 0 gives 1, 6 gives 7, and 7
                // wraps back to 1.
                val dayOfWeekActualSupported = dayOfWeek % 7 + 1

                // Scans eight days from the week's Monday and takes the first match, which for a
                // value in 1..7 lies within that week; date is null only when the mapped value
                // falls outside 1..7.
                val date: LocalDateTime? = (0..7)
                    .map { firstDayOfWeekToExam.plusDays(it) }
                    .find { it.dayOfWeek == dayOfWeekActualSupported }

                if (date != null) {
                    val recurrentDate = date

                    if (sDate.isBefore(recurrentDate) || sDate.isEqual(recurrentDate)) {
                        if (eDate != null) {
                            if (eDate.isAfter(recurrentDate) || eDate.isEqual(recurrentDate)) {
                                val stringDate = DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)
                                recurrentDateTimes[stringDate] = recurrentDate
                            } else {
                                // continue rather than break, because byDay need not be in
                                // calendar order, so a later entry can still fall in range.
                                continue
                            }
                        } else {
                            recurrentDateTimes[DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)] = recurrentDate

                        }
                    } else {
                        continue
                    }
                }
            }

            if (i == count) {
                break
            }
        }
    }
    else {
        // Cuando calculamos hasta llegar a cierto número de eventos
        var numberOfEvents = count
        numberOfEvents += 1

        var i = 0
        // A count of zero or less skips the loop and returns an empty map.
        var shouldKeepInnerLoop = numberOfEvents > 0

        while (shouldKeepInnerLoop) {

            val firstDayOfWeekToExam = sDWeek.plusWeeks(interval * i)

            for (dayOfWeek in byDay) {

                val dayOfWeekActualSupported = dayOfWeek % 7 + 1

                val date: LocalDateTime? = (0..7)
                    .map { firstDayOfWeekToExam.plusDays(it) }
                    .find { it.dayOfWeek == dayOfWeekActualSupported }

                if (date != null) {
                    val recurrentDate = date

                    if (sDate.isBefore(recurrentDate) || sDate.isEqual(recurrentDate)) {
                        if (eDate != null) {
                            if (eDate.isAfter(recurrentDate) || eDate.isEqual(recurrentDate)) {
                                val stringDate = DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)
                                recurrentDateTimes[stringDate] = recurrentDate
                                // Size counts distinct day keys, so a repeated byDay entry does
                                // not count twice. Example: count 3, entries for Monday and
                                // Wednesday, start on a Wednesday: week 0 skips Monday and adds
                                // Wednesday, and week 1 adds Monday and Wednesday, reaching 3.
                                if (recurrentDateTimes.size == numberOfEvents){
                                    shouldKeepInnerLoop = false
                                    // break only leaves the byDay loop; the cleared flag ends the
                                    // outer while.
                                    break
                                }
                            } else {
                                continue
                            }
                        } else {
                            val stringDate = DateScheduleUtils.getDateDDMMYYYFormatted(recurrentDate)
                            recurrentDateTimes[stringDate] = recurrentDate
                            if (recurrentDateTimes.size == numberOfEvents){
                                shouldKeepInnerLoop = false
                                break
                            }
                        }
                    } else {
                        continue
                    }
                }
            }

            i = i + 1
            // Stops once the next week to examine begins after eDate; with a null eDate only
            // reaching the count ends the loop.
            if (eDate != null && sDWeek.plusWeeks(interval * i).isAfter(eDate)) {
                shouldKeepInnerLoop = false
            }
        }
    }

    return recurrentDateTimes
}
