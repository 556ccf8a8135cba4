/*
 * Shows a rewards sharing screen with the sharing URL, a referral counter or its ambassador
 * variant, and rewarded months and savings. Rewards come from the fragment arguments or from the
 * host through onMedicRewardsUpdated, and are forwarded to MedicRewardSharePresenter. The
 * presenter calls back through its View methods to fill the cards, toggle the ambassador views,
 * copy or share the URL, open links and report errors. Loading and messages are delegated to the
 * hosting activity as MedicRewardsContract.Parent, which must be assigned in onViewCreated before
 * any such callback arrives.
 */
package com.norbebex.Help.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentMedicRewardShareBinding
import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.util.IntentSharingUtil
import com.norbebex.Help.presentation.view.contract.MedicRewardsContract
import com.norbebex.Help.presentation.view.presenter.MedicRewardSharePresenter

import javax.inject.Inject

class MedicRewardShareFragment :
  BaseFragment<FragmentMedicRewardShareBinding>(),
  MedicRewardSharePresenter.View,
  MedicRewardsContract.Child {

  /**
   * Throws NullPointerException whenever _binding is null, so view access only works while a
   * binding is held.
   */
  private val binding: FragmentMedicRewardShareBinding get() = _binding!!
  private lateinit var parent: MedicRewardsContract.Parent

  @Inject lateinit var presenter: MedicRewardSharePresenter

  override fun bindView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentMedicRewardShareBinding = FragmentMedicRewardShareBinding.inflate(inflater, container, false)

  override fun initDagger() {
    // Fails with ClassCastException if the application is not a HomeApplication.
    requireContext().applicationContext.let { app -> (app as HomeApplication).appComponent }
      .inject(this)
  }

  override fun initView() {
    // Arguments are read first, so stored rewards reach the presenter before setView(this) runs,
    // and listeners are attached before the presenter has its view.
    getExtras(arguments)

    setupListeners()
    presenter.setView(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The cast throws if the host activity does not implement MedicRewardsContract.Parent.
    // Assigning it before super has it ready for loading and message callbacks, and the fragment
    // tag, when present, is registered with the host.
    parent = requireActivity() as MedicRewardsContract.Parent
    tag?.let { parent.addChildTag(it) }
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDestroyView() {
    // Click listeners are cleared before super.onDestroyView, so the views stop holding lambdas
    // that call the presenter.
    removeListeners()

    super.onDestroyView()
  }

  override fun setConnectionState(isAvailable: Boolean) {
  }

  override fun showLoading() {
    parent.setLoading(true)
  }

  override fun hideLoading() {
    parent.setLoading(false)
  }

  override fun showError(code: Int) {
    // Code 1001 yields the copied-to-clipboard text, which is still routed through showError to
    // parent.showMessage. Any other code shows the unknown-error text.
    val errorText = when (code) {
      1001 -> getString(R.string.message_text_copied_to_clipboard)

      else -> getString(R.string.unknown_error)
    }
    showError(errorText)
  }

  override fun showError(message: String) {
    parent.showMessage(message)
  }

  override fun showMedicRewardsInfo(rewards: MedicRewards) {
    // All four cards are filled every time, including both counter variants. Which counter is
    // visible is decided only by showAmbassadorViews.
    showShareInfo(rewards)

    showCounterInfo(rewards)
    showCounterAmbassadorInfo(rewards)

    showRewardedInfo(rewards)
  }

  override fun showAmbassadorViews(isAmbassador: Boolean) {
    // Exactly one counter card is visible: the regular one when not an ambassador, the ambassador
    // one otherwise.
    binding.itemRewardsCounter.root.isGone = isAmbassador
    binding.itemRewardsCounterAmbassador.root.isVisible = isAmbassador
  }

  override fun copyUrlToClipboard(toCopy: String) {
    val clipboardMessage = getString(R.string.rewards_share_url_label)
    IntentSharingUtil.copyTextToClipboard(requireContext(), toCopy, clipboardMessage)
  }

  override fun shareUrlToApps(toShare: String) {
    val chooserTitle = getString(R.string.rewards_share_invite)
    IntentSharingUtil.shareText(requireContext(), chooserTitle, toShare)
  }

  override fun navigateToUrl(url: String) {
    // shareUrl returns false when the URL could not be opened, and that becomes an error message
    // shown through the host.
    if (!IntentSharingUtil.shareUrl(requireContext(), url)) {
      showError(getString(R.string.error_unable_to_open_url))
    }
  }

  override fun onMedicRewardsUpdated(rewards: MedicRewards) = presenter.onMedicRewardsUpdated(rewards)

  override fun onBackPressed(): Boolean {
    // Always false, so this child never reports the back press as handled.
    return false
  }

  private fun getExtras(arguments: Bundle?) {
    arguments?.let { bundle ->
      val rewards = bundle.getSerializable(MedicRewardsContract.Child.EXTRA_REWARDS)
      // Only a MedicRewards stored under EXTRA_REWARDS is forwarded. A null bundle, a missing key
      // or a value of another type is silently ignored.
      if (rewards != null && rewards is MedicRewards) onMedicRewardsUpdated(rewards)
    }
  }

  private fun setupListeners() = with(binding) {
    itemRewardsShare.apply {
      btnRewardUrlCopy.setOnClickListener { presenter.onCopySharingUrl() }
      btnRewardShareInvite.setOnClickListener { presenter.onSendSharingUrl() }
    }

    // The bar's maximum is the ambassador subscription goal, and ProgressBar clamps progress to
    // it. For example, with a goal of 5 and 7 recommended colleagues, the bar is full while the
    // label shows 7.
    itemRewardsCounter.progressRewardCounter.max = MedicRewards.AmbassadorProgram.MinSubscriptions

    itemRewardsPromoteSharing.root.setOnClickListener { presenter.onPromoteSharing() }

    itemRewardsFaq.apply {
      btnFaqDetails.setOnClickListener { presenter.onRewardsFaqDetails() }
    }
  }

  private fun removeListeners() = with(binding) {
    itemRewardsShare.apply {
      btnRewardUrlCopy.setOnClickListener(null)
      btnRewardShareInvite.setOnClickListener(null)
    }

    itemRewardsPromoteSharing.root.setOnClickListener(null)

    itemRewardsFaq.apply {
      btnFaqDetails.setOnClickListener(null)
    }
  }

  private fun showShareInfo(rewards: MedicRewards) = binding.itemRewardsShare.apply {
    lblRewardUrlValue.text = rewards.sharingUrl
  }

  private fun showCounterInfo(rewards: MedicRewards) = binding.itemRewardsCounter.apply {
    lblRewardCounterValue.text = rewards.recommendedColleagues.toString()
    progressRewardCounter.progress = rewards.recommendedColleagues
    // The goal label formats the current count and MinSubscriptions; for example, 3 and 5 are
    // passed as the two format arguments.
    lblRewardCounterGoalValue.text = getString(R.string.rewards_counter_goal, rewards.recommendedColleagues, MedicRewards.AmbassadorProgram.MinSubscriptions)
  }

  private fun showCounterAmbassadorInfo(rewards: MedicRewards) = binding.itemRewardsCounterAmbassador.apply {
    // The ambassador card shows only the raw count, with no goal or progress bar.
    lblRewardCounterGoalValue.text = rewards.recommendedColleagues.toString()
  }

  private fun showRewardedInfo(rewards: MedicRewards) = binding.itemRewardsRewarded.apply {
    lblRewardRewardedMonthsValue.text = rewards.awardedMonths.toString()
    // awardedSavings is passed unchanged as the format argument of the savings string resource.
    lblRewardRewardedSavingsValue.text = getString(R.string.rewards_rewarded_savings_value, rewards.awardedSavings)
  }
}
