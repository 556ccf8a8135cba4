/*
 * Converts a Firebase notification snapshot into a chatkit dialog that has one author and one last
 * message. fromSnapshot reads the snapshot as a FirebaseNotificationModel and branches on its type
 * string. For each handled type it fills the dialog fields, builds an AuthorModel that is both
 * added through addUser and attached to a MessageModel, and stores that message as the last
 * message. An unhandled or missing type gives null, and so does any exception raised while
 * converting.
 */
package com.norbebex.Help.presentation.entity.notifications;

import com.google.firebase.database.DataSnapshot;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConversationModel implements IDialog {

    /**
     * Values stored in conversationType; a snapshot whose type is "new_message" is tagged
     * TYPE_MESSENGER, not with its own type string.
     */
    public static final String TYPE_INTERCONSULTATION = "interconsultation";
    public static final String TYPE_MESSENGER = "messenger";

    private String id;
    private String dialogPhoto;
    private String dialogName;
    /**
     * Stays null until setUsers or addUser runs, so getUsers on a fresh model returns null rather
     * than an empty list.
     */
    private List<AuthorModel> users;
    private IMessage lastMessage;
    /**
     * fromSnapshot never sets this, so converted dialogs always report 0 unread.
     */
    private int unreadCount = 0;
    private String conversationType;
    private boolean pending = false;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDialogPhoto() {
        return dialogPhoto;
    }

    @Override
    public String getDialogName() {
        return dialogName;
    }

    @Override
    public List<? extends IUser> getUsers() {
        return users;
    }

    @Override
    public IMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public void setLastMessage(IMessage message) {
        this.lastMessage = message;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDialogPhoto(String dialogPhoto) {
        this.dialogPhoto = dialogPhoto;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public void setUsers(List<AuthorModel> users) {
        this.users = users;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Creates the list on first use, so authors can be added without calling setUsers first.
     */
    public void addUser(AuthorModel author) {
        if (users == null)
            users = new ArrayList<>();
        users.add(author);
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * The catch covers every Exception, including a NullPointerException from a null details
     * object or a snapshot without a parent. In practice the method returns null instead of
     * throwing, so callers must check for null.
     */
    public static ConversationModel fromSnapshot(DataSnapshot dataSnapshot) throws NullPointerException {
        try{
            ConversationModel conversationModel = null;
            FirebaseNotificationModel firebaseNotificationModel = dataSnapshot.getValue(FirebaseNotificationModel.class);
            // A null model or null type skips both branches and returns the initial null.
            if (firebaseNotificationModel != null && firebaseNotificationModel.getType() != null) {
                if (TYPE_INTERCONSULTATION.equals(firebaseNotificationModel.getType())) {
                    conversationModel = new ConversationModel();
                    conversationModel.setId(firebaseNotificationModel.getDetails().getIk());
                    conversationModel.setConversationType(TYPE_INTERCONSULTATION);
                    conversationModel.setDialogName(firebaseNotificationModel.getDetails().getPatientName());
                    // A null status is treated as not pending, as in the messenger branch below.
                    conversationModel.setPending("pending".equals(firebaseNotificationModel.getStatus()));

                    AuthorModel authorModel = new AuthorModel();
                    // The author id comes from the key of the snapshot's parent node, not from the
                    // payload. The snapshot's own key becomes the message id further down.
                    authorModel.setId(dataSnapshot.getRef().getParent().getKey());
                    authorModel.setName(firebaseNotificationModel.getDetails().getMedicName());
                    conversationModel.addUser(authorModel);

                    MessageModel messageModel = new MessageModel();
                    messageModel.setId(dataSnapshot.getKey());
                    messageModel.setCreatedAt(firebaseNotificationModel.getDate());
                    // The preview text of an interconsultation is the medic name, because this
                    // payload carries no message body.
                    messageModel.setText(firebaseNotificationModel.getDetails().getMedicName());
                    messageModel.setUser(authorModel);
                    conversationModel.setLastMessage(messageModel);
                } else if ("new_message".equals(firebaseNotificationModel.getType())) {
                    conversationModel = new ConversationModel();
                    // The chat id serves as both the dialog id and the message id (see the message
                    // below), so the two ids are equal in this branch.
                    conversationModel.setId(firebaseNotificationModel.getDetails().getChatId());
                    conversationModel.setConversationType(TYPE_MESSENGER);
                    conversationModel.setDialogName(firebaseNotificationModel.getDetails().getChatName());
                    conversationModel.setPending("pending".equals(firebaseNotificationModel.getStatus()));

                    AuthorModel authorModel = new AuthorModel();
                    // Unlike the interconsultation branch, the author id here is read from the
                    // payload's user id.
                    authorModel.setId(firebaseNotificationModel.getDetails().getUserId());
                    authorModel.setName(firebaseNotificationModel.getDetails().getMedicName());
                    conversationModel.addUser(authorModel);

                    MessageModel messageModel = new MessageModel();
                    messageModel.setId(firebaseNotificationModel.getDetails().getChatId());
                    messageModel.setCreatedAt(firebaseNotificationModel.getDate());
                    messageModel.setText(firebaseNotificationModel.getDetails().getMessage());
                    messageModel.setUser(authorModel);
                    conversationModel.setLastMessage(messageModel);
                }
            }
            return conversationModel;
        }catch (Exception e){
            Timber.e(e, "fromSnapshot: ");
            return null;
        }
    }
}
