/*
 * Presenter for the list of the medic's custom vaccines. bind shows loading and subscribes to the
 * custom vaccines; each emitted list is turned into presentations and kept in vaccines.
 * listVisibleVaccines then sends the view the entries whose label matches the current search. A
 * long press stores the chosen vaccine in selectedCustomVaccine, which the later edit, delete and
 * confirm calls read. A confirmed delete clears the selection and reloads the list.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.usecase.vaccination.CustomVaccineMapper
import com.norbebex.Help.domain.usecase.vaccination.DeleteCustomVaccine
import com.norbebex.Help.domain.usecase.vaccination.GetCustomVaccines
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject
import timber.log.Timber

/**
 * The medic's catalogue of custom vaccines: list, search, edit and delete.
 */
class VaccineAlternateListPresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val getCustomVaccines: GetCustomVaccines,
    private val deleteCustomVaccine: DeleteCustomVaccine,
    private val customVaccineMapper: CustomVaccineMapper
) : Presenter<VaccineAlternateListPresenter.View>(preferences) {

    interface View : Presenter.View {
        fun listVaccines(visibleVaccines: List<VaccinePresentation>)
        fun showCreateVaccineView()
        fun showCustomVaccineEditOptions(customVaccine: CustomVaccine)
        fun showCustomVaccineEdit(customVaccine: CustomVaccine)
        fun showCustomVaccineDeleteConfirmation()
        fun showCustomVaccineDeleteSuccessful()
        fun showError(code: Int)
    }

    companion object {
        /**
         * The view gets this code when a delete fails.
         */
        const val ERROR_SAVE = 4003
    }

    /**
     * Holds the raw search text. It is trimmed and lower-cased only when filtering.
     */
    private var activeQuery = ""
    private var vaccines: List<VaccinePresentation> = emptyList()
    private var selectedCustomVaccine: CustomVaccine? = null

    override fun initialize() {
    }

    override fun bind() {
        view?.showLoading()
        loadCustomVaccines()
    }

    override fun unbind() {
        getCustomVaccines.dispose()
        deleteCustomVaccine.dispose()
    }

    fun setActiveQueryFilter(query: String) {
        activeQuery = query
        listVisibleVaccines()
    }

    fun onVaccineSelected(vaccine: VaccinePresentation) {
        // Entries without a customVaccine are ignored.
        vaccine.customVaccine?.let { view?.showCustomVaccineEdit(it) }
    }

    fun onVaccineLongSelected(vaccine: VaccinePresentation) {
        val customVaccine = vaccine.customVaccine ?: return
        selectedCustomVaccine = customVaccine
        view?.showCustomVaccineEditOptions(customVaccine)
    }

    fun onVaccineEdit() {
        selectedCustomVaccine?.let { view?.showCustomVaccineEdit(it) }
    }

    fun onVaccineDelete() {
        // Confirmation is asked for only after a long press has selected a vaccine.
        if (selectedCustomVaccine != null) view?.showCustomVaccineDeleteConfirmation()
    }

    fun onVaccineDeleteConfirmed() {
        val customVaccine = selectedCustomVaccine ?: return
        view?.showLoading()
        deleteCustomVaccine.setMk(mPreferences.getMk(""))
        deleteCustomVaccine.setCustomVaccine(customVaccine)
        deleteCustomVaccine.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // The selection is cleared only on success. After a failure it stays, so
                // confirming again retries the same vaccine.
                selectedCustomVaccine = null
                view?.hideLoading()
                view?.showCustomVaccineDeleteSuccessful()
                // The reload shows no loading indicator of its own. The list updates when the new
                // emission arrives.
                loadCustomVaccines()
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                view?.hideLoading()
                view?.showError(ERROR_SAVE)
            }
        })
    }

    fun onCreateNewVaccine() {
        view?.showCreateVaccineView()
    }

    private fun loadCustomVaccines() {
        getCustomVaccines.setMk(mPreferences.getMk(""))
        getCustomVaccines.execute(object : DisposableSubscriber<List<CustomVaccine>>() {
            override fun onNext(customVaccines: List<CustomVaccine>) {
                // One empty Patient is shared by every entry, since this list is not tied to a
                // patient.
                val patient = Patient()
                // Each emission replaces the whole list rather than adding to it.
                vaccines = customVaccines.map {
                    VaccinePresentation(
                        vaccine = customVaccineMapper.map(it),
                        label = it.nameVaccine,
                        description = it.preventsVaccine,
                        patient = patient,
                        customVaccine = it
                    )
                }
                view?.hideLoading()
                listVisibleVaccines()
            }

            override fun onError(t: Throwable) {
                Timber.e(t)
                view?.hideLoading()
                // On failure the view gets an empty list, but vaccines keeps its earlier contents,
                // so a later search can show those entries again.
                view?.listVaccines(emptyList())
            }

            override fun onComplete() = Unit
        })
    }

    private fun listVisibleVaccines() {
        // Matching is a case-insensitive substring match on the label. " FLU " becomes "flu" and
        // matches "Influenza", and a blank query shows every entry.
        val query = activeQuery.trim().lowercase()
        view?.listVaccines(vaccines.filter {
            query.isEmpty() || it.label.lowercase().contains(query)
        })
    }
}
