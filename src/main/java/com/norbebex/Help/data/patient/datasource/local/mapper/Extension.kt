/*
 * Extension functions that convert between Patient and PatientEntity, each building a new
 * PatientToPatientEntityMapper for the call.
 */
package com.norbebex.Help.data.patient.datasource.local.mapper

import com.norbebex.Help.data.patient.datasource.local.model.PatientEntity
import com.norbebex.Help.domain.patient.model.Patient

/**
 * The list is handed to the mapper's inherited list overload, so an empty list gives an empty
 * list.
 */
fun List<Patient>.toPatientEntity():List<PatientEntity> {
    return PatientToPatientEntityMapper().map(this)
}

fun PatientEntity.toPatient(): Patient {
    return PatientToPatientEntityMapper().reverseMap(this)
}

fun List<PatientEntity>.toPatient():List<Patient> {
    return PatientToPatientEntityMapper().reverseMap(this)
}
