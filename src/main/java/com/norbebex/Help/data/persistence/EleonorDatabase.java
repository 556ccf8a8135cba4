/*
 * Provides the app's Room database as one shared instance per process. The first call to
 * getInstance builds it from the application context, opening eleonor_room.db with the migration
 * chain from DbMigration. Later calls return that same object, and callers reach each table
 * through the abstract DAO accessors, whose bodies Room generates.
 */
package com.norbebex.Help.data.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticDao;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityDao;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao;
import com.norbebex.Help.data.local.treatment.TreatmentEntityDao;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityDao;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao;

/**
 * Room generates the concrete subclass, which supplies the DAO implementations.
 */
public abstract class EleonorDatabase extends RoomDatabase {

    /**
     * Changing this name would make Room open a different, empty database file instead of
     * migrating the existing one.
     */
    private static final String DB_NAME = "eleonor_room.db";

    /**
     * This stays null until the first getInstance call succeeds, and then holds the single built
     * database.
     */
    private static EleonorDatabase INSTANCE;
    private static final Object lock = new Object();

    /**
     * The method is synchronized, so concurrent first calls cannot build two databases. Using the
     * application context keeps the instance from holding onto whichever Activity or Service
     * called it first.
     */
    public static synchronized EleonorDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (EleonorDatabase.class) {
                if (INSTANCE == null) {
                    // No destructive fallback is configured, so Room throws on open if it finds no
                    // chain of the registered migrations that reaches the current schema version.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            EleonorDatabase.class, DB_NAME)
                            // Migraciones explícitas (no fallbackToDestructiveMigration):
                            // preserva los datos de las tablas existentes al añadir columnas/tablas.
                            // 1→2 : columna "type" en addressBook
                            // 2→3 : tabla invoiceLinks
                            // 3→4 : tabla consultations
                            // 4→5 : drop+recreate consultations con schema nuevo, + consultationConfig + defaultDiagnostic
                            // 5→6 : 6 tablas del expediente (patientExpedient, diagnostic, treatment, pregnancy, pregnancyProduct, labRequest)
                            .addMigrations(DbMigration.MIGRATION_1_2, DbMigration.MIGRATION_2_3,
                                    DbMigration.MIGRATION_3_4, DbMigration.MIGRATION_4_5,
                                    DbMigration.MIGRATION_5_6, DbMigration.MIGRATION_6_7,
                                    DbMigration.MIGRATION_7_8, DbMigration.MIGRATION_8_9,
                                    DbMigration.MIGRATION_9_10)
                            .build();
                }
            }
        }
        // Every caller after the first gets the same instance without rebuilding it.
        return INSTANCE;
    }

    /**
     * Each accessor returns a DAO whose implementation Room generates for the database subclass.
     */
    public abstract PatientEntityDao patientEntityDao();
    public abstract PhoneBookEntityDao phoneBookEntityDao();
    public abstract RelatedEntityDao relatedEntityDao();
    public abstract InvoiceLinkEntityDao invoiceLinkEntityDao();
    public abstract PregnancyEntityDao pregnancyEntityDao();
    public abstract ChatContactEntityDao chatContactEntityDao();
    public abstract ConsultationEntityDao consultationEntityDao();
    public abstract ConsultationConfigDao consultationConfigDao();
    public abstract DefaultDiagnosticDao defaultDiagnosticDao();
    public abstract PatientExpedientEntityDao patientExpedientEntityDao();
    public abstract DiagnosticEntityDao diagnosticEntityDao();
    public abstract TreatmentEntityDao treatmentEntityDao();
    public abstract PregnancyProductEntityDao pregnancyProductEntityDao();
    public abstract LabRequestEntityDao labRequestEntityDao();
    public abstract VaccineCardEntityDao vaccinationCardEntityDao();
    public abstract CustomVaccineEntityDao customVaccineEntityDao();
}
