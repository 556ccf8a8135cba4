/*
 * Defines how an expedient parent and its children talk: the parent shows new-consultation
 * options, edits a Consultation and records fragment tags, while children receive Patient and
 * PatientExpedient updates.
 */
package com.norbebex.Help.presentation.view.contract

import com.norbebex.Help.domain.model.consultation.Consultation
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient
import com.norbebex.Help.domain.patient.model.Patient

interface ExpedientContract {

    interface Parent {

        fun showNewConsultationOptions()

        fun editConsultation(consultation: Consultation)

        fun addFragmentTag(tag: String)
    }

    interface Child {

        fun onPatientUpdated(patient: Patient)

        fun onPatientExpedientUpdated(expedient: PatientExpedient)
    }
}
