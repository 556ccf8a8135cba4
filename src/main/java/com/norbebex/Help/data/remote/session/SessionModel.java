/*
 * Holds the session that RetrofitSessionRepository.doLogin parses with Gson from the decoded login
 * reply. Every field is bound to a JSON key through @SerializedName. A key missing from the reply
 * leaves booleans false and leaves strings, lists and nested objects null, so callers must check
 * for null before use. Besides account values and feature flags, it carries a
 * ConsultationConfigModel, a PatientListConfig and a list of MedicModel entries that reuse many of
 * the top-level key names. The error flag can also be set from code through a chaining setter.
 */
package com.norbebex.Help.data.remote.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModel;

import java.util.List;

public class SessionModel {

    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Parsed as a nested object into ConsultationConfigModel; null when the key is absent.
     */
    @SerializedName("consultationConfig")
    @Expose
    private ConsultationConfigModel consultationConfig;
    /**
     * The JSON key begins with a lower-case e, while the accessors are spelled
     * isERecipeMobileEnabled and setERecipeMobileEnabled; only the annotation ties field and key
     * together.
     */
    @SerializedName("eRecipeMobileEnabled")
    @Expose
    private boolean eRecipeMobileEnabled;
    @SerializedName("initPage")
    @Expose
    private String initPage;
    @SerializedName("invoiceEnabled")
    @Expose
    private boolean invoiceEnabled;
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Initialised to null rather than an empty list, so with no medicMeasures key getMedicMeasures
     * returns null; an empty JSON array gives an empty list instead.
     */
    @SerializedName("medicMeasures")
    @Expose
    private List<String> medicMeasures = null;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Parsed into PatientListConfig; when the object is present but lacks some flags, those flags
     * read false.
     */
    @SerializedName("patientListConfig")
    @Expose
    private PatientListConfig patientListConfig;
    @SerializedName("pediatric")
    @Expose
    private boolean pediatric;
    @SerializedName("plan")
    @Expose
    private String plan;
    @SerializedName("pregnantMonitor")
    @Expose
    private boolean pregnantMonitor;
    @SerializedName("profile")
    @Expose
    private String profile;
    @SerializedName("shareableUrl")
    @Expose
    private String shareableUrl;
    /**
     * Only the exact key sharedShedule is read; the Java field can be renamed freely as long as
     * the annotation string stays the same.
     */
    @SerializedName("sharedShedule")
    @Expose
    private boolean sharedShedule;
    @SerializedName("surgeryEnabled")
    @Expose
    private boolean surgeryEnabled;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * uk, sk and tz are plain strings copied from the JSON as they are; this class does no parsing
     * or checking of any of them.
     */
    @SerializedName("uk")
    @Expose
    private String uk;
    @SerializedName("useGraphZ")
    @Expose
    private boolean useGraphZ;
    /**
     * Each array element becomes a SessionModel.MedicModel; null when the key is absent.
     */
    @SerializedName("medics")
    @Expose
    private List<MedicModel> medics = null;
    @SerializedName("sk")
    @Expose
    private String sk;
    /**
     * Stays false when the reply has no error key; setError lets code flag a model after parsing.
     */
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("tz")
    @Expose
    private String tz;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ConsultationConfigModel getConsultationConfig() {
        return consultationConfig;
    }

    public void setConsultationConfig(ConsultationConfigModel consultationConfig) {
        this.consultationConfig = consultationConfig;
    }

    public boolean isERecipeMobileEnabled() {
        return eRecipeMobileEnabled;
    }

    public void setERecipeMobileEnabled(boolean eRecipeMobileEnabled) {
        this.eRecipeMobileEnabled = eRecipeMobileEnabled;
    }

    public String getInitPage() {
        return initPage;
    }

    public void setInitPage(String initPage) {
        this.initPage = initPage;
    }

    public boolean isInvoiceEnabled() {
        return invoiceEnabled;
    }

