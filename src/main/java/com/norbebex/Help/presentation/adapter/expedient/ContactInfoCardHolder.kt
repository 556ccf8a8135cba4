/*
 * Shows a patient's contact card: the name, three phone numbers and an email, where tapping a row
 * dials the number or writes an email. onViewInflated binds the layout and sends taps on both a
 * row and its icon to one handler, so it must run before updateInfo. updateInfo reads the patient
 * and name prefix from the card and fills each row through a helper that hides the row and its
 * icon when the value is null or empty. A tap reads the text shown in the row's value label rather
 * than the patient model and passes it to IntentSharingUtil. Dialing also logs an analytics event.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.view.View
import android.view.ViewStub
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardContactInfoBinding
import com.norbebex.Help.domain.analytics.AppAnalytics
import com.norbebex.Help.presentation.entity.expedient.ContactInfoCardPresentation
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.util.IntentSharingUtil
import com.norbebex.Help.presentation.util.Utils

class ContactInfoCardHolder(itemView: View,
                            private val analytics: AppAnalytics) : ExpedientCardHolder(itemView, R.layout.item_expedient_card_contact_info) {

    private lateinit var binding: ItemExpedientCardContactInfoBinding

    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardContactInfoBinding.bind(inflated).apply {
            layoutContactCellPhone.setOnClickListener(::handleViewClick)
            iconContactCellPhone.setOnClickListener(::handleViewClick)
            layoutContactHomePhone.setOnClickListener(::handleViewClick)
            iconContactHomePhone.setOnClickListener(::handleViewClick)
            layoutContactOfficePhone.setOnClickListener(::handleViewClick)
            iconContactOfficePhone.setOnClickListener(::handleViewClick)
            layoutContactEmail.setOnClickListener(::handleViewClick)
            iconContactEmail.setOnClickListener(::handleViewClick)
        }
        // Clears the card-level clickable flag; the rows and icons keep their own listeners.
        isClickable = false
    }

    override fun updateInfo(card: ExpedientCardPresentation) {
        when(card) {
            is ContactInfoCardPresentation -> {
                val context = itemView.context
                // Placeholder written into the value label of any missing field. The row is hidden
                // at the same time.
                val emptyLbl = context.getString(R.string.empty_value_placeholder)
                val contactPrefix = card.contactPrefix
                val patient = card.patient
                val patientPhoneNumbers = patient.getMapPhoneNumbers()
                binding.apply {
                    // With an empty prefix the plain full name is shown; otherwise the
                    // contact_info_name_decorator string combines the prefix and the full name.
                    lblContactName.text = if (contactPrefix.isEmpty()) patient.getFullName() else {
                        context.getString(R.string.contact_info_name_decorator, contactPrefix, patient.getFullName())
                    }
                    // Numbers are looked up under the keys MOVIL, HOME and OFFICE. A missing key
                    // gives null, which the helper treats the same as an empty string.
                    updateCellPhone(patientPhoneNumbers["MOVIL"], emptyLbl)
                    updateHomePhone(patientPhoneNumbers["HOME"], emptyLbl)
                    updateOfficePhone(patientPhoneNumbers["OFFICE"], emptyLbl)
                    updateEmail(patient.mail, emptyLbl)
                }
            }
        }
    }

    /**
     * A row and its icon share a branch, so tapping either one does the same thing. Any other id
     * is ignored.
     */
    private fun handleViewClick(view: View) {
        when(view.id) {
            binding.layoutContactCellPhone.id, binding.iconContactCellPhone.id -> dialPhoneNumber(binding.lblCellPhoneValue.text.toString())
            binding.layoutContactHomePhone.id, binding.iconContactHomePhone.id -> dialPhoneNumber(binding.lblHomePhoneValue.text.toString())
            binding.layoutContactOfficePhone.id, binding.iconContactOfficePhone.id -> dialPhoneNumber(binding.lblOfficePhoneValue.text.toString())
            binding.layoutContactEmail.id, binding.iconContactEmail.id -> composeEmail(binding.lblEmailValue.text.toString())
        }
    }

    /**
     * All four update helpers follow one rule. A null or empty value hides both the row and its
     * icon and puts the placeholder in the label. Any other value is shown as it is and makes both
     * visible again, which matters because holders are reused across bindings.
     */
    private fun updateCellPhone(phoneNumber: String?, emptyLbl: String){
        when {
            phoneNumber.isNullOrEmpty() -> {
                binding.lblCellPhoneValue.text = emptyLbl
                binding.layoutContactCellPhone.visibility = View.GONE
                binding.iconContactCellPhone.visibility = View.GONE
            }
            else -> {
                binding.lblCellPhoneValue.text = phoneNumber
                binding.layoutContactCellPhone.visibility = View.VISIBLE
                binding.iconContactCellPhone.visibility = View.VISIBLE
            }
        }
    }

    private fun updateHomePhone(phoneNumber: String?, emptyLbl: String){
        when {
            phoneNumber.isNullOrEmpty() -> {
                binding.lblHomePhoneValue.text = emptyLbl
                binding.layoutContactHomePhone.visibility = View.GONE
                binding.iconContactHomePhone.visibility = View.GONE
            }
            else -> {
                binding.lblHomePhoneValue.text = phoneNumber
                binding.layoutContactHomePhone.visibility = View.VISIBLE
                binding.iconContactHomePhone.visibility = View.VISIBLE
            }
        }
    }

    private fun updateOfficePhone(phoneNumber: String?, emptyLbl: String){
        when {
            phoneNumber.isNullOrEmpty() -> {
                binding.lblOfficePhoneValue.text = emptyLbl
                binding.layoutContactOfficePhone.visibility = View.GONE
                binding.iconContactOfficePhone.visibility = View.GONE
            }
            else -> {
                binding.lblOfficePhoneValue.text = phoneNumber
                binding.layoutContactOfficePhone.visibility = View.VISIBLE
                binding.iconContactOfficePhone.visibility = View.VISIBLE
            }
        }
    }

    private fun updateEmail(mail: String?, emptyLbl: String){
        when {
            mail.isNullOrEmpty() -> {
                binding.lblEmailValue.text = emptyLbl
                binding.layoutContactEmail.visibility = View.GONE
                binding.iconContactEmail.visibility = View.GONE
            }
            else -> {
                binding.lblEmailValue.text = mail
                binding.layoutContactEmail.visibility = View.VISIBLE
                binding.iconContactEmail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the LlamarPaciente event on every dial tap, after handing the number to
     * IntentSharingUtil.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        IntentSharingUtil.dialPhoneNumber(itemView.context, phoneNumber)
        analytics.logEvent("LlamarPaciente")
    }

    private fun composeEmail(email: String) {
        // Only an address that passes Utils.emailValidator opens the compose screen. Otherwise the
        // tap does nothing.
        if (Utils.emailValidator(email)) {
            IntentSharingUtil.composeEmail(itemView.context, email)
        }
    }
}
