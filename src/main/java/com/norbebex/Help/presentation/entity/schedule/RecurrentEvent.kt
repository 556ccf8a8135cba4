package com.norbebex.Help.presentation.entity.schedule

import com.norbebex.Help.presentation.util.DateScheduleUtils

import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

import timber.log.Timber

/**
 * Expands a recurrence rule into occurrence dates, cached in occurrences and extended on demand.
 * Equality and hash use only key, so two events with a null key are equal.
 */
class RecurrentEvent(
    var active: Boolean,
    var start: LocalDateTime,
    var event: Event,
    var rule: RecurrencyRulePresentation,
    var key: String? = null,
    var update: LocalDateTime = start,
    var stop: LocalDateTime? = null,
) : ScheduleItem("recurrentEvent") {

    /**
     * True when the last calculation stopped at its end bound, so later dates may still exist.
     */
    private var truncatedCalc : Boolean = false
    private var occurrences: List<LocalDate> = listOf()

    init {
        setInitDateObject(event.initDateObject)
        setEndDateObject(event.endDateObject)

        // Stop moves to the end of its day so an occurrence on the stop date is still included.
        stop = stop?.let { DateScheduleUtils.localDateTimeAtEndOfDay(it) }
    }

    private fun isEndless(): Boolean = stop == null && rule.count == null
    private fun isWeeklyByDay(): Boolean = RecurrencyFrequency.WEEK == rule.frequency && !rule.byDay.isNullOrEmpty()

    fun setInitDateObject(initDate: LocalDateTime) {
        Timber.d("setInitDateObject(): $initDate")
        initDateObject = initDate
        // initDate holds the same moment as epoch millis.
        this.initDate = DateScheduleUtils.localDateTimeToDateTime(initDate).millis
    }

    fun setEndDateObject(endDate: LocalDateTime) {
        Timber.d("setEndDateObject(): $endDate")
        endDateObject = endDate
        this.endDate = DateScheduleUtils.localDateTimeToDateTime(endDate).millis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecurrentEvent

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RecurrentEvent(active=$active, start=$start, event=$event, rule=$rule, key=$key, update=$update, stop=$stop)"
    }

    /**
     * Returns false until computeInitialEvents has filled occurrences, so an inactive event never
     * matches.
     */
    fun eventOccursInDate(dateTime: LocalDateTime): Boolean {
        if(occurrences.isEmpty()){
            //Si no hay ocurrencias calculadas, no continuar
            return false
        }

        val date = dateTime.toLocalDate()
        val lastEventCalculated = occurrences.last()

        //Si la fecha [date] es posterior al último evento calculado y
        //   si no se tiene definida fecha/ocurrencia de término del evento
        //   o el cálculo fue truncado
        if(date.isAfter(lastEventCalculated) &&
            (isEndless() || truncatedCalc)) {
            Timber.d("La fecha {$date} está fuera del rango calculado {$lastEventCalculated}")
            //Recalcular eventos un mes más
            val newEnd = dateTime.plusMonths(1)
            computeEventOccurrences(newEnd)
        }

        val eventHappenThatDay = occurrences.contains(date)

        if (eventHappenThatDay)
            Timber.d("El evento {${event.title}} SI ocurre el día $date")
        else
            Timber.d("El evento {${event.title}} NO ocurre el día $date")

        return eventHappenThatDay
    }

    fun computeInitialEvents() {
        if(!active){
            //Evento inactivo, no computar
            return
        }

        //Calcular con margen de un mes desde el día de hoy
        val date = LocalDateTime.now().plusMonths(1)
        // Covers from start to the end of the day one month from now.
        val newEnd = DateScheduleUtils.localDateTimeAtEndOfDay(date)
        computeEventOccurrences(newEnd)
    }

    /**
     * Goes up to stop when set, otherwise targetEnd; the result replaces the cache.
     */
    private fun computeEventOccurrences(targetEnd: LocalDateTime) {
        Timber.d("// ***** ***** ***** //")
        Timber.d(" > computeInitialEvents()")
        Timber.d(" > title = ${event.title}")
        Timber.d(" > frequency = ${rule.frequency}")

        //Calcular veces que debe repetirse el evento entre su inicio y borde temporal
        val occurrencesInBetween =
            countOccurrencesInBetween(
                eventStart = start,
                targetEnd = targetEnd,
                eventStop = stop
            )

        val recurrentDates =
            if(isWeeklyByDay()) {
                // Weeks step from the Monday of the start week; byDay days before start in that
                // week are filtered out later.
                val monday = start.withDayOfWeek(DateTimeConstants.MONDAY)
                calculateWeeklyRecurrentDatesFrequencyWithFirstWeekDate(
                    weekStart = monday,
                    startDate = start,
                    endDate = stop ?: targetEnd,
                    count = occurrencesInBetween,
                    limitToEventCount = rule.count != null
                )
                    .sorted()
            } else {
                calculateRecurrentDates(
                    startDate = start,
                    endDate = stop ?: targetEnd,
                    count = occurrencesInBetween
                ).sorted()
            }

        val occurrencesCount = recurrentDates.size

        Timber.d(" > ocurrencias del evento: $occurrencesCount")

        // Mostrar únicamente las últimas 20 ocurrencias para debug
        val debugLimit = 20
        // With 30 occurrences, only indexes 10..29 are logged.
        val iniIndex = if(occurrencesCount <= debugLimit) 0 else { Timber.d(" > ... "); occurrencesCount - debugLimit }

        for(i in iniIndex until occurrencesCount) {
            Timber.d(" > ${recurrentDates[i]}")
        }

        //Recuperar ocurrencias del evento
        occurrences = recurrentDates

        Timber.d("// ***** ***** ***** //")
    }

    /**
     * Returns the last step index, so callers loop 0..result and get result + 1 candidates; count
     * 5 returns 4.
     */
    private fun countOccurrencesInBetween(
        eventStart: LocalDateTime,
        targetEnd: LocalDateTime,
        eventStop: LocalDateTime?
    ): Int {
        Timber.d(" > countOccurrencesInBetween() called with: eventStart = $eventStart, targetEnd = $targetEnd, eventStop = $eventStop")
        // Fecha inicial del evento, borde temporal objetivo, fecha de término del evento, tipo de repetición
        if(RecurrencyFrequency.NONE == rule.frequency) {
            // Un evento sin repetición solo ocurre en su día
            return 0
        } else if(isEndless()) {
            // Calcular el intervalo contra el tipo de repetición contando desde el inicio del evento
            return timeUnitsInBetween(eventStart, targetEnd)
        } else if(eventStop != null) {//!isEndless()
            // Calcular el intervalo igual que antes, pero usando la fecha de término del evento como borde temporal
            val startAtMonday = if(isWeeklyByDay()) eventStart.withDayOfWeek(DateTimeConstants.MONDAY) else eventStart
            // Frequency units are not divided by interval; extra candidates are cut off at
            // endDate.
            return timeUnitsInBetween(startAtMonday, eventStop)
        } else {
            val count = rule.count
            if(count != null) {
                // El contador especifica directamente las ocurrencias del evento
                return count - 1
            }
        }

        return 1
    }

    private fun timeUnitsInBetween(
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ): Int {
        // Counts whole units only: Jan 1 to Feb 28 is 1 month.
        return when(rule.frequency) {
            RecurrencyFrequency.NONE -> 0
            RecurrencyFrequency.DAY -> Days.daysBetween(startDate, endDate).days
            RecurrencyFrequency.WEEK -> Weeks.weeksBetween(startDate, endDate).weeks
            RecurrencyFrequency.MONTH -> Months.monthsBetween(startDate, endDate).months
            RecurrencyFrequency.YEAR -> Years.yearsBetween(startDate, endDate).years
        }
    }

    private fun calculateRecurrentDates(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        count: Int
    ): List<LocalDate> {
        Timber.d(" > calculateRecurrentDates() called with: startDate = $startDate, endDate = $endDate, count = $count")
        val recurrentDates = mutableListOf<LocalDate>()
        var currDate: LocalDateTime?
        val frequencyId = rule.frequency
        val upperLimit = count

        // A negative count, when the end is before start, yields no dates.
        if( 0 <= upperLimit)
            for(i in 0..upperLimit) {
                currDate = when(frequencyId) {
                    // Each date is computed from startDate, not the previous one, so month steps
                    // clamp without drifting: Jan 31 gives Feb 28/29, then Mar 31.
                    RecurrencyFrequency.DAY -> startDate.plusDays(i * rule.interval)
                    RecurrencyFrequency.WEEK -> startDate.plusWeeks(i * rule.interval)
                    RecurrencyFrequency.MONTH -> startDate.plusMonths(i * rule.interval)
                    RecurrencyFrequency.YEAR -> startDate.plusYears(i * rule.interval)
                    else -> null
                }

                if(currDate != null) {
                    if(currDate.isBefore(endDate) || currDate.isEqual(endDate)) {
                        recurrentDates.add(currDate.toLocalDate())
                        truncatedCalc = false
                    } else {
                        // The first candidate past endDate ends the loop and marks the series as
                        // possibly continuing.
                        truncatedCalc = true
                        break
                    }
                }
            }

        return recurrentDates
    }

    private fun calculateWeeklyRecurrentDatesFrequencyWithFirstWeekDate(
        weekStart: LocalDateTime,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        count: Int,
        limitToEventCount: Boolean
    ): List<LocalDate> {
        val recurrentDates = mutableListOf<LocalDate>()
        var weekInitialDate: LocalDateTime?
        var currDate: LocalDateTime?

        if(!limitToEventCount) {
            if(0 <= count) {
                for(i in 0..count){
                    weekInitialDate = weekStart.plusWeeks(i * rule.interval)

                    for (j in rule.byDay!!){
                        // Maps byDay to Joda's ISO day of week: 0 -> 1 (Monday), 6 -> 7 (Sunday),
                        // 7 wraps to Monday.
                        val jodaDayOfWeek = (j % 7) + 1
                        currDate = null
                        // Por cada semana desde el día inicial recurrente
                        // Calcular la fecha de cada día establecido en la semana del evento
                        for (k in 0..6){
                            // Exactly one k in 0..6 matches, since the week covers seven
                            // consecutive days.
                            currDate = weekInitialDate.plusDays(k).takeIf { temp -> temp.dayOfWeek == jodaDayOfWeek }
                            // Si el día coincide
                            if(currDate != null ){
                                // Days before start or after endDate are skipped without ending
                                // the outer loop.
                                if((startDate.isBefore(currDate) || startDate.isEqual(currDate))
                                    && (endDate.isAfter(currDate) || endDate.isEqual(currDate))){
                                    recurrentDates.add(currDate.toLocalDate())
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // Calcular hasta no alcanzar el contador establecido al crear el evento
            val takeCount = count + 1
            // count arrives as rule.count - 1, so takeCount equals rule.count.
            var keepLooping = true
            var i = 0

            while(keepLooping) {
                currDate = null

                weekInitialDate = weekStart.plusWeeks(i * rule.interval)

                days@ for (j in rule.byDay!!) {
                    val jodaDayOfWeek = (j % 7) + 1
                    // Por cada semana desde el día inicial recurrente
                    // Calcular la fecha de cada día establecido en la semana del evento
                    for (k in 0..6) {
                        currDate = weekInitialDate.plusDays(k).takeIf { temp -> temp.dayOfWeek == jodaDayOfWeek }
                        // Si el día coincide
                        if (currDate != null) {
                            // Dates before start are skipped and not counted toward takeCount.
                            if (startDate.isBefore(currDate) || startDate.isEqual(currDate)) {
                                if (endDate.isAfter(currDate) || endDate.isEqual(currDate)) {
                                    recurrentDates.add(currDate.toLocalDate())

                                    //Validar si se alcanzó el contador establecido
                                    if (recurrentDates.count() == takeCount) {
                                        keepLooping = false // No hay eventos que obtener adicionales
                                        truncatedCalc = false
                                        // Leaves the byDay loop; keepLooping false then ends the
                                        // while.
                                        break@days
                                    }
                                } else {
                                    // Passing endDate ends the series before takeCount is reached.
                                    keepLooping = false
                                    truncatedCalc = true
                                    break
                                }
                            }
                            // Stops scanning the week once the matching day is found, whether or
                            // not it was added.
                            break
                        }
                    }
                }

                // Hard cap: throws after 1000 week steps instead of looping on.
                i++

                if(i >= 1000){
                    //El ciclo no se detiene, evitar que se quede en él indefinidamente
                    throw RuntimeException("while appears to be endless after 1000 loops")
                }
            }
        }

        return recurrentDates
    }
}
