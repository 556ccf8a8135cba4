/*
 * Hosts the vaccination screens for one patient by swapping four child fragments in a single
 * content frame. It tracks the visible one by tag in activeFragment. The list screens are
 * installed with replace and act as the home screen. The edit screens are added on top through the
 * back stack with the list hidden, so popping returns to it. Menu visibility, search text, save
 * and back are each routed to the fragment found under activeFragment, through the ListChild and
 * EditChild interfaces. The Parent overrides take save results, loading state and messages from
 * the children. getExtras runs first in initView because every later step reads patient or
 * homeFragment.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityVaccineListBinding
import com.norbebex.Help.databinding.ItemPatientNameDetailedBinding
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import com.norbebex.Help.presentation.util.PatientPhotoLoader
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.contract.VaccinationContract
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateEditFragment
import com.norbebex.Help.presentation.view.fragments.VaccineAlternateListFragment
import com.norbebex.Help.presentation.view.fragments.VaccineEditFragment
import com.norbebex.Help.presentation.view.fragments.VaccineListFragment

class VaccineActivity : BaseActivity<ActivityVaccineListBinding> (), VaccinationContract.Parent {

    /**
     * Each tag is used in three ways: as the fragment manager tag, as the back stack entry name,
     * and as the value held by activeFragment and homeFragment. The "show_view" extra is compared
     * against these tags.
     */
    object Fragments {
        /**
         * Displays the vaccine list
         */
        const val VACCINE_LIST = "child_list"
        /**
         * Displays the editing view of a vaccine
         */
        const val VACCINE_EDIT = "child_edit"

        /**
         * Displays the alternate vaccine list
         */
        const val VACCINE_ALTERNATE_LIST = "child_alt_list"

        /**
         * Displays the custom vaccine editing view
         */
        const val VACCINE_ALTERNATE_EDIT = "child_alt_edit"
    }

    /**
     * Unwraps viewBinding with !!, so reading it while viewBinding is null throws.
     */
    private val binding: ActivityVaccineListBinding
        get() = viewBinding!!

    /**
     * Bound to the same root as the activity binding, so the patient header views are found inside
     * the activity layout.
     */
    private lateinit var nameDetailedBinding: ItemPatientNameDetailedBinding

    private lateinit var contentFrame: FrameLayout
    private lateinit var loadingDialog: Dialog
    /**
     * Starts false. setLoading writes it, and the observer set in initView shows or dismisses
     * loadingDialog.
     */
    private val isLoading = MutableLiveData(false)

    private lateinit var searchView: SearchView
    /**
     * Both are assigned in onCreateOptionsMenu; searchView is read again by onBackPressed.
     */
    private var searchItem: MenuItem? = null

    /**
     * The list tag that activeFragment returns to after an edit screen is popped. The "show_view"
     * extra can replace it.
     */
    private var homeFragment = Fragments.VACCINE_LIST
    /**
     * Tag of the fragment currently on top. It is updated inside each transaction builder before
     * commit, and save, back, search and the menu all look the fragment up by it.
     */
    private var activeFragment = Fragments.VACCINE_LIST
    /**
     * Stays an empty default unless the "patient" extra is present; an empty key hides the header.
     */
    private var patient = Patient()

    override fun initDagger() {
        (applicationContext as HomeApplication).appComponent.inject(this)
    }

    override fun bindView(inflater: LayoutInflater): ActivityVaccineListBinding {
        val binding = ActivityVaccineListBinding.inflate(inflater)
        // Done before returning so the header binding and contentFrame are ready for initView.
        nameDetailedBinding = ItemPatientNameDetailedBinding.bind(binding.root)
        contentFrame = binding.frameVaccinationContent
        return binding
    }

    override fun initView() {
        getExtras(intent)
        supportActionBar?.setTitle(R.string.title_vaccination)

        // An empty key marks the default Patient, meaning no patient was passed, so the header is
        // hidden.
        if (patient.key.isEmpty()) {
            hidePatientInfo()
        } else {
            showPatientInfo(patient)
        }

        loadingDialog = Utils.getLoadingDialog(this)

        // Tied to the activity lifecycle, so the dialog follows isLoading only while the activity
        // is active.
        isLoading.observe(this) { isLoading ->
            if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
        }

        // With show_view = "child_alt_list" the alternate list opens. With the extra missing or
        // holding any other string, the vaccine list opens, even though homeFragment keeps that
        // string.
        if (Fragments.VACCINE_ALTERNATE_LIST == homeFragment) {
            showAlternateVaccineList()
        } else {
            showVaccineList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vaccine_list, menu)
        searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem!!.actionView as SearchView
        searchView.queryHint = getString(R.string.vaccine_search_item)
        searchView.setOnQueryTextListener(onQueryTextListener())

        // Rebuilt on each invalidateOptionsMenu: list screens hide Save and edit screens hide
        // Search. Any other tag leaves both visible.
        when (activeFragment) {
            Fragments.VACCINE_LIST -> {
                menu.findItem(R.id.action_save).isVisible = false
            }
            Fragments.VACCINE_EDIT -> {
                menu.findItem(R.id.action_search).isVisible = false
            }
            Fragments.VACCINE_ALTERNATE_LIST -> {
                menu.findItem(R.id.action_save).isVisible = false
            }
            Fragments.VACCINE_ALTERNATE_EDIT -> {
                menu.findItem(R.id.action_search).isVisible = false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                // Save reaches only an EditChild under the active tag; otherwise nothing happens,
                // but the click is still consumed.
                val fragment = supportFragmentManager.findFragmentByTag(activeFragment)
                if (fragment != null && fragment is VaccinationContract.EditChild) {
                    fragment.saveChanges()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Back is resolved against the active fragment in order. A list with an open search only
     * collapses the search. An editor with changes asks first. An editor without changes pops to
     * the home list. Anything else falls to the default back behavior.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(activeFragment)

        if (fragment != null) {
            if (fragment is VaccinationContract.ListChild) {
                // Collapsing the search takes priority over leaving the list.
                if (!searchView.isIconified) {
                    searchView.onActionViewCollapsed()
                    return
                }
            } else if (fragment is VaccinationContract.EditChild) {
                if (fragment.hasChanges()) {
                    onChangesNotSaved(fragment)
                } else {
                    // Popping reverses the add transaction, which removes the editor and shows the
                    // list it hid. The tag is then reset and the menu rebuilt for the list.
                    supportFragmentManager.popBackStack()
                    activeFragment = homeFragment
                    invalidateOptionsMenu()
                }
                // Returns for every EditChild, so the default back behavior never runs while an
                // editor is on top.
                return
            }
        }
        super.onBackPressed()
    }

    override fun onSaveFinished(success: Boolean) {
        // A successful save leaves the editor through the same path as the back button.
        if (success) {
            onBackPressed()
        } else {
            showMessage(getString(R.string.unable_to_save_changes_try_again))
        }
    }

    override fun showMessage(message: String) {
        // If the content view is not found, the message is dropped silently.
        findViewById<View?>(android.R.id.content)?.let { view ->
            Utils.makeSnackbar(view, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun onNavigateBack() {
        onBackPressed()
    }

    override fun editVaccine(vaccineId: String, card: PatientVaccineCardPresentation) {
        showImmunizationEdit(vaccineId, card)
    }

    /**
     * A null customVaccine tells showVaccineCreate to open the editor for a new entry under pk.
     */
    override fun creatAlternateVaccine(pk: String?) {
        showVaccineCreate(pk, null)
    }

    /**
     * A null pk is passed when editing an existing custom vaccine.
     */
    override fun editAlternateVaccine(toEdit: CustomVaccine) {
        showVaccineCreate(null, toEdit)
    }

    /**
     * Retrieves the values from the intent extras and sets the internal variables.
     * @param intent the intent whose extras the relevant information is retrieved from
     */
    private fun getExtras(intent: Intent?) {
        intent?.apply {
            // Each value is overwritten only when its extra exists, so missing extras keep the
            // defaults.
            getParcelableExtra<Patient?>("patient")?.let { patient = it }
            getStringExtra("show_view")?.let { homeFragment = it }
        }
    }

    /**
     * Hides the patient info header
     */
    private fun hidePatientInfo() {
        binding.groupPatientName.visibility = View.GONE
    }

    /**
     * Loads and shows the patient's information in the header
     * @param patient the patient to be loaded
     */
    private fun showPatientInfo(patient: Patient) {
        nameDetailedBinding.apply {
            PatientPhotoLoader.load(patient).into(imgPatientPhoto)
            lblPatientName.text = patient.getFullName()
            lblPatientAge.text = patient.fullAge
        }
    }

    /**
     * Creates a new [VaccineListFragment] and shows it.
     */
    private fun showVaccineList() {
        // replace clears whatever the frame holds, including hidden fragments. The also block sets
        // activeFragment to the list tag while the transaction is being built.
        invalidateOptionsMenu()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.frame_vaccination_content,
                VaccineListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("patient", this@VaccineActivity.patient)
                }},
                Fragments.VACCINE_LIST.also { activeFragment = it })
            .commit()
    }

    /**
     * Creates a new [VaccineAlternateListFragment] and shows it.
     */
    private fun showAlternateVaccineList() {
        // Adds no patient arguments, unlike the vaccine list.
        invalidateOptionsMenu()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.frame_vaccination_content,
                VaccineAlternateListFragment(),
                Fragments.VACCINE_ALTERNATE_LIST.also { activeFragment = it })
            .commit()
    }

    /**
     * Creates a new vaccine editing view for the selected vaccine and shows it
     * @param vaccineId the selected vaccine id
     */
    private fun showImmunizationEdit(vaccineId: String, card: PatientVaccineCardPresentation) {
        invalidateOptionsMenu()
        // Hides the keyboard, for example one opened by the search field, before the slide
        // animation.
        currentFocus?.let { Utils.hideSoftKeyboard(it) }
        // The current tag is captured before addToBackStack changes activeFragment. For example,
        // from "child_list" this holds "child_list" while activeFragment becomes "child_edit", and
        // the list is then hidden rather than removed.
        val currentFragment = activeFragment
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
            .setReorderingAllowed(true)
            .addToBackStack(
                Fragments.VACCINE_EDIT.also { activeFragment = it }
            ).add(
                R.id.frame_vaccination_content,
                VaccineEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("patient", this@VaccineActivity.patient)
                    putString("vaccine_id", vaccineId)
                    // The editor receives the patient, the vaccine id and the card that was
                    // tapped.
                    putParcelable("vaccine_card", card)
            }},
                activeFragment)
            .also { transaction ->
                supportFragmentManager.findFragmentByTag(currentFragment)?.let { transaction.hide(it) }
            }.commit()
    }

    /**
     * Same pattern as showImmunizationEdit but for custom vaccines: pk is set when creating and
     * customVaccine when editing. The key "patient" here carries a String, not the Parcelable used
     * by the other fragments.
     */
    private fun showVaccineCreate(pk: String?, customVaccine: CustomVaccine?) {
        invalidateOptionsMenu()
        currentFocus?.let { Utils.hideSoftKeyboard(it) }
        val currentFragment = activeFragment
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
            .setReorderingAllowed(true)
            .addToBackStack(
                Fragments.VACCINE_ALTERNATE_EDIT.also { activeFragment = it }
            ).add(R.id.frame_vaccination_content,
                VaccineAlternateEditFragment().apply {
                arguments = Bundle().apply {
                    // Both values may be null and are stored as given.
                    putString("patient", pk)
                    putSerializable("vaccine", customVaccine)
                }},
                activeFragment)
            .also { transaction ->
                supportFragmentManager.findFragmentByTag(currentFragment)?.let { transaction.hide(it) }
            }.commit()
    }

    private fun onQueryTextListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only hides the keyboard, because filtering already happens on each
                // text change.
                currentFocus?.let { Utils.hideSoftKeyboard(it) }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke is forwarded to the active ListChild; edit screens ignore it.
                supportFragmentManager.findFragmentByTag(activeFragment).apply {
                    if (this != null && this is VaccinationContract.ListChild) {
                        onSearchQueryChange(newText)
                    }
                }
                return true
            }
        }
    }

    /**
     * Save calls saveChanges, and its result comes back through onSaveFinished. Exit calls
     * discardChanges. Cancel only closes the dialog, leaving the editor and activeFragment
     * unchanged.
     */
    private fun onChangesNotSaved(child: VaccinationContract.EditChild) {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .setTitle(R.string.unsaved_changes)
            .setMessage(R.string.exit_without_saving_changes)
            .setPositiveButton(R.string.save) { _, _ ->
                child.saveChanges()
            }.setNegativeButton(R.string.exit) { _, _ ->
                child.discardChanges()
            }.setNeutralButton(R.string.calcel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
