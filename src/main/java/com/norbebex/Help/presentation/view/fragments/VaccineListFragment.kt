/*
 * Shows the current patient's vaccines in a list, narrowed by a category picked in a spinner and a
 * search query pushed in by the host activity. The chosen category and the query are held in two
 * LiveData values whose observers forward each change to the presenter. The presenter answers
 * through the View callbacks: it hands over the list to display, asks for dialogs, or asks the
 * host activity to navigate, toggle loading or show a message. The presenter gets this view in
 * initView, is bound in onViewCreated and is unbound in onDestroyView.
 */
package com.norbebex.Help.presentation.view.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentVaccineListBinding
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.vaccineCard.VaccineCardAdapter
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.view.contract.VaccinationContract
import com.norbebex.Help.presentation.view.presenter.VaccineListPresenter
import com.norbebex.Help.presentation.widgets.CustomVaccineOptionsDialog
import com.norbebex.Help.presentation.widgets.OptionsBottomSheetDialog
import javax.inject.Inject
import timber.log.Timber

class VaccineListFragment : BaseFragment<FragmentVaccineListBinding>(),
    VaccinationContract.ListChild, VaccineListPresenter.View {

    /**
     * Set in onViewCreated by casting the hosting activity, so the host must implement Parent or a
     * ClassCastException is thrown; loading, message and navigation callbacks all go through it
     * and need it set first.
     */
    private lateinit var parent: VaccinationContract.Parent

    override var patient: Patient = Patient()

    @Inject
    lateinit var presenter: VaccineListPresenter

    private val binding get() = _binding!!

    /**
     * Both start with a value (FILTER_ALL and an empty query), so once observed in initView the
     * presenter receives an initial filter and query without any user action.
     */
    private val activeFilter = MutableLiveData(VaccineListPresenter.FILTER_ALL)
    private val activeQuery = MutableLiveData("")

    private lateinit var filterValues: Array<String> // Filter values matching the spinner labels

    /**
     * Created once per fragment instance, so it outlives each view; stable ids are enabled before
     * it is attached to the RecyclerView.
     */
    private val adapter = VaccineCardAdapter().also { it.setHasStableIds(true) }

    /**
     * The ids here must match the branches in showAddImmunizationOptions, or a tapped option does
     * nothing.
     */
    private lateinit var addVaccineOptions: List<OptionsBottomSheetDialog.SelectableOption>

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVaccineListBinding {
        return FragmentVaccineListBinding.inflate(inflater)
    }


    override fun initDagger() {
        // Initialize dagger
        (requireContext().applicationContext as HomeApplication).appComponent.inject(this)
    }

    override fun initView() {
        // Runs first so patient is filled before anything else uses it; it throws if the arguments
        // lack a "patient" entry.
        getExtras(arguments)

        // Must be loaded before setupListeners, which uses its size for the initial spinner
        // selection.
        filterValues = resources.getStringArray(R.array.vaccine_filter_values)

        setupListeners()

        // Initialize the RecyclerView
        binding.recyclerVaccines.layoutManager = LinearLayoutManager(binding.recyclerVaccines.context)
        binding.recyclerVaccines.adapter = adapter
        binding.recyclerVaccines.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerVaccines.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Observers tied to viewLifecycleOwner only deliver while the view is at least started and
        // are removed with the view.
        activeFilter.observe(viewLifecycleOwner) {
            Timber.d("active filter value is $it")
            presenter.setActiveCategoryFilter(it)
        }

        activeQuery.observe(viewLifecycleOwner) {
            Timber.d("new query is $it")
            presenter.setActiveQueryFilter(it)
        }

        // The presenter is dereferenced here and in setupListeners, so injection in initDagger
        // must already have happened.
        presenter.setView(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parent = (activity as VaccinationContract.Parent)

        addVaccineOptions = listOf(
            OptionsBottomSheetDialog.SelectableOption(
                R.id.option_vaccine_create_new,
                label = getString(R.string.vaccine_create_new)
            ),
            OptionsBottomSheetDialog.SelectableOption(
                R.id.option_vaccine_create_new_for_patient,
                label = getString(R.string.vaccine_create_new_for_patient)
            )
        )

        presenter.bind()
    }

    override fun onDestroyView() {
        // Unbinds the presenter before the view goes away so it stops calling back into a dead
        // view.
        presenter.unbind()
        // Detaching the long-lived adapter drops the RecyclerView's reference to it, letting the
        // old view hierarchy be released.
        binding.recyclerVaccines.adapter = null
        super.onDestroyView()
    }

    override fun onSearchQueryChange(query: String) {
        // The activeQuery observer forwards this to the presenter only while the view is active.
        activeQuery.value = query
    }

    override fun onPatientUpdated(patient: Patient) {
        this.patient = patient
    }


    override fun setConnectionState(isAvailable: Boolean) {
    }
    override fun showLoading() {
        parent.setLoading(true)
    }

    override fun hideLoading() {
        parent.setLoading(false)
    }

    override fun showError(message: String) {
        parent.showMessage(message)
    }

    override fun listVaccines(vaccines: List<VaccinePresentation>) {
        adapter.setVaccines(vaccines)
    }

    override fun showVacinneEdit(vaccineId: String, card: PatientVaccineCardPresentation) {
        parent.editVaccine(vaccineId, card)
    }

    override fun showCreateVaccineView(pk: String) {
        parent.creatAlternateVaccine(pk)
    }

    override fun showCustomVaccineEditOptions(customVaccine: CustomVaccine) {
        CustomVaccineOptionsDialog(
            requireContext()
        ).show(childFragmentManager) {
            when (it) {
                R.id.option_vaccine_edit -> { presenter.onVaccineEdit() }
                R.id.option_vaccine_delete -> { presenter.onVaccineDelete() }
            }
            true
        }
    }

    override fun showCustomVaccineEdit(customVaccine: CustomVaccine) {
        parent.editAlternateVaccine(customVaccine)
    }

    override fun showCustomVaccineDeleteConfirmation() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme )
            .setTitle(getString(R.string.vaccine_alternate_confirmation_title))
            .setMessage(getString(R.string.vaccine_alternate_confirmation_message))
            .setPositiveButton(
                getString(R.string.vaccine_alternate_confirmation_ok)
            ) { _, _ ->
                presenter.onVaccineDeleteConfirmed()
            }
            .setNegativeButton(R.string.calcel) { dialog, _ ->
            }.show()
    }

    override fun showCustomVaccineDeleteSuccessful() {
        // Reuses the message path, so a successful delete shows up through the host's showMessage
        // like an error would.
        showError(getString(R.string.vaccine_alternate_delete_successful))
    }

    override fun showError(code: Int) {
        // 4003: changes could not be saved
        if (code == VaccineListPresenter.ERROR_SAVE) {
            showError(getString(R.string.unable_to_save_changes_try_again))
        }
    }

    private fun getExtras(args: Bundle?) {
        // The double-bang throws a NullPointerException if arguments are null or hold no
        // parcelable patient.
        patient = args?.getParcelable<Patient>("patient")!!
    }


    private fun setupListeners() {
        binding.apply {
            spinnerVaccineFilter.apply {
                // Spinner labels come from vaccine_filter_labels while the values sent to the
                // presenter come from filterValues; both are indexed by the same position.
                ArrayAdapter.createFromResource(
                    requireContext(),
                    R.array.vaccine_filter_labels,
                    android.R.layout.simple_spinner_item
                ).also { adapter ->
                    // Specify the layout to use when the list of choices appears
                    adapter.setDropDownViewResource(
                        R.layout.spinner_dropdown_item_white
                    )
                    // Apply the adapter to the spinner
                    this.adapter = adapter
                }

                onItemSelectedListener = onItemSelectedListener()
                // Preselects the last entry, for example position 3 when there are four values,
                // which fires onItemSelected and sets activeFilter to that value.
                setSelection(filterValues.size -1)
            }

            fabAddVaccine.setOnClickListener {
                showAddImmunizationOptions()
            }

            adapter.apply {
                // Bound method references, so clicks on cards go straight to the presenter rather
                // than through this fragment.
                setOnClickListener(presenter::onVaccineSelected)
                setOnLongClickListener(presenter::onVaccineLongSelected)
            }
        }
    }

    private fun removeListeners() {
        binding.spinnerVaccineFilter.onItemSelectedListener = null
        binding.fabAddVaccine.setOnClickListener(null)
        adapter.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
    }

    private fun onItemSelectedListener() : AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The selected position indexes filterValues, so the values array needs at least
                // as many entries as the labels array, or this throws an
                // IndexOutOfBoundsException.
                activeFilter.value = filterValues[position]
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {
                // With no selection the list falls back to showing every category.
                activeFilter.value = VaccineListPresenter.FILTER_ALL
            }
        }
    }

    private fun showAddImmunizationOptions() {
        OptionsBottomSheetDialog.Builder()
            .apply {
                setSheetTitle(getString(R.string.select_an_option))
                // Both options start creation through the presenter; the second passes true to
                // create the vaccine for the current patient.
                addOptions(addVaccineOptions) {
                    when (it) {
                        R.id.option_vaccine_create_new -> {
                            presenter.onCreateNewVaccine()
                        }
                        R.id.option_vaccine_create_new_for_patient -> {
                            presenter.onCreateNewVaccine(true)
                        }
                    }
                    // The handler returns true for every id, whether or not it matched a branch.
                    true
                }
                show(childFragmentManager)
            }
    }
}
