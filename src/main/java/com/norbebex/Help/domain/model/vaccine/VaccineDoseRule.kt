/*
 * Holds optional age bounds and a dose spacing as Joda Periods. The constructor checks that the
 * minimum age is not longer than the maximum, and ageCompliesConstraints tests a birth date
 * against the maximum.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable
import org.joda.time.Instant
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.ReadableInstant

data class VaccineDoseRule(
    val minPatientAge: Period? = null,
    val maxPatientAge: Period? = null,
    val durationBetweenDoses: Period? = null
) : Serializable {
    init {
        if(minPatientAge != null && maxPatientAge != null){
            val instant: ReadableInstant = Instant.now()
            // Periods in months or years have no fixed length, so both are measured from the same
            // instant. Equal bounds pass because isLongerThan is strict.
            if(minPatientAge.toDurationFrom(instant).isLongerThan(maxPatientAge.toDurationFrom(instant))){
                throw IllegalStateException("min patient age should be before max patient age")
            }
        }
    }

    val minAgeConstrained: Boolean
        get() = minPatientAge != null


    val maxAgeConstrained: Boolean
        get() = maxPatientAge != null

    /**
     * Only the upper bound is checked. With a maximum of 6 months and a birth 7 months ago, birth
     * plus the maximum lies in the past, so the result is false; in every other case the result is
     * true.
     */
    fun ageCompliesConstraints(birthMillis: Long): Boolean {
        val birthDate = LocalDateTime(birthMillis)

        if (maxAgeConstrained && LocalDateTime.now().isAfter(birthDate.plus(maxPatientAge))) {
            return false
        }
        return true
    }
}
