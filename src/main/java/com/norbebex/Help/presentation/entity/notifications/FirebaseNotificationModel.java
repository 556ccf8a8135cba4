/*
 * Mutable bean describing one notification record, with a nested Details bean for the data tied to
 * it. Both classes have public no-argument constructors and a getter and setter for each field, so
 * they can be created empty and filled one field at a time by code that works through bean
 * accessors.
 */
package com.norbebex.Help.presentation.entity.notifications;

/**
 * A notification node of the database: its type ("interconsultation", "new_message"), its status
 * ("pending" until read), its date in millis and the details of what it is about.
 */
public class FirebaseNotificationModel {

    private String type;
    private String status;
    /**
     * Millis since the epoch; it is a primitive, so it reads 0 when never set, while the other
     * fields stay null.
     */
    private long date;
    private Details details;

    public FirebaseNotificationModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Each field stays null
     * unless set, so readers must allow for missing values.
     */
    public static class Details {
        private String ik;
        private String patientName;
        private String medicName;
        private String chatId;
        private String chatName;
        private String userId;
        private String message;

        public Details() {
        }

        public String getIk() {
            return ik;
        }

        public void setIk(String ik) {
            this.ik = ik;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getMedicName() {
            return medicName;
        }

        public void setMedicName(String medicName) {
            this.medicName = medicName;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getChatName() {
            return chatName;
        }

        public void setChatName(String chatName) {
            this.chatName = chatName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
