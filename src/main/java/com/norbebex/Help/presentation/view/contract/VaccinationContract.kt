/*
 * Defines the calls between a vaccination parent and its children. The parent handles back
 * navigation, loading, messages, custom and standard vaccine editing, and save results. Every
 * child receives Patient updates. ListChild adds search queries, and EditChild adds save, discard
 * and a pending-changes check.
 */
package com.norbebex.Help.presentation.view.contract

import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation

interface VaccinationContract {

  interface Parent {

    fun onNavigateBack()

    fun setLoading(isLoading: Boolean)

    fun showMessage(message: String)

    fun creatAlternateVaccine(pk: String? = null)

    fun editAlternateVaccine(toEdit: CustomVaccine)

    fun editVaccine(
      vaccineId: String,
      card: PatientVaccineCardPresentation,
    )

    fun onSaveFinished(success: Boolean)
  }

  interface Child {

    fun onPatientUpdated(patient: Patient)

    object Extras {
      // PATIENT and PATIENT_KEY hold the same string, so both constants name one bundle entry.
      const val PATIENT = "patient"
      const val PATIENT_KEY = "patient"
      const val VACCINE = "vaccine"
      const val VACCINE_ID = "vaccine_id"
      const val VACCINE_CARD = "vaccine_card"
    }
  }

  interface ListChild : Child {

    fun onSearchQueryChange(query: String)
  }

  interface EditChild : Child {

    fun saveChanges()

    fun discardChanges()

    fun hasChanges(): Boolean
  }
}
