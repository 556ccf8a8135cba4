/*
 * Shows a searchable list of colleague invitations inside a host activity that implements
 * MedicRewardsContract.Parent, passing loading, error and reward updates between that host and an
 * injected presenter. Rewards arrive from the "rewards" argument or through onMedicRewardsUpdated,
 * and both routes go to the presenter, which calls back listInvitations and showEmptyViews. Search
 * text flows from the query listener into activeQuery, whose observer hands it to the presenter as
 * its filter. The lateinit presenter must be injected by initDagger before initView uses it, and
 * setView is called last so the list, listeners and observer already exist.
 */
package com.norbebex.Help.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbebex.Help.R
import com.norbebex.Help.databinding.FragmentMedicRewardStatusBinding
import com.norbebex.Help.domain.model.medicRewards.ColleagueInvitation
import com.norbebex.Help.domain.model.medicRewards.MedicRewards
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.adapter.medicRewards.RewardNotificationAdapter
import com.norbebex.Help.presentation.util.IntentSharingUtil
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.contract.MedicRewardsContract
import com.norbebex.Help.presentation.view.presenter.MedicRewardStatusPresenter
import javax.inject.Inject

class MedicRewardStatusFragment : BaseFragment<FragmentMedicRewardStatusBinding>(),
        MedicRewardsContract.Child, MedicRewardStatusPresenter.View {

    /* Visual Attributes */
    private val binding get() = _binding!!
    /**
     * The cast throws ClassCastException if the hosting activity does not implement the Parent
     * contract.
     */
    private val parent get() = requireActivity() as MedicRewardsContract.Parent

    private val adapter = RewardNotificationAdapter()

    private lateinit var searchView: SearchView
    private lateinit var searchItem: MenuItem
    private val queryTextListener = onQueryTextListener()
    /**
     * Starts empty so a fresh menu shows a collapsed search field; it outlives menu recreation and
     * restores the last typed text.
     */
    private val activeQuery = MutableLiveData("")

    /* MVP */
    @Inject
    lateinit var presenter: MedicRewardStatusPresenter

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentMedicRewardStatusBinding {
        return FragmentMedicRewardStatusBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        (requireContext().applicationContext as HomeApplication)
                .appComponent.inject(this)
    }

    override fun initView() {
        // Runs before presenter.setView, so any rewards passed as arguments reach the presenter
        // before it has a view.
        getExtras(arguments)

        setupListeners()

        with(binding.recyclerRewardNotifications) {
            adapter = this@MedicRewardStatusFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        setHasOptionsMenu(true)

        // Scoped to viewLifecycleOwner so updates stop with the view; LiveData delivers its
        // current value when observing starts, so the presenter first gets the empty string.
        activeQuery.observe(viewLifecycleOwner, { query ->
            presenter.activeQueryFilter = query
        })

        // Propagate on Last
        presenter.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this child's tag with the parent before the base setup runs.
        tag?.let {
            parent.addChildTag(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        removeListeners()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_medic_rewards_status, menu)
        with(menu.findItem(R.id.action_search)) {
            searchView = this.actionView as SearchView
            searchView.apply {
                queryHint = getString(R.string.vaccine_search_item)
                setOnQueryTextListener(queryTextListener)

                // Restores the query without submitting it: "abc" shows the text with the field
                // expanded, while "" leaves it iconified.
                activeQuery.value?.let { query ->
                    setQuery(query, false)
                    isIconified = query.isEmpty()
                }
            }
            searchItem = this
        }
    }

    /**
     * Hides the keyboard when the fragment pauses.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onMedicRewardsUpdated(rewards: MedicRewards) {
        presenter.onMedicRewardsUpdated(rewards)
    }

    /**
     * Returns true when an expanded search is collapsed and the back press is consumed; false lets
     * the parent handle it.
     */
    override fun onBackPressed(): Boolean {
        if (!searchView.isIconified) {
            searchView.onActionViewCollapsed()
            return true
        }
        return false
    }

    override fun showLoading() {
        parent.setLoading(true)
    }

    override fun hideLoading() {
        parent.setLoading(false)
    }

    override fun showError(message: String) {
        parent.showMessage(message)
    }

    override fun setConnectionState(isAvailable: Boolean) {
    }

    override fun showEmptyViews(isEmpty: Boolean) {
        with(binding) {
            lblRewardNotificationsEmpty.visibility = if (isEmpty) View.VISIBLE
                else View.GONE

            recyclerRewardNotifications.visibility = if (isEmpty) View.GONE
                else View.VISIBLE
        }
    }

    override fun listInvitations(invitations: List<ColleagueInvitation>) {
        adapter.submitList(invitations)
    }

    override fun sendReminderMessage(phoneNumber: String) {
        // shareOnWhatsapp returns false when sharing fails, which is shown as an error through the
        // parent; the message text is empty.
        if (!IntentSharingUtil.shareOnWhatsapp(requireContext(), phoneNumber, "")) {
            showError(getString(R.string.error_unable_to_share_whatsapp))
        }
    }

    private fun getExtras(args: Bundle?) {
        args?.getSerializable("rewards")?.let {
            // The type check ignores any other Serializable stored under the same key.
            if (it is MedicRewards) {
                onMedicRewardsUpdated(it)
            }
        }
    }

    private fun setupListeners() {
        adapter.onSendMessageClickListener = { invitation ->
            presenter.onSendInvitationReminder(invitation)
        }
    }

    /**
     * Clears callbacks so the adapter and search view stop calling into a destroyed view; the
     * isInitialized check covers a menu that was never created.
     */
    private fun removeListeners() {
        adapter.onSendMessageClickListener = null
        if (::searchView.isInitialized) searchView.setOnQueryTextListener(null)
    }

    private fun onQueryTextListener() =
            object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Filtering already happens on each change, so submit only hides the keyboard
                    // and reports the event as handled.
                    hideKeyboard(); return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke updates the filter: typing "ab" sends "a", then "ab".
                    activeQuery.value = newText
                    return true
                }
            }

    private fun hideKeyboard() {
        // Does nothing when no view has focus.
        activity?.currentFocus?.let {
            Utils.hideSoftKeyboard(it)
        }
    }
}
