/*
 * Stores app settings and per-user session values in a SharedPreferences store. Each value has a
 * getter that takes the fallback to return when the key is absent, and a setter that writes
 * through one Editor created at construction and applies at once. A few accessors branch on
 * isSecretary(), which combines the stored active profile and sk. As a result, the last-update
 * value, the id returned by getUk and the two appointment-date flags resolve to different entries
 * for a secretary than for a medic. setMedicData copies a Medic into many of these keys, and
 * clearMedicData and clearSessionData remove groups of them.
 */
package com.norbebex.Help.presentation.util;

import android.content.SharedPreferences;

import com.norbebex.Help.domain.model.Medic;

import timber.log.Timber;

public class PreferenceUtils {

    /**
     * These strings are the stored key names, so changing one leaves any value already saved under
     * the old name unreachable through these accessors.
     */
    public final static String KEY_FISRT_START = "FIRST_START";
    public static final String KEY_USER_NAME = "userName";
    /**
     * Read and written only through getCurrentUserName and setCurrentUserName, and kept apart from
     * KEY_USER_NAME, which setMedicData fills; neither clear method removes it.
     */
    private static final String KEY_CURRENT_USER_NAME = "currentUserName";

    public final static String KEY_START_PAGE = "initPage";
    /**
     * Backs getMk and setMk, and is what getUk returns when isSecretary is false.
     */
    public final static String KEY_MK = "uk";
    public final static String KEY_EMAIL = "email";
    public final static String KEY_SHAREABLE_URL = "shareableUrl";
    public final static String KEY_PEDIATRICIAN = "pediatric";
    public final static String KEY_TZ = "tz";
    public final static String KEY_SHARED_SCHEDULE = "sharedShedule";
    public final static String KEY_LAST_UPDATE = "lastUpdate";
    public static final String KEY_ACTIVE_PROFILE = "active_profile";
    public static final String KEY_PLAN = "plan";
    /**
     * Neither clearMedicData nor clearSessionData removes KEY_SMK, whereas KEY_SK is removed by
     * clearSessionData.
     */
    public static final String KEY_SMK = "smk";
    public static final String KEY_SK = "sk";
    public static final String KEY_MEMBERSHIP_ACTIVE = "membership_active";
    public static final String KEY_SCHEDULE_RESUME = "scheduleResume";
    public final static String KEY_PERMISSIONS_ASKED = "permissions_asked";
    public final static String KEY_LAST_APP_START = "last_app_start";
    public static final String KEY_SURGERY_ENABLED = "surgery_enabled";
    public static final String KEY_AES_KEY = "aes_key";
    public static final String KEY_ROOMS = "rooms";
    public static final String KEY_PATIENT_LIST_EMPTY = "patient_list_empty";
    public static final String KEY_LAST_SYNC = "last_sync";
    public static final String KEY_MEDICINES_VERSION = "medicines_version";
    public static final String KEY_DURATIONS = "duration";
    public static final String KEY_WORKING_HOURS = "working";
    public static final String KEY_PREGNANCY_MONITOR_ENABLED = "pregnancyMonitor";
    public static final String KEY_LAST_CONTACTS_UPDATE = "last_contacts_update";
    public static final String KEY_USE_GRAPH_Z = "useGraphZ";
    public static final String KEY_INVOICE_ENABLED = "invoiceEnabled";
    public static final String KEY_ERECIPE_ENABLED = "erecipe_enabled";
    public static final String KEY_DIAGNOSTICS_VERSION = "diagnostics_version";
    public static final String KEY_ERECIPE_VALID_DAYS = "erecipe_valid_days";
    public static final String KEY_SHOW_CANCELLED_IN_FULL = "showCancelledFull";
    public static final String KEY_SHOW_CANCELLED_IN_SUMMARY = "showCancelledSummary";
    public static final String KEY_APPOINTMENT_DATE_EXPEDIENT = "appointment_date_expedient";
    public static final String KEY_APPOINTMENT_DATE_LIST = "appointment_date_list";
    public static final String KEY_APPOINTMENT_DATE_EXPEDIENT_SECRETARY = "appointment_date_expedient_sec";
    public static final String KEY_APPOINTMENT_DATE_LIST_SECRETARY = "appointment_date_list_sec";
    /**
     * No method in this class reads or writes this key; the caller-id accessors below do not touch
     * storage.
     */
    @Deprecated
    public static final String KEY_PERMISSION_PHONE = "caller_id_enabled";



    /**
     * One Editor is shared by every setter, and each write ends with apply(), which updates the
     * in-memory values at once and writes to disk in the background, so a getter right after a
     * setter sees the new value.
     */
    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEditor;

