/*
 * Edits the vaccination record of one vaccine for a patient, with required, booster and other
 * doses shown in three separate containers. The presenter drives it: it sends the vaccine info,
 * the dose lists and add or remove events, and the fragment inflates one row per dose, tagged with
 * the dose id. On save, the collect methods copy the typed values back into the dose objects. A
 * hierarchy listener on each container wires up every row as it is attached: the date picker, the
 * remove button and the text watchers that set hasChanges. The host activity reads that flag and
 * clears it through save or discard.
 */
package com.norbebex.Help.presentation.view.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentVaccineEditBinding
import com.norbebex.Help.databinding.ItemVaccinationDoseEditBinding
import com.norbebex.Help.databinding.ItemVaccinationDoseEditBoosterBinding
import com.norbebex.Help.databinding.ItemVaccinationDoseEditOtherBinding
import com.norbebex.Help.domain.model.vaccine.DoseId
import com.norbebex.Help.domain.model.vaccine.DoseType
import com.norbebex.Help.domain.model.vaccine.VaccineDose
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import com.norbebex.Help.presentation.util.DateScheduleUtils
import com.norbebex.Help.presentation.util.FormUtil
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.util.ViewUtils
import com.norbebex.Help.presentation.view.contract.VaccinationContract
import com.norbebex.Help.presentation.view.presenter.VaccineEditPresenter
import javax.inject.Inject
import org.joda.time.LocalDateTime
import timber.log.Timber

/**
 * Serves both as the host activity's edit child and as the presenter's view; initView hands this
 * instance to the presenter.
 */
