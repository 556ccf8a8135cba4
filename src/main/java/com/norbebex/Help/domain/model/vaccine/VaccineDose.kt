/*
 * Holds one dose of a vaccine: fixed ids and rule set at construction, plus name, note,
 * application date and recommended date that callers can change, with helpers that read the date.
 */
package com.norbebex.Help.domain.model.vaccine

import com.norbebex.Help.presentation.util.DateScheduleUtils
import java.io.Serializable
import org.joda.time.LocalDateTime

data class VaccineDose(
    val doseId: String,
    var name: String? = null,
    val noteId: String,
    var note: String = "",
    var applicationDate: String = "",
    val rule: VaccineDoseRule? = null,
    val type: DoseType = DoseType.Required,
    val recommendation: DoseRecommendation = DoseRecommendation.ByDuration
) : Serializable {
    init {
        // The default recommendation is ByDuration, so a dose must either pass a rule or set None.
        // This first check already catches a null rule, so the second one fires only when a
        // ByDuration rule lacks durationBetweenDoses.
        if(recommendation != DoseRecommendation.None && rule == null){
            throw IllegalStateException("$doseId has a recommendation but has no rule")
        }
        if(recommendation == DoseRecommendation.ByDuration && rule?.durationBetweenDoses == null){
            throw IllegalStateException("$doseId recommendation is of type ByDuration but the rule has no duration between doses")
        }
    }

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode, copy and toString.
     */
    var recommendedDoseDate : LocalDateTime? = null


    val applied: Boolean
        get() = applicationDate.trim().isNotEmpty()

    /**
     * Whitespace-only dates count as absent here, as they do in applied, so the parser is called
     * only on non-blank text.
     */
    val parsedApplicationDate : LocalDateTime? get() {
        return if(applicationDate.isBlank()) null else DateScheduleUtils.getLocalDateFromString(applicationDate)
    }
}