    /**
     * The preferences argument must be non-null, because edit() is called on it immediately to
     * create the shared editor.
     */
    public PreferenceUtils(SharedPreferences preferences) {
        this.mPreferences = preferences;
        this.mEditor = mPreferences.edit();
    }

    /**
     * As with every getter here, defValue is returned only when the key has never been stored or
     * has been removed.
     */
    public String getEmail(final String defValue) {
        return mPreferences.getString(KEY_EMAIL, defValue);
    }

    public void setEmail(final String mail) {
        mEditor.putString(KEY_EMAIL, mail).apply();
    }

    public String getMk(final String defValue) {
        return mPreferences.getString(KEY_MK, defValue);
    }

    public void setMk(final String uk) {
        mEditor.putString(KEY_MK, uk).apply();
    }

    @Deprecated
    public boolean isScheduleResume(boolean defValue) {
        return mPreferences.getBoolean(KEY_SCHEDULE_RESUME, defValue);
    }

    public void setScheduleResume(boolean resume) {
        mEditor.putBoolean(KEY_SCHEDULE_RESUME, resume).apply();
    }

    public String getStartPage(final String defValue) {
        return mPreferences.getString(KEY_START_PAGE, defValue);
    }

    public void setStartPage(final String startPage) {
        mEditor.putString(KEY_START_PAGE, startPage).apply();
    }

    public String getTz(final String defValue) {
        return mPreferences.getString(KEY_TZ, defValue);
    }

    public void setTz(final String timeZone) {
        mEditor.putString(KEY_TZ, timeZone).apply();
    }

    public boolean isPediatrician(boolean defValue) {
        return mPreferences.getBoolean(KEY_PEDIATRICIAN, defValue);
    }

    public void setPediatrician(boolean pediatric) {
        mEditor.putBoolean(KEY_PEDIATRICIAN, pediatric).apply();
    }

    /**
     * For a secretary the value is read from a key equal to the current mk string, so each mk
     * keeps its own entry, for example mk "A1" reads key "A1"; otherwise the single
     * KEY_LAST_UPDATE entry is used.
     */
    public String getLastUpdate(String defValue) {
        if (isSecretary()) {
            return getLastUpdateForMk(getMk(""), defValue);
        } else {
            return mPreferences.getString(KEY_LAST_UPDATE, defValue);
        }
    }

    /**
     * Write and later read must happen under the same role and mk, since changing the active
     * profile, sk or mk changes which entry getLastUpdate looks at.
     */
    public void setLastUpdate(String lastUpdate) {
        if (isSecretary()) {
            setLastUpdateForMk(getMk(""), lastUpdate);
        } else {
            mEditor.putString(KEY_LAST_UPDATE, lastUpdate).apply();
        }
    }

    public boolean isFirstStart(boolean defValue) {
        return mPreferences.getBoolean(KEY_FISRT_START, defValue);
    }

    public void setFirstStart(boolean firstStart) {
        mEditor.putBoolean(KEY_FISRT_START, firstStart).apply();
    }

    /**
     * Always returns false, ignoring both defValue and anything stored.
     */
    @Deprecated
    public boolean isCallerIdEnabled(boolean defValue) {
        return false;
    }

    /**
     * Writes nothing; the argument is discarded.
     */
    @Deprecated
    public void setCallerIdEnabled(boolean callerIdEnabled) {
    }

    public boolean isPermissionsAsked(boolean defValue) {
        return mPreferences.getBoolean(KEY_PERMISSIONS_ASKED, defValue);
    }

    public void setPermissionsAsked(boolean asked) {
        mEditor.putBoolean(KEY_PERMISSIONS_ASKED, asked).apply();
    }

    /**
     * Stored as given; neither clear method removes it.
     */
    public void setLastAppStart(long cal) {
        mEditor.putLong(KEY_LAST_APP_START, cal).apply();
    }

    public long getLastAppStart(long cal) {
        return mPreferences.getLong(KEY_LAST_APP_START, cal);
    }

    public void setUserName(String name) {
        mEditor.putString(KEY_USER_NAME, name).apply();
    }

    public String getUserName(String name) {
        return mPreferences.getString(KEY_USER_NAME, name);
    }

    public void setShareableUrl(String url) {
        mEditor.putString(KEY_SHAREABLE_URL, url).apply();
    }

    public String getShareablegUrl(String defValue) {
        return mPreferences.getString(KEY_SHAREABLE_URL, defValue);
    }

