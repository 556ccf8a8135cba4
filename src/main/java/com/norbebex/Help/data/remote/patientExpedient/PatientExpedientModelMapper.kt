/*
 * Converts the remote expedient model into a local entity wrapper and back, handing diagnostics,
 * treatments, lab requests and pregnancy to four injected mappers. The caller must set
 * expedientKey first. map puts it on the expedient entity and writes it into each child mapper
 * before that mapper runs, so every child entity points at the same expedient. Those keys are
 * written onto the injected mapper instances, so they persist after the call and are seen by
 * anyone else using the same instances.
 */
package com.norbebex.Help.data.remote.patientExpedient

import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntity
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapper
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.data.remote.diagnostic.DiagnosticModelMapper
import com.norbebex.Help.data.remote.labRequest.LabRequestModelMapper
import com.norbebex.Help.data.remote.pregnancy.PregnancyModelMapper
import com.norbebex.Help.data.remote.treatment.TreatmentModelMapper
import javax.inject.Inject

class PatientExpedientModelMapper @Inject constructor(
    private val diagnosticModelMapper: DiagnosticModelMapper,
    private val treatmentModelMapper: TreatmentModelMapper,
    private val labRequestModelMapper: LabRequestModelMapper,
    private val pregnancyModelMapper: PregnancyModelMapper
) : Mapper<PatientExpedientModel, PatientExpedientEntityWrapper>() {

    /**
     * map reads this but never resets it, so a key set for one expedient carries over to later
     * calls until it is reassigned.
     */
    var expedientKey = ""

    override fun map(value: PatientExpedientModel): PatientExpedientEntityWrapper {
        val expedient = PatientExpedientEntity(
            expedientKey,
            value.allergies,
            value.background,
            value.comments,
            value.recipeIndications,
            value.weight,
            value.eventDate,
            value.eventType
        )

        // Null and empty lists both skip the child mapper. For diagnostics = null, takeIf yields
        // null, let is skipped and the elvis gives emptyList(), so the wrapper never holds a null
        // list.
        val diagnostics = value.diagnostics.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            diagnosticModelMapper.apply {
                relatedKey = expedientKey
            }.map(value.diagnostics.orEmpty())
        } ?: emptyList()

        val treatments = value.treatments.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            treatmentModelMapper.apply {
                relatedKey = expedientKey
            }.map(value.treatments.orEmpty())
        } ?: emptyList()

        val labRequests = value.labRequests.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            labRequestModelMapper.apply {
                relatedKey = expedientKey
            }.map(value.labRequests.orEmpty())
        } ?: emptyList()

        val pregnancy = value.pregnancy.takeIf {
            value.pregnancy != null
        }?.let {
            pregnancyModelMapper.apply {
                // The qualified this is needed because inside apply a bare expedientKey would
                // resolve to the pregnancy mapper's own property and assign it to itself.
                expedientKey = this@PatientExpedientModelMapper.expedientKey
            }.map(it)
        }

        return PatientExpedientEntityWrapper(
            expedient,
            diagnostics,
            treatments,
            labRequests,
            pregnancy
        )
    }

    /**
     * Empty child lists come back as null rather than empty, so mapping an empty list and then
     * reversing it does not restore the original value. error is always false here.
     */
    override fun reverseMap(value: PatientExpedientEntityWrapper): PatientExpedientModel {
        return PatientExpedientModel(
            allergies = value.expedientEntity.allergies,
            background = value.expedientEntity.background,
            comments = value.expedientEntity.comments,
            diagnostics = if (!value.diagnosticEntities.isNullOrEmpty()) {
                diagnosticModelMapper.reverseMap(value.diagnosticEntities)
            } else null,
            eventDate = value.expedientEntity.lastEventTime,
            eventType = value.expedientEntity.lastEventType,
            labRequests = if (!value.labRequestEntities.isNullOrEmpty()) {
                labRequestModelMapper.reverseMap(value.labRequestEntities)
            } else null,
            pregnancy = if (value.pregnancyEntityWrapper != null) {
                pregnancyModelMapper.apply {
                    pk = ""
                }.reverseMap(value.pregnancyEntityWrapper)
            } else null,
            error = false,
            recipeIndications = value.expedientEntity.recipeIndications,
            treatments = if (!value.treatmentEntities.isNullOrEmpty()) {
                treatmentModelMapper.reverseMap(value.treatmentEntities)
            } else null,
            weight = value.expedientEntity.weight
        )
    }
}
