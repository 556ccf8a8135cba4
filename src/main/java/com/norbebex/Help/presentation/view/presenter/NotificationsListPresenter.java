/*
 * Drives a notifications list screen from a Firebase Realtime Database node and a cached chat
 * contact list. initialize starts loading the contacts into mChatContacts, which
 * resolveTypeForUser later searches. bind attaches a child listener under the notifications path
 * for the stored Uk value and registers with the NetworkObserver, and unbind detaches both. Child
 * events become ConversationModel items that are pushed to the View as add, update or remove
 * calls.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.model.ChatContact;
import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.presentation.entity.notifications.ConversationModel;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class NotificationsListPresenter extends Presenter<NotificationsListPresenter.View> {

    private static final String TAG = "NotificationsListPresenter";
    private final GetChatContacts getChatContacts;
    /**
     * Created together with mNotificationsListener on the first request with a non-empty Uk, then
     * reused on later binds.
     */
    private DatabaseReference mNotificationsRef;
    private ChildEventListener mNotificationsListener;
    private List<ChatContact> mChatContacts;
    private DateTimeFormatter dtf;

    private NetworkObserver networkObserver;

    @Inject
    public NotificationsListPresenter(PreferenceUtils mPreferences,
                                      NetworkObserver networkObserver,
                                      GetChatContacts getChatContacts) {
        super(mPreferences);
        this.networkObserver = networkObserver;
        this.getChatContacts = getChatContacts;
        // The pattern gives a zero-padded day and month and a four-digit year, separated by
        // slashes.
        dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
    }

    private void requestNotifications() {
        Timber.d("requestNotifications() called");
        if (getView() != null) {
            getView().showLoading();
        }

        String MK = mPreferences.getUk("");
        // An empty Uk skips the query entirely.
        if (!MK.isEmpty()) {
            // The listener and reference are built once, so a later bind re-attaches the same
            // listener that unbind removed, and Firebase replays the existing children to it.
            if (mNotificationsListener == null) {
                Timber.d("requestNotifications: MK is [" + MK + "]");
                mNotificationsRef = FirebaseDatabase.getInstance().getReference(
                        "/notifications/" + MK);
                // Asks the Firebase client to keep this node's local copy current even while no
                // listener is attached.
                mNotificationsRef.keepSynced(true);
                // The listener captures only the view that is current at this first call, through
                // a weak reference.
                mNotificationsListener = new NotificationsChildListener(getView());
            }
            mNotificationsRef.addChildEventListener(mNotificationsListener);
            // With no children no child callback fires, so a single value read reports the empty
            // case.
            mNotificationsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Only the empty case is handled here; when children exist, onChildAdded hides
                    // the loading state.
                    if (getView() != null && !dataSnapshot.hasChildren()) {
                        getView().hideLoading();
                        getView().showNoNotificationsView(true);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Timber.e("onCancelled: " + databaseError.getMessage());
                }
            });
        }
    }

    @Override
    protected void initialize() {
        // The list stays empty until the contacts subscriber delivers, so resolveTypeForUser
        // returns null before then.
        mChatContacts = Collections.emptyList();
        getChatContacts.setMk(mPreferences.getMk(""))
                .setSk(mPreferences.getSk(""))
                .setUseCache(true)
                .execute(new GetChatContactsSubscriber());
    }


    @Override
    public void bind() {
        requestNotifications();
        networkObserver.setPresenter(this);
    }

    @Override
    public void unbind() {
        Timber.d("dispose() called");
        // Both are null when no request has attached a listener, for example when the Uk was
        // empty.
        if (mNotificationsRef != null && mNotificationsListener != null) {
            mNotificationsRef.removeEventListener(mNotificationsListener);
        }
        networkObserver.unsubscribePresenter();
    }

    public String formatDate(final Date date) {
        // A null date yields an empty string instead of throwing.
        return date == null ? "" : dtf.print(date.getTime());
    }

    /**
     * Returns the Uk preference, which is the same key requestNotifications builds the path from.
     */
    public String getMk() {
        return mPreferences.getUk("");
    }

    /**
     * A linear search returns the type of the first contact whose key equals userKey. It returns
     * null when no contact matches or when none are loaded yet. userKey must not be null once
     * contacts exist, because equals is called on it.
     */
    public String resolveTypeForUser(String userKey) {
        if (mChatContacts != null) {
            for (ChatContact contact : mChatContacts) {
                if (userKey.equals(contact.getKey())) {
                    return contact.getType();
                }
            }
        }
        return null;
    }

    public interface View extends Presenter.View {

        void addConversation(ConversationModel conversationModel);

        void updateConversation(ConversationModel conversationModel);

        void removeConversation(ConversationModel conversationModel);

        void onErrorRetrievingNotifications();

        void showNoNotificationsView(boolean show);
    }


    /**
     * Static and holding the view weakly, so the Firebase listener does not keep the screen alive;
     * view calls are skipped once the view is gone.
     */
    static class NotificationsChildListener implements ChildEventListener {
        final WeakReference<View> mViewRef;

        NotificationsChildListener(View view) {
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            if (mViewRef.get() != null) {
                mViewRef.get().hideLoading();
                // Snapshots with no value, or ones that ConversationModel cannot turn into an
                // item, are ignored after loading is hidden.
                if (dataSnapshot.getValue() != null) {
                    ConversationModel item = ConversationModel.fromSnapshot(dataSnapshot);
                    if (item != null) {
                        mViewRef.get().addConversation(item);
                    }
                }
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            if (mViewRef.get() != null) {
                mViewRef.get().hideLoading();
                if (dataSnapshot.getValue() != null) {
                    ConversationModel item = ConversationModel.fromSnapshot(dataSnapshot);
                    if (item != null) {
                        mViewRef.get().updateConversation(item);
                    }
                }
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
            if (mViewRef.get() != null) {
                mViewRef.get().hideLoading();
                if (dataSnapshot.getValue() != null) {
                    ConversationModel item = ConversationModel.fromSnapshot(dataSnapshot);
                    if (item != null) {
                        mViewRef.get().removeConversation(item);
                    }
                }
            }
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            // A move is handed to the view as an update of the same conversation.
            onChildChanged(dataSnapshot, s);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Timber.e("onCancelled: " + databaseError.getMessage());
            // A cancelled Firebase listener receives no further events, so the view is switched to
            // its error state.
            if (mViewRef.get() != null) {
                mViewRef.get().hideLoading();
                mViewRef.get().onErrorRetrievingNotifications();
            }
        }
    }

    /**
     * An inner class so it can write mChatContacts on the presenter. The use case is disposed
     * after the first list, on error and on completion, and an error leaves the empty list in
     * place.
     */
    class GetChatContactsSubscriber extends DisposableSubscriber<List<ChatContact>> {
        @Override
        public void onNext(List<ChatContact> chatContacts) {
            mChatContacts = chatContacts;
            getChatContacts.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            getChatContacts.dispose();
        }

        @Override
        public void onComplete() {
            getChatContacts.dispose();
        }
    }
}
