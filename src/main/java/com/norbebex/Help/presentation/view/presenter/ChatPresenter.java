/*
 * Presents one chat, either an interconsultation or a messenger conversation, using Firebase
 * Realtime Database for messages and Firebase Storage for attached files. initialize reads the
 * chat key, name and type from the view and builds the database and storage references for that
 * type. For interconsultations it also loads the meta node to get the patient and to mark the chat
 * as read. loadMessages pages backwards in time through oldestMessageMillis, and after its first
 * page it attaches one listener on the newest message so that later messages from other users
 * reach the view live. Sending text or a file builds a type-specific database model, and a
 * completion listener reports success or failure back to the view; unbind detaches the live
 * listener.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.norbebex.Help.data.model.FileMessage;
import com.norbebex.Help.data.model.FirebaseChatMessageModel;
import com.norbebex.Help.data.model.FirebaseChatModel;
import com.norbebex.Help.data.model.FirebaseInterconsultationModel;
import com.norbebex.Help.data.model.FirebaseMessageModel;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.ChatContact;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetChatContact;
import com.norbebex.Help.presentation.entity.notifications.AuthorModel;
import com.norbebex.Help.presentation.entity.notifications.MessageModel;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ChatPresenter extends Presenter<ChatPresenter.View> {

    private static final String TAG = ChatPresenter.class.getSimpleName();

    private final GetChatContact getChatContact;
    private AppAnalytics analytics;
    /**
     * Messages node of the current chat, chosen by chatType in initFirebaseReferences; all paging
     * queries, pushes and live listening go through it.
     */
    private DatabaseReference mMessagesRef;
    private DatabaseReference mMetaRef;
    private StorageReference mStorageRef;
    /**
     * Author stamped on outgoing messages: built lazily from preferences by getCurrentChatUser,
     * then replaced by the contact returned from GetChatContact once that arrives.
     */
    private AuthorModel mAuthor;
    /**
     * Live listener on the newest message; non-null means it is attached, so loadMessages attaches
     * it at most once and unbind removes it.
     */
    private ChildEventListener mMessagesListener;
    /**
     * Patient of an interconsultation, filled from the meta node; interconsultation messages copy
     * its name and key, so it must be loaded before they are built.
     */
    private Patient mCurrentPatient;
    private String  chatKey, chatName, chatType, userKey, userName;
    /**
     * False means the next onChildAdded reports the message the first page already showed, so that
     * one callback is skipped.
     */
    private boolean addToChat;
    /**
     * Inclusive upper time bound for the next page, kept one millisecond below the oldest loaded
     * message so that message is not fetched again. Example: oldest loaded at 1000 gives 999, and
     * the next query ends at 999.
     */
    private long oldestMessageMillis;

    @Inject
    public ChatPresenter(PreferenceUtils preferenceUtils, AppAnalytics analytics, GetChatContact getChatContact) {
        super(preferenceUtils);
        this.analytics = analytics;
        this.getChatContact = getChatContact;
    }

    @Override
    protected void initialize() {
        if (getView() != null) {
            getView().showLoading();
            chatKey  = getView().getIk();
            chatName = getView().getChatName();
            chatType = getView().getChatType();

            initFirebaseReferences();

            if ("interconsultation".equals(chatType)) {
                loadInterconsultationData();
            }
            getChatContact.setContactKey(getUk()).execute(new GetContactSubscriber());
        }
    }

    /**
     * Receives the current user's contact and makes it the author of outgoing messages; an error
     * is only logged, which leaves the preference-based author in place.
     */
    class GetContactSubscriber extends DisposableSingleObserver<ChatContact> {

        @Override
        public void onSuccess(ChatContact chatContact) {
            setSelfContact(chatContact);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Picks the database paths by chatType; both types keep files in a storage folder named by the
     * chat key. Nothing is set when the key is empty.
     */
    private void initFirebaseReferences() {
        if (!TextUtils.isEmpty(chatKey)) {
            if ("interconsultation".equals(chatType)) {
                Timber.d("initFirebaseReferences: requesting messages for interconsultation ["+chatKey+"]");
                mMessagesRef = FirebaseDatabase.getInstance().getReference("/interconsultation/messages/" + chatKey);
                mMetaRef = FirebaseDatabase.getInstance().getReference("/interconsultation/meta/" + chatKey);
                mStorageRef = FirebaseStorage.getInstance().getReference(chatKey);
            } else if ("messenger".equals(chatType)) {
                Timber.d("initFirebaseReferences: requesting messages for chat ["+chatKey+"]");
                mMessagesRef = FirebaseDatabase.getInstance().getReference("/internalMessages/chatsMessages/" + chatKey);
                mMetaRef = FirebaseDatabase.getInstance().getReference("/internalMessages/chatsMeta/" + chatKey);
                mStorageRef = FirebaseStorage.getInstance().getReference(chatKey);
            }

            // keepSynced keeps this node cached and updated locally, so later queries and
            // listeners on it can be served from the local copy.
            mMessagesRef.keepSynced(true);
            // Long.MAX_VALUE makes the first page end at the newest message, so it returns the
            // latest limit messages.
            oldestMessageMillis = Long.MAX_VALUE;
        }
    }

    /**
     * Reads the user key from preferences once and caches it in userKey for every later call.
     */
    public String getUk() {
        if (userKey == null) {
            userKey = mPreferences.getUk("");
        }
        return userKey;
    }

    /**
     * Reads the user name from preferences once, passing the stored email to that lookup, and
     * caches the result.
     */
    private String getUserName() {
        if (userName == null) {
            userName = mPreferences.getUserName(mPreferences.getEmail(""));
        }
        return userName;
    }

    /**
     * Loads one page of up to limit messages no newer than oldestMessageMillis and hands them to
     * the view; the first call that completes also attaches the live listener.
     */
    public void loadMessages(int limit) {
        Timber.d("loadMessages() called with: limit = [" + limit + "]");

        if (getView() == null) {
            Timber.e("loadMessages: super.view is null");
            return;
        }
        getView().showLoading();

        Query messagesQuery = buildFirebaseQuery(limit);

        if (messagesQuery == null) {
            Timber.e("loadMessages: messagesQuery es null");
            return;
        }

        // Reads the page once; this listener is not kept after the result arrives.
        messagesQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                try {
                    if (getView() != null) {
                        getView().hideLoading();
                    }

                    // A null value means no messages fall in the range, which is the empty-chat
                    // branch below.
                    if (dataSnapshot.getValue() != null) {
                        List<MessageModel> messages = new ArrayList<>();

                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            MessageModel message = dataSnapshotToMessageModel(data);

                            if (message != null) {
                                messages.add(message);

                                try {
                                    // Each earlier message lowers the bound. Example: a page with
                                    // times 500, 700 and 900 leaves it at 499.
                                    if (oldestMessageMillis > message.getCreatedAt().getTime()) {
                                        oldestMessageMillis = message.getCreatedAt().getTime() - 1;
                                    }
                                } catch (Exception e) {
                                    Timber.e(e, "onDataChange: ");
                                }
                            }
                        }

                        Timber.d("onDataChange: oldestMessageMillis timeStamp is ["+oldestMessageMillis+"]");

                        // A single returned message that belongs to the current user is not added to the chat.
                        if (messages.size() > 1 || (messages.get(0) != null && !getUk().equals(messages.get(0).getUser().getId()))) {
                            getView().addMessagesToChat(messages, true);
                        }

                        // limitToLast(1) immediately reports the current newest message, which
                        // this page already delivered, so addToChat starts false and that first
                        // callback is skipped.
                        if (mMessagesListener == null) {
                            mMessagesListener = new MessagesEventListener();
                            addToChat = false;
                            mMessagesRef.limitToLast(1).addChildEventListener(mMessagesListener);
                        }
                    } else if (mMessagesListener == null) {
                        mMessagesListener = new MessagesEventListener();
                        addToChat = true;
                        mMessagesRef.limitToLast(1).addChildEventListener(mMessagesListener);
                    }
                } catch (Exception e) {
                    Timber.e(e, "onDataChange: ");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Timber.e("onCancelled: "+error.getMessage());
            }
        });
    }

    /**
     * Watches only the newest message of the chat. Messages written by the current user are
     * ignored, because the completion listener adds them when their write finishes.
     */
    private final class MessagesEventListener implements ChildEventListener {

        @Override
        public void onChildAdded(final DataSnapshot dataSnapshot, final String previousChildKey) {
            try {
                if (addToChat) {
                    MessageModel message = dataSnapshotToMessageModel(dataSnapshot);

                    if (message != null && !getUk().equals(message.getUser().getId()) && getView() != null) {
                        // In a chat opened empty no page has set the oldest time yet. The next
                        // page must end before this message, or it would be shown twice.
                        if (oldestMessageMillis > message.getCreatedAt().getTime()) {
                            oldestMessageMillis = message.getCreatedAt().getTime() - 1;
                        }
                        getView().addMessageToChat(message, true, false);
                    }
                } else {
                    // The skipped first callback switches the listener on for every later message.
                    addToChat = true;
                }
            } catch (Exception e) {
                Timber.e(e, "onChildAdded: ");
            }
        }

        @Override
        public void onChildChanged(final DataSnapshot dataSnapshot, final String previousChildKey) {
            try {
                if (addToChat) {
                    MessageModel message = dataSnapshotToMessageModel(dataSnapshot);


                    if (message != null && !getUk().equals(message.getUser().getId()) && message.getId() != null && !message.getId().trim().isEmpty() && getView() != null) {
                        getView().updateMessageInChat(message);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "onChildChanged: ");
            }
        }

        @Override
        public void onChildMoved(final DataSnapshot dataSnapshot, final String previousChildKey) {
        }

        @Override
        public void onChildRemoved(final DataSnapshot dataSnapshot) {
        }

        @Override
        public void onCancelled(final DatabaseError error) {
        }
    }

    /**
     * Marks a notification read by writing "read" to its status under /notifications/<user
     * key>/<id> and logs an analytics event; nothing happens when the user key is empty.
     */
    public void markNotificationAsRead(String notificationId) {
        Timber.d("markNotificationAsRead() called with: notificationId = [" + notificationId + "]");

        String uk = getUk();

        if (!uk.isEmpty()) {

            Timber.d("markNotificationAsRead: MK is [" + uk + "]");
            analytics.logEvent("VerNotificacion");
            FirebaseDatabase.getInstance().getReference("/notifications/" + uk)
                    .child(notificationId)
                    .child("status").setValue("read");

        }
    }

    /**
     * Builds a text message stamped with the current author and time and hands it to
     * saveMessageToFirebase, which drops it when the text is empty.
     */
    public void sendNewMessage(String text) {
        Timber.d("sendNewMessage() called with: text = [" + text + "]");
        analytics.logEvent("EnviarMensaje");

        MessageModel message = new MessageModel();
        message.setUser(getCurrentChatUser());
        message.setCreatedAt(DateTime.now().getMillis());
        message.setText(text);

        saveMessageToFirebase(message);
    }

    /**
     * Sends a file as a message whose text is the file name; a null or missing file is ignored
     * without showing loading.
     */
    public void sendNewFile(final File sourceFile) {
        if (sourceFile != null && sourceFile.exists()) {
            Timber.d("sendFile() called with: file = [" + sourceFile.getAbsolutePath() + "]");

            if (getView() != null) {
                getView().showLoading();
            }

            MessageModel message = new MessageModel();
            message.setUser(getCurrentChatUser());
            message.setCreatedAt(DateTime.now().getMillis());
            message.setText(sourceFile.getName());

            saveFileToFirebase(message, sourceFile);
        }
    }

    /**
     * Fallback author from preferences with an empty avatar, built only when no author exists yet.
     */
    private AuthorModel getCurrentChatUser() {
        if (mAuthor == null) {
            mAuthor = new AuthorModel();
            mAuthor.setId(getUk());
            mAuthor.setName(getUserName());
            mAuthor.setAvatar("");
        }
        return mAuthor;
    }

    /**
     * A null contact keeps the current author.
     */
    private void setSelfContact(ChatContact contact) {
        if (contact != null) {

            mAuthor = new AuthorModel();
            mAuthor.setId(contact.getKey());
            mAuthor.setName(contact.getName());
            mAuthor.setAvatar(contact.getPic());
        }
    }

    @Override
    public void unbind() {
        if (mMessagesRef != null &&
                mMessagesListener != null) {
            mMessagesRef.removeEventListener(mMessagesListener);
            mMessagesListener = null;
        }
    }

    /**
     * setMessage is called right before each setValue, and on success the message takes the
     * pushed node key as its id.
     */
    private final class MessagesCompletitionListener implements DatabaseReference.CompletionListener {

        private MessageModel message;

        public void setMessage(MessageModel message) {
            this.message = message;
        }

        @Override
        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
            // On failure the message is still added, with the error flag set, so the user sees it
            // was not sent.
            if (databaseError != null) {
                Timber.e("saveMessageToFirebase: Message not sent");
                if (getView() != null) {
                    getView().showError("No ha sido posible enviar el mensaje");
                    getView().addMessageToChat(message, true, true);
                }
            } else {
                if (message != null) {
                    message.setId(databaseReference.getKey());
                    if (getView() != null) {
                        getView().addMessageToChat(message, true, false);
                    }
                }
            }
        }
    }

    /**
     * Writes a text message under a new key from push(). An exception from createFirebaseMessage,
     * for example an unknown chat type, is caught and the message is shown as failed.
     */
    private void saveMessageToFirebase(MessageModel message) {
        if (chatName != null && !chatName.isEmpty() && message != null && !message.getText().isEmpty()) {
            Timber.d("saveMessageToFirebase() called with: text = [" + message.getText() + "]");

            try {
                Object fmm = createFirebaseMessage(message);

                MessagesCompletitionListener listener = new MessagesCompletitionListener();
                listener.setMessage(message);
                mMessagesRef.push().setValue(fmm, listener);

            } catch (Exception e) {
                Timber.e(e, "saveMessageToFirebase: ");
                if (getView() != null) {
                    getView().addMessageToChat(message, true, true);
                }
            }
        } else {
            Timber.e("saveMessageToFirebase: chatName was ["+chatName+"] message was ["+message+"] userName was ["+userName+"]");
        }
    }

    private void saveFileToFirebase(MessageModel message, File sourceFile) {
        if (chatName != null && !chatName.isEmpty() && message != null && !message.getText().isEmpty()) {
            try {
                String tmpKey =  mMessagesRef.push().getKey();
                if (tmpKey != null && !tmpKey.isEmpty()) {
                    message.setId(tmpKey);
                    // fm is the object written to the database later, so the fields set on it
                    // after each upload all end up in the stored node.
                    FileMessage fm = (FileMessage) createFirebaseMessage(message);

                    UploadTask uploadTask = mStorageRef.child(tmpKey).child(message.getText()).putFile(Uri.fromFile(sourceFile));

                    uploadTask.addOnFailureListener(exception -> {
                        Timber.e(exception, "onFailure: ");
                        // The failure text names the file, so the failed message shows which
                        // upload did not go through.
                        message.setText("No fue posible enviar <<" + message.getText() + ">>");

                        if (getView() != null) {
                            getView().addMessageToChat(message, true, true);
                            getView().hideLoading();
                        }

                    }).addOnSuccessListener(taskSnapshot -> {
                        try {


                                // A result with zero bytes transferred or no metadata counts as a
                                // failure and takes the else branch below.
                                if (taskSnapshot.getBytesTransferred() > 0 && taskSnapshot.getMetadata() != null) {
                                    Timber.d("onComplete: File uploaded");

                                    StorageMetadata metadata = taskSnapshot.getMetadata();
                                    StorageReference reference = taskSnapshot.getStorage();

                                    fm.setFileType(metadata.getContentType());
                                    // fileUrl joins the bucket name and the object path.
                                    fm.setFileUrl(reference.getBucket() + reference.getPath());

                                    reference.getDownloadUrl().addOnCompleteListener(getDownloadTask -> {
                                        // A failed URL lookup is reported by the failure listener
                                        // attached below, so this callback just stops.
                                        if (!getDownloadTask.isSuccessful()) {
                                            return;
                                        }
                                        fm.setDownloadUrl(getDownloadTask.getResult().toString());
                                        fm.setImageUrl(fm.getDownloadUrl());
                                        message.setImageUrl(fm.getImageUrl());
                                        message.setDownloadUrl(fm.getDownloadUrl());

                                        MessagesCompletitionListener listener = new MessagesCompletitionListener();
                                        listener.setMessage(message);
                                        // The message is written only after the download URL is
                                        // known, so readers never see a file message without a
                                        // URL. The completion listener then adds it to the chat
                                        // or marks it as failed.
                                        mMessagesRef.child(message.getId()).setValue(fm, listener);

                                        // The thumbnail is a JPEG at quality 30. Its upload runs
                                        // after the message write has started, so a failed
                                        // thumbnail leaves the message without one.
                                        Bitmap thumbnail = Utils.createThumbnail(sourceFile);
                                        if (thumbnail != null) {
                                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                            thumbnail.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                                            byte[] data = bos.toByteArray();
                                            if (data != null && data.length > 0) {
                                                mStorageRef.child(message.getId()).child("thumb_" + message.getText()).putBytes(data).
                                                        addOnFailureListener(e -> Log.e(TAG, "onFailure: error while creating the thumbnail", e)).
                                                        addOnSuccessListener(taskSnapshot1 -> {
                                                            if (taskSnapshot1.getBytesTransferred() > 0 && taskSnapshot1.getMetadata() != null) {
                                                                taskSnapshot1.getStorage().getDownloadUrl().addOnCompleteListener(getDownloadTask1 -> {
                                                                    if (getDownloadTask1.isSuccessful() && getDownloadTask1.getResult() != null && !getDownloadTask1.getResult().toString().isEmpty()) {
                                                                        fm.setThumbnail(getDownloadTask1.getResult().toString());
                                                                        // Rewrites the whole node with fm, which now
                                                                        // includes the thumbnail URL; without a completion
                                                                        // listener the message is not added to the view a
                                                                        // second time.
                                                                        mMessagesRef.child(message.getId()).setValue(fm);
                                                                    }
                                                                    Timber.d("saveFileToFirebase: thumbnail uploaded");
                                                                });
                                                            }
                                                        });
                                            }
                                        }

                                        // Loading is hidden once the message write has started,
                                        // without waiting for the thumbnail.
                                        if (getView() != null) {
                                            getView().hideLoading();
                                        }
                                    }).addOnFailureListener(failure -> {
                                        if (getView() != null) {
                                            getView().addMessageToChat(message, true, true);
                                            getView().hideLoading();
                                        }
                                        Timber.e(failure, "addOnFailureListener: ");
                                    });
                                } else {
                                    if (getView() != null) {
                                        getView().addMessageToChat(message, true, true);
                                        getView().hideLoading();
                                    }
                                }


                        } catch (Exception e) {
                            Timber.e(e, "onComplete: ");
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
                } else {
                    // Without a key there is no storage path or node to write, so the message is
                    // shown as failed.
                    Timber.e("saveFileToFirebase: tmpKey is ["+tmpKey+"]");
                    if (getView() != null) {
                        getView().addMessageToChat(message, true, true);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "saveFileToFirebase: ");
                if (getView() != null) {
                    getView().addMessageToChat(message, true, true);
                    getView().hideLoading();
                }
            }
        } else {
            Timber.e("saveFileToFirebase: chatName was ["+chatName+"] message was ["+message+"] userName was ["+userName+"]");
        }
    }

    /**
     * Chooses the database model by chatType; an unknown type throws, and the callers catch that
     * and show the message as failed.
     */
    private Object createFirebaseMessage(MessageModel message) {
        if ("interconsultation".equals(chatType)) {
            return createFirebaseInterconsultationMessage(message);
        } else if ("messenger".equals(chatType)) {
            return createFirebaseChatMessage(message);
        } else {
            throw new IllegalStateException("Tipo de conversacion desconocido, chatType =["+chatType+"]");
        }
    }

    /**
     * Needs mCurrentPatient from the meta load; before that arrives the patient is null, and the
     * caller catches the exception and marks the message failed.
     */
    private FirebaseMessageModel createFirebaseInterconsultationMessage(MessageModel message) {
        FirebaseMessageModel fmm = new FirebaseMessageModel();
        fmm.setDate(message.getCreatedAt().getTime());
        fmm.setMedicName(message.getUser().getName());
        fmm.setMessage(message.getText());
        fmm.setPatientName(mCurrentPatient.getName());
        fmm.setPk(mCurrentPatient.getKey());
        // userId is always the user key from preferences, while the name comes from the message's
        // author.
        fmm.setUserId(getUk());
        return fmm;
    }

    private FirebaseChatMessageModel createFirebaseChatMessage(MessageModel message) {
        FirebaseChatMessageModel fmm = new FirebaseChatMessageModel();
        fmm.setTimestamp(message.getCreatedAt().getTime());
        fmm.setName(message.getUser().getName());
        fmm.setMessage(message.getText());
        fmm.setUserId(getUk());
        return fmm;
    }

    /**
     * Reads the interconsultation meta once: it saves the current user's full name from the medics
     * list into preferences, records a read time for the user, and builds the patient.
     */
    private void loadInterconsultationData() {
        Timber.d("loadInterconsultationData() called");
        try {
            mMetaRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(final DataSnapshot dataSnapshot) {
                    try {
                        FirebaseInterconsultationModel fim = dataSnapshot.getValue(FirebaseInterconsultationModel.class);
                        if (fim != null) {
                            for (FirebaseInterconsultationModel.Medic medic : fim.getMedics()) {
                                if (medic.getMk() != null && medic.getMk().equals(getUk())) {
                                    if (medic.getNombreCompleto() != null) {
                                        Timber.d("onDataChange: user name found: " + medic.getNombreCompleto());
                                        mPreferences.setUserName(medic.getNombreCompleto());
                                        // Stops at the first medic entry that matches the user key
                                        // and has a name.
                                        break;
                                    }
                                }
                            }

                            // Stores the current time in millis under read/<user key> of the meta
                            // node.
                            dataSnapshot.getRef().child("read").child(getUk()).setValue(DateTime.now().getMillis());

                            // Only the patient's key and name come from the meta; all other fields
                            // get blank or zero values.
                            mCurrentPatient = new Patient(fim.getPk(), fim.getPatientName(), "", "", "", "", "", "",
                                    "", "", 0.0F, "", false, "", "", 0.0F, false, "", "", false, 0, "", "",
                                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0L, "", new ArrayList<>());
                        }
                    } catch (Exception e) {
                        Timber.e(e, "onDataChange: ");
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Timber.e("onCancelled: "+error.getMessage());
                }
            });
        } catch (Exception e) {
            Timber.e(e, "loadInterconsultationData: ");}
    }

    /**
     * Reads the messenger meta once and parses it as FirebaseChatModel; read and parse errors are
     * only logged.
     */
    private void loadChatData() {
        Timber.d("loadChatData() called");

        try {
            mMetaRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(final DataSnapshot dataSnapshot) {
                    try {
                        FirebaseChatModel fim = dataSnapshot.getValue(FirebaseChatModel.class);
                    } catch (Exception e) {
                        Timber.e(e, "onDataChange: ");
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Timber.e("onCancelled: "+error.getMessage());
                }
            });
        } catch (Exception e) {
            Timber.e(e, "loadChatData: ");
        }
    }

    /**
     * Asks for storage permission only when the view is an AppCompatActivity; otherwise nothing
     * happens. The answer reaches the activity under requestCode.
     */
    public void requestGalleryPermission(Integer requestCode) {
        try {
            if (getView() instanceof AppCompatActivity) {
                PermissionsManager.requestStoragePermission(((AppCompatActivity) getView()), requestCode);
            }
        } catch (Exception e) {
            Timber.e(e, "requestGalleryPermission: ");
        }
    }

    /**
     * Same as the gallery request, for the camera permission.
     */
    public void requestCameraPermission(Integer requestCode) {
        try {
            if (getView() instanceof AppCompatActivity) {
                PermissionsManager.requestCameraPermission(((AppCompatActivity) getView()), requestCode);
            }
        } catch (Exception e) {
            Timber.e(e, "requestCameraPermission: ");
        }
    }

    public interface View extends Presenter.View {

        String getIk();

        String getChatName();

        String getChatType();

        /**
         * showError true marks a message whose send failed.
         */
        void addMessageToChat(MessageModel message, boolean scrollDown, boolean showError);

        void addMessagesToChat(List<MessageModel> messages, boolean scrollDown);

        void updateMessageInChat(MessageModel modificatedMessage);
    }

    /**
     * Orders by the time field each type writes ("date" for interconsultation, "timestamp" for
     * messenger), ends at the inclusive bound and keeps the newest limit. Example: limit 20 and
     * bound 499 give the 20 latest messages at or before 499. An unknown type yields null.
     */
    private Query buildFirebaseQuery(int limit) {
        if ("interconsultation".equals(chatType)) {
            return mMessagesRef
                    .orderByChild("date")
                    .endAt(oldestMessageMillis)
                    .limitToLast(limit);

        } else if ("messenger".equals(chatType)) {
            return mMessagesRef
                    .orderByChild("timestamp")
                    .endAt(oldestMessageMillis)
                    .limitToLast(limit);
        }

        return null;
    }

    /**
     * Each chat type has its own snapshot parser; an unknown type yields null, and the callers
     * skip null messages.
     */
    private MessageModel dataSnapshotToMessageModel(DataSnapshot data) {
        if ("interconsultation".equals(chatType)) {
            return MessageModel.fromSnaphot(data);
        } else if ("messenger".equals(chatType)) {
            return MessageModel.fromChatSnaphot(data);
        }
        return null;
    }

}
