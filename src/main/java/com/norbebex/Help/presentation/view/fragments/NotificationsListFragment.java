/*
 * Shows the user's conversations in a chat-style dialogs list that a presenter fills, with this
 * fragment registered as the presenter's view. initView injects the presenter, builds the adapter
 * and shows the empty state. The adapter's date formatting and user-type lookup are delegated to
 * the presenter. Each onResume clears the adapter and calls bind, so the presenter refills the
 * list through addConversation, updateConversation and removeConversation. onPause calls unbind
 * and onDestroyView detaches the view. Tapping a conversation opens the chat screen, and the menu
 * opens the contacts list.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.ConversationListAdapter;
import com.norbebex.Help.presentation.adapter.CustomNotificationHolder;
import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.ContactsListActivity;
import com.norbebex.Help.presentation.view.presenter.NotificationsListPresenter;
import com.stfalcon.chatkit.dialogs.DialogsList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the user's conversations as the presenter pushes them in. The empty view stays visible
 * until the first add or update arrives, and shows again when a remove empties the list.
 */
public class NotificationsListFragment extends BaseFragment implements NotificationsListPresenter.View {

    private static final String TAG = "NotificationsListFragment";

    /**
     * Bound from the layout by ButterKnife; it hosts the conversation adapter created in initView.
     */
    @BindView(R.id.dialogs_list_notifications)
    DialogsList dialogsList;

    @BindView(R.id.dialogListProgress)
    ProgressBar progressBar;

    /**
     * Anchor for the no-network snackbar shown by setConnectionState.
     */
    @BindView(R.id.notificationsCoordinatorLY)
    CoordinatorLayout coordinatorLayout;

    /**
     * Shown and hidden opposite to emptyLayout by showNoNotificationsView.
     */
    @BindView(R.id.notificationsConstraintLY)
    ConstraintLayout notificationsLayout;

    @BindView(R.id.emptyConstraintLY)
    ConstraintLayout emptyLayout;


    /**
     * Assigned by initDagger through the members injector; the method references passed to the
     * adapter are bound to this instance.
     */
    @Inject
    NotificationsListPresenter mPresenter;

    /**
     * Created in initView and cleared on every onResume before the presenter resends
     * conversations.
     */
    private ConversationListAdapter dialogsListAdapter;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_notifications_list;
    }

    @Override
    protected void initView() {
        // Injection must happen first, because the method references to mPresenter below take the
        // presenter's value when they are evaluated.
        initDagger();
        // The image-loading lambda does nothing, so this adapter loads no avatar images.
        dialogsListAdapter = new ConversationListAdapter(R.layout.custom_notification_holder, CustomNotificationHolder.class, (imageView, url, payload) -> { });
        // The chat screen receives the dialog id, name and conversation type, and its last
        // message's id as "notification_id"; a dialog without a last message would fail here on
        // click.
        dialogsListAdapter.setOnDialogClickListener(dialog -> startActivity(new Intent(getContext(), ChatActivity.class)
                .putExtra(
                        "chat_id",
                        dialog.getId())
                .putExtra(
                        "chat_name",
                        dialog.getDialogName())
                .putExtra(
                        "chat_type",
                        dialog.getConversationType())
                .putExtra(
                        "notification_id",
                        dialog.getLastMessage().getId())));

        dialogsListAdapter.setDatesFormatter(mPresenter::formatDate);
        dialogsListAdapter.setUserTypeResolver(mPresenter::resolveTypeForUser);
        dialogsList.setAdapter(dialogsListAdapter);

        if (mPresenter == null) {
            Timber.e("initView: mPresenter is null");
            return;
        }

        // Registering the view lets the presenter call back into the add, update, remove and
        // loading methods.
        mPresenter.setView(this);

        if (progressBar != null) {
            // SRC_IN keeps the spinner's shape but replaces its colour with chat_input_highlight.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.chat_input_highlight), PorterDuff.Mode.SRC_IN);
        }

        // Mostramos la notificación de sin notificaciones hasta que sepamos
        // si existe algún caso que lo anule
        showNoNotificationsView(true);

        // analytics is inherited from BaseFragment and is filled by the same injection call as
        // mPresenter.
        analytics.logContent("Lista de notificaciones");
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // A null or empty message shows no toast and is only logged.
        if (message != null && !message.isEmpty())
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        else Timber.e("showError: No message");
    }

    @Override
    public void setConnectionState(boolean connected) {
        // Only a disconnection is reported; passing true does nothing, so an indefinite snackbar
        // shown earlier is not dismissed here.
        if (!connected)
            Utils.makeSnackbar(coordinatorLayout, R.string.no_network_connection, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before bind keeps conversations from appearing twice when the presenter sends
        // them again.
        dialogsListAdapter.clear(); // Limpiamos la lista para recargar
        mPresenter.bind(); //Comenzamos a recibir notificaciones
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with bind in onResume, so no updates reach the list while the fragment is paused.
        mPresenter.unbind(); // Paramos el listener
    }

    @Override
    public void onDestroyView() {
        // Detaching before super means the presenter stops calling into views that are about to be
        // unbound.
        mPresenter.setView(null); // Anulamos la vista
        super.onDestroyView();
    }

    @Override
    public void showNoNotificationsView(boolean show) {
        Timber.d("showNoNotificationsView() called with: show = [" + show + "]");
        // A failure while changing visibility is logged rather than thrown to the caller.
        try {
            if (emptyLayout != null)
                emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);

            if (notificationsLayout != null)
                notificationsLayout.setVisibility(!show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Timber.e(e, "showNoNotificationsView: ");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notifications, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.contact_list == item.getItemId())
            return onContactListItemClick();

        return super.onOptionsItemSelected(item);
    }

    private boolean onContactListItemClick() {
        startActivity(new Intent(getContext(), ContactsListActivity.class));
        // Returning true marks the menu event as consumed.
        return true;
    }

    @Override
    public void addConversation(ConversationModel conversationModel) {
        showNoNotificationsView(false); // Si llega mensaje, hay al menos una conversación
        dialogsListAdapter.addItem(conversationModel);
        // The list is re-sorted after every add, so each conversation's position follows its last
        // message date.
        dialogsListAdapter.sortByLastMessageDate();
    }

    @Override
    public void updateConversation(ConversationModel conversationModel) {
        showNoNotificationsView(false); // Si llega actualización, hay al menos una conversación
        dialogsListAdapter.updateItemById(conversationModel);
        dialogsListAdapter.sortByLastMessageDate();
        // After updating in place and re-sorting, the whole list is refreshed.
        dialogsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeConversation(ConversationModel conversationModel) {
        dialogsListAdapter.deleteById(conversationModel.getId());
        // For example, removing the only remaining conversation leaves a count of 0, so the empty
        // view shows again; with 3 left, the list stays visible.
        showNoNotificationsView(dialogsListAdapter.getItemCount() == 0);
    }

    @Override
    public void onErrorRetrievingNotifications() {
        // Routing through showError turns the retrieval error into a toast.
        showError(getString(R.string.notifications_error_retrieving));
    }

}
