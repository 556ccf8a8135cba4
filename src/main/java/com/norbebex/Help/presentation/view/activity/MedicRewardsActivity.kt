/*
 * Shows rewards data in a two-tab pager, share first and status list second, driven by an injected
 * MedicRewardsPresenter. initView reads notification extras, builds the pager adapter and loading
 * dialog, and attaches the tab mediator before registering with the presenter. onNewIntent
 * re-reads the extras and tells the presenter a notification arrived. Rewards data from the
 * presenter goes into the adapter and to every child fragment that registered its tag.
 * Notification dialogs and the back button can jump to or defer to the status page at index 1.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityMedicRewardsBinding
import com.norbebex.Help.databinding.DialogRewardAwardedBinding
import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.medicRewards.RewardSectionsAdapter
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.contract.MedicRewardsContract
import com.norbebex.Help.presentation.view.presenter.MedicRewardsPresenter
import javax.inject.Inject

class MedicRewardsActivity : BaseActivity<ActivityMedicRewardsBinding>(), MedicRewardsPresenter.View, MedicRewardsContract.Parent
{
    @Inject
    lateinit var presenter: MedicRewardsPresenter

    private val binding: ActivityMedicRewardsBinding
        get() = viewBinding

    // This is non-null only when a notification type was received. For example, type "" or a
    // missing type gives null, while a non-empty type gives Pair(type, invitedName), and that name
    // may itself be null.
    override val notificationDetails: Pair<String, String?>?
        get() = notifyType.takeIf { !it.isNullOrEmpty() }?.let { Pair(it, notifyName) }

    private lateinit var tabMediator: TabLayoutMediator
    private lateinit var pagerAdapter: RewardSectionsAdapter

    private lateinit var dialogLoading: Dialog

    // Tags of child fragments that asked for rewards updates. It is a set, so repeated
    // registrations of one tag collapse into a single entry.
    private val childTags: MutableSet<String> = mutableSetOf()
    // Pager position of the status list tab. Dialogs scroll here, and back presses on this page go
    // to its fragment first.
    private val notificationListIndex = 1
    private var notifyType: String? = null
    private var notifyName: String? = null

    override fun bindView(inflater: LayoutInflater) = ActivityMedicRewardsBinding.inflate(layoutInflater)

    override fun initDagger() {
        (application as HomeApplication).appComponent.inject(this)
    }

    // The extras are read first so notificationDetails is ready from the start.
    override fun initView() {
        getExtras(intent.extras)

        pagerAdapter = RewardSectionsAdapter(this)

        supportActionBar?.setTitle(getString(R.string.rewards_title))
        dialogLoading = Utils.getLoadingDialog(this)

        setupListeners()

        // Registered last, so any callback the presenter makes during setView finds the adapter,
        // dialog and mediator already initialized.
        presenter.setView(this)
    }

    // Only the new intent's extras are read, replacing notifyType and notifyName before the
    // presenter reacts to the notification.
    override fun onNewIntent(intent: Intent?) {
        intent?.apply {
            getExtras(extras)
        }

        presenter.onNotificationReceived()
    }

    override fun onDestroy() {
        // This detaches the mediator from the pager and tabs before the activity is torn down.
        tabMediator.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    // On the status page, the fragment tagged "f<position>" may consume the back press when it
    // implements MedicRewardsContract.Child and returns true. Otherwise, and on any other page,
    // default back handling runs.
    override fun onBackPressed() {
        val currentPagePosition = binding.pagerRewardsSections.currentItem
        if (currentPagePosition == notificationListIndex) {
            val fragment = supportFragmentManager.findFragmentByTag("f$currentPagePosition")
            if (fragment != null && fragment is MedicRewardsContract.Child && fragment.onBackPressed()) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun showLoading() {
        dialogLoading.show()
    }

    override fun hideLoading() {
        dialogLoading.dismiss()
    }

    override fun showError(message: String) {
        this.findViewById<View>(android.R.id.content)?.let { contentView ->
            Utils.makeSnackbar(contentView, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showError(code: Int) {
        // Code 4001 has its own message, and every other code falls back to the generic
        // unknown-error text.
        if (code == 4001) {
            showError(getString(R.string.unable_to_connect_to_elenor))
        } else {
            showError(getString(R.string.unknown_error))
        }
    }

    // The adapter keeps the data for pages created later. Pages already registered are updated
    // directly, and a registered tag with no fragment currently in the manager is skipped.
    override fun showMedicRewardsInfo(medicRewards: MedicRewards) {
        pagerAdapter.medicRewards = medicRewards

        //  --- Atualiza as subviews com as informações também (quando possível) ---
        for (tag in childTags) {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment is MedicRewardsContract.Child) {
                fragment.onMedicRewardsUpdated(medicRewards)
            }
        }
    }

    override fun showColleagueRegistrationView(colleagueName: String) {

        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.rewards_notification_registration_title, colleagueName))
            .setMessage(R.string.rewards_notification_registration_content)
            .setPositiveButton(R.string.rewards_notification_action_goto_list) { _, _ -> scrollToStatusList() }
            .show()
    }

    // The dialog is not cancelable, so back or an outside tap cannot close it. Only its button
    // dismisses it and then scrolls to the status list.
    override fun showRewardAppliedView(colleagueName: String) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)

        val dialogBinding = DialogRewardAwardedBinding.inflate(layoutInflater)
        dialogBinding.lblRewardAwardedDescription.text = getString(R.string.rewards_notification_awarded_dialog_content, colleagueName)

        dialog.setContentView(dialogBinding.root)

        // The click listener is set only once the dialog is shown.
        dialog.setOnShowListener {
            dialogBinding.btnRewardAwardedGotoStatus.setOnClickListener {
                dialog.dismiss()
                scrollToStatusList()
            }
        }

        // This clears the button listener so the lambda holding the dialog and activity is
        // released.
        dialog.setOnDismissListener {
            dialogBinding.btnRewardAwardedGotoStatus.setOnClickListener(null)
        }

        dialog.show()
    }

    override fun setConnectionState(isAvailable: Boolean) {

    }

    //region MedicRewardsContract.Parent

    override fun addChildTag(tag: String) {
        // These tags are later looked up in showMedicRewardsInfo to push fresh data to each child.
        childTags.add(tag)
    }

    override fun showMessage(message: String) {
        showError(message)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    //endregion MedicRewardsContract.Parent

    //region Helpers

    private fun getExtras(args: Bundle?) {
        // A missing bundle or missing keys set both fields to null, clearing values from an
        // earlier intent.
        notifyType = args?.getString("type")
        notifyName = args?.getString("invitedName")
    }

    /**
     * Configura os listeners da view.
     */
    private fun setupListeners() {
        binding.apply {
            //  Configura o viewpager para gerenciar as mudanças de telas
            pagerRewardsSections.adapter = pagerAdapter

            //  Configura a view das abas e atribui os nomes para cada uma das telas
            tabMediator = TabLayoutMediator(tabsRewardsSections, pagerRewardsSections) { tab, position ->
                tab.text = when (position) {
                    0   -> getString(R.string.rewards_section_share_title)      //  Tab de compartilhamento
                    1   -> getString(R.string.rewards_section_status_title)     //  Tab da lista de status
                    else-> throw IllegalStateException()
                }
            }
            tabMediator.attach()
        }
    }

    private fun scrollToStatusList() {
        binding.pagerRewardsSections.setCurrentItem(notificationListIndex, true)
    }

    //endregion
}