class VaccineEditFragment : BaseFragment<FragmentVaccineEditBinding>(), VaccinationContract.EditChild,
    VaccineEditPresenter.View {

    /**
     * Host activity, cast in onViewCreated; loading, messages and save results all go through it,
     * so calling those earlier throws on the uninitialized lateinit.
     */
    private lateinit var parent: VaccinationContract.Parent

    /**
     * Dirty flag the parent reads through hasChanges(). Text edits and row add or remove set it;
     * bulk loads, discard and a successful save clear it.
     */
    private var hasChanges = false

    @Inject
    lateinit var presenter: VaccineEditPresenter

    override lateinit var patient: Patient
    override lateinit var vaccineCard: PatientVaccineCardPresentation
    override lateinit var vaccinePresentation: VaccinePresentation

    /**
     * Held as LiveData so that a value the presenter sets before observation starts is still
     * applied when the observer in setupListeners becomes active.
     */
    private val boosterDosesEnabled = MutableLiveData(false)
    private val otherDosesEnabled = MutableLiveData(false)

    /**
     * Non-null access to the BaseFragment binding; throws if used while _binding is null.
     */
    private val binding get() = _binding!!

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVaccineEditBinding.inflate(inflater, container, false)

    override fun initDagger() {
        (requireContext().applicationContext as HomeApplication).appComponent.inject(this)
    }

    override fun initView() {
        // Arguments are read first so that patient, vaccineCard and vaccinePresentation exist
        // before the presenter is given this view and can call back into it.
        getExtras(arguments)
        setupListeners()
        presenter.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parent = activity as VaccinationContract.Parent
    }

    override fun onDestroyView() {
        removeListeners()
        super.onDestroyView()
    }

    override fun hasChanges() = hasChanges

    override fun saveChanges() = presenter.onSaveChanges()

    override fun discardChanges() {
        // Clears the flag and reports a successful finish to the parent without asking the
        // presenter to save anything.
        hasChanges = false
        parent.onSaveFinished(true)
    }

    override fun onPatientUpdated(patient: Patient) {
        this.patient = patient
    }

    override fun showLoading() = parent.setLoading(true)
    override fun hideLoading() = parent.setLoading(false)
    override fun showError(message: String) = parent.showMessage(message)

    override fun showVaccineInfo(presentation: VaccinePresentation) {
        binding.run {
            val vaccine = presentation.vaccine
            viewColor.run {
                try {
                    // A color string that Color.parseColor rejects throws, the exception is
                    // swallowed, and the swatch keeps its untinted background.
                    val color = Color.parseColor(presentation.vaccine.color)
                    Utils.tintDrawableUsingColorInt(context, background, color)
                } catch (ex: Exception) {

                }
            }

            lblVaccineName.text = presentation.label
            lblVaccineType.run {
                val total = vaccine.doses.size
                // One dose gives the single-dose text, three give the total-doses text with 3, and
                // zero gives null, so the label is hidden below.
                text = when {
                    total == 1 -> getString(R.string.vaccine_single_dose)
                    total != 0 -> getString(R.string.vaccine_total_doses, total)
                    else -> null
                }
                isVisible = !text.isNullOrEmpty()
            }

            lblVaccineDescription.run {
                text = presentation.description
                isVisible = !text.isNullOrEmpty()
            }
        }
    }

    override fun setBosterDosesEnabled(enabled: Boolean) {
        boosterDosesEnabled.value = enabled
    }

    override fun setOtherDosesEnabled(enabled: Boolean) {
        otherDosesEnabled.value = enabled
    }

    override fun setRequiredDoses(doses: List<VaccineDose>) {
        // Rebuilds the container from scratch; unlike the booster and other loaders, it leaves
        // hasChanges untouched.
        clearRequiredDoses()
        doses.forEach { dose ->
            ItemVaccinationDoseEditBinding.inflate(layoutInflater).run {
                // This dose id tag is how the collect, remove and error methods find the row
                // again.
                root.tag = dose.doseId
                lblDoseId.run {
                    // Numbered by the dose id's position in DoseId.Ordered plus one, so the first
                    // id reads as dose 1.
                    text = lblDoseId.resources.getString(
                            R.string.vaccine_shot_recommendation_dose,
                            DoseId.Ordered.indexOf(dose.doseId) + 1
                    )
                }
                // Text is set before addView, so the watchers attached by the hierarchy listener
                // never see this initial fill.
                layoutDoseApplicationDate.editText?.setText(dose.applicationDate)
                layoutDoseApplicationNote.editText?.setText(dose.note)
                binding.layoutRequiredDoses.addView(root)
            }
        }
    }

    override fun setBoosterDoses(doses: List<VaccineDose>) {
        clearBoosterDoses()
        // Each add sets hasChanges, so the flag is reset only after the whole list has been
        // loaded.
        doses.forEach(::onBoosterDoseAdded)
        hasChanges = false
    }

    override fun setOtherDoses(doses: List<VaccineDose>) {
        clearOtherDoses()
        doses.forEach(::onOtherDoseAdded)
        hasChanges = false
    }

    override fun onBoosterDoseAdded(dose: VaccineDose) {
        binding.layoutBoosterDoses.run {
            // Starts a fade-in transition on the container so the row added below appears
            // animated.
            TransitionManager.beginDelayedTransition(this, Fade(Fade.IN))
            ItemVaccinationDoseEditBoosterBinding.inflate(layoutInflater).run {
                root.tag = dose.doseId
                layoutDoseApplicationDate.editText?.setText(dose.applicationDate)
                layoutDoseApplicationNote.editText?.setText(dose.note)
                addView(root)
            }
            hasChanges = true
        }
    }

    override fun onBoosterDoseRemoved(dose: VaccineDose) {
        binding.run {
            TransitionManager.beginDelayedTransition(layoutBoosterDoses, Fade(Fade.OUT))
            layoutBoosterDoses.apply {
                // When no row carries the tag, nothing is removed, but hasChanges is still set.
                findViewWithTag<View>(dose.doseId)?.let(::removeView)
            }
            hasChanges = true
        }
    }

    override fun onOtherDoseAdded(dose: VaccineDose) {
        binding.layoutOtherDoses.run {
            TransitionManager.beginDelayedTransition(this, Fade(Fade.IN))
            ItemVaccinationDoseEditOtherBinding.inflate(layoutInflater).run {
                root.tag = dose.doseId
                layoutDoseApplicationName.editText?.setText(dose.name)
                layoutDoseApplicationDate.editText?.setText(dose.applicationDate)
                layoutDoseApplicationNote.editText?.setText(dose.note)
                addView(root)
            }
        }
        hasChanges = true
    }

    override fun onOtherDoseRemoved(dose: VaccineDose) {
        binding.run {
            TransitionManager.beginDelayedTransition(layoutOtherDoses, Fade(Fade.OUT))
            layoutOtherDoses.run {
                findViewWithTag<View>(dose.doseId)?.let(::removeView)
            }
            hasChanges = true
        }
    }

    override fun collectRequiredDose(dose: VaccineDose) {
        // If no row has this dose's tag, the dose keeps its current values; the same holds for the
        // booster and other collectors.
        binding.layoutRequiredDoses.findViewWithTag<View>(dose.doseId)?.run {
            ItemVaccinationDoseEditBinding.bind(this)?.run {
                dose.applicationDate = FormUtil.getTextAsString(layoutDoseApplicationDate)
                dose.note = FormUtil.getTextAsString(layoutDoseApplicationNote)
            }
        }
    }

    override fun collectBoosterdDose(dose: VaccineDose) {
        binding.layoutBoosterDoses.findViewWithTag<View>(dose.doseId)?.run {
            ItemVaccinationDoseEditBoosterBinding.bind(this)?.run {
                dose.applicationDate = FormUtil.getTextAsString(layoutDoseApplicationDate)
                dose.note = FormUtil.getTextAsString(layoutDoseApplicationNote)
            }
        }
    }

    override fun collectOtherDose(dose: VaccineDose) {
        binding.layoutOtherDoses.findViewWithTag<View>(dose.doseId)?.run {
            ItemVaccinationDoseEditOtherBinding.bind(this)?.run {
                // Only the name is trimmed; the date and note are copied exactly as read.
                dose.name = FormUtil.getTextAsString(layoutDoseApplicationName).trim()
                dose.applicationDate = FormUtil.getTextAsString(layoutDoseApplicationDate)
                dose.note = FormUtil.getTextAsString(layoutDoseApplicationNote)
            }
        }
    }

    override fun onDoseStateError(dose: VaccineDose, errorCode: Int) {
        binding.run {
            // Booster doses of the vaccine with id "otrasVacunas" are shown in the other-doses
            // container, so the lookup goes there instead of the booster list.
            val parent = when (dose.type) {
                DoseType.Required -> layoutRequiredDoses
                DoseType.Booster -> if (vaccinePresentation.vaccine.id == "otrasVacunas") layoutOtherDoses else layoutBoosterDoses
            }
            // Without a matching row, the method returns before scrolling or showing any message.
            val doseView = parent.findViewWithTag<View>(dose.doseId) ?: return

            // The row's bounds are converted into scrollDoses coordinates so that smoothScrollTo
            // lands on the row's top edge rather than its offset inside its own container.
            val doseRect = Rect()
            doseView.getDrawingRect(doseRect)
            scrollDoses.offsetDescendantRectToMyCoords(doseView, doseRect)
            scrollDoses.smoothScrollTo(0, doseRect.top)
            // Only these two codes map to messages; any other code just scrolls to the row.
            when (errorCode) {
                5001 -> showError(getString(R.string.vaccine_error_field_date))
                5002 -> showError(getString(R.string.vaccine_error_field_name))
            }
        }
    }

    override fun onSavedChanges(success: Boolean) {
        // A failed save keeps the flag set; the parent receives the result either way.
        if (success) hasChanges = false
        parent.onSaveFinished(success)
    }

    override fun setConnectionState(isAvailable: Boolean) { }

    private fun setupListeners() {
        binding.run {
            layoutAddBooster.run {
                lblDescription.text = getString(R.string.vaccine_add)
                root.setOnClickListener { presenter.onAddAddBoosterDose() }
            }

            layoutAddOther.run {
                lblDescription.text = getString(R.string.vaccine_add)
                root.setOnClickListener { presenter.onAddOtherDose() }
            }

            // Each container gets its own listener instance, so rows added at any later time are
            // wired when they join the layout.
            layoutRequiredDoses.setOnHierarchyChangeListener(onDoseHierarchyChange())
            layoutBoosterDoses.setOnHierarchyChangeListener(onDoseHierarchyChange())
            layoutOtherDoses.setOnHierarchyChangeListener(onDoseHierarchyChange())

            // Observed with viewLifecycleOwner so updates stop with the view; the booster title is
            // toggled together with its list and add button.
            boosterDosesEnabled.observe(viewLifecycleOwner) { enabled ->
                arrayOf(layoutAddBooster.root, layoutBoosterDoses, lblTitleVaccineBooster).also { views ->
                    if (enabled) ViewUtils.allVisible(*views) else ViewUtils.allGone(*views)
                }
            }

            otherDosesEnabled.observe(viewLifecycleOwner) { enabled ->
                arrayOf(layoutAddOther.root, layoutOtherDoses).also { views ->
                    if (enabled) ViewUtils.allVisible(*views) else ViewUtils.allGone(*views)
                }
            }
        }
    }

    /**
     * Detaches the click and hierarchy listeners; onDestroyView calls it before the superclass
     * teardown, while the binding is still reachable.
     */
    private fun removeListeners() {
        binding.run {
            layoutAddBooster.root.setOnClickListener(null)
            layoutAddOther.root.setOnClickListener(null)
            layoutRequiredDoses.setOnHierarchyChangeListener(null)
            layoutBoosterDoses.setOnHierarchyChangeListener(null)
            layoutOtherDoses.setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Listener que, al agregarse una dosis al layout, asigna el selector de fecha, el botón de
     * eliminar y los watchers que detectan cambios en los campos de texto
     */
    private fun onDoseHierarchyChange() = object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View?) {
            try {
                // A click on the row's date field opens the picker for that field.
                child!!.findViewById<TextInputLayout>(R.id.layout_dose_application_date)?.run { editText?.setOnClickListener { showDateDialog(it as TextInputEditText) } }
                child.findViewById<ImageButton>(R.id.btn_remove_item)?.run {
                    setOnClickListener {
                        // Dispatches on the container id. Rows in the required container match no
                        // case, so their remove button does nothing; the presenter gets the tag as
                        // a string.
                        when (parent.id) {
                            R.id.layout_booster_doses -> presenter.onRemoveBoosterDose(child.tag.toString())
                            R.id.layout_other_doses -> presenter.onRemoveOtherDose(child.tag.toString())
                        }
                    }
                }

                // Only the row's direct children are scanned, so a TextInputLayout nested deeper
                // gets no watcher.
                if (child is ViewGroup) {
                    for (c in 0 until child.childCount) {
                        val layout = child.getChildAt(c)
                        if (layout is TextInputLayout) {
                            layout.editText?.run { addTextChangedListener(onTextChanged(this)) }
                        }
                    }
                }
            } catch (throwable: Exception) {
                // Any exception while wiring, such as a null child, is logged, and the row may be
                // left partly wired.
                Timber.e(throwable)
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) { }
    }

    /**
     * Stays attached for the life of the row view, so every edit in the field sets hasChanges,
     * including edits made after a successful save has cleared the flag.
     */
    private fun onTextChanged(editText: EditText) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            hasChanges = true
            Timber.d("El texto cambió")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    /** Recuperar datos enviados en los argumentos del fragmento */
    private fun getExtras(args: Bundle?) {
        // Every argument is required; a missing key, or a vaccine id the card does not contain,
        // throws at the !! operators.
        patient = args!!.getParcelable("patient")!!
        vaccineCard = args.getParcelable("vaccine_card")!!
        vaccinePresentation = vaccineCard.getVaccine(args.getString("vaccine_id")!!)!!
    }

    private fun clearRequiredDoses() {
        binding.run {
            layoutRequiredDoses.removeAllViews()
        }
    }

    private fun clearBoosterDoses() {
        binding.run {
            layoutBoosterDoses.removeAllViews()
            // The title is hidden on clear; a later setBosterDosesEnabled(true) shows it again
            // through the observer.
            lblTitleVaccineBooster.isVisible = false
        }
    }

    private fun clearOtherDoses() {
        binding.run {
            layoutOtherDoses.removeAllViews()
        }
    }

    /**
     * Prefills from the field's text, falling back to now when the parser returns null. DatePicker
     * months are zero-based while Joda's monthOfYear is one-based, hence the -1 going in and +1
     * coming out: day 5 of the third month arrives as m = 2 and is written as 05/03 followed by
     * the year. maxDate set to the current moment blocks future dates.
     */
    private fun showDateDialog(target: TextInputEditText) {
        (DateScheduleUtils.getLocalDateFromString((target.text ?: "").toString())
            ?: LocalDateTime.now()).let { date ->
                DatePickerDialog(requireContext(), R.style.datepicker, { _, y, m, d ->
                    target.setText(String.format("%02d/%02d/%d", d, m + 1, y))
                }, date.year, date.monthOfYear - 1, date.dayOfMonth).also { dialog ->
                    dialog.datePicker.maxDate = LocalDateTime.now().toDate().time
                    // The neutral button empties the field, which also fires the row's text
                    // watcher and sets hasChanges.
                    dialog.setButton(
                        DialogInterface.BUTTON_NEUTRAL,
                        getString(R.string.vaccine_date_clear)
                    ) { _, _ ->
                        target.setText(null)
                    }

                    dialog.show()
                }
            }
    }
}
