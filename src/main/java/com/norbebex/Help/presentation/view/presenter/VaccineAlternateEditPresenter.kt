/*
 * Presenter for the form that creates or edits a custom vaccine. The view supplies either the
 * vaccine being edited or the target patient key, asks the presenter to open pickers, and has
 * picker text turned into values by the parse and find helpers. On save, onSaveChanges builds a
 * vaccine, lets the view fill it through collectVaccine and validates it. It then either reports
 * the first invalid field as an error code or posts the vaccine and reports success or failure.
 */
package com.norbebex.Help.presentation.view.presenter

import android.graphics.Color
import androidx.annotation.ColorInt
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.model.vaccine.VaccineAgeRange
import com.norbebex.Help.domain.usecase.vaccination.PostCustomVaccine
import com.norbebex.Help.presentation.util.PreferenceUtils
import com.norbebex.Help.presentation.view.exception.IllegalCustomVaccineStateException
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

/**
 * Creates or edits one of the medic's custom vaccines, for every patient or for one patient.
 */
class VaccineAlternateEditPresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val postCustomVaccine: PostCustomVaccine
) : Presenter<VaccineAlternateEditPresenter.View>(preferences) {

    interface View : Presenter.View {
        /** Key of the patient the new vaccine is made for; null or empty for every patient. */
        var pk: String?
        /** The vaccine being edited; null when a new one is created. */
        var customVaccine: CustomVaccine?
        fun showCustomVaccineInfo(customVaccine: CustomVaccine)
        fun showAgeRangesOptions()
        fun showRequiredDosesOptions()
        fun showCustomColorOptions(@ColorInt selectedColor: Int)
        fun collectVaccine(vaccine: CustomVaccine)
        fun onCustomVaccineStateError(code: Int)
        fun onSavedChanges(success: Boolean)
    }

    /**
     * These codes reach onCustomVaccineStateError and tell the view which field failed validation.
     */
    companion object {
        const val ERROR_NAME = 5002
        const val ERROR_AGE_RANGE = 5003
        const val ERROR_REQUIRED_DOSES = 5004
    }

    /**
     * Taken from CustomVaccine so that the pickers, the parsers and validate all work from the
     * same ranges.
     */
    val ageRanges: List<VaccineAgeRange> = CustomVaccine.ageRanges
    val requiredDosesRange: IntRange = CustomVaccine.requiredDosesRange

    override fun initialize() {
        view?.let { view -> view.customVaccine?.let { view.showCustomVaccineInfo(it) } }
    }

    override fun unbind() {
        postCustomVaccine.dispose()
    }

    fun onEditAgeRange() {
        view?.showAgeRangesOptions()
    }

    fun onEditRequiredDoses() {
        view?.showRequiredDosesOptions()
    }

    fun onEditCustomColor(@ColorInt color: Int) {
        view?.showCustomColorOptions(color)
    }

    /**
     * Falls back to the first range when no name matches. An empty ageRanges list makes first()
     * throw.
     */
    fun findAgeRange(name: String): VaccineAgeRange =
        ageRanges.firstOrNull { it.name == name } ?: ageRanges.first()

    /**
     * Trims the text, then keeps the number only if requiredDosesRange contains it. " 3 " becomes
     * 3 when 3 is in range, while "x" or an out-of-range number gives the range's first value.
     */
    fun parseRequiredDoses(doses: String): Int =
        doses.trim().toIntOrNull()?.takeIf { it in requiredDosesRange } ?: requiredDosesRange.first

    @ColorInt
    fun parseColorHex(hex: String): Int = try {
        Color.parseColor(hex)
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    }

    /**
     * Masks off the alpha byte and prints six upper-case hex digits. For example, 0xFF336699
     * becomes "#336699" and 0x0A becomes "#00000A".
     */
    fun parseColorInt(@ColorInt color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    fun onSaveChanges() {
        val view = view ?: return
        val original = view.customVaccine
        val pk = view.pk
        // Editing works on a copy that records the previous name and dose count. A new vaccine
        // starts blank and is tied to the patient only when pk is neither null nor empty, so
        // onlyPatient and allPatients are always opposite.
        val vaccine = original?.copy(
            oldNameVaccine = original.nameVaccine,
            oldDosisVaccine = original.numberDosisVaccine
        ) ?: CustomVaccine(
            preventsVaccine = "",
            hexcolor = "",
            noteVaccine = "",
            nameVaccine = "",
            numberDosisVaccine = "",
            onlyPatient = !pk.isNullOrEmpty(),
            allPatients = pk.isNullOrEmpty(),
            ageRangeVaccine = "",
            colorVaccine = "",
            pk = if (pk.isNullOrEmpty()) null else pk
        )
        try {
            // Both calls sit inside the try, so an IllegalCustomVaccineStateException from either
            // one reports its code and returns before any request is sent.
            view.collectVaccine(vaccine)
            validate(vaccine)
        } catch (e: IllegalCustomVaccineStateException) {
            Timber.e(e)
            view.onCustomVaccineStateError(e.code)
            return
        }

        view.showLoading()
        postCustomVaccine.setMk(mPreferences.getMk(""))
        postCustomVaccine.setCustomVaccine(vaccine)
        postCustomVaccine.execute(object : DisposableCompletableObserver() {
            override fun onComplete() = onSaved(true)
            override fun onError(e: Throwable) {
                Timber.e(e)
                onSaved(false)
            }
        })
    }

    private fun onSaved(success: Boolean) {
        view?.hideLoading()
        view?.onSavedChanges(success)
    }

    private fun validate(vaccine: CustomVaccine) {
        // The checks run in the order name, age range, doses, so only the first failing field is
        // reported.
        if (vaccine.nameVaccine.isBlank()) {
            throw IllegalCustomVaccineStateException("field [nameVaccine] must not be empty", vaccine, ERROR_NAME)
        }
        if (ageRanges.none { it.name == vaccine.ageRangeVaccine }) {
            throw IllegalCustomVaccineStateException(
                "field [ageRangeVaccine] is not a known range. Was '${vaccine.ageRangeVaccine}'", vaccine, ERROR_AGE_RANGE
            )
        }
        // Unlike parseRequiredDoses, this check does not trim, so " 3" fails toIntOrNull. An
        // unparsable value gives null, which also fails the != true test.
        if (vaccine.numberDosisVaccine.toIntOrNull()?.let { it in requiredDosesRange } != true) {
            throw IllegalCustomVaccineStateException(
                "field [numberDosisVaccine] must be in $requiredDosesRange. Was '${vaccine.numberDosisVaccine}'",
                vaccine, ERROR_REQUIRED_DOSES
            )
        }
    }
}
