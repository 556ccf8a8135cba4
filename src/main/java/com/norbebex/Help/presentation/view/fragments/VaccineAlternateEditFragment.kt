/*
 * Drives a form for editing one custom vaccine for a patient. The patient key and vaccine come
 * from the fragment arguments, and the presenter calls showCustomVaccineInfo to fill the fields.
 * Age range, required doses and color are held in three LiveData values whose observers write
 * labels or a tint into the views. Clicks go to the presenter, which calls back to open an option
 * sheet or the color picker. On save, the presenter pulls form values through collectVaccine and
 * answers with onCustomVaccineStateError or onSavedChanges. Results reach the hosting activity,
 * which must implement VaccinationContract.Parent.
 */
package com.norbebex.Help.presentation.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.norbebex.Help.R
import com.norbebex.Help.databinding.DialogVaccineAlternateColorBinding
import com.norbebex.Help.databinding.FragmentVaccineAlternateEditBinding
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.util.FormUtil
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.util.textAsStringSafe
import com.norbebex.Help.presentation.view.contract.VaccinationContract
import com.norbebex.Help.presentation.view.presenter.VaccineAlternateEditPresenter
import com.norbebex.Help.presentation.widgets.OptionsBottomSheetDialog
import javax.inject.Inject
import kotlin.ranges.IntRange
import top.defaults.colorpicker.ColorObserver

/**
 * Acts as both the presenter's view and an edit child of the vaccination host, so the host can ask
 * it whether it has changes, save them or discard them.
 */