    public void setSharedSchedule(boolean sharedSchedule) {
        mEditor.putBoolean(KEY_SHARED_SCHEDULE, sharedSchedule).apply();
    }

    public boolean isSharedSchedule(boolean defValue) {
        return mPreferences.getBoolean(KEY_SHARED_SCHEDULE, defValue);
    }

    public void setPlan(String plan) {
        mEditor.putString(KEY_PLAN, plan).apply();
    }

    public String getPlan(String plan) {
        return mPreferences.getString(KEY_PLAN, plan);
    }

    public void setSurgeryEnabled(boolean surgeryEnabled) {
        mEditor.putBoolean(KEY_SURGERY_ENABLED, surgeryEnabled).apply();
    }

    public boolean isSurgeryEnabled(boolean surgeryEnabled) {
        return mPreferences.getBoolean(KEY_SURGERY_ENABLED, surgeryEnabled);
    }

    public void setAesKey(String aesKey) {
        mEditor.putString(KEY_AES_KEY, aesKey).apply();
    }

    public String getAesKey(String defValue) {
        return mPreferences.getString(KEY_AES_KEY, defValue);
    }

    public void setRooms(String rooms) {
        mEditor.putString(KEY_ROOMS, rooms).apply();
    }

    public String getRooms(String rooms) {
        return mPreferences.getString(KEY_ROOMS, rooms);
    }

    /**
     * clearSessionData sets this to true rather than removing the key, so after a session clear
     * the stored value, not defValue, is returned.
     */
    public void setPatientListEmpty(boolean listEmpty) {
        mEditor.putBoolean(KEY_PATIENT_LIST_EMPTY, listEmpty).apply();
    }

    public boolean isPatientListEmpty(boolean defValue) {
        return mPreferences.getBoolean(KEY_PATIENT_LIST_EMPTY, defValue);
    }

    public void setLastSync(long lastSync) {
        mEditor.putLong(KEY_LAST_SYNC, lastSync).apply();
    }

    public long getLastSync(long lastSync) {
        return mPreferences.getLong(KEY_LAST_SYNC, lastSync);
    }

    /**
     * The version is stored with putFloat, and reading a key stored with another type throws
     * ClassCastException, so it must always be read with getFloat.
     */
    public void setMedicinesVersion(float value) {
        mEditor.putFloat(KEY_MEDICINES_VERSION, value).apply();
    }

    public float getMedicinesVersion(float defValue) {
        return mPreferences.getFloat(KEY_MEDICINES_VERSION, defValue);
    }

    public void setMembershipActive(boolean isActive) {
        mEditor.putBoolean(KEY_MEMBERSHIP_ACTIVE, isActive).apply();
    }

    public boolean isMembershipActive(boolean defValue) {
        return mPreferences.getBoolean(KEY_MEMBERSHIP_ACTIVE, defValue);
    }

    public void setActiveProfile(String profile) {
        mEditor.putString(KEY_ACTIVE_PROFILE, profile).apply();
    }

    public String getActiveProfile(String defValue) {
        return mPreferences.getString(KEY_ACTIVE_PROFILE, defValue);
    }


    /**
     * Survives both clearMedicData and clearSessionData.
     */
    public void setSmk(String smk) {
        mEditor.putString(KEY_SMK, smk).apply();
    }


    public String getSmk(String defValue) {
        return mPreferences.getString(KEY_SMK, defValue);
    }

    /**
     * A non-empty sk is half of the isSecretary test, so writing or removing it switches every
     * role-dependent accessor.
     */
    public void setSk(String sk) {
        mEditor.putString(KEY_SK, sk).apply();
    }

    public String getSk(String defValue) {
        return mPreferences.getString(KEY_SK, defValue);
    }

    public void setDurations(String durations) {
        mEditor.putString(KEY_DURATIONS, durations).apply();
    }

    public String getDurations(String defValue) {
        return mPreferences.getString(KEY_DURATIONS, defValue);
    }

    public void setWorkingHours(String workingHours) {
        mEditor.putString(KEY_WORKING_HOURS, workingHours).apply();
    }

    public String getWorkingHours(String defValue) {
        return mPreferences.getString(KEY_WORKING_HOURS, defValue);
    }

