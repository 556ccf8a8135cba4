/*
 * Shows a patient's expedient as a vertical list of cards and lets the user act on some of them.
 * The presenter pushes patient and expedient updates through onPatientUpdated and
 * onPatientExpedientUpdated, and each update rebuilds the whole card list from the two latest
 * values and hands it to ExpedientCardProvider, which feeds the adapter. Tapping a pending-invoice
 * card opens a dialog whose buttons call the presenter to mark the invoice paid or cancel it.
 * Tapping the edit action on the background or observations card launches a text-edit activity;
 * its result is written into that card and saved through the presenter. The adapter, actions card
 * and color options are created in initView before presenter.setView, and the presenter is bound
 * and unbound with the view's lifetime.
 */
package com.norbebex.Help.presentation.view.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentExpedientLastInfoBinding
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import com.norbebex.Help.domain.model.Treatment
import com.norbebex.Help.domain.model.consultation.Consultation
import com.norbebex.Help.domain.model.consultation.TreatmentHolder
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardAdapter
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardHolder
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardProvider
import com.norbebex.Help.presentation.entity.expedient.ActionsCardPresentation
import com.norbebex.Help.presentation.entity.expedient.ContactInfoCardPresentation
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.entity.expedient.InvoiceCardPresentation
import com.norbebex.Help.presentation.entity.expedient.PregnancyCardPresentation
import com.norbebex.Help.presentation.entity.expedient.SummaryCardPresentation
import com.norbebex.Help.presentation.entity.expedient.TreatmentCardPresentation
import com.norbebex.Help.presentation.util.RelationMapper
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.activity.PatientExpedientTextEditActivity
import com.norbebex.Help.presentation.view.contract.ExpedientContract
import com.norbebex.Help.presentation.view.presenter.ExpedientLastInfoPresenter

import javax.inject.Inject

/**
 * Acts as the presenter's view and as a child of the expedient screen; pk reports the key of the
 * patient currently held.
 */
