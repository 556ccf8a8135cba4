/*
 * Login session value holding either a medic with its consultation settings or a secretary, tagged
 * by a profile string. Each public constructor fills one side, nulls the other and sets profile to
 * "MEDIC" or "SECRETARY"; the private constructor leaves everything null for INVALID_SESSION.
 * Callers can therefore branch on getProfile and then read only the matching getter. The nested
 * MedicImpl and SecretaryImpl are plain immutable carriers, and a SecretaryImpl keeps a fixed
 * array of the MedicImpl references it is given.
 */
package com.norbebex.Help.domain.model;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class EleonorSession {

    /**
     * Shared sentinel whose profile and all three references are null; check it by identity or
     * test getProfile for null before using a session.
     */
    public static final EleonorSession INVALID_SESSION = new EleonorSession();

    private final Medic medic;
    private final Secretary secretary;
    private final ConsultationConfig consultationConfig;
    private final String profile;

    private EleonorSession() {
        this.profile = null;
        this.medic = null;
        this.secretary = null;
        this.consultationConfig = null;
    }

    /**
     * Medic session: secretary stays null and profile takes Medic.PROFILE_NAME, the same string
     * ResponseLoginDomain matches ignoring case. Neither argument is checked for null.
     */
    public EleonorSession(Medic medic, ConsultationConfig consultationConfig) {
        this.medic = medic;
        this.consultationConfig = consultationConfig;
        this.secretary = null;
        this.profile = Medic.PROFILE_NAME;
    }

    /**
     * Secretary session: medic and consultationConfig stay null, so getConsultationConfig returns
     * null here, not NO_CONSULTATION_CONFIG.
     */
    public EleonorSession(Secretary secretary) {
        this.secretary = secretary;
        this.medic = null;
        this.consultationConfig = null;
        this.profile = "SECRETARY";
    }

    public String getProfile() {
        return profile;
    }

    public Medic getMedic() {
        return medic;
    }

    public Secretary getSecretary() {
        return secretary;
    }

    public ConsultationConfig getConsultationConfig() {
        return consultationConfig;
    }

    /**
     * Immutable Medic built from explicit arguments; unlike the JSON-based medic in
     * ResponseLoginDomain it carries a stored nextConsultationDateEnabled value.
     */
    public static class MedicImpl implements Medic {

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
        /**
         * The field keeps the sharedShedule spelling while the interface method is
         * isSharedSchedule.
         */
        private final boolean sharedShedule;
        private final boolean surgeryEnabled;
        private final boolean nextConsultationDateEnabled;

        /**
         * Arguments come as nine booleans then seven strings, in an order that differs from the
         * field list; nextConsultationDateEnabled is ninth and uk tenth, so swapping two adjacent
         * booleans still compiles.
         */
        public MedicImpl(boolean active, boolean eRecipeEnabled, boolean graphZEnabled, boolean invoiceEnabled,
                         boolean pediatric, boolean pregnantMonitor, boolean sharedShedule, boolean surgeryEnabled,
                         boolean nextConsultationDateEnabled, String uk, String initPage, String name, String plan, String shareableUrl,
                         String title, String tz) {
            super();
            this.active = active;
            this.eRecipeEnabled = eRecipeEnabled;
            this.graphZEnabled = graphZEnabled;
            this.invoiceEnabled = invoiceEnabled;
            this.pediatric = pediatric;
            this.pregnantMonitor = pregnantMonitor;
            this.sharedShedule = sharedShedule;
            this.surgeryEnabled = surgeryEnabled;
            this.nextConsultationDateEnabled = nextConsultationDateEnabled;
            this.uk = uk;
            this.initPage = initPage;
            this.name = name;
            this.plan = plan;
            this.shareableUrl = shareableUrl;
            this.title = title;
            this.tz = tz;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public boolean iseRecipeEnabled() {
            return eRecipeEnabled;
        }

        @Override
        public boolean isPediatric() {
            return pediatric;
        }

        @Override
        public boolean isPregnantMonitorEnabled() {
            return pregnantMonitor;
        }

        @Override
        public boolean isSurgeryEnabled() {
            return surgeryEnabled;
        }

        @Override
        public boolean isNextConsultationDateEnabled() {
            return nextConsultationDateEnabled;
        }

        @Override
        public String getInitPage() {
            return initPage;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getPlan() {
            return plan;
        }

        @Override
        public String getShareableUrl() {
            return shareableUrl;
        }

        @Override
        public boolean isSharedSchedule() {
            return sharedShedule;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUk() {
            return uk;
        }

        @Override
        public boolean isGraphZEnabled() {
            return graphZEnabled;
        }

        @Override
        public boolean isInvoiceEnabled() {
            return invoiceEnabled;
        }

        @Override
        public String getTz() {
            return tz;
        }
    }

    /**
     * Immutable Secretary whose medic list is fixed at construction.
     */
    public static class SecretaryImpl implements Secretary {

        private final String sk;
        private final String name;
        private final MedicImpl[] medics;

        public SecretaryImpl(String sk, String name, List<MedicImpl> medics) {
            super();
            this.sk = sk;
            this.name = name;
            // A null or empty list becomes a zero-length array, so getMedicArray never returns
            // null here; otherwise toArray copies the references into a new array, so later edits
            // to the list are not seen.
            if (CollectionUtils.isEmpty(medics)) this.medics = new MedicImpl[]{};
            else this.medics = medics.toArray(new MedicImpl[]{});
        }

        /**
         * Returns the internal array itself, so writing into the result changes this secretary's
         * medics.
         */
        @Override
        public Medic[] getMedicArray() {
            return this.medics;
        }

        @Override
        public String getSk() {
            return sk;
        }

        @Override
        public String getName() {
            return name;
        }
    }


}
