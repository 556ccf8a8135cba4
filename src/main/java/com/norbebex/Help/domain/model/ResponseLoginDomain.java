/*
 * Parses a login response JSONObject into either a medic or a secretary, chosen by its "profile"
 * field. The constructor reads profile and error, then builds a private MedicImpl from the same
 * object for a medic, or a SecretaryImpl that builds one MedicImpl per entry of its "medics"
 * array. Every read uses opt methods, so missing keys yield "" for strings and false for booleans
 * instead of throwing. consultationConfig is never read from the JSON; it stays null until
 * setConsultationConfig is called.
 */
package com.norbebex.Help.domain.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseLoginDomain {

    /**
     * JSON field names read from the response; changing one changes which input field is parsed,
     * e.g. the medic's eRecipeEnabled comes from "eRecipeMobileEnabled" and graphZEnabled from
     * "useGraphZ".
     */
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_ERROR = "error";
    private static final String KEY_SK = "sk";
    private static final String KEY_MEDICS = "medics";
    private static final String KEY_UK = "uk";
    private static final String KEY_MK = "mk";
    private static final String KEY_PLAN = "plan";
    private static final String KEY_PEDIATRIC = "pediatric";
    private static final String KEY_PREGNANT_MONITOR = "pregnantMonitor";
    private static final String KEY_SURGERY_ENABLED = "surgeryEnabled";
    private static final String KEY_USE_GRAPH_Z = "useGraphZ";
    private static final String KEY_INVOICE_ENABLED = "invoiceEnabled";
    private static final String KEY_INIT_PAGE = "initPage";
    private static final String KEY_MEDIC_MEASURES = "medicMeasures";
    private static final String KEY_SHAREABLE_URL = "shareableUrl";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_NAME = "name";
    private static final String KEY_SHARED_SHEDUELE = "sharedShedule";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONSULTATION_CONFIG = "consultationConfig";
    private static final String KEY_ERECIPE_MOBILE_ENABLED = "eRecipeMobileEnabled";
    private static final String KEY_TZ = "tz";

    private final String profile;
    private final boolean error;
    private ConsultationConfig consultationConfig;

    private final Secretary secretary;
    private final Medic medic;

    public ResponseLoginDomain(JSONObject jsonObject) {
        // Logs the whole response through Timber at debug level before parsing; a null jsonObject
        // fails here with a NullPointerException.
        Timber.d("new Instance with: json = [" + jsonObject.toString() + "]");

        // optString returns "" when "profile" is absent, which falls into the final branch below.
        profile = jsonObject.optString(KEY_PROFILE);
        error = jsonObject.optBoolean(KEY_ERROR);

        // Matching ignores case, e.g. "medic" builds a MedicImpl and "Secretary" a SecretaryImpl;
        // "" or any other value leaves both medic and secretary null.
        if (Medic.PROFILE_NAME.equalsIgnoreCase(profile)) {
            secretary = null;
            medic = new MedicImpl(jsonObject);
        } else if ("SECRETARY".equalsIgnoreCase(profile)) {
            medic = null;
            secretary = new SecretaryImpl(jsonObject);
        } else {
            medic = null;
            secretary = null;
        }
    }

    public String getProfile() {
        return profile;
    }

    public Secretary getSecretary() {
        return secretary;
    }

    public Medic getMedic() {
        return medic;
    }

    /**
     * Mirrors the "error" field, false when absent; the profile branch above does not depend on
     * it.
     */
    public boolean getError() {
        return error;
    }

    /**
     * Null unless setConsultationConfig has been called, since the constructor never assigns it.
     */
    public ConsultationConfig getConsultationConfig() {
        return consultationConfig;
    }

    public void setConsultationConfig(ConsultationConfig consultationConfig) {
        this.consultationConfig = consultationConfig;
    }

    /**
     * Medic read straight from a JSON object, used both for a medic login and for each entry of a
     * secretary's medic list.
     */
    private static class MedicImpl implements Medic {

        private final String uk;
        private final String initPage;
        private final String name;
        private final String plan;
        private final String shareableUrl;
        private final String title;
        private final String tz;
        private final boolean active;
        private final boolean eRecipeEnabled;
        private final boolean graphZEnabled;
        private final boolean invoiceEnabled;
        private final boolean pediatric;
        private final boolean pregnantMonitor;
        private final boolean sharedShedule;
        private final boolean surgeryEnabled;

        private MedicImpl(JSONObject jsonObject) {
            // Prefers "uk" and falls back to "mk" when uk is missing or empty; e.g. {"mk":"a1"}
            // gives uk "a1", {"uk":"b2","mk":"a1"} gives "b2", and neither key gives "".
            if (!TextUtils.isEmpty(jsonObject.optString(KEY_UK))) this.uk = jsonObject.optString(KEY_UK);
            else this.uk = jsonObject.optString(KEY_MK);
            // The remaining fields map one key each; absent keys leave "" or false rather than
            // null.
            this.plan = jsonObject.optString(KEY_PLAN);
            this.pediatric = jsonObject.optBoolean(KEY_PEDIATRIC);
            this.pregnantMonitor = jsonObject.optBoolean(KEY_PREGNANT_MONITOR);
            this.surgeryEnabled = jsonObject.optBoolean(KEY_SURGERY_ENABLED);
            this.graphZEnabled = jsonObject.optBoolean(KEY_USE_GRAPH_Z);
            this.invoiceEnabled = jsonObject.optBoolean(KEY_INVOICE_ENABLED);
            this.initPage = jsonObject.optString(KEY_INIT_PAGE);
            this.shareableUrl = jsonObject.optString(KEY_SHAREABLE_URL);
            this.sharedShedule = jsonObject.optBoolean(KEY_SHARED_SHEDUELE);
            this.active = jsonObject.optBoolean(KEY_ACTIVE);
            this.name = jsonObject.optString(KEY_NAME);
            this.title = jsonObject.optString(KEY_TITLE);
            this.eRecipeEnabled = jsonObject.optBoolean(KEY_ERECIPE_MOBILE_ENABLED);
            this.tz = jsonObject.optString(KEY_TZ);
        }

        public boolean isActive() {
            return this.active;
        }

        public boolean iseRecipeEnabled() {
            return this.eRecipeEnabled;
        }

        public boolean isPediatric() {
            return this.pediatric;
        }

        public boolean isPregnantMonitorEnabled() {
            return this.pregnantMonitor;
        }

        public boolean isSurgeryEnabled() {
            return this.surgeryEnabled;
        }

        /**
         * Always false, because no key for this flag is read from the JSON.
         */
        @Override
        public boolean isNextConsultationDateEnabled() {
            return false;
        }

        public String getInitPage() {
            return this.initPage;
        }

        public String getName() {
            return this.name;
        }

        public String getPlan() {
            return this.plan;
        }

        public String getShareableUrl() {
            return this.shareableUrl;
        }

        public boolean isSharedSchedule() {
            return this.sharedShedule;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUk() {
            return this.uk;
        }

        public boolean isGraphZEnabled() {
            return this.graphZEnabled;
        }

        public boolean isInvoiceEnabled() {
            return this.invoiceEnabled;
        }

        @Override
        public String getTz() {
            return this.tz;
        }
    }

    /**
     * Secretary read from JSON: sk from "sk" and a medic array built from "medics".
     */
    private static class SecretaryImpl implements Secretary {

        private final String sk;
        private final Medic[] medics;

        private SecretaryImpl(JSONObject jsonObject) {
            this.sk = jsonObject.optString(KEY_SK);

            final JSONArray jsonArray = jsonObject.optJSONArray(KEY_MEDICS);
            // A missing or empty "medics" array gives null, not an empty array, so getMedicArray
            // can return null for this type, unlike EleonorSession.SecretaryImpl.
            if ((jsonArray == null) || (jsonArray.length() <= 0)) medics = null;
            else {
                // Sized to the JSON array, so indexes line up one to one with the input entries.
                this.medics = new Medic[jsonArray.length()];

                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject medicObj = jsonArray.optJSONObject(i);
                    // Each element goes through the same MedicImpl parser, so nested medics also
                    // follow the uk-then-mk rule.
                    if (medicObj != null) medics[i] = new MedicImpl(medicObj);
                }
            }
        }

        @Override
        public String getSk() {
            return this.sk;
        }

        /**
         * Returns the internal array itself, or null as set by the constructor.
         */
        @Override
        public Medic[] getMedicArray() {
            return this.medics;
        }

        @Override
        public String getName() {
            return null;
        }
    }

}
