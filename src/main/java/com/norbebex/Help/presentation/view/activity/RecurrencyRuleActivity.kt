/*
 * Edits a schedule recurrence rule: a frequency, an interval, weekdays for weekly rules and how
 * long the rule lasts, and returns the built rule to the caller. Incoming extras seed the
 * presenter. Its onCurrentRuleUpdate callback copies the rule into widgets and into the LiveData
 * fields, and observers on those fields show or hide the matching view groups. Saving runs
 * isValidUiState, then buildRecurrencyRule, then presenter.saveRecurrencyRule, and
 * onRecurrencyRuleSaved returns the result with RESULT_OK. A nested TextWatcher validates the
 * interval against the selected frequency, and isValidUiState reads the error state it leaves.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityRecurrencyRuleBinding
import com.norbebex.Help.databinding.ItemPatientNameBinding
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.entity.schedule.RecurrencyFrequency
import com.norbebex.Help.presentation.entity.schedule.RecurrencyPeriodRange
import com.norbebex.Help.presentation.entity.schedule.RecurrencyRulePresentation
import com.norbebex.Help.presentation.util.DateScheduleUtils
import com.norbebex.Help.presentation.util.FormUtil
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.presenter.RecurrencyRulePresenter
import com.norbebex.Help.presentation.widgets.RecurrencyRuleOptionsDialog

import java.lang.ref.WeakReference

import javax.inject.Inject

import okhttp3.internal.toImmutableList

import org.joda.time.LocalDateTime

import timber.log.Timber

class RecurrencyRuleActivity : BaseActivity<ActivityRecurrencyRuleBinding>(), RecurrencyRulePresenter.View {
    @Inject
    lateinit var presenter: RecurrencyRulePresenter
    private lateinit var patientNameBinding: ItemPatientNameBinding
    private var patientName: String? = null

    private var dialogLoading: Dialog? = null

    /**
     * Key of the rule being edited; it stays null for a new rule, which blocks finalizing and
     * changes which validations apply.
     */
    private val ruleKey = MutableLiveData<String>()
    /**
     * Holds the menu id of the chosen frequency option rather than a RecurrencyFrequency value;
     * onCurrentRuleUpdate and buildRecurrencyRule translate between the two.
     */
    private val selectedFrequency = MutableLiveData(R.id.recurrency_frequency_none)
    /**
     * Holds the view id of the checked duration radio; it starts at always, so a new rule has a
     * valid duration without user input.
     */
    private val selectedDuration = MutableLiveData(R.id.radio_recurrency_duration_always)
    /**
     * Chosen end date at midnight, or null until one is picked or loaded.
     */
    private var selectedUntilDate = MutableLiveData<LocalDateTime?>()

    /**
     * Throws if read before bindView has produced a binding; showError reads viewBinding directly
     * to avoid that.
     */
    private val binding: ActivityRecurrencyRuleBinding
        get() = viewBinding!!

    // region Base Activity Implementation
    override fun initDagger() {
        (application as HomeApplication).appComponent.inject(this)
    }

    override fun bindView(inflater: LayoutInflater): ActivityRecurrencyRuleBinding {
        val binding = ActivityRecurrencyRuleBinding.inflate(inflater)
        // Binds the patient-name views from the same root, so the activity layout must contain the
        // views ItemPatientNameBinding expects.
        patientNameBinding = ItemPatientNameBinding.bind(binding.root)

        return binding
    }

    override fun initView() {
        // Runs before presenter.setView below, so the starting rule is handed to the presenter
        // before it has a view.
        getExtras(intent)

        supportActionBar?.apply {
            setTitle(R.string.recurrency_rule_activity_title)
            setDisplayHomeAsUpEnabled(true)
        }

        patientNameBinding.apply {
            lblPatientName.visibility = if (patientName.isNullOrEmpty()) View.GONE else View.VISIBLE
            lblPatientName.text = patientName
        }

        // Must run before the observers are registered: onSelectedFrequencyChange writes to
        // periodListener, which setupListeners creates.
        setupListeners()

        // LiveData delivers a field's current value to a new observer once the activity is active,
        // so the default frequency and duration reach the views without user action.
        ruleKey.observe(this, ::onRuleKeyChange)
        selectedFrequency.observe(this, ::onSelectedFrequencyChange)
        selectedDuration.observe(this, ::onSelectedDurationChange)
        selectedUntilDate.observe(this, ::onSelectedUntilDateChange)

        presenter.setView(this)
    }

    override fun setConnectionState(isAvailable: Boolean) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            // Adds the save action in code; its id is what onOptionsItemSelected matches.
            var item = menu.add(Menu.NONE, R.id.action_save, Menu.NONE, R.string.save)
            item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_save -> {
                saveChanges()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never closes the screen directly: it always asks first. Only the discard button
     * finishes, and it sets no result; continue editing just closes the dialog.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this, R.style.AlertDialogSaveEvent)
            .setTitle(R.string.unsaved_changes)
            .setMessage(R.string.select_an_option)
            .setPositiveButton(R.string.save_changes) { _, _ -> saveChanges() }
            .setNeutralButton(R.string.continue_editing) { _, _ -> }
            .setNegativeButton(R.string.exit_and_discard) { _, _ -> finish() }
            .show()
    }

    override fun onDestroy() {
        presenter.unbind()
        dialogLoading?.dismiss()
        // Removes the watcher from the interval field and drops its weak reference, so no later
        // text change or frequency update reaches the layout.
        periodListener?.run {
            binding.layoutRecurrencyPeriod.editText?.removeTextChangedListener(this)
            inputLayoutRef.clear()
        }
        super.onDestroy()
    }
    // endregion

    // region Recurrency Presenter Implementation
    override fun onCurrentRuleUpdate(rule: RecurrencyRulePresentation) {
        ruleKey.value = rule.key
        // Maps the rule's enum to the option ids used by the frequency observer and the save path;
        // the when covers all five values.
        selectedFrequency.value = when (rule.frequency) {
            RecurrencyFrequency.NONE -> R.id.recurrency_frequency_none
            RecurrencyFrequency.DAY -> R.id.recurrency_frequency_daily
            RecurrencyFrequency.WEEK -> R.id.recurrency_frequency_weekly
            RecurrencyFrequency.MONTH -> R.id.recurrency_frequency_monthly
            RecurrencyFrequency.YEAR -> R.id.recurrency_frequency_yearly
        }

        binding.apply {
            val byDay = rule.byDay
            val count = rule.count
            val untilDate = rule.untilDate

            // Day indexes: 0 = Monday ... 6 = Sunday
            byDay?.forEach {
                // Only checks toggles: days absent from byDay keep their current state, and
                // indexes outside 0..6 are ignored.
                when (it) {
                    0 -> toggleRecurrencyDayMon.isChecked = true
                    1 -> toggleRecurrencyDayTue.isChecked = true
                    2 -> toggleRecurrencyDayWed.isChecked = true
                    3 -> toggleRecurrencyDayThu.isChecked = true
                    4 -> toggleRecurrencyDayFri.isChecked = true
                    5 -> toggleRecurrencyDaySat.isChecked = true
                    6 -> toggleRecurrencyDaySun.isChecked = true
                }
            }

            // Setting the text fires OnPeriodTextChangedListener, so the loaded interval is
            // validated at once.
            layoutRecurrencyPeriod.editText?.setText(rule.interval.toString())

            // A count wins over an until date: a rule carrying both, for example count 5 and a
            // date, opens with repeat checked and the field showing 5. Checking a radio fires
            // durationCheckedListener, which updates selectedDuration.
            if (count != null) {
                radioRecurrencyDurationRepeat.isChecked = true
                layoutRecurrencyDurationRepeat.editText?.setText(count.toString())
            } else if (untilDate != null) {
                radioRecurrencyDurationUntil.isChecked = true
                selectedUntilDate.value = rule.untilDate
            } else if (ruleKey.value != null) {
                radioRecurrencyDurationAlways.isChecked = true
            }
        }
    }

    override fun onRecurrencyRuleSaved(savedKey: String?, savedRule: RecurrencyRulePresentation, success: Boolean) {
        // On failure the screen stays open with the user's edits, so saving can be retried.
        if (!success) {
            showError(getString(R.string.unable_to_connect_to_elenor))
            return
        }

        // Returns the rule that was sent for saving, under the same extra name getExtras reads.
        val data = Intent().apply { putExtra("recurrency_rule", savedRule) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun showLoading() {
        // Creates one full-screen, non-cancelable dialog on first use and reuses it; hideLoading
        // only dismisses it.
        if (dialogLoading == null) {
            dialogLoading = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialogLoading!!.setContentView(R.layout.loading)
            dialogLoading!!.setCancelable(false)
        }

        dialogLoading!!.show()
    }

    override fun hideLoading() {
        if (dialogLoading == null)
            return

        dialogLoading!!.dismiss()
    }

    override fun showError(message: String?) {
        if (message == null)
            return

        // Uses viewBinding rather than binding, so an error arriving without a view is dropped
        // instead of throwing.
        viewBinding?.let { Utils.makeSnackbar(it.root, message, Snackbar.LENGTH_SHORT).show() }
    }
    // endregion

    // region Private Code
    private fun getExtras(intent: Intent?) {
        // A Patient parcel's full name wins; the plain patient_name string is used only when that
        // is null or empty.
        patientName = intent?.getParcelableExtra<Patient>("patient")?.getFullName()
        if (patientName.isNullOrEmpty())
            patientName = intent?.getStringExtra("patient_name")

        // A complete rule takes priority: the return inside also exits getExtras, so the frequency
        // extra is then ignored.
        intent?.getParcelableExtra<RecurrencyRulePresentation>("recurrency_rule")?.also {
            presenter.setCurrentRecurrencyRule(it)
            return
        }

        // Without a rule, a RecurrencyFrequency extra starts a new rule with interval 1; with
        // neither extra the presenter gets no rule and the form keeps its defaults.
        val frequency = intent?.getSerializableExtra("recurrency_frequency")
        if (frequency is RecurrencyFrequency)
            presenter.setCurrentRecurrencyRule(RecurrencyRulePresentation(frequency, 1))
    }

    private fun onRuleKeyChange(key: String?) {
        binding.apply {
            // Depends on the frequency too, so it is also recomputed when the frequency changes.
            groupRecurrencyActions.visibility =
                if (key.isNullOrEmpty() || selectedFrequency.value == R.id.recurrency_frequency_none) View.GONE
                else View.VISIBLE
        }
    }

    private fun onSelectedFrequencyChange(selectedId: Int) {
        binding.apply {
            // Animates the visibility changes below.
            TransitionManager.beginDelayedTransition(root)
            // Only weekly shows the weekday toggles, and every frequency except none shows the
            // interval and duration groups. Any id outside the five options throws, so each option
            // RecurrencyRuleOptionsDialog returns must be one of them.
            when (selectedId) {
                R.id.recurrency_frequency_none -> {
                    inputRecurrencyFrequency.setText(R.string.recurrency_frequency_null)
                    groupRecurrencyByDay.visibility = View.GONE
                    groupRecurrencyPeriod.visibility = View.GONE
                    groupRecurrencyDuration.visibility = View.GONE
                }
                R.id.recurrency_frequency_daily -> {
                    inputRecurrencyFrequency.setText(R.string.recurrency_frequency_daily)
                    groupRecurrencyByDay.visibility = View.GONE
                    groupRecurrencyPeriod.visibility = View.VISIBLE
                    groupRecurrencyDuration.visibility = View.VISIBLE
                    lblRecurrencyPeriodUnit.setText(R.string.recurrency_period_unit_days)
                }
                R.id.recurrency_frequency_weekly -> {
                    inputRecurrencyFrequency.setText(R.string.recurrency_frequency_weekly)
                    groupRecurrencyByDay.visibility = View.VISIBLE
                    groupRecurrencyPeriod.visibility = View.VISIBLE
                    groupRecurrencyDuration.visibility = View.VISIBLE
                    lblRecurrencyPeriodUnit.setText(R.string.recurrency_period_unit_weeks)
                }
                R.id.recurrency_frequency_monthly -> {
                    inputRecurrencyFrequency.setText(R.string.recurrency_frequency_monthly)
                    groupRecurrencyByDay.visibility = View.GONE
                    groupRecurrencyPeriod.visibility = View.VISIBLE
                    groupRecurrencyDuration.visibility = View.VISIBLE
                    lblRecurrencyPeriodUnit.setText(R.string.recurrency_period_unit_months)
                }
                R.id.recurrency_frequency_yearly -> {
                    inputRecurrencyFrequency.setText(R.string.recurrency_frequency_yearly)
                    groupRecurrencyByDay.visibility = View.GONE
                    groupRecurrencyPeriod.visibility = View.VISIBLE
                    groupRecurrencyDuration.visibility = View.VISIBLE
                    lblRecurrencyPeriodUnit.setText(R.string.recurrency_period_unit_years)
                }
                else -> throw IllegalArgumentException("selectedId {$selectedId} unknown")
            }

            if (groupRecurrencyPeriod.visibility == View.VISIBLE)
                layoutRecurrencyPeriod.editText?.requestFocus()
        }

        // Changing the watcher's frequency re-sets the interval text, which revalidates it against
        // the new range; a value valid for days can become flagged after switching to weekly.
        periodListener?.selectedFrequency = selectedId

        onRuleKeyChange(ruleKey.value)
    }

    private fun onSelectedDurationChange(selectedId: Int) {
        binding.apply {
            // Keeps the three radios exclusive by hand. No loop follows: the radio already checked
            // does not fire again, and the ones being unchecked fire with isChecked false, which
            // durationCheckedListener ignores.
            radioRecurrencyDurationAlways.isChecked = radioRecurrencyDurationAlways.id == selectedId
            radioRecurrencyDurationUntil.isChecked = radioRecurrencyDurationUntil.id == selectedId
            radioRecurrencyDurationRepeat.isChecked = radioRecurrencyDurationRepeat.id == selectedId
        }
    }

    private fun onSelectedUntilDateChange(selectedDate: LocalDateTime?) {
        // A null date leaves the field's text as it was.
        selectedDate?.run {
            binding.layoutRecurrencyDurationUntil.editText?.setText(DateScheduleUtils.getDateDDMMYYYFormatted(this))
        }
    }

    // region Setup
    private var periodListener: OnPeriodTextChangedListener? = null

    private fun setupListeners() {
        binding.apply {
            inputRecurrencyFrequency.setOnClickListener { showRecurrencyFrequencyOptions() }

            // Checked day toggles get white text and unchecked ones get black.
            val selectedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
                button.setTextColor(if (isChecked) Color.WHITE else Color.BLACK)
            }

            toggleRecurrencyDayMon.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDayTue.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDayWed.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDayThu.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDayFri.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDaySat.setOnCheckedChangeListener(selectedChangeListener)
            toggleRecurrencyDaySun.setOnCheckedChangeListener(selectedChangeListener)

            // Starts from the current frequency value, which is the default none at this point;
            // onSelectedFrequencyChange keeps it in step afterwards.
            periodListener = OnPeriodTextChangedListener(layoutRecurrencyPeriod,
                selectedFrequency.value ?: R.id.recurrency_frequency_none)
            layoutRecurrencyPeriod.editText?.addTextChangedListener(periodListener)

            // Acts only when a radio becomes checked, so unchecking the others cannot overwrite
            // the selection.
            val durationCheckedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    selectedDuration.value = button.id
                }
            }

            radioRecurrencyDurationAlways.setOnCheckedChangeListener(durationCheckedListener)
            radioRecurrencyDurationUntil.setOnCheckedChangeListener(durationCheckedListener)
            radioRecurrencyDurationRepeat.setOnCheckedChangeListener(durationCheckedListener)

            // The until field opens a date picker on click instead of taking typed text.
            layoutRecurrencyDurationUntil.editText?.setOnClickListener(::onRecurrencyDurationUntilClick)

            btnRecurrencyActionFinalize.setOnClickListener(::onRecurrencyActionFinalizeClick)
        }
    }
    // endregion

    // region Recurrency Frequency Options
    private fun showRecurrencyFrequencyOptions() {
        RecurrencyRuleOptionsDialog(this)
            .show(supportFragmentManager, ::onRecurrencyFrequencyOptionSelected)
    }

    private fun onRecurrencyFrequencyOptionSelected(optionId: Int): Boolean {
        // The observer reacts by updating labels, groups, the interval watcher and the actions
        // group. Returns true in every case.
        selectedFrequency.value = optionId

        return true
    }
    // endregion

    // region Recurrency Duration Until Click
    private fun onRecurrencyDurationUntilClick(editText: View) {
        // Opens on the chosen end date, or on today when none is chosen.
        val datetime = selectedUntilDate.value ?: LocalDateTime.now()
        DatePickerDialog(editText.context, R.style.datepicker,
            { _, year, month, day ->
                val localDateTime = LocalDateTime(year, month + 1, day, 0, 0)
                selectedUntilDate.value = localDateTime
            }, datetime.year, datetime.monthOfYear - 1, datetime.dayOfMonth)
            .show()
    }
    // endregion

    // region Recurrency Action Finalize Click
    private fun onRecurrencyActionFinalizeClick(btn: View) {
        // The positive button is the no answer and does nothing; confirming is done with the
        // negative button.
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .setTitle(R.string.recurrency_alert_finalize_title)
            .setMessage(R.string.recurrency_alert_finalize_message)
            .setPositiveButton(R.string.no) { _, _ -> }
            .setNegativeButton(R.string.recurrency_alert_finalize_confirmation) { _, _ ->
                if (ruleKey.value != null)
                    // Only a rule that already has a key can be finalized; otherwise the else
                    // branch reports an error.
                    presenter.finalizeRecurrencyRule()
                else
                    showError(getString(R.string.recurrency_error_unable_to_finalize))
            }
            .show()
    }
    // endregion

    // region Save Changes
    private fun saveChanges() {
        // Validation shows its own error and stops here. buildRecurrencyRule still checks its
        // inputs and throws IllegalStateException, caught below, for values that validation did
        // not cover.
        if (!isValidUiState())
            return

        try {
            val presentation = buildRecurrencyRule()
            presenter.saveRecurrencyRule(ruleKey.value, presentation)
        } catch (e: IllegalStateException) {
            showError(getString(R.string.unable_to_save_changes))
        }
    }

    private fun isValidUiState(): Boolean {
        binding.apply {
            val checkedFrequency = selectedFrequency.value
            // No frequency is accepted only for an existing rule; a new rule must pick one.
            if (checkedFrequency == R.id.recurrency_frequency_none && ruleKey.value.isNullOrEmpty()) {
                showError(getString(R.string.recurrency_error_select_frequency))
                return false
            }

            // Relies on the interval watcher: setting its error enables the error state, and a
            // valid value disables it.
            if (layoutRecurrencyPeriod.isErrorEnabled) {
                showError(getString(R.string.recurrency_error_invalid_period, lblRecurrencyPeriodUnit.text))
                return false
            }

            when (selectedDuration.value) {
                R.id.radio_recurrency_duration_always -> {
                    // No op
                }
                R.id.radio_recurrency_duration_until -> {
                    // The chosen date is stored at midnight, so picking today fails here, because
                    // midnight today is before the current time.
                    val now = LocalDateTime.now()
                    val until = selectedUntilDate.value

                    if (until == null) {
                        showError(getString(R.string.recurrency_error_invalid_until_date))
                        return false
                    } else if (until.isBefore(now)) {
                        showError(getString(R.string.recurrency_error_invalid_until_date_before))
                        return false
                    }
                }
                R.id.radio_recurrency_duration_repeat -> {
                    // An empty or unreadable count reads as 0 and is rejected like any count below
                    // 1.
                    if (FormUtil.getTextAsIntSafe(layoutRecurrencyDurationRepeat, 0) < 1) {
                        showError(getString(R.string.recurrency_error_invalid_duration_repeat))
                        return false
                    }
                }
                else -> {
                    // Reached when selectedDuration holds an id other than the three radios.
                    showError(getString(R.string.recurrency_error_invalid_duration))
                    return false
                }
            }

            return true
        }
    }

    private fun buildRecurrencyRule(): RecurrencyRulePresentation {
        binding.apply {
            // Any id other than the four repeating options, including none, maps to NONE.
            val frequency = when {
                selectedFrequency.value == R.id.recurrency_frequency_daily -> RecurrencyFrequency.DAY
                selectedFrequency.value == R.id.recurrency_frequency_weekly -> RecurrencyFrequency.WEEK
                selectedFrequency.value == R.id.recurrency_frequency_monthly -> RecurrencyFrequency.MONTH
                selectedFrequency.value == R.id.recurrency_frequency_yearly -> RecurrencyFrequency.YEAR
                else -> RecurrencyFrequency.NONE
            }

            // An empty or unreadable interval reads as -1, so it fails the check below just as
            // zero or a negative value does.
            val interval = FormUtil.getTextAsIntSafe(layoutRecurrencyPeriod, -1)
            if (interval <= 0)
                throw IllegalStateException("invalid period")

            val rule = RecurrencyRulePresentation(frequency, interval)

            // Weekdays are collected only for weekly rules, always in Monday to Sunday order,
            // whatever order they were toggled in: Friday and Monday checked give [0, 4].
            if (frequency == RecurrencyFrequency.WEEK) {
                val byDay = ArrayList<Int>()

                if (toggleRecurrencyDayMon.isChecked)
                    byDay.add(0)

                if (toggleRecurrencyDayTue.isChecked)
                    byDay.add(1)

                if (toggleRecurrencyDayWed.isChecked)
                    byDay.add(2)

                if (toggleRecurrencyDayThu.isChecked)
                    byDay.add(3)

                if (toggleRecurrencyDayFri.isChecked)
                    byDay.add(4)

                if (toggleRecurrencyDaySat.isChecked)
                    byDay.add(5)

                if (toggleRecurrencyDaySun.isChecked)
                    byDay.add(6)

                rule.byDay = byDay.toImmutableList()
            }

            // Always sets neither untilDate nor count, which is how a rule without an end is
            // expressed; onCurrentRuleUpdate reads the same fields back.
            when (selectedDuration.value) {
                R.id.radio_recurrency_duration_until -> {
                    val untilDate = selectedUntilDate.value
                    if (untilDate == null)
                        throw IllegalStateException("invalid until date")

                    rule.untilDate = untilDate
                }
                R.id.radio_recurrency_duration_repeat -> {
                    val count = FormUtil.getTextAsIntSafe(layoutRecurrencyDurationRepeat, -1)
                    if (count <= 0)
                        throw IllegalStateException("invalid repeat count")

                    rule.count = count
                }
            }

            // The day of month is always cleared, whatever the loaded rule held.
            rule.byMonthDay = null

            return rule
        }
    }
    // endregion

    class OnPeriodTextChangedListener(inputLayout: TextInputLayout, selectedFrequency: Int) : TextWatcher {
        /**
         * Weak, so the listener does not keep the layout alive; once get() returns null, both the
         * setter and onTextChanged do nothing.
         */
        val inputLayoutRef = WeakReference(inputLayout)

        /**
         * Menu id of the frequency in use. The setter writes the field's own text back into it,
         * which fires onTextChanged and revalidates the current value.
         */
        var selectedFrequency = selectedFrequency
            set(value) {
                field = value
                inputLayoutRef.get().run {
                    this?.editText?.run { setText(text) }
                }
            }

        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        /**
         * Parses the whole text on each change. Daily, weekly and monthly values must fall inside
         * the matching RecurrencyPeriodRange, while other frequencies only need a value above 0.
         */
        override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
            val newText = charSeq ?: return
            Timber.d("onTextChanged -> new text {$newText}")

            inputLayoutRef.get()?.run {
                val context = this.context
                try {
                    val period = newText.toString().toInt()
                    if (requiresBounds(selectedFrequency)) {
                        val bounds = when (selectedFrequency) {
                            R.id.recurrency_frequency_daily -> RecurrencyPeriodRange.DAILY_VALID_RANGE
                            R.id.recurrency_frequency_weekly -> RecurrencyPeriodRange.WEEKLY_VALID_RANGE
                            R.id.recurrency_frequency_monthly -> RecurrencyPeriodRange.MONTHLY_VALID_RANGE
                            else -> null
                        }
                        if (bounds == null)
                            return@run

                        // Both ends are inclusive: with a range from 1 to 6, the values 1 and 6
                        // clear the error, and 7 shows the feedback with both limits.
                        if (period <= bounds.last && bounds.first <= period) {
                            isErrorEnabled = false
                        } else {
                            error = context.getString(R.string.recurrency_period_valid_range_feedback,
                                bounds.first, bounds.last)
                        }
                    } else {
                        if (period > 0)
                            isErrorEnabled = false
                        else
                            error = "> 1"
                    }
                } catch (e: Exception) {
                    // Empty text, non-digits or a value beyond Int all fail toInt and end up here,
                    // which marks the field invalid so saving is blocked.
                    Timber.e(e)
                    error = context.getString(R.string.invalid_format)
                }
            }
        }

        /**
         * Lists the frequencies that have a range; it must match the when in onTextChanged.
         */
        private fun requiresBounds(selectedFrequency: Int) : Boolean {
            return when (selectedFrequency) {
                R.id.recurrency_frequency_daily,
                R.id.recurrency_frequency_weekly,
                R.id.recurrency_frequency_monthly -> true
                else -> false
            }
        }
    }
    // endregion
}
