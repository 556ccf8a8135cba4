/*
 * Shows the action card of a patient's record, a set of shortcuts that each open another screen
 * for that patient. onViewInflated binds the inflated layout that updateInfo and the click handler
 * both use, so it must run before either of them. updateInfo stores the card's patient and shows
 * only the shortcuts the card enables. A click maps the tapped view's id to an activity class and
 * starts it with the stored patient as the "patient" extra.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardActionsBinding
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.entity.expedient.ActionsCardPresentation
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.view.activity.ChartsActivity
import com.norbebex.Help.presentation.view.activity.ClinicHistoryActivity
import com.norbebex.Help.presentation.view.activity.GalleryActivity
import com.norbebex.Help.presentation.view.activity.RegisterPaymentActivity
import com.norbebex.Help.presentation.view.activity.VaccineActivity

class ActionsCardHolder(itemView: View) : ExpedientCardHolder(itemView, R.layout.item_expedient_card_actions) {

    private lateinit var binding: ItemExpedientCardActionsBinding

    /**
     * Set only by updateInfo. It stays null until a card is bound, and clicks are ignored while it
     * is null.
     */
    private var patient: Patient? = null

    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardActionsBinding.bind(inflated)
        binding.apply {
            layoutActionClinicHistory.setOnClickListener(::handleActionClick)
            layoutActionCharts.setOnClickListener(::handleActionClick)
            layoutActionVaccination.setOnClickListener(::handleActionClick)
            layoutActionPayments.setOnClickListener(::handleActionClick)
            layoutActionFiles.setOnClickListener(::handleActionClick)
        }
        // Clears the card-level clickable flag; each shortcut layout keeps its own listener set
        // above.
        isClickable = false
    }

    /**
     * Cards of any other type are ignored, so the previous patient and shortcut visibility stay in
     * place.
     */
    override fun updateInfo(card: ExpedientCardPresentation) {
        when(card) {
            is ActionsCardPresentation -> {
                patient = card.patient
                binding.layoutActionClinicHistory.isVisible = card.actionClinicHistoryEnabled
                binding.layoutActionCharts.isVisible = card.actionChartsEnabled
                binding.layoutActionVaccination.isVisible = card.actionVaccinationEnabled
                binding.layoutActionPayments.isVisible = card.actionRegisterPaymentEnabled
                binding.layoutActionFiles.isVisible = card.actionListFilesEnabled
            }
        }
    }

    private fun handleActionClick(view: View) {
        val currentPatient = patient ?: return
        val context = itemView.context
        // The else branch throws for any view outside the five layouts wired in onViewInflated.
        val activity = when(view.id) {
            binding.layoutActionClinicHistory.id -> ClinicHistoryActivity::class.java
            binding.layoutActionCharts.id -> ChartsActivity::class.java
            binding.layoutActionVaccination.id -> VaccineActivity::class.java
            binding.layoutActionPayments.id -> RegisterPaymentActivity::class.java
            binding.layoutActionFiles.id -> GalleryActivity::class.java
            else -> throw IllegalArgumentException("unknown id")
        }
        context.startActivity(Intent(context, activity).putExtra("patient", currentPatient))
    }
}
