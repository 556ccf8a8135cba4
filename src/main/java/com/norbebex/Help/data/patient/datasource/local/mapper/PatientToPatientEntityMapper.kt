/*
 * Copies patients field by field between the domain Patient and the Room PatientEntity, with no
 * conversion or defaults. map builds the stored row, and reverseMap rebuilds the domain object
 * from it. Both directions carry the same twenty-four fields.
 */
package com.norbebex.Help.data.patient.datasource.local.mapper

import com.norbebex.Help.data.patient.datasource.local.model.PatientEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.patient.model.Patient

class PatientToPatientEntityMapper: Mapper<Patient, PatientEntity>() {
    /**
     * Arguments are positional, so their order must match PatientEntity's constructor exactly.
     * Many adjacent fields are Strings or Booleans, so a swapped pair would still compile and
     * silently store values in the wrong columns.
     */
    override fun map(value: Patient) = PatientEntity(
        value.key,
        value.name,
        value.lastF,
        value.lastM,
        value.mkPatient,
        value.ouid,
        value.expedientKey,
        value.genre,
        value.birthDate,
        value.fullAge,
        value.age,
        value.mail,
        value.hidden,
        value.registerDate,
        value.pic,
        value.weight,
        value.consulted,
        value.photo,
        value.pregnant,
        value.pendingPayments,
        value.lastConsultation,
        value.lastUpdateDate,
        value.nextConsultation,
        value.nextEvent
    )

    /**
     * The first eighteen arguments bind by position. The last six are named, so they bind by
     * parameter name whatever their order.
     */
    override fun reverseMap(value: PatientEntity) = Patient(
        value.key,
        value.name,
        value.lastF,
        value.lastM,
        value.mkPatient,
        value.ouid,
        value.expedientKey,
        value.genre,
        value.birthDate,
        value.fullAge,
        value.age,
        value.mail,
        value.hidden,
        value.registerDate,
        value.pic,
        value.weight,
        value.consulted,
        value.photo,
        pregnant=value.pregnant,
        pendingPayments=value.pendingPayments,
        lastConsultation=value.lastConsultation,
        lastUpdateDate=value.lastUpdateDate,
        nextConsultation = value.nextConsultation,
        nextEvent = value.nextEvent
    )
}
