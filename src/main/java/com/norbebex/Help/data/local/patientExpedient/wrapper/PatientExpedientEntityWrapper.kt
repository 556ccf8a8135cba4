/*
 * Bundles one stored patient expedient entity with its related diagnostic, treatment and lab
 * request entity lists and an optional pregnancy wrapper; every part except the expedient entity
 * itself may be null.
 */
package com.norbebex.Help.data.local.patientExpedient.wrapper

import com.norbebex.Help.data.local.diagnostic.DiagnosticEntity
import com.norbebex.Help.data.local.labRequest.LabRequestEntity
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntity
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper
import com.norbebex.Help.data.local.treatment.TreatmentEntity

data class PatientExpedientEntityWrapper(
    val expedientEntity: PatientExpedientEntity,
    val diagnosticEntities: List<DiagnosticEntity>?,
    val treatmentEntities: List<TreatmentEntity>?,
    val labRequestEntities: List<LabRequestEntity>?,
    val pregnancyEntityWrapper: PregnancyEntityWrapper?
)
