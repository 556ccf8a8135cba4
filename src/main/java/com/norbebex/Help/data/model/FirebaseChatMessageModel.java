/*
 * Getter-and-setter model for one chat message in Firebase. It holds the text, a name, a user id,
 * a timestamp and optional file details (image, download and file URLs, type and thumbnail), and
 * it implements FileMessage.
 */
package com.norbebex.Help.data.model;

/**
 * A message of a chat between two users, as stored in Firebase.
 */
public class FirebaseChatMessageModel implements FileMessage {

    private String message;
    private String name;
    /**
     * Boxed Long, so a message without a timestamp reads as null, unlike the primitive date of
     * FirebaseMessageModel, which reads as 0.
     */
    private Long timestamp;
    private String userId;
    private String imageUrl;
    private String fileType;
    private String downloadUrl;
    private String fileUrl;
    private String thumbnail;

    /**
     * Firebase's object mapping needs a public no-argument constructor to create the message
     * before it calls the setters.
     */
    public FirebaseChatMessageModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