    /**
     * Takes a boxed Boolean, and a null value throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public void setPregnancyMonitorEnabled(Boolean value) {
        mEditor.putBoolean(KEY_PREGNANCY_MONITOR_ENABLED, value).apply();
    }

    public boolean isPregnancyMonitorEnabled(boolean defValue) {
        return mPreferences.getBoolean(KEY_PREGNANCY_MONITOR_ENABLED, defValue);
    }

    /**
     * Removes the medic-specific keys in one editor batch with a single apply(). It leaves email,
     * sk, smk, active profile, current user name, the invoice and e-recipe flags, the
     * appointment-date flags and the version numbers in place. It removes only the shared
     * KEY_LAST_UPDATE entry, not a per-mk entry written in secretary mode.
     */
    public void clearMedicData() {
        Timber.d("clearMedicData() called");
        mEditor.remove(KEY_AES_KEY)
                .remove(KEY_DURATIONS)
                .remove(KEY_MEMBERSHIP_ACTIVE)
                .remove(KEY_MK)
                .remove(KEY_PEDIATRICIAN)
                .remove(KEY_PLAN)
                .remove(KEY_ROOMS)
                .remove(KEY_SCHEDULE_RESUME)
                .remove(KEY_SHAREABLE_URL)
                .remove(KEY_SHARED_SCHEDULE)
                .remove(KEY_SURGERY_ENABLED)
                .remove(KEY_USER_NAME)
                .remove(KEY_WORKING_HOURS)
                .remove(KEY_LAST_SYNC)
                .remove(KEY_PREGNANCY_MONITOR_ENABLED)
                .remove(KEY_LAST_UPDATE)
                .remove(KEY_START_PAGE)
                .remove(KEY_USE_GRAPH_Z)
                .remove(KEY_TZ)
                .apply();
    }

    /**
     * Clears the medic keys first and marks the patient list as empty. It then removes the active
     * profile and sk, after which isSecretary returns false until both are stored again.
     */
    public void clearSessionData() {
        Timber.d("clearSessionData() called");
        clearMedicData();

        setPatientListEmpty(true);

        mEditor.remove(KEY_ACTIVE_PROFILE)
                .remove(KEY_LAST_UPDATE)
                .remove(KEY_SK)
                .remove(KEY_START_PAGE)
                .apply();

    }

    /**
     * Removes any key by name, including a per-mk last-update entry, which neither clear method
     * reaches.
     */
    public void remove(String key) {
        Timber.d("remove() called with: key = [" + key + "]");
        mEditor.remove(key).apply();
    }

    /**
     * medic must be non-null. Each field goes through its own setter and so is applied separately.
     * The active profile and sk must already be stored when the secretary case matters, because
     * the isSecretary check below reads them.
     */
    public void setMedicData(Medic medic) {

        Timber.d("setMedicData() called with: medic = [" + medic + "]");


        setStartPage(medic.getInitPage());
        setPediatrician(medic.isPediatric());
        setPlan(medic.getPlan());
        setShareableUrl(medic.getShareableUrl());
        setSharedSchedule(medic.isSharedSchedule());
        setSurgeryEnabled(medic.isSurgeryEnabled());
        setMk(medic.getUk());
        setMembershipActive(medic.isActive());
        setPregnancyMonitorEnabled(medic.isPregnantMonitorEnabled());
        setGraphZEnabled(medic.isGraphZEnabled());
        setInvoiceEnabled(medic.isInvoiceEnabled());
        seteRecipeEnabled(medic.iseRecipeEnabled());

        // In secretary mode the medic's next-consultation setting is not copied, so the
        // secretary's own flags keep what their setters stored; otherwise both the expedient and
        // list flags get the same medic value.
        if (!isSecretary()) { // only from medic it can change
            setAppointmentDateOnExpedient(medic.isNextConsultationDateEnabled());
            setAppointmentDateOnList(medic.isNextConsultationDateEnabled());
        }

        // A null title yields the name alone: title "Dr." with name "Smith" gives "Dr. Smith", and
        // a null title with "Smith" gives "Smith".
        setUserName((medic.getTitle() != null ? medic.getTitle() + " " : "") + medic.getName());
        setTz(medic.getTz());
    }

    /**
     * The profile match ignores case, so "secretary" also counts, and a missing or empty sk makes
     * the result false even when the profile matches.
     */
    public boolean isSecretary() {
        return "SECRETARY".equalsIgnoreCase(getActiveProfile("")) && !getSk("").isEmpty();
    }

    public long getLastContactsUpdate(long defValue) {
        return mPreferences.getLong(KEY_LAST_CONTACTS_UPDATE, defValue);
    }

    public void setLastContactsUpdate(long date) {
        mEditor.putLong(KEY_LAST_CONTACTS_UPDATE, date).apply();
    }

    /**
     * Returns sk for a secretary and mk otherwise, passing the same defValue to whichever one is
     * read.
     */
    public String getUk(String defValue) {
        if (isSecretary()) {
            return getSk(defValue);
        } else {
            return getMk(defValue);
        }
    }

