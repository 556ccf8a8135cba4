/*
 * Converts between the stored expedient bundle and the domain PatientExpedient in both directions
 * by handing each part to its own injected mapper. map builds the domain object from the expedient
 * entity and then fills in the related lists and pregnancy, while reverseMap splits a domain
 * object back into entity parts, first stamping each child list mapper with the expedient's key.
 */
package com.norbebex.Help.data.local.patientExpedient.wrapper

import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityMapper
import com.norbebex.Help.data.local.labRequest.LabRequestEntityMapper
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityMapper
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapperMapper
import com.norbebex.Help.data.local.treatment.TreatmentEntityMapper
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient
import javax.inject.Inject

class PatientExpedientEntityWrapperMapper @Inject constructor(
    private val expedientEntityMapper: PatientExpedientEntityMapper,
    private val diagnosticEntityMapper: DiagnosticEntityMapper,
    private val treatmentEntityMapper: TreatmentEntityMapper,
    private val labRequestEntityMapper: LabRequestEntityMapper,
    private val pregnancyEntityWrapperMapper: PregnancyEntityWrapperMapper
) : Mapper<PatientExpedientEntityWrapper, PatientExpedient>() {
    override fun map(value: PatientExpedientEntityWrapper): PatientExpedient =
        expedientEntityMapper.map(value.expedientEntity).apply {
            // Null and empty lists are both skipped, so diagnostics keeps whatever
            // expedientEntityMapper.map gave it; for example, an empty list leaves the field
            // untouched instead of assigning an empty mapped result.
            value.diagnosticEntities?.let {
                if (it.isNotEmpty()) {
                    diagnostics = diagnosticEntityMapper.map(it)
                }
            }
            value.treatmentEntities?.let {
                if (it.isNotEmpty()) {
                    treatments = treatmentEntityMapper.map(it)
                }
            }
            value.labRequestEntities?.let {
                if (it.isNotEmpty()) {
                    labRequests = labRequestEntityMapper.map(it)
                }
            }
            // Pregnancy has no emptiness check: any non-null wrapper is mapped, and a null one
            // leaves pregnancy as the base mapper set it.
            value.pregnancyEntityWrapper?.let {
                pregnancy = pregnancyEntityWrapperMapper.map(it)
            }
        }


    override fun reverseMap(value: PatientExpedient): PatientExpedientEntityWrapper =
        PatientExpedientEntityWrapper(
            expedientEntity = expedientEntityMapper.reverseMap(value),
            diagnosticEntities = diagnosticEntityMapper.apply { relatedKey = value.key }
                .reverseMap(value.diagnostics),
            treatmentEntities = treatmentEntityMapper.apply { relatedKey = value.key }
                .reverseMap(value.treatments),
            labRequestEntities = labRequestEntityMapper.apply { relatedKey = value.key }
                .reverseMap(value.labRequests),
            pregnancyEntityWrapper = value.pregnancy?.let { pregnancyEntityWrapperMapper.reverseMap(it) }
        )
}
