/*
 * Serves as the mutable base for consultation view objects that implement Consultation. The copy
 * constructor reads the shared fields from any Consultation and derives dateMillis by parsing the
 * date string. Subclasses provide getType. Equality and hashing depend only on mobileId.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.presentation.util.DateScheduleUtils;

import org.joda.time.IllegalFieldValueException;

public abstract class ConsultationPresentation implements Consultation {

    private Long id;
    private String key;
    private String mobileId;
    private String dateString;
    /**
     * Set from dateString only in the copy constructor. setDateString does not recompute it, so
     * code that changes the date must set both.
     */
    private Long dateMillis;
    private boolean updated;
    private boolean finished;
    /**
     * Not read by the copy constructor, so it starts null there until setAction is called.
     */
    private String action;
    private String mk;
    private String pk;


    public ConsultationPresentation() {
    }

    public ConsultationPresentation(Consultation consultation) {
        this.id = consultation.getId();
        this.key = consultation.getKey();
        this.mobileId = consultation.getMobileId();
        this.dateString = consultation.getDateString();
        this.mk = consultation.getMk();
        this.pk = consultation.getPk();
        this.updated = consultation.isUpdated();
        this.finished = consultation.isFinished();
        // A null or empty date string skips parsing and leaves dateMillis null. An
        // IllegalFieldValueException from the parser also yields null instead of failing
        // construction.
        if (this.dateString != null && !this.dateString.isEmpty()) {
            try {
                this.dateMillis = DateScheduleUtils.getMillisFromDateString(this.dateString);
            } catch (IllegalFieldValueException e) {
                this.dateMillis = null;
            }
        }
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getMobileId() {
        return this.mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    @Override
    public String getDateString() {
        return this.dateString;
    }

    @Override
    public String getMk() {
        return this.mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    @Override
    public String getPk() {
        return this.pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /**
     * Returns the same updated flag as isUpdated.
     */
    public boolean isSyncing() {
        return this.updated;
    }

    public Long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(Long dateMillis) {
        this.dateMillis = dateMillis;
    }

    @Override
    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public boolean isUpdated() {
        return this.updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public abstract String getType();

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (!(object instanceof ConsultationPresentation)) {
            return false;
        }

        ConsultationPresentation consultationPresentation = (ConsultationPresentation) object;
        String objectMobileId = consultationPresentation.getMobileId();

        // The reference check makes two null mobile ids equal. The subclass is not compared, so
        // objects of different consultation types with the same mobileId are equal.
        return this.mobileId == objectMobileId || (this.mobileId != null && this.mobileId.equals(objectMobileId));
    }

    @Override
    public int hashCode() {
        // Matches equals: a null mobileId hashes to 0, otherwise to the string's hash.
        return this.mobileId == null ? 0 : this.mobileId.hashCode();
    }
}