class ExpedientLastInfoFragment : BaseFragment<FragmentExpedientLastInfoBinding>(),
    ExpedientLastInfoPresenter.View, ExpedientContract.Child {

    @Inject
    lateinit var presenter: ExpedientLastInfoPresenter
    @Inject
    lateinit var expedientCardProvider: ExpedientCardProvider

    /**
     * The !! throws while _binding is null, so binding may only be used while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Only cards with a set id react to taps; CARD_ID_NOT_SET marks read-only cards that
     * handleCardClick and handleAction1Click ignore.
     */
    private val CARD_ID_NOT_SET     = -1
    private val CARD_ID_PENDING_INVOICE  = 100
    private val CARD_ID_BACKGROUND_INFO  = 101
    private val CARD_ID_OBSERVATIONS     = 102

    /**
     * These request codes tell onActivityResult which expedient field the returned text belongs
     * to.
     */
    private val REQUEST_EDIT_BACKGROUND_INFO    = 200
    private val REQUEST_EDIT_OBSERVATIONS       = 201

    /**
     * The summary card whose edit activity is pending; set on the edit tap and cleared when any OK
     * result arrives.
     */
    private var editedCard: ExpedientCardPresentation? = null
    private lateinit var actionsCard: ActionsCardPresentation
    /**
     * The last tapped invoice card, kept so onPendingInvoiceCancelled can remove it once the
     * presenter confirms the cancellation.
     */
    private var invoiceCard: ExpedientCardPresentation? = null
    private lateinit var chColorOptions : ExpedientCardHolder.ColorOptions

    /**
     * Starts as an empty Patient(); updateInfoCards compares against Patient() to tell whether
     * real data has arrived.
     */
    private var patient: Patient = Patient()
    private var expedient: PatientExpedient? = null

    /**
     * One listener serves both dialog buttons: positive marks the invoice paid, negative cancels
     * it, and any other button does nothing. It keeps only the invoice key, not the card.
     */
    private class DialogPaymentOptionHandler(val presenter: ExpedientLastInfoPresenter,
                                             val key: String): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.setPendingInvoiceAsPayed(key)
                }
                DialogInterface.BUTTON_NEGATIVE-> {
                    presenter.cancelPendingInvoice(key)
                }
            }
        }
    }

    /**
     * Wraps the expedient's last event and its treatments as a Consultation so
     * TreatmentCardPresentation can render them; it is not a stored consultation, so its id, key,
     * action and status getters return 0, empty strings or false.
     */
    private class LastConsultation(private val _dateString: String,
                                   private val _type: String,
                                   private val _treatments: List<Treatment>): Consultation, TreatmentHolder {
        override fun getId(): Long {
            return 0
        }
        override fun getMobileId(): String {
            return ""
        }
        override fun getPk(): String {
            return ""
        }
        override fun getKey(): String {
            return ""
        }
        override fun getMk(): String {
            return ""
        }
        override fun getType(): String {
            // Maps the event type to a short code: "S" gives "Cir", "V" gives "H", "U" gives "U",
            // "MC" gives "M", and any other value, e.g. "X", gives "C".
            if(_type == "S") return "Cir"
            if(_type == "V") return "H"
            if(_type == "U") return "U"
            if(_type == "MC") return "M"
            return "C"
        }
        override fun getDateString(): String {
            return _dateString
        }
        override fun getTreatments(): List<Treatment> {
            return _treatments
        }
        override fun getAction(): String {
            return ""
        }
        override fun isFinished(): Boolean {
            return false
        }
        override fun isUpdated(): Boolean {
            return false
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentExpedientLastInfoBinding {
        return FragmentExpedientLastInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Requires the fragment to be attached to a context whose application is HomeApplication;
     * otherwise the cast throws.
     */
    override fun initDagger() {
        (context?.applicationContext as HomeApplication)
            .getAppComponent()
            .inject(this)
    }

    override fun initView() {
        // Reads the patient argument first, because the actions card built below captures the
        // patient held at this point.
        getExtras(arguments)
        val adapter = ExpedientCardAdapter(expedientCardProvider, analytics)
        expedientCardProvider.adapter = adapter

        adapter.cardClickListener = { card, holder -> handleCardClick(card, holder) }
        adapter.action1Listener = { card, holder -> handleAction1Click(card, holder) }

        binding.recyclerLastInfo.layoutManager = LinearLayoutManager(context)
        binding.recyclerLastInfo.adapter = adapter

        val moreOptionsLabel: String = getString(R.string.more_options)
        // Addressing is offered only to pediatricians who are not secretaries, referral to every
        // pediatrician.
        val offerAddressingOption: Boolean = presenter.isPediatrician && !presenter.isSecretary()
        val offerRefferalOption: Boolean = presenter.isPediatrician
        actionsCard = ActionsCardPresentation(moreOptionsLabel, patient, true,
            offerAddressingOption, offerRefferalOption, true, true)

        // Shared accent color for the editable and request cards; it must be set before any card
        // list is built.
        chColorOptions = ExpedientCardHolder.ColorOptions(colorAccent = R.color.color_tab_expedient_indicator)
        // Called last so presenter callbacks that reach this view find the adapter, actions card
        // and colors ready.
        presenter.setView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, missing data and a missing "field_value" extra are all ignored
        // without touching editedCard.
        if(resultCode != Activity.RESULT_OK) return
        if(data == null) return
        val result = data.getStringExtra("field_value") ?: return

        if(editedCard != null) {
            // Updates the card locally and refreshes the list at once, so the new text shows
            // before the presenter's save completes.
            if(editedCard is SummaryCardPresentation) {
                (editedCard as SummaryCardPresentation).setSummaryText(result)
                binding.recyclerLastInfo.adapter?.notifyDataSetChanged()
            }
        }
        editedCard = null

        // The request code picks which expedient field is saved and which analytics event is
        // logged.
        if (requestCode == REQUEST_EDIT_BACKGROUND_INFO) {
            presenter.saveExpedientBackgroundInfo(result)
            analytics.logEvent("EditarAntecedentes")

        } else if (requestCode == REQUEST_EDIT_OBSERVATIONS) {
            presenter.saveExpedientObservations(result)
            analytics.logEvent("EditarObservaciones")
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unbind in onDestroyView. The fragment registers its tag only when the host
        // activity implements ExpedientContract.Parent and a tag exists.
        presenter.bind()
        val activity = activity
        val tag = tag
        if(activity != null && activity is ExpedientContract.Parent && tag != null){
            activity.addFragmentTag(tag)
        }
    }

    override fun onDestroyView() {
        // Detaching the view and the adapter stops presenter callbacks and provider updates from
        // reaching the destroyed view.
        presenter.unbind()
        presenter.setView(null)
        expedientCardProvider.adapter = null
        super.onDestroyView()
    }

    /**
     * Follows the latest patient received through onPatientUpdated, or the one from the arguments
     * until then.
     */
    override val pk: String? get() {
        return patient.key
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(code: Int) {
        // Only codes 4001 and 4003 produce a message; any other code shows nothing.
        if (code == 4001) {
            showError(getString(R.string.unable_to_connect_to_elenor))
        } else if (code == 4003) {
            showError(getString(R.string.unable_to_save_changes))
        }
    }

    override fun showError(message: String) {
        Utils.makeSnackbar(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun setConnectionState(isAvailable: Boolean) {}

    override fun getResourceId(): Int {
        return 0
    }

    /**
     * Removes the card only if the remembered invoice card has the cancelled invoice's key; if
     * none was tapped or another one was, nothing changes.
     */
    override fun onPendingInvoiceCancelled(invoiceLink: InvoiceLink) {
        val invoiceCard = this.invoiceCard
        if(invoiceCard != null && invoiceCard is InvoiceCardPresentation) {
            if(invoiceCard.invoice.key == invoiceLink.key) {
                expedientCardProvider.removeCard(invoiceCard)
            }
        }
    }

    /**
     * Each update stores its value and rebuilds from both last-known values, so until both have
     * arrived only the actions card is shown.
     */
    override fun onPatientUpdated(patient: Patient) {
        this.patient = patient
        updateInfoCards(patient, expedient)
    }

    override fun onPatientExpedientUpdated(expedient: PatientExpedient) {
        this.expedient = expedient
        updateInfoCards(patient, expedient)
    }

    /**
     * Handle the click of the card when the card body is tapped
     *
     * @param card A [ExpedientCardPresentation] describing the specific clicked card
     */
    fun handleCardClick(card: ExpedientCardPresentation, holder: ExpedientCardHolder): Unit {
        // Only pending-invoice cards react to body taps; the card is remembered before the dialog
        // opens.
        if(CARD_ID_PENDING_INVOICE == card.getCardId()) {
            if(card is InvoiceCardPresentation) {
                invoiceCard = card
                processPendingInvoice(card.getInvoice())
            }
        }
    }

    /**
     * Handle the action 1 tap on the specific card
     *
     * @param card A [ExpedientCardPresentation] describing the specific clicked card
     */
    fun handleAction1Click(card: ExpedientCardPresentation, holder: ExpedientCardHolder): Unit {
        // The edit action exists only on the background and observations cards; the card is
        // remembered so the returned text can be written back into it.
        if(card.getCardId() == CARD_ID_BACKGROUND_INFO) {
            if(card is SummaryCardPresentation) {
                editBackgroundInfo(card.getSummaryText())
                editedCard = card
            }

        } else if(card.getCardId() == CARD_ID_OBSERVATIONS) {
            if(card is SummaryCardPresentation) {
                editObservations(card.getSummaryText())
                editedCard = card
            }
        }
    }

    private fun getExtras(bundle: Bundle?) {
        if(bundle != null) {
            // A bundle without a "patient" entry leaves an empty Patient(), which keeps the list
            // down to the actions card.
            this.patient = bundle.getParcelable("patient") ?: Patient()
        }
    }

    /**
     * Cards always appear in this fixed order, and the provider's list is replaced as a whole.
     * When the patient is empty or the expedient is null, the list is just the actions card.
     */
    private fun updateInfoCards(patient: Patient, expedient: PatientExpedient?) {
        val list = ArrayList<ExpedientCardPresentation>()
        if(patient != Patient() && expedient != null) {
            addPendingInvoices(list, patient)
            addAllergies(list, expedient)
            addPregnancies(list, expedient)
            addLastDiagnostics(list, expedient)
            addLastTreatment(list, expedient)
            addBackgroundInfo(list, expedient)
            addObservations(list, expedient)
            addLastLabRequest(list, expedient)
            addLastHospitalizationRequest(list, expedient)
            addExpedientActions(list)
            addPatientContactInfo(list, patient)
            addCompanionContactInfo(list, patient)
        } else {
            addExpedientActions(list)
        }
        expedientCardProvider.cardList = list
    }

    /**
     * Add a list of one or more pending invoice cards
     */
    private fun addPendingInvoices(list: MutableList<ExpedientCardPresentation>, patient: Patient) {
        // The section label appears only on the first invoice card; three invoices give labels
        // true, false, false.
        var showLabel = true
        for(invoice in patient.pendingInvoices) {
            list.add(InvoiceCardPresentation(CARD_ID_PENDING_INVOICE,
                getString(R.string.pending_online_payments), showLabel, invoice))
            showLabel = false
        }
    }

    /**
     * Add the patients allergies card
     */
    private fun addAllergies(list: MutableList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        // An empty allergies string adds no card.
        if(expedient.allergies.length > 0) {
            list.add(SummaryCardPresentation(CARD_ID_NOT_SET, getString(R.string.allergies),
                false, expedient.allergies))
        }
    }

    /**
     * Add the pregnancy info card if the pregnancy monitor is enabled
     */
    private fun addPregnancies(list: MutableList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        if(!presenter.isPregnancyMonitorEnabled()) return
        val pregnancy = expedient.pregnancy ?: return
        list.add(PregnancyCardPresentation(CARD_ID_NOT_SET, getString(R.string.pregnancy), pregnancy))
    }

    /**
     * Add the patients diagnostic card
     */
    private fun addLastDiagnostics(list: MutableList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        if(!expedient.diagnostics.isEmpty()) {
            // Joins the non-empty names with newlines and trims the trailing one; names "A", null,
            // "B" give "A\nB". If every name is empty, no card is added.
            val sb = StringBuilder();
            for(diagnostic in expedient.diagnostics){
                if(diagnostic.name.isNullOrEmpty()) continue
                sb.append(diagnostic.name)
                sb.append("\n")
            }

            val diagnosticString = sb.toString().trim()
            if(diagnosticString.length > 0){
                list.add(SummaryCardPresentation(CARD_ID_NOT_SET, getString(R.string.diagnostics),
                    false, diagnosticString))
            }
        }
    }

    /**
     * Add the last treatment card
     */
    private fun addLastTreatment(list: MutableList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        // A null time or type defaults to -1 or "", which, like an empty treatment list, skips the
        // card.
        val eventDate = expedient.lastEventTime ?: -1L
        val eventType = expedient.lastEventType ?: ""

        if(eventDate == -1L || eventType.length <= 0 || expedient.treatments.isEmpty()) return
        val eventDateString = Utils.longToFormatedDateString(eventDate, false)

        val lastConsultation = LastConsultation(eventDateString, eventType, expedient.treatments)
        list.add(TreatmentCardPresentation(CARD_ID_NOT_SET, getString(R.string.last_treatment), lastConsultation))
    }

    /**
     * Add the important background card
     */
    private fun addBackgroundInfo(list: MutableList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        // Background and observations cards are always added, even with empty text, and carry the
        // edit action so the fields can be filled in.
        list.add(SummaryCardPresentation(CARD_ID_BACKGROUND_INFO, getString(R.string.important_background),
            true, expedient.background, getString(R.string.edit), false, chColorOptions))
    }

    /**
     * Add the patient expedient observations card
     */
    private fun addObservations(list: ArrayList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        list.add(SummaryCardPresentation(CARD_ID_OBSERVATIONS,
            getString(R.string.observations_patient), true, expedient.comments,
            getString(R.string.edit), false, chColorOptions))
    }

    /**
     * Add the laboratory orders card
     */
    private fun addLastLabRequest(list: ArrayList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        // Adds one card for each request of type "laboratory" that has requirements, each listing
        // its requirements one per line.
        if(expedient.labRequests == null || expedient.labRequests.isEmpty()) return
        for(labRequest in expedient.labRequests) {
            if(labRequest.type != "laboratory") continue
            if(labRequest.requirements == null || labRequest.requirements.isEmpty()) continue
            val sb = StringBuilder()
            for(req  in labRequest.requirements) {
                sb.append(req)
                sb.append("\n")
            }
            val requestString = sb.toString().trim()
            if(requestString.length > 0) {
                list.add(SummaryCardPresentation(CARD_ID_NOT_SET, getString(R.string.lab_order),
                    false, requestString, null, false, chColorOptions))
            }
        }
    }

    /**
     * Add the hospitalization orders card
     */
    private fun addLastHospitalizationRequest(list: ArrayList<ExpedientCardPresentation>, expedient: PatientExpedient) {
        // Same as the lab cards but for requests of type "hospital".
        if(expedient.labRequests == null || expedient.labRequests.isEmpty()) return
        for(labRequest in expedient.labRequests) {
            if(labRequest.type != "hospital") continue
            if(labRequest.requirements == null || labRequest.requirements.isEmpty()) continue
            val sb = StringBuilder()
            for(req in labRequest.requirements) {
                sb.append(req)
                sb.append("\n")
            }
            val requestString = sb.toString().trim()
            if(requestString.length > 0) {
                list.add(SummaryCardPresentation(CARD_ID_NOT_SET, getString(R.string.hospitalization_order),
                    false, requestString, null, false, chColorOptions))
            }
        }
    }

    /**
     * Add the actions card
     */
    private fun addExpedientActions(list: ArrayList<ExpedientCardPresentation>) {
        list.add(actionsCard)
    }

    /**
     * Add the patient contact info card
     */
    private fun addPatientContactInfo(list: ArrayList<ExpedientCardPresentation>, patient: Patient) {
        val patientPhones   = patient.phoneNumbers
        val patientMail     = patient.mail
        // The card is skipped only when mail and phone numbers are both null or empty; either one
        // alone is enough to show it.
        if ((patientMail == null || patientMail.isEmpty())
            && (patientPhones == null || patientPhones.isEmpty()))  {
            return
        }
        list.add(ContactInfoCardPresentation(CARD_ID_NOT_SET,
            getString(R.string.contact_info), true, "", patient))
    }

    /**
     * Add the companions contact info card
     */
    private fun addCompanionContactInfo(list: ArrayList<ExpedientCardPresentation>, patient: Patient) {
        // Companions with neither mail nor phones are skipped. The label shows only on the first
        // card added, and the relation type, mapped through RelationMapper, is passed as the
        // card's subtitle.
        var showLabel = true
        for(relation in patient.patientRelations){
            val companion       = relation.related
            val companionPhones = companion.phoneNumbers
            val companionMail   = companion.mail
            if(companionMail.isEmpty() && companionPhones.isEmpty()) continue
            list.add(ContactInfoCardPresentation(CARD_ID_NOT_SET, getString(R.string.companions),
                showLabel, RelationMapper.fromValue(relation.relationType), companion))
            showLabel = false
        }
    }

    /**
     * Shows an AlertDialog with two buttons: Payed, and Cancel
     * Depending on the option this will execute some of the presenter methods
     */
    private fun processPendingInvoice(invoice: InvoiceLink) {
        // Without an attached context no dialog is shown and the invoice is left unchanged.
        val context = context ?: return
        val onClickHandler = DialogPaymentOptionHandler(presenter, invoice.key)
        val builder = AlertDialog.Builder(context, R.style.DefaultAlertDialog)
            .setTitle(R.string.payment_options)
            .setMessage(R.string.select_an_option)
        builder.setPositiveButton(R.string.mark_as_paid, onClickHandler)
            .setNegativeButton(R.string.cancel_payment, onClickHandler)
            .show()
    }

    /**
     * Request an edition of the background info in the patient expedient
     */
    private fun editBackgroundInfo(currentValue: String?) {
        requestExpedientTextEdit(REQUEST_EDIT_BACKGROUND_INFO, R.string.important_background, currentValue)
    }

    /**
     * Request an edition of the observations in the patient expedient
     */
    private fun editObservations(currentValue: String?) {
        requestExpedientTextEdit(REQUEST_EDIT_OBSERVATIONS, R.string.observations_patient, currentValue)
    }

    /**
     * Request to launch an activity that allow the user to edit an expedient value
     */
    private fun requestExpedientTextEdit(requestCode: Int, titleId: Int, value: String?) {
        // The edit activity receives the patient, a title and the current text under
        // "field_value", the same key onActivityResult reads the edited text from.
        val context = context ?: return
        val intent = Intent(context, PatientExpedientTextEditActivity::class.java)
        intent.putExtra("patient", patient)
        intent.putExtra("field_title", context.getString(titleId))
        intent.putExtra("field_value", value)
        startActivityForResult(intent, requestCode)
    }
}
