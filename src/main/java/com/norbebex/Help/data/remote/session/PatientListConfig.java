/*
 * Gson-mapped set of six boolean flags that SessionModel carries as its patientListConfig, each
 * bound through @SerializedName to a JSON key spelled like its field. A key absent from the JSON
 * leaves its flag at the Java default of false, so a configuration object with no keys at all has
 * every flag off. The class only stores the flags: it neither validates nor combines them.
 */
package com.norbebex.Help.data.remote.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientListConfig {

    /**
     * The annotation string, not the field name, decides which JSON key is read, so renaming the
     * field is harmless while editing the string stops the value from loading.
     */
    @SerializedName("lastConsultationDate")
    @Expose
    private boolean lastConsultationDate;
    @SerializedName("nextConsultationDate")
    @Expose
    private boolean nextConsultationDate;
    @SerializedName("originalMedic")
    @Expose
    private boolean originalMedic;
    @SerializedName("patientMail")
    @Expose
    private boolean patientMail;
    @SerializedName("patientMobilephone")
    @Expose
    private boolean patientMobilephone;
    @SerializedName("patientName")
    @Expose
    private boolean patientName;

    public boolean isLastConsultationDate() {
        return lastConsultationDate;
    }

    public void setLastConsultationDate(boolean lastConsultationDate) {
        this.lastConsultationDate = lastConsultationDate;
    }

    public boolean isNextConsultationDate() {
        return nextConsultationDate;
    }

    public void setNextConsultationDate(boolean nextConsultationDate) {
        this.nextConsultationDate = nextConsultationDate;
    }

    public boolean isOriginalMedic() {
        return originalMedic;
    }

    public void setOriginalMedic(boolean originalMedic) {
        this.originalMedic = originalMedic;
    }

    public boolean isPatientMail() {
        return patientMail;
    }

    public void setPatientMail(boolean patientMail) {
        this.patientMail = patientMail;
    }

    public boolean isPatientMobilephone() {
        return patientMobilephone;
    }

    public void setPatientMobilephone(boolean patientMobilephone) {
        this.patientMobilephone = patientMobilephone;
    }

    public boolean isPatientName() {
        return patientName;
    }

    public void setPatientName(boolean patientName) {
        this.patientName = patientName;
    }

}