class VaccineAlternateEditFragment : BaseFragment<FragmentVaccineAlternateEditBinding>(),
    VaccineAlternateEditPresenter.View, VaccinationContract.EditChild {

    @Inject
    lateinit var presenter: VaccineAlternateEditPresenter

    override var pk: String? = null

    override var customVaccine: CustomVaccine? = null

    private lateinit var parent: VaccinationContract.Parent

    private lateinit var vaccineDosesOptions: List<OptionsBottomSheetDialog.SelectableOption>
    private lateinit var vaccineAgeOptions: List<OptionsBottomSheetDialog.SelectableOption>

    /**
     * Throws NullPointerException whenever _binding is null, so it may only be read while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Set by the text watcher and cleared after a successful save or a discard; the host reads it
     * through hasChanges().
     */
    private var hasChanges = false

    private val textWatcher = FormUtil.AfterTextChangedListener { hasChanges = true }

    // Tracks edits only while an input has focus
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (view !is EditText) return@OnFocusChangeListener
        // The watcher is attached on focus and removed on blur, so a setText call made while no
        // field has focus, as in showCustomVaccineInfo, does not count as a user change.
        if (hasFocus) view.addTextChangedListener(textWatcher)
        else if (!hasFocus) view.removeTextChangedListener(textWatcher)
    }

    /**
     * These start as the first age range id, the lowest allowed dose count and black, and stay so
     * until showCustomVaccineInfo or a user choice replaces them.
     */
    private val selectedRange = MutableLiveData(CustomVaccine.ageRanges.first().id)
    private val selectedRequiredDoses = MutableLiveData(CustomVaccine.requiredDosesRange.first)
    private val selectedColor = MutableLiveData(Color.BLACK)

    /**
     * Inflates with the fragment's own layoutInflater and ignores the given inflater and
     * container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVaccineAlternateEditBinding {
        return FragmentVaccineAlternateEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        getExtras(arguments)
        setupListeners()
        // Observers are tied to the view lifecycle, so they stop with the view and receive the
        // current value when they start, which writes the initial labels.
        selectedRange.observe(viewLifecycleOwner) { this.onSelectedRangeChanged(it) }
        selectedRequiredDoses.observe(viewLifecycleOwner) { this.onSelectedRequiredDosesChanged(it) }
        selectedColor.observe(viewLifecycleOwner) { this.onSelectedColorChanged(it) }
        // The presenter gets its view only after the observers exist, so any callback it makes can
        // update the fields.
        presenter.view = this
    }

    override fun initDagger() {
        val appContext = requireContext().applicationContext
        (appContext as HomeApplication)
            .appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // VaccinationContract.Parent.
        parent = activity as VaccinationContract.Parent
        // The label lookups in the observers search these lists by optionId, so they must be built
        // before a selection is shown.
        vaccineAgeOptions = presenter.ageRanges.map {
            OptionsBottomSheetDialog.SelectableOption(
                optionId = it.id,
                label = buildLabelForRange(it.range)
            )
        }
        vaccineDosesOptions = presenter.requiredDosesRange.map {
            OptionsBottomSheetDialog.SelectableOption(
                optionId = it,
                label = buildLabelForRequiredDoses(it)
            )
        }
    }

    override fun onDestroyView() {
        removeListeners()
        super.onDestroyView()
    }

    override fun hasChanges() = hasChanges

    override fun saveChanges() = presenter.onSaveChanges()

    override fun discardChanges() {
        hasChanges = false
        // Reports success to the host without restoring any field values.
        parent.onSaveFinished(true)
    }

    private fun setupListeners() {
        with(binding) {
            inputVaccineAges.setOnClickListener { presenter.onEditAgeRange() }
            inputVaccineRequiredDoses.setOnClickListener { presenter.onEditRequiredDoses() }
            // The color starts as Color.BLACK and is only ever assigned an Int, so the non-null
            // assertion holds.
            viewVaccineColor.setOnClickListener { presenter.onEditCustomColor(selectedColor.value!!) }
            // Only direct children of the root are scanned; a TextInputLayout nested deeper gets
            // no focus listener.
            root.children.forEach { view ->
                if (view is TextInputLayout) {
                    val input = view.editText
                    if (input?.isFocusable == true) input.onFocusChangeListener = focusListener
                }
            }
        }
    }

    /**
     * Clears the same click and focus listeners that setupListeners set.
     */
    private fun removeListeners() {
        with(binding) {
            inputVaccineAges.setOnClickListener(null)
            inputVaccineRequiredDoses.setOnClickListener(null)
            viewVaccineColor.setOnClickListener(null)
            root.children.forEach { view ->
                if (view is TextInputLayout) {
                    val input = view.editText
                    if (input?.isFocusable == true) input.onFocusChangeListener = null
                }
            }
        }
    }

    private fun onSelectedRangeChanged(selectedId: Int) = with(binding) {
        // When no option matches the id, firstOrNull yields null and the field is set to null
        // text.
        inputVaccineAges.setText(vaccineAgeOptions.firstOrNull { it.optionId == selectedId }?.label)
    }

    private fun onSelectedRequiredDosesChanged(selectedId: Int) = with(binding) {
        inputVaccineRequiredDoses.setText(vaccineDosesOptions.firstOrNull { it.optionId == selectedId }?.label)
    }

    private fun onSelectedColorChanged(colorInt: Int) = with(binding) {
        viewVaccineColor.apply {
            // Tints the view's existing background drawable instead of replacing it.
            Utils.tintDrawableUsingColorInt(requireContext(), background, colorInt)
        }
    }

    override fun showLoading() {
        parent.setLoading(true)
    }

    override fun setConnectionState(isAvailable: Boolean) = Unit

    override fun hideLoading() {
        parent.setLoading(false)
    }

    override fun showError(message: String) {
        parent.showMessage(message)
    }

    override fun showCustomVaccineInfo(customVaccine: CustomVaccine) = with(binding) {
        inputVaccineName.setText(customVaccine.nameVaccine)
        inputVaccinePrevents.setText(customVaccine.preventsVaccine)
        with(presenter) {
            // The presenter turns the stored strings into an id, a count and a color Int, and each
            // assignment triggers its observer to refresh the matching view.
            selectedRange.value = findAgeRange(customVaccine.ageRangeVaccine).id
            selectedRequiredDoses.value = parseRequiredDoses(customVaccine.numberDosisVaccine)
            selectedColor.value = parseColorHex(customVaccine.hexcolor)
        }
        inputVaccineNotes.setText(customVaccine.noteVaccine)
        Unit
    }

    override fun showAgeRangesOptions() {
        val optionsDialog = OptionsBottomSheetDialog.Builder().apply {
            setSheetTitle(getString(R.string.vaccine_alternate_ages))
            // The chosen optionId goes straight into selectedRange, and the observer then writes
            // its label.
            addOptions(vaccineAgeOptions) { selectedRange.value = it; true }
        }
        optionsDialog.show(childFragmentManager)
    }

    override fun showRequiredDosesOptions() {
        val optionsDialog = OptionsBottomSheetDialog.Builder().apply {
            setSheetTitle(getString(R.string.vaccine_alternate_required_doses))
            addOptions(vaccineDosesOptions) { selectedRequiredDoses.value = it; true }
        }
        optionsDialog.show(childFragmentManager)
    }

    override fun showCustomColorOptions(@ColorInt selectedColor: Int) {
        val colorPickerBinding = DialogVaccineAlternateColorBinding.inflate(layoutInflater)
        // Updates the preview box live while the picker moves; it is unsubscribed on dismiss.
        val previewViewObserver = ColorObserver { color, _, _ ->
            colorPickerBinding.viewColorPreview.setBackgroundColor(color)
        }
        colorPickerBinding.colorPicker.apply {
            setInitialColor(selectedColor)
            subscribe(previewViewObserver)
        }
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            .setTitle(R.string.vaccine_alternate_color)
            .setView(colorPickerBinding.root)
            .setPositiveButton(R.string.save) { _, _ ->
                onVaccineColorSelected(colorPickerBinding.colorPicker.color)
            }
            .setNegativeButton(R.string.calcel) { _, _ ->
                /* Do nothing */
            }
            .setOnDismissListener {
                colorPickerBinding.colorPicker.unsubscribe(previewViewObserver)
            }
            .show()
    }

    override fun collectVaccine(vaccine: CustomVaccine) = with(binding) {
        vaccine.nameVaccine = inputVaccineName.textAsStringSafe()
        vaccine.preventsVaccine = inputVaccinePrevents.textAsStringSafe()
        // first throws NoSuchElementException if no range carries the selected id.
        vaccine.ageRangeVaccine = presenter.ageRanges.first { it.id == selectedRange.value }.name
        // The dose count is stored as text, so 3 becomes "3".
        vaccine.numberDosisVaccine = selectedRequiredDoses.value.toString()
        vaccine.colorVaccine = presenter.parseColorInt(selectedColor.value!!)
        // hexcolor receives the same value as colorVaccine.
        vaccine.hexcolor = vaccine.colorVaccine
        vaccine.noteVaccine = inputVaccineNotes.textAsStringSafe()
    }

    override fun onCustomVaccineStateError(code: Int) = with(binding) {
        // Any code other than these three is ignored.
        when (code) {
            // Missing name
            VaccineAlternateEditPresenter.ERROR_NAME -> {
                inputVaccineName.requestFocus()
                showError(getString(R.string.vaccine_error_field_name))
            }
            // Missing age range
            VaccineAlternateEditPresenter.ERROR_AGE_RANGE -> {
                // These fields open sheets instead of taking typed text, so the pressed state
                // marks them in place of focus.
                inputVaccineAges.isPressed = true
                showError(getString(R.string.vaccine_error_field_age))
            }
            // Missing required doses
            VaccineAlternateEditPresenter.ERROR_REQUIRED_DOSES -> {
                inputVaccineRequiredDoses.isPressed = true
                showError(getString(R.string.vaccine_error_field_required_doses))
            }
        }
    }

    override fun onSavedChanges(success: Boolean) {
        // After a failed save hasChanges stays true, so the edits still count as unsaved; the host
        // is told the result either way.
        if (success) hasChanges = false
        parent.onSaveFinished(success)
    }

    override fun onPatientUpdated(patient: Patient) {
        /* Do nothing */
    }

    private fun getExtras(args: Bundle?) {
        pk = args?.getString("patient")
        // Yields null when the key is absent and throws ClassCastException if another type is
        // stored under it.
        customVaccine = args?.getSerializable("vaccine") as CustomVaccine?
    }

    /**
     * A range with a negative last uses the any-age text. A range such as 18..Int.MAX_VALUE
     * formats the open-ended text with 18. A range such as 0..5 formats the limited text with 0
     * and 5.
     */
    private fun buildLabelForRange(range: IntRange): String = when {
        range.last < 0 -> getString(R.string.vaccine_alternate_ages_any)
        range.last == Int.MAX_VALUE -> getString(
            R.string.vaccine_alternate_ages_unlimited_range,
            range.first
        )
        else -> getString(
            R.string.vaccine_alternate_ages_limited_range,
            range.first,
            range.last
        )
    }

    /**
     * For example, 2 is placed into the required-doses format string as its number.
     */
    private fun buildLabelForRequiredDoses(required: Int): String =
        getString(R.string.vaccine_alternate_required_doses_value, required)

    private fun onVaccineColorSelected(@ColorInt color: Int) {
        // Setting the LiveData triggers onSelectedColorChanged, which re-tints the color view.
        selectedColor.value = color
    }
}
