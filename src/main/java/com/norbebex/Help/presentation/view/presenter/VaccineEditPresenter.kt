/*
 * Edits the doses of one vaccine on a patient's vaccination card and saves the changed card.
 * initialize copies the vaccine's doses into three working lists, hands them to the view and turns
 * the booster or other-dose section on. The add and remove handlers then change those lists.
 * onSaveChanges runs collect, validate, consolidate and save in that order, and a dose error stops
 * the chain and goes to the view. The rebuilt vaccine is put into the card, mapped and posted
 * through the use case, whose observer hides loading and reports the result.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.model.vaccine.DoseRecommendation
import com.norbebex.Help.domain.model.vaccine.DoseType
import com.norbebex.Help.domain.model.vaccine.Vaccine
import com.norbebex.Help.domain.model.vaccine.VaccineDose
import com.norbebex.Help.domain.model.vaccine.VaccineType
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.usecase.vaccination.PostPatientVaccinationCard
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.mapper.PatientVaccineCardPresentationMapper
import com.norbebex.Help.presentation.util.PreferenceUtils
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.exception.IllegalDoseStateException
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

class VaccineEditPresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val postPatientVaccinationCard: PostPatientVaccinationCard,
    private val patientVaccineCardPresentationMapper: PatientVaccineCardPresentationMapper
) : Presenter<VaccineEditPresenter.View>(preferences) {

    /**
     * The view supplies the patient, card and vaccine being edited. The collect methods are called
     * once per dose before validation and return nothing.
     */
    interface View : Presenter.View {
        fun showVaccineInfo(vaccine: VaccinePresentation)
        fun setRequiredDoses(doses: List<VaccineDose>)
        fun collectRequiredDose(requiredDose: VaccineDose)
        fun setBoosterDoses(boosters: List<VaccineDose>)
        fun collectBoosterdDose(booster: VaccineDose)
        fun setOtherDoses(otherDoses: List<VaccineDose>)
        fun collectOtherDose(otherDose: VaccineDose)

        fun setBosterDosesEnabled(isEnabled: Boolean)
        fun setOtherDosesEnabled(isEnabled: Boolean)

        val vaccinePresentation: VaccinePresentation

        fun onSavedChanges(isSuccess: Boolean)
        fun onDoseStateError(dose: VaccineDose, code: Int)
        fun onBoosterDoseAdded(dose: VaccineDose)
        fun onBoosterDoseRemoved(dose: VaccineDose)
        fun onOtherDoseAdded(dose: VaccineDose)
        fun onOtherDoseRemoved(dose: VaccineDose)

        val patient: Patient
        val vaccineCard: PatientVaccineCardPresentation
    }

    /**
     * Set only in initialize; the non-null accessors below throw if they are read before
     * initialize has run with a view attached.
     */
    private var _vaccineCard: PatientVaccineCardPresentation? = null
    private val vaccineCard: PatientVaccineCardPresentation
        get() = _vaccineCard!!

    private var _vaccine: Vaccine? = null
    private val vaccine: Vaccine
        get() = _vaccine!!

    /**
     * Set only in initialize. While a flag is false, collectDoses empties the matching list, so
     * those doses are left out of the save.
     */
    private var boosterDosesEnabled: Boolean = false
    private var otherDosesEnabled: Boolean = false

    /**
     * Working lists holding copy() results of the vaccine's doses, so editing them does not change
     * the lists on the loaded vaccine.
     */
    private val requiredDoses = mutableListOf<VaccineDose>()
    private val boosterDoses = mutableListOf<VaccineDose>()
    private val otherDoses = mutableListOf<VaccineDose>()

    /**
     * Does nothing without a view, which leaves the card and vaccine unset.
     */
    override fun initialize() {
        view?.let { view ->
            _vaccineCard = view.vaccineCard
            _vaccine = view.vaccinePresentation.vaccine

            view.showVaccineInfo(view.vaccinePresentation)
            buildDoses(vaccine)

            view.setRequiredDoses(requiredDoses)
            view.setBoosterDoses(boosterDoses)
            view.setOtherDoses(otherDoses)

            // At most one section is enabled: "otrasVacunas" enables other doses only, while
            // MultiBooster or hasBoosters enables boosters. Any other vaccine gets neither
            // section.
            if (vaccine.id == "otrasVacunas") {
                view.setOtherDosesEnabled(true)
                otherDosesEnabled = true
            } else if (vaccine.vaccineType == VaccineType.MultiBooster) {
                view.setBosterDosesEnabled(true)
                boosterDosesEnabled = true
            } else if (vaccine.hasBoosters) {
                view.setBosterDosesEnabled(true)
                boosterDosesEnabled = true
            }
        }
    }

    fun onSaveChanges() {
        view?.let { view ->
            view.showLoading()

            // Validation runs after collection so it sees the view's input, and before
            // consolidation so error messages carry the ids the view knows. Only
            // IllegalDoseStateException is caught here, and loading is hidden on this path. On
            // success the save observer hides it instead.
            try {
                collectDoses()
                validateDoses()
                consolidateVaccine()
                saveVaccine()
            } catch (e: IllegalDoseStateException) {
                Timber.e(e)
                view.onDoseStateError(e.dose, e.code)
                view.hideLoading()
            }
        }
    }

    fun onAddAddBoosterDose() {
        // nextInt(999) gives 0 to 998. For 42 the dose gets doseId "42" and noteId
        // "<baseBoostersNoteLabel>_42", and consolidateVaccine replaces both on save.
        val rnd = Random.nextInt(999)
        val boosterDoses = boosterDoses
        val dose = VaccineDose(
            doseId = "$rnd",
            noteId = "${vaccine.baseBoostersNoteLabel}_$rnd",
            type = DoseType.Booster,
            recommendation = DoseRecommendation.None
        )
        view?.onBoosterDoseAdded(dose)
        boosterDoses.add(dose)
    }

    fun onRemoveBoosterDose(doseId: String) {
        // Removes only the first dose with a matching id; an unknown id changes nothing and does
        // not notify the view.
        val booster = boosterDoses.firstOrNull { it.doseId == doseId }
        if (booster != null) {
            boosterDoses.remove(booster)
            view?.onBoosterDoseRemoved(booster)
        }
    }

    fun onAddOtherDose() {
        val otherDoses = otherDoses
        // Other doses also use DoseType.Booster. The literal noteId "null" is overwritten in
        // consolidateVaccine using the dose's name.
        val dose = VaccineDose(
            doseId = "${Random.nextInt(999)}",
            noteId = "null",
            type = DoseType.Booster,
            recommendation = DoseRecommendation.None
        )
        view?.onOtherDoseAdded(dose)
        otherDoses.add(dose)
    }

    fun onRemoveOtherDose(doseId: String) {
        val other = otherDoses.firstOrNull { it.doseId == doseId }
        if (other != null) {
            otherDoses.remove(other)
            view?.onOtherDoseRemoved(other)
        }
    }

    /**
     * For "otrasVacunas" the vaccine's booster doses become other doses, and the required and
     * booster lists stay empty.
     */
    private fun buildDoses(vaccine: Vaccine) {
        if (vaccine.id == "otrasVacunas") {
            vaccine.boosterDoses.forEach { otherDoses.add(it.copy()) }
        } else {
            vaccine.doses.forEach { requiredDoses.add(it.copy()) }
            vaccine.boosterDoses.forEach { boosterDoses.add(it.copy()) }
        }
    }

    /**
     * Required doses are always collected. Disabled sections are cleared rather than collected.
     */
    private fun collectDoses() {
        view?.let { view ->
            requiredDoses.forEach { view.collectRequiredDose(it) }
            if (boosterDosesEnabled) {
                boosterDoses.forEach { view.collectBoosterdDose(it) }
            } else {
                boosterDoses.clear()
            }
            if (otherDosesEnabled) {
                otherDoses.forEach { view.collectOtherDose(it) }
            } else {
                otherDoses.clear()
            }
        }
    }

    /**
     * Required doses need a valid date only when one is entered. Boosters must have a date, and
     * other doses must have a date and a name. The first failing dose throws, so later doses go
     * unchecked.
     */
    private fun validateDoses() {
        requiredDoses.forEach { validateDoseState(it, true, false, false) }
        boosterDoses.forEach { validateDoseState(it, true, true, false) }
        otherDoses.forEach { validateDoseState(it, true, true, true) }
    }

    private fun validateDoseState(
        dose: VaccineDose,
        checkDate: Boolean,
        enforceDate: Boolean,
        checkName: Boolean
    ) {
        if (enforceDate && dose.applicationDate.isEmpty()) {
            throw IllegalDoseStateException(
                "field [applicationDate] must not be empty for dose '${dose.doseId}'",
                dose,
                5001
            )
        }

        // Every call site passes checkDate as true, so any non-empty date must match dd/MM/yyyy,
        // or error code 5001 is raised.
        if ((checkDate || enforceDate) && dose.applicationDate.isNotEmpty()) {
            if (!Utils.stringMatchesDDMMYYY(dose.applicationDate)) {
                throw IllegalDoseStateException(
                    "field [applicationDate] must match dd/MM/yyyy pattern. Was '${dose.applicationDate}'",
                    dose,
                    5001
                )
            }
        }

        if (checkName) {
            if (dose.name.isNullOrEmpty()) {
                throw IllegalDoseStateException(
                    "Vaccine id is 'otrasVacunas' so field [name] must not be null or empty",
                    dose,
                    5002
                )
            }
        }
    }

    /**
     * Ids are reassigned by position. With three boosters they become "reinforcement",
     * "reinforcement_1" and "reinforcement_2". Their noteIds become baseBoostersNoteLabel,
     * "note_1" and "note_2".
     */
    private fun consolidateVaccine() {
        boosterDoses.forEachIndexed { index, dose ->
            boosterDoses[index] = dose.copy(
                doseId = if (index == 0) "reinforcement" else "reinforcement_$index",
                noteId = if (index == 0) vaccine.baseBoostersNoteLabel else "note_$index"
            )
        }

        // An other dose named "X" gets doseId "X" and noteId "<baseBoostersNoteLabel>_X". A null
        // name would give "", but validation has already rejected empty names.
        otherDoses.forEachIndexed { index, dose ->
            val name = dose.name ?: ""
            otherDoses[index] = dose.copy(
                doseId = name,
                noteId = "${vaccine.baseBoostersNoteLabel}_${name}"
            )
        }

        // Replaces the edited vaccine. Required doses become its doses, and the booster list
        // followed by the other list becomes its boosterDoses.
        _vaccine = vaccine.copy(
            doses = requiredDoses,
            boosterDoses = boosterDoses + otherDoses
        )
    }

    private fun saveVaccine() {
        // The card is updated with the consolidated vaccine before it is mapped. The mapper's mk
        // and pk are set before map is called.
        view?.let { view ->
            vaccineCard.setVaccine(view.vaccinePresentation.copy(vaccine = vaccine))
            postPatientVaccinationCard.apply {
                patientVaccineCardPresentationMapper.apply {
                    mk = mPreferences.getMk("")
                    pk = view.patient.key
                }
                setCard(patientVaccineCardPresentationMapper.map(vaccineCard))
                execute(onVaccinationCardSaved())
            }
        }
    }

    /**
     * Hides loading first, then reports the outcome to the view.
     */
    private fun onVaccineSaved(success: Boolean) {
        view?.hideLoading()
        view?.onSavedChanges(success)
    }

    /**
     * Completion reports success, and any error reports failure.
     */
    private fun onVaccinationCardSaved() = object: DisposableCompletableObserver() {
        override fun onComplete() = onVaccineSaved(true)
        override fun onError(e: Throwable) = onVaccineSaved(false)
    }
}
