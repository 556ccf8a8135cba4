/*
 * Loads the chat contact list through GetChatContacts, filters it for display and opens or creates
 * a one-to-one Firebase chat when a contact is clicked. bind() starts a cached load and
 * foreceRequestContacts() starts an uncached one; results reach onContactsLoaded through
 * GetChatContactsSubscriber, which filters out unusable entries and keeps the current user's own
 * entry in mSelf. On a click, GetChatIdListener reads the user's stored chat key for that contact:
 * an existing key opens the chat, otherwise initializeChat writes new chat metadata and
 * ChatMetaPushCompletionListener then links the key under both users. A new chat can only be
 * created after a load that contained the user's own entry.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.data.model.FirebaseChatModel;
import com.norbebex.Help.domain.model.ChatContact;
import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.presentation.adapter.ContactListAdapter;
import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.norbebex.Help.presentation.entity.notifications.MessageModel;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ContactsListPresenter extends Presenter<ContactsListPresenter.View>
    implements ContactListAdapter.ContactsProvider {
  private static final String TAG = "ContactsListPresenter";
  private final GetChatContacts getChatContacts;

  /**
   * Per-user node; a chat key is stored at users/{user key}/chats/{other user's key}.
   */
  private final DatabaseReference mUsersRef;
  /**
   * Holds one metadata record per chat, keyed by a push-generated key.
   */
  private final DatabaseReference mMetaRef;
  /**
   * Filtered list backing the adapter; it is replaced only when a non-empty result arrives.
   */
  private List<ChatContact> mContactList;
  /**
   * The current user's own contact entry, captured while filtering; it stays null until a load
   * includes that user with a valid mail and name.
   */
  private ChatContact mSelf;

  @Inject
  public ContactsListPresenter(PreferenceUtils mPreferences,
      GetChatContacts getChatContacts) {
    super(mPreferences);
    this.getChatContacts = getChatContacts;
    FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
    mUsersRef = mDatabase.getReference("/internalMessages/users/");
    mMetaRef = mDatabase.getReference("/internalMessages/chatsMeta/");
  }

  @Override
  protected void initialize() {
    // An empty immutable list is fine here because filtering works on the incoming list, never on
    // this field.
    mContactList = Collections.emptyList();
    mSelf = null;
  }

  @Override
  public void bind() {
    // Reads Mk and Sk from preferences, defaulting to empty strings, and allows a cached result.
    getChatContacts
        .setMk(mPreferences.getMk(""))
        .setSk(mPreferences.getSk(""))
        .setUseCache(true)
        .execute(new GetChatContactsSubscriber());
  }

  @Override
  public void unbind() {
    // Disposes the running request so its subscriber stops receiving results.
    getChatContacts.dispose();
  }

  public void foreceRequestContacts() {
    // With no view attached nothing is reloaded.
    if (getView() == null) {
      return;
    }

    getView().showLoading();
    // Disposing first stops the earlier subscriber, possibly the one started by bind(), so only
    // the uncached result reaches onContactsLoaded.
    getChatContacts.dispose();

    getChatContacts
        .setMk(mPreferences.getMk(""))
        .setSk(mPreferences.getSk(""))
        .setUseCache(false)
        .execute(new GetChatContactsSubscriber());
  }

  public void onChatContactClick(ChatContact chatContact) {
    // Rejects a chat with oneself: the clicked contact's key equals the stored Uk.
    if (mPreferences.getUk("").equals(chatContact.getKey())) {
      Timber.e("onChatContactClick: No debo crear un chat conmigo");
      return;
    }

    // A single read of the stored chat key for this pair; the value, or its absence, decides
    // between opening and creating a chat.
    mUsersRef.child(mPreferences.getUk(""))
        .child("chats")
        .child(chatContact.getKey())
        .addListenerForSingleValueEvent(new GetChatIdListener(chatContact));
  }

  @Override
  public int getContactsCount() {
    // Reports zero while the list has not been set.
    return mContactList != null ? mContactList.size() : 0;
  }

  @Override
  public ChatContact getContact(int position) {
    // The position must lie within 0 to getContactsCount() - 1; there is no bounds check here.
    return mContactList.get(position);
  }

  private void onContactsLoaded(List<ChatContact> contactList) {
    if (getView() == null) {
      return;
    }

    // A null or empty result shows the empty view but keeps the previous mContactList and skips
    // onContactsLoaded, so the adapter keeps its old items.
    if (contactList == null || contactList.isEmpty()) {
      getView().showEmptyView(true);
      return;
    }

    // Filtering removes entries from the received list in place, so that list must support
    // removal.
    filterChatContacts(contactList);

    mContactList = contactList;
    // Filtering can empty the list: a result holding only the user's own entry leaves nothing to
    // show, yet mSelf is still set.
    getView().showEmptyView(mContactList.isEmpty());
    getView().onContactsLoaded();
  }

  private void filterChatContacts(List<ChatContact> chatContacts) {
    // A ListIterator allows entries to be removed while the list is walked.
    ListIterator<ChatContact> iterator = chatContacts.listIterator();
    while (iterator.hasNext()) {
      ChatContact chatContact = iterator.next();

      //No debo mostrar contactos sin mail, sin nombre o con correo interno
      if (TextUtils.isEmpty(chatContact.getMail())
          || TextUtils.isEmpty(chatContact.getName())
          || chatContact.getMail().toLowerCase().contains("@eleonor")) {
        iterator.remove();
        continue;
      }

      // Reached only by entries that passed the mail and name checks, so a user whose own entry
      // lacks a mail or name never sets mSelf.
      if (mPreferences.getUk("").equals(chatContact.getKey())) {
        //Me guardo a el mismo y luego se elimina de la lista
        mSelf = chatContact;
        iterator.remove();
      }
    }
  }

  private void onChatIdSearchResult(ChatContact chatContact, String result) {
    Timber.d("onChatIdSearchResult() called with: contact = [" + chatContact + "], chatKey = [" + result + "]");
    if (getView() == null) {
      return;
    }

    // An empty or missing value means no chat exists yet for this pair.
    if (TextUtils.isEmpty(result)) {
      //Debo iniciar un chat
      initializeChat(chatContact);
    } else {
      // Existing chat: the conversation id and its last message id are both the chat key, the type
      // is "messenger" and the title is the contact's name.
      MessageModel lastMessage = new MessageModel();
      lastMessage.setId(result);

      ConversationModel chatInfo = new ConversationModel();
      chatInfo.setId(result);
      chatInfo.setDialogName(chatContact.getName());
      chatInfo.setConversationType("messenger");
      chatInfo.setLastMessage(lastMessage);

      getView().loadChat(chatInfo);
    }
  }

  private void onChatIdSearchError(int errorCode) {
    Timber.e("onChatIdSearchError() called with: errCode = [" + errorCode + "]");
    if (getView() != null) {
      getView().showError("No fue posible cargar el chat");
    }
  }

  private void initializeChat(ChatContact chatContact) {
    // push() generates a new unique child key on the client before anything is written.
    String metaKey = mMetaRef.push().getKey();

    // Without mSelf the user's own member name is unknown, so the method returns without writing
    // or telling the view.
    if (mSelf == null || metaKey == null) {
      return;
    }

    String uk = mPreferences.getUk("");

    // Maps each member's key to a display name; the two keys differ because clicks on oneself are
    // rejected earlier.
    Map<String, String> members = new HashMap<>();
    members.put(uk, mSelf.getName());
    members.put(chatContact.getKey(), chatContact.getName());

    FirebaseChatModel chatMeta = new FirebaseChatModel();
    chatMeta.setKey(metaKey);
    // Creation time in epoch milliseconds.
    chatMeta.setCreatedAt(new Date().getTime());
    chatMeta.setCreatedBy(uk);
    chatMeta.setMembers(members);

    // The metadata is written first; the per-user links are written only after this write
    // succeeds, in the completion listener.
    mMetaRef.child(metaKey)
        .setValue(chatMeta, new ChatMetaPushCompletionListener(chatMeta, chatContact));
  }

  private void onChatInitialized(FirebaseChatModel chatMeta, ChatContact contact) {
    String uk = mPreferences.getUk("");

    // Stores the chat key under each user, keyed by the other user's key, so a later lookup from
    // either side finds this chat; the chat is opened without waiting for these writes.
    pushChatToUser(uk, contact.getKey(), chatMeta.getKey());
    pushChatToUser(contact.getKey(), uk, chatMeta.getKey());

    if (getView() != null) {
      // Same conversation shape as for an existing chat, using the new metadata key.
      MessageModel lastMessage = new MessageModel();
      lastMessage.setId(chatMeta.getKey());

      ConversationModel chatInfo = new ConversationModel();
      chatInfo.setId(chatMeta.getKey());
      chatInfo.setDialogName(contact.getName());
      chatInfo.setConversationType("messenger");
      chatInfo.setLastMessage(lastMessage);

      getView().loadChat(chatInfo);
    }
  }

  private void onChatInitializationError(int errorCode) {
    Timber.e("onChatInitializationError() called with: code = [" + errorCode + "]");
    if (getView() != null) {
      getView().showError("No fue posible iniciar el chat");
    }
  }

  private void pushChatToUser(String uk, String contactKey, String chatMetaKey) {
    // Overwrites any chat key stored earlier for this pair.
    mUsersRef.child(uk).child("chats").child(contactKey).setValue(chatMetaKey);
  }

  public interface View extends Presenter.View {
    void showEmptyView(boolean empty);

    void onContactsLoaded();

    void loadChat(ConversationModel chatInfo);
  }

  /**
   * Each onNext replaces the displayed list; onError keeps the current list.
   */
  class GetChatContactsSubscriber extends DisposableSubscriber<List<ChatContact>> {

    @Override
    public void onNext(List<ChatContact> chatContact) {
      Timber.d("onNext() called with: chatContact = [" + chatContact + "]");
      onContactsLoaded(chatContact);
    }

    @Override
    public void onError(Throwable t) {
      Timber.d("onError() called with: t = [" + t + "]");
      if (getView() != null) {
        getView().hideLoading();
        // The empty view is shown only when nothing was loaded before, so a failed forced refresh
        // after a good load keeps the old contacts visible.
        getView().showEmptyView(getContactsCount() == 0);
        getView().showError("No fue posible cargar los contactos");
      }
    }

    @Override
    public void onComplete() {
      Timber.d("onComplete() called");
    }
  }

  class GetChatIdListener implements ValueEventListener {
    private final ChatContact contact;

    private GetChatIdListener(ChatContact contact) {
      this.contact = contact;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      // Yields null when the node does not exist, which onChatIdSearchResult treats as no chat.
      String result = dataSnapshot.getValue(String.class);
      onChatIdSearchResult(contact, result);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
      onChatIdSearchError(databaseError.getCode());
    }
  }

  class ChatMetaPushCompletionListener implements DatabaseReference.CompletionListener {
    private final FirebaseChatModel chatMeta;
    private final ChatContact contact;

    private ChatMetaPushCompletionListener(FirebaseChatModel chatMeta, ChatContact contact) {
      this.chatMeta = chatMeta;
      this.contact = contact;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
      // A null error means the metadata write succeeded.
      if (databaseError == null) {
        onChatInitialized(chatMeta, contact);
      } else {
        onChatInitializationError(databaseError.getCode());
      }
    }
  }
}
