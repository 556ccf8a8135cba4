/*
 * Lists chat contacts supplied by the injected presenter, switches between the list and an
 * empty-state label, and opens a chat when a contact is tapped. The presenter receives this view
 * in initView. It is bound in onResume before super and unbound in onPause before super. It then
 * reports through showEmptyView, onContactsLoaded and loadChat. A refresh menu item forces a new
 * contacts request.
 */
package com.norbebex.Help.presentation.view.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.ContactListAdapter;
import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.norbebex.Help.presentation.view.presenter.ContactsListPresenter;

import javax.inject.Inject;

public class ContactsListActivity extends BaseActivity implements ContactsListPresenter.View, ContactListAdapter.OnClickListener {
    @BindView(R.id.recycler_contact_list)
    RecyclerView recyclerContactList;
    @BindView(R.id.lbl_no_contacts)
    TextView lblNoContacts;

    @Inject
    ContactsListPresenter mPresenter;

    private ContactListAdapter mAdapter;

    /**
     * The empty override skips the base activity's toolbar setup; initView still sets the title if
     * an action bar exists.
     */
    @Override
    protected void setupToolbar() {
        // Do nothing
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_list;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.contacts);

        // Secretaries and medics see different empty-state texts.
        this.lblNoContacts.setText(this.mPresenter.isSecretary() ? R.string.no_contacts_available_assistant : R.string.no_contacts_available_medic);

        // The adapter reads contacts through the presenter, which is why onContactsLoaded only has
        // to notify it.
        this.mAdapter = new ContactListAdapter(this, this.mPresenter);
        this.mAdapter.setOnClickListener(this);

        this.recyclerContactList.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerContactList.setAdapter(this.mAdapter);
        this.recyclerContactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        this.mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        this.mPresenter.bind();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.mPresenter.unbind();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.refresh_contacts == item.getItemId()) return onRefreshContactsItemClick();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onContactClick(View view, int position) {
        // The tapped row's position is turned back into a contact by the presenter, which then
        // decides whether to call loadChat.
        this.mPresenter.onChatContactClick(this.mPresenter.getContact(position));
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showEmptyView(boolean empty) {
        // Exactly one of the empty label and the list is visible after each call.
        if (empty) {
            this.lblNoContacts.setVisibility(View.VISIBLE);
            this.recyclerContactList.setVisibility(View.GONE);
        } else {
            this.lblNoContacts.setVisibility(View.GONE);
            this.recyclerContactList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContactsLoaded() {
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setConnectionState(boolean isAvailable) {
    }

    @Override
    public void loadChat(ConversationModel conversation) {
        // The conversation must have a last message, whose id becomes the notification_id extra.
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("chat_id", conversation.getId())
                .putExtra("chat_name", conversation.getDialogName())
                .putExtra("chat_type", conversation.getConversationType())
                .putExtra("notification_id", conversation.getLastMessage().getId()));

        // Finishing removes the contacts screen, so back from the chat does not return here.
        finish();
    }

    private boolean onRefreshContactsItemClick() {
        // The presenter's forced request runs even when contacts are already loaded; results
        // arrive through onContactsLoaded.
        this.mPresenter.foreceRequestContacts();
        // Returning true marks the menu event as consumed.
        return true;
    }
}
