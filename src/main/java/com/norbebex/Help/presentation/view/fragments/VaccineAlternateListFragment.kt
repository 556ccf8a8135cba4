/*
 * Shows the user's alternate vaccines in a list and passes taps, long taps and the add button to a
 * presenter, which calls back through the View methods here to render, report errors or navigate.
 * The host activity, cast to VaccinationContract.Parent, handles loading state, messages and the
 * create and edit screens. Search text from the parent is stored in a LiveData and forwarded to
 * the presenter's filter. The presenter is bound in onViewCreated, and in onDestroyView it is
 * unbound before listeners are cleared and the view is torn down.
 */
package com.norbebex.Help.presentation.view.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentVaccineAlternateListBinding
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.vaccineCard.CustomVaccinesAdapter
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.view.contract.VaccinationContract
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateListPresenter
import com.norbebex.Help.presentation.widgets.CustomVaccineOptionsDialog
import javax.inject.Inject
import timber.log.Timber

class VaccineAlternateListFragment : BaseFragment<FragmentVaccineAlternateListBinding>(),
    VaccinationContract.ListChild,
    VaccineAlternateListPresenter.View {
    @Inject
    lateinit var presenter: VaccineAlternateListPresenter

    private lateinit var parent: VaccinationContract.Parent
    /**
     * The adapter is a fragment field, so it outlives each view. Stable ids let RecyclerView match
     * items across setVaccines calls, provided getItemId returns a unique id for each item.
     */
    private val adapter = CustomVaccinesAdapter().apply {
        setHasStableIds(true)
    }
    /**
     * Starts as "", so when observation begins the observer runs once with an empty query before
     * any search text arrives.
     */
    private val activeQuery = MutableLiveData("")

    /**
     * Valid only while the view exists; reading it before bindView or after destruction throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVaccineAlternateListBinding {
        return FragmentVaccineAlternateListBinding.inflate(layoutInflater, container, false)
    }

    override fun initDagger() {
        requireContext().applicationContext.let { it as HomeApplication }.appComponent.inject(this)
    }

    override fun initView() {
        setupListeners()
        binding.recyclerVaccines.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VaccineAlternateListFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        activeQuery.observe(viewLifecycleOwner) { query ->
            Timber.d("new query is $query")
            presenter.setActiveQueryFilter(query)
        }

        presenter.view = this
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement Parent. The loading,
        // error and navigation callbacks all need this field to be set first.
        parent = activity as VaccinationContract.Parent
        presenter.bind()
    }

    override fun onDestroyView() {
        // Unbinding first stops presenter callbacks from reaching binding while the view is being
        // torn down.
        presenter.unbind()
        removeListeners()
        super.onDestroyView()
    }

    override fun onSearchQueryChange(query: String) {
        activeQuery.value = query
    }

    override fun onPatientUpdated(patient: Patient) = Unit

    override fun showLoading() = parent.setLoading(true)

    override fun hideLoading() = parent.setLoading(false)

    override fun showError(message: String) = parent.showMessage(message)

    override fun showError(code: Int) {
        // Any code other than ERROR_SAVE, including unknown ones, shows the generic message.
        if (code == VaccineAlternateListPresenter.ERROR_SAVE) {
            getString(R.string.unable_to_save_changes_try_again).let(::showError)
        } else {
            getString(R.string.unknown_error).let(::showError)
        }
    }

    override fun listVaccines(visibleVaccines: List<VaccinePresentation>) = binding.run {
        adapter.setVaccines(visibleVaccines)
        // For an empty list, the empty label is shown and the list is hidden; otherwise the
        // reverse.
        visibleVaccines.isEmpty().let { empty ->
            lblVaccineAlternateEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerVaccines.visibility = if (empty) View.GONE else View.VISIBLE
        }
        Unit
    }

    override fun setConnectionState(isAvailable: Boolean)  = Unit

    override fun showCustomVaccineEditOptions(customVaccine: CustomVaccine) {
        // The dialog passes the id of the chosen option. Ids other than edit and delete are
        // ignored, but the listener still returns true.
        CustomVaccineOptionsDialog(requireContext()).show(childFragmentManager) { id ->
            when (id) {
                R.id.option_vaccine_edit -> presenter.onVaccineEdit()
                R.id.option_vaccine_delete -> presenter.onVaccineDelete()
            }
            true
        }
    }

    override fun showCreateVaccineView() = parent.creatAlternateVaccine()

    override fun showCustomVaccineEdit(customVaccine: CustomVaccine) =
        parent.editAlternateVaccine(customVaccine)

    override fun showCustomVaccineDeleteConfirmation() = AlertDialog
        .Builder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(getString(R.string.vaccine_alternate_confirmation_title))
        .setMessage(getString(R.string.vaccine_alternate_confirmation_message))
        .setPositiveButton(getString(R.string.vaccine_alternate_confirmation_ok)) { _, _ ->
            presenter.onVaccineDeleteConfirmed()
        }
        .setNegativeButton(R.string.calcel) { _, _ -> }
        .show().run {}

    /**
     * The success text goes through showError, so it reaches the user through parent.showMessage,
     * like an error.
     */
    override fun showCustomVaccineDeleteSuccessful() =
        getString(R.string.vaccine_alternate_delete_successful).let(::showError)

    private fun setupListeners() = binding.run {
        fabAddVaccine.setOnClickListener { presenter.onCreateNewVaccine() }
        adapter.setOnClickListener(presenter::onVaccineSelected)
        adapter.setOnLongClickListener(presenter::onVaccineLongSelected)
    }

    private fun removeListeners() = binding.run {
        // Detaching the adapter from the RecyclerView stops the long-lived adapter from keeping
        // the destroyed view alive.
        recyclerVaccines.adapter = null
        fabAddVaccine.setOnClickListener(null)
        adapter.setOnClickListener(null)
        adapter.setOnLongClickListener(null)
    }
}
