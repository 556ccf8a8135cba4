/*
 * Firebase model for one interconsultation message, with getter and setter pairs and an
 * implementation of FileMessage. It holds the text, a date, the medic's and patient's names, a pk,
 * a user id and the same optional file fields as the chat message model.
 */
package com.norbebex.Help.data.model;

/**
 * A message of an interconsultation, as stored in Firebase.
 */
public class FirebaseMessageModel implements FileMessage {

    private String message;
    /**
     * Primitive long, so a stored message without a date reads as 0, unlike the nullable timestamp
     * of FirebaseChatMessageModel.
     */
    private long date;
    private String medicName;
    private String patientName;
    private String pk;
    private String userId;
    private String imageUrl;
    private String fileType;
    private String downloadUrl;
    private String thumbnail;
    private String fileUrl;

    /**
     * The public no-argument constructor lets Firebase create the object before it fills it
     * through the setters.
     */
    public FirebaseMessageModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMedicName() {
        return medicName;
    }

    public void setMedicName(String medicName) {
        this.medicName = medicName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