    public void setInvoiceEnabled(boolean invoiceEnabled) {
        this.invoiceEnabled = invoiceEnabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model.
     */
    public List<String> getMedicMeasures() {
        return medicMeasures;
    }

    public void setMedicMeasures(List<String> medicMeasures) {
        this.medicMeasures = medicMeasures;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PatientListConfig getPatientListConfig() {
        return patientListConfig;
    }

    public void setPatientListConfig(PatientListConfig patientListConfig) {
        this.patientListConfig = patientListConfig;
    }

    public boolean isPediatric() {
        return pediatric;
    }

    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public boolean isPregnantMonitor() {
        return pregnantMonitor;
    }

    public void setPregnantMonitor(boolean pregnantMonitor) {
        this.pregnantMonitor = pregnantMonitor;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getShareableUrl() {
        return shareableUrl;
    }

    public void setShareableUrl(String shareableUrl) {
        this.shareableUrl = shareableUrl;
    }

    public boolean isSharedShedule() {
        return sharedShedule;
    }

    public void setSharedShedule(boolean sharedShedule) {
        this.sharedShedule = sharedShedule;
    }

    public boolean isSurgeryEnabled() {
        return surgeryEnabled;
    }

    public void setSurgeryEnabled(boolean surgeryEnabled) {
        this.surgeryEnabled = surgeryEnabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUk() {
        return uk;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    public boolean isUseGraphZ() {
        return useGraphZ;
    }

    public void setUseGraphZ(boolean useGraphZ) {
        this.useGraphZ = useGraphZ;
    }

    public List<MedicModel> getMedics() {
        return medics;
    }

    /**
     * Replaces the reference outright; passing null makes getMedics return null.
     */
    public void setMedics(List<MedicModel> medics) {
        this.medics = medics;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Unlike the other setters it returns this, so new SessionModel().setError(true) yields a
     * model whose isError() is true and whose other fields keep their defaults.
     */
    public SessionModel setError(boolean error) {
        this.error = error;
        return this;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    /**
     * Static nested type, so Gson can create it without an enclosing SessionModel. It has thirteen
     * fields: a subset of the session's keys plus mk. It has no nested configs and no lists, so a
     * medic entry never carries its own consultation or patient-list settings.
     */
    public static class MedicModel {

        @SerializedName("active")
        @Expose
        private boolean active;
        @SerializedName("initPage")
        @Expose
        private String initPage;
        @SerializedName("invoiceEnabled")
        @Expose
        private boolean invoiceEnabled;
        /**
         * Stored as the raw string under the key mk, with the same null default as the other
         * strings when the key is missing.
         */
        @SerializedName("mk")
        @Expose
        private String mk;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("pediatric")
        @Expose
        private boolean pediatric;
        @SerializedName("plan")
        @Expose
        private String plan;
        @SerializedName("pregnantMonitor")
        @Expose
        private boolean pregnantMonitor;
        @SerializedName("shareableUrl")
        @Expose
        private String shareableUrl;
        @SerializedName("sharedShedule")
        @Expose
        private boolean sharedShedule;
        @SerializedName("surgeryEnabled")
        @Expose
        private boolean surgeryEnabled;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("tz")
        @Expose
        private String tz;

        /**
         * The accessors are listed in a different order from the fields, but each pair reads and
         * writes only its own field.
         */
        public boolean isSurgeryEnabled() {
            return surgeryEnabled;
        }

        public void setSurgeryEnabled(boolean surgeryEnabled) {
            this.surgeryEnabled = surgeryEnabled;
        }

        public boolean isInvoiceEnabled() {
            return invoiceEnabled;
        }

        public void setInvoiceEnabled(boolean invoiceEnabled) {
            this.invoiceEnabled = invoiceEnabled;
        }

        public String getInitPage() {
            return initPage;
        }

        public void setInitPage(String initPage) {
            this.initPage = initPage;
        }

        public boolean isSharedShedule() {
            return sharedShedule;
        }

        public void setSharedShedule(boolean sharedShedule) {
            this.sharedShedule = sharedShedule;
        }

        public boolean isPregnantMonitor() {
            return pregnantMonitor;
        }

        public void setPregnantMonitor(boolean pregnantMonitor) {
            this.pregnantMonitor = pregnantMonitor;
        }

        public String getShareableUrl() {
            return shareableUrl;
        }

        public void setShareableUrl(String shareableUrl) {
            this.shareableUrl = shareableUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getMk() {
            return mk;
        }

        public void setMk(String mk) {
            this.mk = mk;
        }

        public boolean isPediatric() {
            return pediatric;
        }

        public void setPediatric(boolean pediatric) {
            this.pediatric = pediatric;
        }

        public String getTz() {
            return tz;
        }

        public void setTz(String tz) {
            this.tz = tz;
        }
    }
}
