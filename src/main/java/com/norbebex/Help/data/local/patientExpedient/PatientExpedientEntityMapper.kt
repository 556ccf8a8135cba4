/*
 * Converts between the stored row and the domain record in both directions.
 */
package com.norbebex.Help.data.local.patientExpedient

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient

import javax.inject.Inject

class PatientExpedientEntityMapper @Inject constructor() :
    Mapper<PatientExpedientEntity, PatientExpedient>() {
    override fun map(value: PatientExpedientEntity): PatientExpedient {
        val patientExpedient = PatientExpedient(value.key)
        // Null text columns become empty strings, so the domain record never holds null here;
        // event time and type pass through unchanged.
        patientExpedient.allergies = value.allergies ?: ""
        patientExpedient.background = value.background ?: ""
        patientExpedient.comments = value.comments ?: ""
        patientExpedient.recipeIndications = value.recipeIndications ?: ""
        // Weight is text on the domain side: 62.5 becomes "62.5", and null becomes "".
        patientExpedient.weight = value.weight?.toString() ?: ""
        patientExpedient.lastEventTime = value.lastEventTime
        patientExpedient.lastEventType = value.lastEventType
        return patientExpedient
    }

    override fun reverseMap(value: PatientExpedient): PatientExpedientEntity {
        // Weight text that does not parse as a number, including "", is stored as null, so "" maps
        // back to "".
        return PatientExpedientEntity(
            value.key,
            value.allergies,
            value.background,
            value.comments,
            value.recipeIndications,
            value.weight.toDoubleOrNull(),
            value.lastEventTime,
            value.lastEventType
        )
    }
}
