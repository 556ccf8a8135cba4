/*
 * Shows one patient's expedient screen. It reads the patient from the launching intent, builds a
 * two-tab pager of sections and hands itself to the presenter, which calls back onPatientFound and
 * onExpedientFound with loaded data. Those callbacks fill the header labels and photo, then pass
 * the same data to every section fragment whose tag was registered through addFragmentTag. The
 * toolbar menu and a bottom sheet of consultation types open other screens, and onActivityResult
 * uses the request code to either replace the photo or ask the presenter to reload the patient or
 * the expedient. Presenter flags (secretary role, pregnancy monitor, surgeries, invoicing, next
 * appointment) hide tabs, labels, menu items and sheet options.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityPatientExpedientBinding
import com.norbebex.Help.databinding.ItemPatientNameDetailedBinding
import com.norbebex.Help.domain.model.consultation.Consultation
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.ExpedientSectionsAdapter
import com.norbebex.Help.presentation.glide.GlideApp
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.contract.ExpedientContract
import com.norbebex.Help.presentation.view.presenter.PatientExpedientPresenter
import com.norbebex.Help.presentation.widgets.OptionsBottomSheetDialog
import javax.inject.Inject

class PatientExpedientActivity : BaseActivity<ActivityPatientExpedientBinding>(),
    PatientExpedientPresenter.View,
    ExpedientContract.Parent {


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so they must
     * stay distinct; this one is used when opening the patient profile, whose result carries the
     * new photo.
     */
    private val REQUEST_CODE_UPDATE_PHOTO = 101
    private val REQUEST_CODE_NEW_CONSULTATION = 102
    private val REQUEST_CODE_NEW_INVOICE_LINK = 103

    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var tabMediator: TabLayoutMediator
    /**
     * Tags of section fragments registered by addFragmentTag. As a set, registering the same tag
     * twice keeps one entry; the notify helpers drop tags that no longer resolve to an
     * ExpedientContract.Child.
     */
    private val childTags = mutableSetOf<String>()
    private val binding: ActivityPatientExpedientBinding
        get() = viewBinding
    /**
     * Bound from the root of the main binding in bindView, so its views belong to the one inflated
     * layout.
     */
    private lateinit var nameDetailedBinding: ItemPatientNameDetailedBinding

    @Inject
    lateinit var presenter: PatientExpedientPresenter

    /**
     * Built in initView; showNewConsultationOptions reads it, so calling that before initView
     * reaches this point would throw UninitializedPropertyAccessException.
     */
    private lateinit var newConsultationOptions: List<OptionsBottomSheetDialog.SelectableOption>
    /**
     * Starts as a fresh Patient(); initView compares against Patient() to detect that no patient
     * extra arrived.
     */
    private var patient: Patient = Patient()
    /**
     * Stays null until onExpedientFound, so addFragmentTag forwards an expedient only once one has
     * loaded.
     */
    private var expedient : PatientExpedient? = null

    // --- Life cycle ---

    override fun getLayoutId(): Int = 0

    /**
     * Fills the injected presenter from the application's component.
     */
    override fun initDagger() {
        (application as HomeApplication).appComponent.inject(this)
    }

    override fun bindView(inflater: LayoutInflater): ActivityPatientExpedientBinding {
        val binding = ActivityPatientExpedientBinding.inflate(inflater)
        // Binds the name views from the same root view instead of inflating a second layout.
        nameDetailedBinding = ItemPatientNameDetailedBinding.bind(binding.root)
        return binding
    }

    override fun initView() {
        getExtras(intent)
        // With no usable patient extra the screen closes before the pager is built or the
        // presenter is bound.
        if (patient == Patient()) {
            finish()
            return
        }

        supportActionBar?.title = getString(R.string.expedient)

        // The pregnancy labels are hidden up front; onExpedientFound sets their visibility again
        // once data arrives.
        if(!presenter.isPregnancyMonitorEnabled()){
            binding.lblPatientGestationWeeksValue.visibility = View.GONE
            binding.lblPatientGestationWeeks.visibility = View.GONE
        }

        // Secretaries get no tab strip, and the pager adapter receives the same flag.
        if (presenter.isSecretary()) binding.tabsExpedientSections.visibility = View.GONE

        setupListeners()

        // Prepare the options list
        val hospitalarianVisit = getString(R.string.hospitalarian_visit)
        val urgency = getString(R.string.urgency)
        val options = mutableListOf<OptionsBottomSheetDialog.SelectableOption>()
        // Option - Hospitalarian visit
        options.add(
            OptionsBottomSheetDialog.SelectableOption(
                R.id.add_hospitalarian_visit,
                R.drawable.ico_visit_hospital, R.color.blue_marguerite,
                hospitalarianVisit
            )
        )
        // Option - Urgency
        options.add(
            OptionsBottomSheetDialog.SelectableOption(
                R.id.add_urgency,
                R.drawable.ico_urgency, R.color.carnation,
                urgency
            )
        )
        // Option - New surgery
        if (presenter.isSurgeriesEnabled()) {
            // The surgery entry is added only when enabled, so the sheet holds three or four
            // options in the order hospital visit, urgency, surgery if present, then mobile
            // consultation.
            options.add(
                OptionsBottomSheetDialog.SelectableOption(
                    R.id.add_new_surgery,
                    R.drawable.ico_surgery, R.color.picton_blue,
                    getString(R.string.surgery)
                )
            )
        }
        // Option - Mobile consultation

        options.add(
            OptionsBottomSheetDialog.SelectableOption(
                R.id.add_new_consultation, R.drawable.ico_medical_consultation,
                R.color.caribbean_green,
                getString(R.string.mobile_consultation)
            )
        )
        newConsultationOptions = options



        // Finally, bind this activity to the presenter
        presenter.setView(this)
        // Runs after setView, so the presenter has a view to call back into.
        presenter.bind()
    }

    private fun setupListeners() {
        // First, setup the adapter that will hold the various fragments display on this screen
        // and bind them to the view pager.
        pagerAdapter = ExpedientSectionsAdapter(this, patient, presenter.isSecretary())
        // The adapter receives the patient as read from the intent; later reloads reach the
        // sections through the notify helpers, not through the adapter.
        binding.pagerExpedientSections.adapter = pagerAdapter

        // Finally, attach the tab mediator.
        tabMediator = TabLayoutMediator(
            binding.tabsExpedientSections, binding.pagerExpedientSections
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                // Only positions 0 and 1 have titles; any other position throws, so the adapter
                // must expose at most two pages.
                0 -> getString(R.string.last_info)
                1 -> getString(R.string.consultations)
                else -> throw IllegalStateException()
            }
        }
        tabMediator.attach()

        // Tapping the header overlay opens the profile, the same path as the edit-patient menu
        // action.
        binding.viewOverlayEditPatient.setOnClickListener {
            navigateToPatientProfile()
        }
    }

    /**
     * The presenter is detached before the views are torn down so no callback touches them; the
     * mediator check covers the case where initView finished early and never built it.
     */
    override fun onDestroy() {
        // First, detach the presenter.
        presenter.unbind()
        presenter.setView(null)

        // Detach manually the TabLayout and ViewPager.
        if (::tabMediator.isInitialized) tabMediator.detach()
        // Clearing the adapter releases the pager's reference to the section fragments' adapter.
        binding.pagerExpedientSections.adapter = null

        super.onDestroy()
    }

    /**
     * Loading state has no visual on this screen; both hooks are empty.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Only ERROR_CONNECTION has a message. Every other code is ignored silently.
     */
    override fun showError(code: Int) {
        when (code) {
            PatientExpedientPresenter.ERROR_CONNECTION -> {
                showError(getString(R.string.unable_to_connect_to_elenor))
            }
        }
    }

    /**
     * A null message shows nothing; any other text appears as a short snackbar on the root view.
     */
    override fun showError(message: String?) {
        message?.let { Utils.makeSnackbar(binding.root, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun setConnectionState(isAvailable: Boolean) {
        if (!isAvailable) showError(getString(R.string.unable_to_connect_to_elenor))
    }

    /**
     * Returns the key of the current patient, which after onPatientFound is the reloaded one.
     */
    override fun getPk(): String = patient.key

    // --- Interface ---

    override fun showNewConsultationOptions() {
        OptionsBottomSheetDialog.Builder()
            .apply {
                setSheetTitle(getString(R.string.create))
                // A tap on any option is routed to onSheetOptionSelected.
                addOptions(newConsultationOptions, this@PatientExpedientActivity::onSheetOptionSelected)
            }
            .show(supportFragmentManager)
    }

    override fun editConsultation(consultation: Consultation) {
        // Editing reuses the new-consultation request code, so a successful edit also reloads the
        // expedient.
        startActivityForResult(
            Intent(this, ConsultationEditActivity::class.java)
                .putExtra("patient", patient)
                .putExtra("mobile_id", consultation.mobileId)
                .putExtra("consultation_type", consultation.type),
            REQUEST_CODE_NEW_CONSULTATION
        )
    }

    override fun onPatientFound(patient: Patient) {
        // Replaces the intent patient, so later intents, getPk and photo updates use the reloaded
        // data.
        this.patient = patient
        loadProfilePhoto(patient)

        nameDetailedBinding.lblPatientName.text = patient.getFullName()
        nameDetailedBinding.lblPatientAge.text = patient.fullAge

        val notDefined = getString(R.string.empty_value_placeholder)

        val lastConsultationDate = patient.lastConsultation?.let {
            Utils.formatDate(it)
        } ?: notDefined
        binding.lblLastConsultationValue.text = lastConsultationDate

        // birthDate is a string parsed with toLong; a null value throws NumberFormatException on
        // purpose so that null and non-numeric text such as "12/05" both fall to the placeholder.
        val birthDate = try {
            patient.birthDate?.toLong()?.let {
                Utils.longToFormatedDateString(it, false)
            } ?: throw NumberFormatException()
        } catch (ex: NumberFormatException) {
            notDefined
        }
        binding.lblPatientBirthDateValue.text = birthDate

        // The next-appointment labels show only when the setting is on and the formatted date is
        // non-empty; in every other case both are hidden.
        if (presenter.isShowNextAppointmentDateEnabled()) {
            if(patient.nextConsultationFormatted().isEmpty()){
                binding.lblNextAppointmentDate.visibility = View.GONE
                binding.lblNextAppointmentDateValue.visibility = View.GONE
            }else{
                binding.lblNextAppointmentDateValue.text = patient.nextConsultationFormatted()

                binding.lblNextAppointmentDate.visibility = View.VISIBLE
                binding.lblNextAppointmentDateValue.visibility = View.VISIBLE
            }

        } else {
            binding.lblNextAppointmentDate.visibility = View.GONE
            binding.lblNextAppointmentDateValue.visibility = View.GONE
        }

        // Sections are notified after the header is filled.
        notifyPatientUpdate(patient)

    }


    override fun onExpedientFound(expedient: PatientExpedient) {
        this.expedient = expedient

        val notDefined = getString(R.string.empty_value_placeholder)

        // An empty weight shows the placeholder; any other value is wrapped by the weight
        // decorator string.
        binding.lblPatientWeightValue.text = if(expedient.weight.isNotEmpty()) getString(R.string.patient_weight_decorator,expedient.weight) else notDefined

        val pregnancy = expedient.pregnancy
        // Labels show only with pregnancy data and the feature on; a null gestationalAge still
        // shows them, with the placeholder as value.
        if (pregnancy != null && presenter.isPregnancyMonitorEnabled()) {
            binding.lblPatientGestationWeeksValue.text = pregnancy.gestationalAge ?: notDefined
            binding.lblPatientGestationWeeksValue.visibility = View.VISIBLE
            binding.lblPatientGestationWeeks.visibility = View.VISIBLE
        } else {
            binding.lblPatientGestationWeeksValue.text = notDefined
            binding.lblPatientGestationWeeksValue.visibility = View.GONE
            binding.lblPatientGestationWeeks.visibility = View.GONE
        }

        notifyPatientExpedientUpdate(expedient)

    }

    /**
     * Notifies every registered tag, not only the new one, so sections already attached receive
     * the data again. Before onPatientFound, the patient sent is the one from the intent.
     */
    override fun addFragmentTag(tag: String) {
        childTags += tag
        // A section attached after the patient or expedient arrived gets the ones already loaded.
        notifyPatientUpdate(patient)
        expedient?.let { notifyPatientExpedientUpdate(it) }
    }

    // --- Listener methods ---

    fun onSheetOptionSelected(optionID: Int): Boolean {
        val newConsultationIntent = Intent(this, ConsultationEditActivity::class.java)
            .putExtra("patient", patient)
        // Maps the sheet option id to the consultation_type code passed to
        // ConsultationEditActivity: H, U, M or Cir. An unknown id throws before any activity
        // starts, so a returned result is always true.
        val result = when(optionID) {
            R.id.add_hospitalarian_visit -> {
                newConsultationIntent.putExtra("consultation_type", "H")
                true
            }
            R.id.add_urgency -> {
                newConsultationIntent.putExtra("consultation_type", "U")
                true
            }
            R.id.add_new_consultation -> {
                newConsultationIntent.putExtra("consultation_type", "M")
                true
            }
            R.id.add_new_surgery -> {
                newConsultationIntent.putExtra("consultation_type", "Cir")
                true
            }
            else -> throw IllegalArgumentException("option $optionID unknown")
        }
        startActivityForResult(newConsultationIntent, REQUEST_CODE_NEW_CONSULTATION)
        return result
    }

    /**
     * Uses the photo request code, because the profile screen's result URI becomes the new photo.
     */
    private fun navigateToPatientProfile(): Boolean {
        val intent = Intent(this, PatientProfileActivity::class.java)
            .putExtra("patient", patient)
        startActivityForResult(intent, REQUEST_CODE_UPDATE_PHOTO)
        return true
    }

    /**
     * The invoice-link item is removed unless invoicing is on, and secretaries also lose share,
     * video call and new consultation. Returning true always shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_patient_expedient, menu)
        if (!presenter.isInvoicingEnabled()) {
            if (menu != null) {
                menu.removeItem(R.id.action_send_link)
            }
        }
        if (presenter.isSecretary()) {
            menu?.removeItem(R.id.action_share_with_patient)
            menu?.removeItem(R.id.action_video_call)
            menu?.removeItem(R.id.action_new_consultation)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_new_consultation -> {
                showNewConsultationOptions()
                true
            }
            R.id.action_edit_patient -> {
                // Yields navigateToPatientProfile's result, which is always true.
                navigateToPatientProfile()
            }
            R.id.action_send_link -> {
                // A successful invoice-link result triggers presenter.reloadPatient in
                // onActivityResult.
                startActivityForResult(
                    Intent(this, InvoiceLinkActivity::class.java)
                        .putExtra("patient", patient),
                    REQUEST_CODE_NEW_INVOICE_LINK
                )
                true
            }
            R.id.action_share_with_patient -> {
                // Share, video call, medicine index and send form start without a result, so
                // returning from them reloads nothing.
                startActivity(
                    Intent(this, ShareWithPatientActivity::class.java)
                        .putExtra("patient", patient)
                )
                true
            }
            R.id.action_video_call -> {
                startActivity(
                    Intent(this, VideoLobbyActivity::class.java)
                        .putExtra("patient", patient)
                )
                true
            }
            R.id.action_medicine_index->{
                startActivity(Intent(this,PatientDetailActivity::class.java)
                    .putExtra("patient",patient))
                true
            }
            R.id.action_send_form -> {
                startActivity(
                    Intent(this, SendFormActivity::class.java)
                        .putExtra("patient", patient)
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) return

        if (requestCode == REQUEST_CODE_UPDATE_PHOTO) {
            // The result's data URI is stored as the patient's photo and loaded at once; a result
            // with no URI leaves the photo unchanged.
            data?.data?.let {
                val newPhoto = it.toString()
                patient.photo = newPhoto
                loadProfilePhoto(newPhoto, patient)
            }
        } else if (requestCode == REQUEST_CODE_NEW_CONSULTATION) {
            presenter.reloadPatientExpedient()
        } else if (requestCode == REQUEST_CODE_NEW_INVOICE_LINK) {
            presenter.reloadPatient()
        }
    }

    // --- Private helpers ---

    private fun getExtras(intent: Intent?) {
        // With no intent or no patient extra, the default patient stays, which initView treats as
        // a reason to finish.
        if (intent == null) return
        intent.getParcelableExtra<Patient>("patient")?.let {
            patient = it
        }
    }

    private fun loadProfilePhoto(patient: Patient) {
        // The gender placeholder is shown first; a non-empty photo then starts a second load into
        // the same view that replaces it.
        GlideApp.with(this)
            .load(getDrawableResourceForPlaceholder(patient))
            .apply(RequestOptions.centerCropTransform())
            .apply(RequestOptions.circleCropTransform())
            .into(this.nameDetailedBinding.imgPatientPhoto)

        patient.photo?.let { if (it.isNotEmpty()) loadProfilePhoto(it, patient) }
    }

    private fun loadProfilePhoto(photoUrl: String, patient: Patient) {
        // Double quotes are stripped before loading, so a stored value like "\"abc\"" loads as
        // abc. The image is cached on disk and cropped to a circle.
        GlideApp.with(this)
            .load(photoUrl.replace("\"", ""))
            .placeholder(getDrawableResourceForPlaceholder(patient))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.centerCropTransform())
            .apply(RequestOptions.circleCropTransform())
            .into(this.nameDetailedBinding.imgPatientPhoto)
    }

    private fun getDrawableResourceForPlaceholder(patient: Patient): Int {
        // Only the exact string FEMALE picks the woman image; any other value, null included, gets
        // the man image.
        return if ("FEMALE" == patient.genre)
            R.mipmap.annon_woman
        else
            R.mipmap.annon_man
    }

    private fun notifyPatientExpedientUpdate(expedient: PatientExpedient){
        // Notify the expedient sections still attached; drop the tags of the others.
        val iterator = childTags.iterator()
        while (iterator.hasNext()) {
            val childTag = iterator.next()
            val fragment = supportFragmentManager.findFragmentByTag(childTag)
            if (fragment != null && fragment is ExpedientContract.Child) {
                fragment.onPatientExpedientUpdated(expedient)
            } else {
                iterator.remove()
            }
        }
    }

    private fun notifyPatientUpdate(patient: Patient){
        // Notify the expedient sections still attached; drop the tags of the others.
        val iterator = childTags.iterator()
        while (iterator.hasNext()) {
            val childTag = iterator.next()
            val fragment = supportFragmentManager.findFragmentByTag(childTag)
            if (fragment != null && fragment is ExpedientContract.Child) {
                fragment.onPatientUpdated(patient)
            } else {
                iterator.remove()
            }
        }
    }

}