    public boolean isGraphZEnabled(boolean defValue) {
        return mPreferences.getBoolean(KEY_USE_GRAPH_Z, defValue);
    }

    public void setGraphZEnabled(boolean enabled) {
        mEditor.putBoolean(KEY_USE_GRAPH_Z, enabled).apply();
    }

    public boolean isInvoiceEnabled(boolean defValue) {
        return mPreferences.getBoolean(KEY_INVOICE_ENABLED, defValue);
    }

    public void setInvoiceEnabled(boolean enabled) {
        mEditor.putBoolean(KEY_INVOICE_ENABLED, enabled).apply();
    }

    public boolean iseRecipeEnabled(boolean defValue) {
        return mPreferences.getBoolean(KEY_ERECIPE_ENABLED, defValue);
    }

    public void seteRecipeEnabled(boolean enabled) {
        mEditor.putBoolean(KEY_ERECIPE_ENABLED, enabled).apply();
    }

    public void seteRecipeValidDays(int days) {
        mEditor.putInt(KEY_ERECIPE_VALID_DAYS, days).apply();
    }

    public int geteRecipeValidDays(int defValue) {
        return mPreferences.getInt(KEY_ERECIPE_VALID_DAYS, defValue);
    }

    public float getDiagnosticsVersion(float defValue) {
        return mPreferences.getFloat(KEY_DIAGNOSTICS_VERSION, defValue);
    }

    public void setDiagnosticsVersion(float version) {
        mEditor.putFloat(KEY_DIAGNOSTICS_VERSION, version).apply();
    }

    public boolean isShowCancelledInFull(boolean defValue) {
        return mPreferences.getBoolean(KEY_SHOW_CANCELLED_IN_FULL, defValue);
    }

    public void setShowCancelledInFull(boolean show) {
        mEditor.putBoolean(KEY_SHOW_CANCELLED_IN_FULL, show).apply();
    }

    public boolean isShowCancelledInSummary(boolean defValue) {
        return mPreferences.getBoolean(KEY_SHOW_CANCELLED_IN_SUMMARY, defValue);
    }

    public void setShowCancelledInSummary(boolean show) {
        mEditor.putBoolean(KEY_SHOW_CANCELLED_IN_SUMMARY, show).apply();
    }

    /**
     * The secretary and the medic keep separate keys for each appointment-date flag, chosen at
     * call time by isSecretary.
     */
    public boolean isAppointmentDateOnExpedient(boolean defValue) {
        if (isSecretary()) {
            return mPreferences.getBoolean(KEY_APPOINTMENT_DATE_EXPEDIENT_SECRETARY, defValue);
        } else {
            return mPreferences.getBoolean(KEY_APPOINTMENT_DATE_EXPEDIENT, defValue);
        }
    }

    /**
     * Writes to the key that isSecretary selects at this moment, so a value set before the role
     * changes is not seen after it.
     */
    public void setAppointmentDateOnExpedient(boolean enabled) {
        if (isSecretary()) {
            mEditor.putBoolean(KEY_APPOINTMENT_DATE_EXPEDIENT_SECRETARY, enabled).apply();
        } else {
            mEditor.putBoolean(KEY_APPOINTMENT_DATE_EXPEDIENT, enabled).apply();
        }
    }

    public boolean isAppointmentDateOnList(boolean defValue) {
        if (isSecretary()) {
            return mPreferences.getBoolean(KEY_APPOINTMENT_DATE_LIST_SECRETARY, defValue);
        } else {
            return mPreferences.getBoolean(KEY_APPOINTMENT_DATE_LIST, defValue);
        }
    }

    public void setAppointmentDateOnList(boolean enabled) {
        if (isSecretary()) {
            mEditor.putBoolean(KEY_APPOINTMENT_DATE_LIST_SECRETARY, enabled).apply();
        } else {
            mEditor.putBoolean(KEY_APPOINTMENT_DATE_LIST, enabled).apply();
        }
    }

    public String getCurrentUserName(String defValue) {
        return mPreferences.getString(KEY_CURRENT_USER_NAME, defValue);
    }

    public void setCurrentUserName(String currentUserName) {
        mEditor.putString(KEY_CURRENT_USER_NAME, currentUserName).apply();
    }

    /**
     * Uses the mk string itself as the preference key; only remove(key) deletes such an entry.
     */
    private String getLastUpdateForMk(String mk, String defValue) {
        return mPreferences.getString(mk, defValue);
    }

    private void setLastUpdateForMk(String mk, String lastUpdate) {
        mEditor.putString(mk, lastUpdate).apply();
    }

}
