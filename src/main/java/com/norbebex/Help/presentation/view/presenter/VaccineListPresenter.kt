/*
 * Presenter for a patient's vaccination card screen. bind starts two loads at once: the patient's
 * card data and the medic's custom vaccines. Each card emission, card error and custom-vaccine
 * emission calls buildCard, which combines whatever has arrived into card and relists it. The
 * first card shown can therefore lack either part. listVisibleVaccines filters that card by
 * category and search text. Long press, edit and delete of custom vaccines share
 * selectedCustomVaccine, and a confirmed delete reloads the custom vaccines, which rebuilds the
 * card.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.data.repository.vaccination.VaccineCardModel
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.usecase.vaccination.DeleteCustomVaccine
import com.norbebex.Help.domain.usecase.vaccination.GetCustomVaccines
import com.norbebex.Help.domain.usecase.vaccination.GetPatientVaccinationCard
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardBuilder
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds the patient's vaccination card (catalogue vaccines plus the medic's custom vaccines) and
 * lists it filtered by category and search text.
 */
class VaccineListPresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val patientVaccineCardBuilder: PatientVaccineCardBuilder,
    private val getPatientVaccinationCard: GetPatientVaccinationCard,
    private val getCustomVaccines: GetCustomVaccines,
    private val deleteCustomVaccine: DeleteCustomVaccine
) : Presenter<VaccineListPresenter.View>(preferences) {

    interface View : Presenter.View {
        var patient: Patient
        fun listVaccines(vaccines: List<VaccinePresentation>)
        fun showVacinneEdit(vaccineId: String, card: PatientVaccineCardPresentation)
        fun showCreateVaccineView(pk: String)
        fun showCustomVaccineEditOptions(customVaccine: CustomVaccine)
        fun showCustomVaccineEdit(customVaccine: CustomVaccine)
        fun showCustomVaccineDeleteConfirmation()
        fun showCustomVaccineDeleteSuccessful()
        fun showError(code: Int)
    }

    /**
     * These are the category values for setActiveCategoryFilter. Any other string shows every
     * vaccine.
     */
    companion object {
        const val FILTER_ALL = "ALL"
        const val FILTER_APPLIED = "APPLIED"
        const val FILTER_PENDING = "PENDING"
        const val FILTER_CUSTOM = "CUSTOM"
        const val ERROR_SAVE = 4003
    }

    private var activeCategory = FILTER_ALL
    private var activeQuery = ""
    /**
     * Stays null until card data arrives, and for good if the load fails. buildCard then builds
     * the card without it.
     */
    private var vaccinationData: VaccineCardModel? = null
    private var customVaccines: List<CustomVaccine> = emptyList()
    /**
     * Stays null until the first buildCard. Until then, taps and filter changes only store their
     * input.
     */
    private var card: PatientVaccineCardPresentation? = null
    private var selectedCustomVaccine: CustomVaccine? = null

    override fun initialize() {
    }

    override fun bind() {
        val view = view ?: return
        val mk = mPreferences.getMk("")
        view.showLoading()
        getPatientVaccinationCard.setMk(mk)
        // The view's patient must be set before bind, because its key selects which card is
        // loaded.
        getPatientVaccinationCard.setPk(view.patient.key)
        getPatientVaccinationCard.execute(object : DisposableSubscriber<VaccineCardModel>() {
            override fun onNext(data: VaccineCardModel) {
                vaccinationData = data
                buildCard()
            }

            override fun onError(t: Throwable) {
                Timber.e(t)
                // A patient without a card still gets the empty catalogue.
                buildCard()
            }

            override fun onComplete() = Unit
        })
        // Started without waiting for the card request, so the two results can arrive in either
        // order.
        loadCustomVaccines()
    }

    override fun unbind() {
        getPatientVaccinationCard.dispose()
        getCustomVaccines.dispose()
        deleteCustomVaccine.dispose()
    }

    fun setActiveCategoryFilter(category: String) {
        activeCategory = category
        listVisibleVaccines()
    }

    fun setActiveQueryFilter(query: String) {
        activeQuery = query
        listVisibleVaccines()
    }

    fun onVaccineSelected(vaccine: VaccinePresentation) {
        // Taps that come before the card exists are ignored.
        val card = card ?: return
        view?.showVacinneEdit(vaccine.vaccine.id, card)
    }

    fun onVaccineLongSelected(vaccine: VaccinePresentation) {
        // Only the medic's own vaccines can be edited or deleted.
        val customVaccine = vaccine.customVaccine ?: return
        selectedCustomVaccine = customVaccine
        view?.showCustomVaccineEditOptions(customVaccine)
    }

    fun onVaccineEdit() {
        selectedCustomVaccine?.let { view?.showCustomVaccineEdit(it) }
    }

    fun onVaccineDelete() {
        if (selectedCustomVaccine != null) view?.showCustomVaccineDeleteConfirmation()
    }

    fun onVaccineDeleteConfirmed() {
        val customVaccine = selectedCustomVaccine ?: return
        view?.showLoading()
        deleteCustomVaccine.setMk(mPreferences.getMk(""))
        deleteCustomVaccine.setCustomVaccine(customVaccine)
        deleteCustomVaccine.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // The selection is cleared only on success. On failure it stays, so confirming
                // again retries the same vaccine.
                selectedCustomVaccine = null
                view?.hideLoading()
                view?.showCustomVaccineDeleteSuccessful()
                // The reload ends in buildCard, so the card is rebuilt without the deleted
                // vaccine.
                loadCustomVaccines()
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                view?.hideLoading()
                view?.showError(ERROR_SAVE)
            }
        })
    }

    /**
     * A vaccine for the patient only carries the patient's key; a general one carries none.
     */
    fun onCreateNewVaccine(forPatient: Boolean = false) {
        val view = view ?: return
        view.showCreateVaccineView(if (forPatient) view.patient.key else "")
    }

    private fun loadCustomVaccines() {
        getCustomVaccines.setMk(mPreferences.getMk(""))
        getCustomVaccines.execute(object : DisposableSubscriber<List<CustomVaccine>>() {
            override fun onNext(vaccines: List<CustomVaccine>) {
                // The key is read at each emission. For example, a vaccine with onlyPatient true
                // and pk "A" passes only when the patient's key is "A". If the view is gone, pk is
                // null, and only general vaccines or ones with a null pk pass.
                val pk = view?.patient?.key
                // Vaccines made for one patient are shown on that patient's card only.
                customVaccines = vaccines.filter { !it.onlyPatient || it.pk == pk }
                buildCard()
            }

            override fun onError(t: Throwable) {
                // A failed load is only logged. The card is not rebuilt, and customVaccines keeps
                // its previous list.
                Timber.e(t)
            }

            override fun onComplete() = Unit
        })
    }

    private fun buildCard() {
        val view = view ?: return
        patientVaccineCardBuilder.withPatient(view.patient)
        // Card data is passed only when present, so a build after a failed card load gets only the
        // patient and custom vaccines.
        vaccinationData?.let { patientVaccineCardBuilder.withVaccinationData(it) }
        card = patientVaccineCardBuilder.withCustomVaccines(customVaccines).build()
        // Runs on every build, so the loading indicator closes with the first result, even before
        // the other load finishes.
        view.hideLoading()
        listVisibleVaccines()
    }

    private fun listVisibleVaccines() {
        val card = card ?: return
        val query = activeQuery.trim().lowercase()
        // Applied and pending are decided per vaccine from its doses, so one vaccine can fall in
        // both. For example, PENDING with query "hep" keeps vaccines that have a next dose and a
        // label containing "hep".
        val visible = card.getAllVaccines().filter { presentation ->
            val vaccine = presentation.vaccine
            val inCategory = when (activeCategory) {
                FILTER_APPLIED -> vaccine.getLastAppliedDose() != null
                FILTER_PENDING -> vaccine.getNextDoseToApply() != null
                FILTER_CUSTOM -> presentation.customVaccine != null
                else -> true
            }
            inCategory && (query.isEmpty() || presentation.label.lowercase().contains(query))
        }
        view?.listVaccines(visible)
    }
}
