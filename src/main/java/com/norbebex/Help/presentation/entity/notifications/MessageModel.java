/*
 * Chatkit message model that carries plain text, an image (imageUrl plus an optional thumbnail) or
 * a downloadable file (downloadUrl plus a thumbnail). Two factories build it from different
 * Firebase records: fromSnaphot strips HTML from the text and takes the date as-is, while
 * fromChatSnaphot keeps the raw text and converts a numeric timestamp. Both factories classify the
 * attachment the same way. An image needs a file type containing "image/" and an imageUrl matching
 * Patterns.WEB_URL. Otherwise a file needs a web downloadUrl and a non-empty imageUrl. Any
 * exception during conversion is logged and null is returned.
 */
package com.norbebex.Help.presentation.entity.notifications;

import android.util.Patterns;

import com.google.firebase.database.DataSnapshot;
import com.norbebex.Help.data.model.FirebaseChatMessageModel;
import com.norbebex.Help.data.model.FirebaseMessageModel;
import com.norbebex.Help.presentation.util.Utils;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

import org.joda.time.DateTime;

import timber.log.Timber;

public class MessageModel implements IMessage, MessageContentType.Image {

    /**
     * Matched with contains, so a file type of "image/png" or "image/jpeg" counts as an image.
     */
    public static final String FILE_TYPE_IMAGE = "image/";

    private String id;
    private String text;
    private IUser user;
    private Date createdAt;
    private String imageUrl;
    private String downloadUrl;
    /**
     * Boxed, so isFailed returns null until setFailed is called; unboxing it into a boolean would
     * then throw.
     */
    private Boolean failed;
    private String thumbnail;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Joda's DateTime(long) reads the value as epoch milliseconds, and toDate gives a
     * java.util.Date for the same instant.
     */
    public void setCreatedAt(long date) {
        this.createdAt = new DateTime(date).toDate();
    }

    @Override
    public String getImageUrl() {
        // Prefers the thumbnail only when both URLs are non-empty; otherwise it returns imageUrl.
        // A file message sets only downloadUrl and thumbnail, so it reports null here.
        if (imageUrl != null && !imageUrl.isEmpty() && thumbnail != null&& !thumbnail.isEmpty())
            return thumbnail;
        else return imageUrl;
    }

    public String getImageUrl(boolean fullSize){
        // Passing true bypasses the thumbnail and returns the stored full-size URL, which may be
        // null.
        if (fullSize)
            return imageUrl;
        return getImageUrl();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Boolean isFailed() {
        return failed;
    }

    public void setFailed(Boolean failed) {
        this.failed = failed;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public static MessageModel fromSnaphot(DataSnapshot snaphot){
        // A record that maps to null makes the first getter throw. The catch below turns this into
        // a logged null result.
        try {
            FirebaseMessageModel firebaseMessageModel = snaphot.getValue(FirebaseMessageModel.class);
            MessageModel messageModel = new MessageModel();
            messageModel.setId(snaphot.getKey());
            messageModel.setText(Utils.stripHtml(firebaseMessageModel.getMessage()));
            messageModel.setCreatedAt(firebaseMessageModel.getDate());
            if (firebaseMessageModel.getFileType() != null && firebaseMessageModel.getFileType().contains(FILE_TYPE_IMAGE) && firebaseMessageModel.getImageUrl() != null && !firebaseMessageModel.getImageUrl().isEmpty() && Patterns.WEB_URL.matcher(firebaseMessageModel.getImageUrl()).matches()) {
                messageModel.setImageUrl(firebaseMessageModel.getImageUrl());
                // The thumbnail may be null or empty, in which case getImageUrl falls back to the
                // full imageUrl.
                messageModel.setThumbnail(firebaseMessageModel.getThumbnail());
            }
            else if (firebaseMessageModel.getDownloadUrl() != null && !firebaseMessageModel.getDownloadUrl().isEmpty() && Patterns.WEB_URL.matcher(firebaseMessageModel.getDownloadUrl()).matches() && firebaseMessageModel.getImageUrl() != null && !firebaseMessageModel.getImageUrl().isEmpty()){
                // In the file branch the imageUrl field of the record becomes the thumbnail.
                // Without a non-empty imageUrl, neither branch applies and the message stays
                // text-only.
                messageModel.setDownloadUrl(firebaseMessageModel.getDownloadUrl());
                messageModel.setThumbnail(firebaseMessageModel.getImageUrl());
            }

            AuthorModel authorModel = new AuthorModel();
            authorModel.setName(firebaseMessageModel.getMedicName());
            authorModel.setId(firebaseMessageModel.getUserId());
            messageModel.setUser(authorModel);

            return messageModel;
        }catch (Exception e){
            Timber.e(e, "fromSnaphot: ");
            return null;
        }
    }

    public static MessageModel fromChatSnaphot(DataSnapshot snaphot){
        try {
            FirebaseChatMessageModel firebaseChatModel = snaphot.getValue(FirebaseChatMessageModel.class);
            MessageModel messageModel = new MessageModel();
            messageModel.setId(snaphot.getKey());
            // Unlike fromSnaphot, the text here is not passed through Utils.stripHtml.
            messageModel.setText(firebaseChatModel.getMessage());
            // A missing timestamp makes longValue throw, which ends in the catch and a null
            // result.
            messageModel.setCreatedAt(firebaseChatModel.getTimestamp().longValue());
            if (firebaseChatModel.getFileType() != null && firebaseChatModel.getFileType().contains(FILE_TYPE_IMAGE) && firebaseChatModel.getImageUrl() != null && !firebaseChatModel.getImageUrl().isEmpty() && Patterns.WEB_URL.matcher(firebaseChatModel.getImageUrl()).matches()) {
                messageModel.setImageUrl(firebaseChatModel.getImageUrl());
                // The thumbnail is the same URL as the image, so getImageUrl returns the full
                // image either way.
                messageModel.setThumbnail(firebaseChatModel.getImageUrl());
            }
            else if (firebaseChatModel.getDownloadUrl() != null && !firebaseChatModel.getDownloadUrl().isEmpty() && Patterns.WEB_URL.matcher(firebaseChatModel.getDownloadUrl()).matches() && firebaseChatModel.getImageUrl() != null && !firebaseChatModel.getImageUrl().isEmpty()){
                messageModel.setDownloadUrl(firebaseChatModel.getDownloadUrl());
                messageModel.setThumbnail(firebaseChatModel.getImageUrl());
            }

            AuthorModel authorModel = new AuthorModel();
            authorModel.setName(firebaseChatModel.getName());
            authorModel.setId(firebaseChatModel.getUserId());
            messageModel.setUser(authorModel);

            return messageModel;
        }catch (Exception e){
            Timber.e(e, "fromSnaphot: ");
            return null;
        }
    }
}
