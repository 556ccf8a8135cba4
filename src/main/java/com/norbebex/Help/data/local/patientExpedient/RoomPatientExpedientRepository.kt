/*
 * Stores and observes a patient record together with its diagnostics, treatments, lab requests and
 * pregnancy, handing each child type to its own Room repository. Saving is one sequential
 * Completable chain. It writes the record row first. Then, for each child type, it deletes every
 * row tied to the record key before inserting the wrapper's new rows. Observing combines five
 * streams into one wrapper, which is rebuilt whenever any of the streams emits.
 */
package com.norbebex.Help.data.local.patientExpedient

import com.norbebex.Help.data.local.diagnostic.RoomDiagnosticRepository
import com.norbebex.Help.data.local.labRequest.RoomLabRequestRepository
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapper
import com.norbebex.Help.data.local.pregnancy.RoomPregnancyRepository
import com.norbebex.Help.data.local.treatment.RoomTreatmentRepository

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class RoomPatientExpedientRepository @Inject constructor(
    private val dao: PatientExpedientEntityDao,
    private val diagnosticRepository: RoomDiagnosticRepository,
    private val treatmentRepository: RoomTreatmentRepository,
    private val labRequestRepository: RoomLabRequestRepository,
    private val pregnancyRepository: RoomPregnancyRepository
) {

    fun savePatientExpedient(entity: PatientExpedientEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * Replaces all child data of the record. A null or empty child list leaves that type with no
     * rows for the key, because the delete step still runs. Each step is subscribed only after the
     * previous one completes. A failure ends the chain with that error, and the later steps do not
     * run.
     */
    fun savePatientExpedientWrapper(wrapper: PatientExpedientEntityWrapper): Completable {
        return savePatientExpedient(wrapper.expedientEntity)
            .andThen(diagnosticRepository.removeRelatedDiagnostics(wrapper.expedientEntity.key))
            .andThen(
                if (wrapper.diagnosticEntities != null && wrapper.diagnosticEntities.isNotEmpty()) diagnosticRepository.saveDiagnostics(
                    wrapper.diagnosticEntities
                ) else Completable.complete()
            )
            .andThen(treatmentRepository.removeRelatedTreatments(wrapper.expedientEntity.key))
            .andThen(
                if (wrapper.treatmentEntities != null && wrapper.treatmentEntities.isNotEmpty()) treatmentRepository.saveTreatments(
                    wrapper.treatmentEntities
                ) else Completable.complete()
            )
            .andThen(labRequestRepository.removeRelatedLabRequests(wrapper.expedientEntity.key))
            .andThen(
                if (wrapper.labRequestEntities != null && wrapper.labRequestEntities.isNotEmpty()) labRequestRepository.saveLabRequests(
                    wrapper.labRequestEntities
                ) else Completable.complete()
            )
            .andThen(pregnancyRepository.deleteExpedientPregnancies(wrapper.expedientEntity.key))
            .andThen(
                if (wrapper.pregnancyEntityWrapper != null)
                    pregnancyRepository.savePregnancyWrapper(wrapper.pregnancyEntityWrapper)
                else
                    Completable.complete()
            )
    }

    fun listenPatientExpedient(expedientKey: String): Flowable<PatientExpedientEntity> {
        return dao.listenPatientExpedient(expedientKey)
    }

    /**
     * Emits nothing until all five sources have emitted at least once. After that, a change in any
     * one source rebuilds the wrapper from the latest values of all the others. Only the first
     * pregnancy wrapper in the list is kept, and an empty list gives null.
     */
    fun listenPatientExpedientWrapper(expedientKey: String): Flowable<PatientExpedientEntityWrapper> {
        return Flowable.combineLatest(
            listenPatientExpedient(expedientKey),
            diagnosticRepository.listenRelatedDiagnostics(expedientKey),
            treatmentRepository.listenRelatedTreatments(expedientKey),
            labRequestRepository.listenRelatedLabRequests(expedientKey),
            pregnancyRepository.listenExpedientPregnancyWrappers(expedientKey)
        ) { patientExpedientEntity, diagnosticEntityList, treatmentEntityList, labRequestEntityList, pregnancyEntityWrapperList ->
            PatientExpedientEntityWrapper(
                patientExpedientEntity,
                diagnosticEntityList,
                treatmentEntityList,
                labRequestEntityList,
                if (pregnancyEntityWrapperList.isNotEmpty()) pregnancyEntityWrapperList[0] else null
            )
        }
    }
}
