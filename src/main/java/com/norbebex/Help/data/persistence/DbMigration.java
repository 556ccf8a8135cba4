package com.norbebex.Help.data.persistence;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migraciones Room.
 */
@SuppressWarnings("unused")
final class DbMigration {

    // 1 → 2 : añadir columna "type" a addressBook
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This is a plain ALTER with no existence check, so SQLite raises an error and the
            // migration fails if addressBook already has a "type" column. Rows that already exist
            // get NULL in the new column.
            database.execSQL("ALTER TABLE addressBook ADD type TEXT;");
        }
    };

    // 2 → 3 : crear invoiceLinks
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // `key` is the only required text column and the primary key. Room compares the
            // migrated schema with its entity definitions after migrating, so this column list
            // must match the invoiceLinks entity of that version.
            database.execSQL("CREATE TABLE IF NOT EXISTS `invoiceLinks` (`key` TEXT NOT NULL, `pk` TEXT, `mk` TEXT, `amount` REAL NOT NULL, `status` TEXT, `statusLabel` TEXT, `creationDate` TEXT, `conceptLabel` TEXT, PRIMARY KEY(`key`))");
        }
    };

    // 3 → 4 : crear consultations con índice sobre `key`.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows are keyed by the client-side `mobileId` (TEXT NOT NULL), while the numeric `id`
            // can be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `consultations` (`mobileId` TEXT NOT NULL, `id` INTEGER, `key` TEXT, `dateString` TEXT, `mk` TEXT, `pk` TEXT, `note` TEXT, `explorationNote` TEXT, `fisicalExploration` TEXT, `laboratories` TEXT, `plan` TEXT, `diagnosticId` TEXT, `importantBackground` TEXT, `initDateString` TEXT, `pa` TEXT, `type` TEXT, `requirementsString` TEXT, `diagnosticsString` TEXT, `treatmentsString` TEXT, `action` TEXT, `updated` TEXT, `sufferingDescription` TEXT, `additionalIndications` TEXT, `jsonString` TEXT, `status` TEXT, `urid` TEXT, `sd` TEXT, PRIMARY KEY(`mobileId`))");
            // The index name follows Room's index_<table>_<column> pattern, which Room expects
            // when it checks the schema.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_consultations_key` ON `consultations` (`key`)");
        }
    };

    // 4 → 5 :
    //  - CREATE `consultationConfig`.
    //  - DROP y recreación de `consultations` con el nuevo schema
    //    (incluye customNotes, physicalExpDesc, measurements, visualAnalysis,
    //     labInterpretation).
    //  - CREATE `defaultDiagnostic` + índice.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // consultationConfig
            database.execSQL("CREATE TABLE IF NOT EXISTS `consultationConfig` (`mk` TEXT NOT NULL, `analysis` INTEGER NOT NULL, `basicLabRequests` INTEGER NOT NULL, `basics` INTEGER NOT NULL, `complexLabRequests` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `diagnostics` INTEGER NOT NULL, `drawPanel` INTEGER NOT NULL, `enabledSurgery` INTEGER NOT NULL, `evolution` INTEGER NOT NULL, `fisicsExp` INTEGER NOT NULL, `ginecoExploration` INTEGER NOT NULL, `ginecoInstruments` INTEGER NOT NULL, `ginecoQuestions` INTEGER NOT NULL, `labStudies` INTEGER NOT NULL, `laboratories` INTEGER NOT NULL, `migrated` INTEGER NOT NULL, `nextConsultation` INTEGER NOT NULL, `notes` INTEGER NOT NULL, `notesTitle` TEXT, `oncologic` INTEGER NOT NULL, `patientAge` INTEGER NOT NULL, `photos` INTEGER NOT NULL, `pregnantMonitor` INTEGER NOT NULL, `recipe` INTEGER NOT NULL, `salt` INTEGER NOT NULL, `tables` INTEGER NOT NULL, `enabledGraphs` TEXT, `enabledMeasurements` TEXT, `stature` TEXT, `weight` TEXT, PRIMARY KEY(`mk`))");

            // consultations (drop + recreate)
            database.execSQL("DROP TABLE IF EXISTS `consultations`");
            // The table is dropped first because CREATE TABLE IF NOT EXISTS would do nothing
            // against the version 4 table and keep its old column set. As a result, every
            // consultation row stored at version 4 is discarded by this step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `consultations` (`mobileId` TEXT NOT NULL, `id` INTEGER, `action` TEXT, `additionalIndications` TEXT, `customNotes` TEXT, `dateString` TEXT, `diagnosticId` TEXT, `diagnosticsString` TEXT, `explorationNote` TEXT, `fisicalExploration` TEXT, `importantBackground` TEXT, `initDateString` TEXT, `jsonString` TEXT, `key` TEXT, `laboratories` TEXT, `mk` TEXT, `note` TEXT, `pa` TEXT, `physicalExpDesc` TEXT, `pk` TEXT, `plan` TEXT, `requirementsString` TEXT, `status` TEXT, `sufferingDescription` TEXT, `treatmentsString` TEXT, `type` TEXT, `updated` TEXT, `measurements` TEXT, `visualAnalysis` TEXT, `labInterpretation` TEXT, `urid` TEXT, `sd` TEXT, PRIMARY KEY(`mobileId`))");
            // The DROP above also removed the old index on `key`, so it is created again for the
            // new table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_consultations_key` ON `consultations` (`key`)");

            // defaultDiagnostic
            database.execSQL("CREATE TABLE IF NOT EXISTS `defaultDiagnostic` (`id` TEXT NOT NULL, `diagnostic` TEXT, PRIMARY KEY(`id`))");
            // This indexes the `diagnostic` text column of defaultDiagnostic.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_defaultDiagnostic_diagnostic` ON `defaultDiagnostic` (`diagnostic`)");
        }
    };

    // 5 → 6 : tablas del expediente (patientExpedient, diagnostic, treatment, pregnancy,
    // pregnancyProduct, labRequest), creadas con `CREATE TABLE IF NOT EXISTS`.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // patientExpedient is created before pregnancy because pregnancy's foreign key refers
            // to patientExpedient(`key`).
            database.execSQL("CREATE TABLE IF NOT EXISTS `patientExpedient` (`key` TEXT NOT NULL, `allergies` TEXT, `background` TEXT, `comments` TEXT, `recipeIndications` TEXT, `weight` REAL, `lastEventTime` INTEGER, `lastEventType` TEXT, PRIMARY KEY(`key`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `diagnostic` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `initiation` INTEGER, `name` TEXT, PRIMARY KEY(`key`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `treatment` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `prescription` TEXT, `med_id` INTEGER, `med_pharmaceuticForm` TEXT, `med_laboratory` TEXT, `med_medicineName` TEXT, `med_presentation` TEXT, `med_activeIngredient` TEXT, `med_administrationWay` TEXT, `med_isFromCatalog` INTEGER, PRIMARY KEY(`key`))");
            // Deleting a patientExpedient row cascades to its pregnancy rows through
            // `expedientKey`. The second statement on this line creates pregnancyProduct, whose
            // rows cascade in turn from pregnancy through `pregnancyKey`. pregnancy must therefore
            // exist before pregnancyProduct.
            database.execSQL("CREATE TABLE IF NOT EXISTS `pregnancy` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `expedientKey` TEXT NOT NULL, `mk` TEXT NOT NULL, `active` INTEGER NOT NULL, `fpp` INTEGER, `fppString` TEXT, `fppu` INTEGER, `fppuString` TEXT, `fur` INTEGER, `furString` TEXT, `gestationalAge` TEXT, `husband` TEXT, `notes` TEXT, `trimester` TEXT, `type` TEXT, PRIMARY KEY(`key`), FOREIGN KEY(`expedientKey`) REFERENCES `patientExpedient`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )");            database.execSQL("CREATE TABLE IF NOT EXISTS `pregnancyProduct` (`key` TEXT NOT NULL, `pregnancyKey` TEXT NOT NULL, `genre` TEXT, `name` TEXT, PRIMARY KEY(`key`), FOREIGN KEY(`pregnancyKey`) REFERENCES `pregnancy`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // `order` is a reserved SQL word, so it only works as a column name because of the
            // backquotes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `labRequest` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `diagnostic` TEXT, `notes` TEXT, `order` TEXT, `studies` TEXT, `type` TEXT, PRIMARY KEY(`key`))");
        }
    };

    // 6 → 7 : añadir las tablas `vaccineCard` y `customVaccines`.
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each vaccineCard row requires both `pk` and `mk`, and its content is kept as a
            // single JSON text column.
            database.execSQL("CREATE TABLE IF NOT EXISTS `vaccineCard` (`key` TEXT NOT NULL, `pk` TEXT NOT NULL, `mk` TEXT NOT NULL, `jsonString` TEXT, PRIMARY KEY(`key`))");
            // Because `mk` is the primary key, customVaccines holds at most one JSON row per `mk`
            // value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `customVaccines` (`mk` TEXT NOT NULL, `jsonString` TEXT, PRIMARY KEY(`mk`))");
        }
    };

    // 7 → 8 : columna `roomName` en consultations.
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        // The existence check lets this step run on a consultations table that already has
        // `roomName` without SQLite raising a duplicate-column error.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Idempotente: solo agrega la columna si todavía no existe (defensivo).
            addColumnIfNotExists(database, "consultations", "roomName", "TEXT");
        }
    };

    // 8 → 9 : columna `finished` en consultations.
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        // This step works like 7→8: `finished` is added as TEXT, and existing rows get NULL.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Idempotente: solo agrega la columna si todavía no existe (defensivo).
            addColumnIfNotExists(database, "consultations", "finished", "TEXT");
        }
    };

    /**
     * Helper para "ALTER TABLE ADD COLUMN" idempotente.
     * Lee `PRAGMA table_info(<table>)` y solo ejecuta el ALTER si la columna no existe ya.
     */
    private static void addColumnIfNotExists(SupportSQLiteDatabase database,
                                             String tableName,
                                             String columnName,
                                             String columnType) {
        // This flag stays false unless the scan below finds a column whose name equals columnName
        // exactly.
        boolean exists = false;
        Cursor cursor = database.query("PRAGMA table_info(" + tableName + ")");
        try {
            // moveToFirst returns false when there are no rows, which skips the scan.
            if (cursor != null && cursor.moveToFirst()) {
                int nameColumnIndex = cursor.getColumnIndex("name");
                // The loop is do/while because moveToFirst has already positioned the cursor on
                // the first row.
                do {
                    String current = cursor.getString(nameColumnIndex);
                    if (columnName.equals(current)) {
                        exists = true;
                        // The loop stops at the first match, since one match is enough to skip the
                        // ALTER.
                        break;
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            // The table and column names are joined into the statement text without quoting. For
            // example, ("consultations", "finished", "TEXT") gives ALTER TABLE consultations ADD
            // COLUMN finished TEXT.
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
        }
    }

    // 9 → 10 : añade 5 tablas:
    //   - patient
    //   - phone_book
    //   - related
    //   - invoice_links
    //   - pregnancies_table
    //
    // No tocamos las tablas existentes (addressBook, consultations, etc.).
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        // This step creates five tables with snake_case columns, all declared NOT NULL.
        // invoice_links and pregnancies_table are separate from the older invoiceLinks and
        // pregnancy tables, which stay in place, and no rows are copied into the new tables.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // patient
            database.execSQL("CREATE TABLE IF NOT EXISTS `patient` (" +
                    "`key_patient` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`last_f` TEXT NOT NULL, " +
                    "`last_m` TEXT NOT NULL, " +
                    "`mk_patient` TEXT NOT NULL, " +
                    "`ouid` TEXT NOT NULL, " +
                    "`expedient_key` TEXT NOT NULL, " +
                    "`genre` TEXT NOT NULL, " +
                    "`birth_date` TEXT NOT NULL, " +
                    "`full_age` TEXT NOT NULL, " +
                    "`age` REAL NOT NULL, " +
                    "`mail` TEXT NOT NULL, " +
                    "`hidden` INTEGER NOT NULL, " +
                    "`register_date` TEXT NOT NULL, " +
                    "`pic` TEXT NOT NULL, " +
                    "`weight` REAL NOT NULL, " +
                    "`consulted` INTEGER NOT NULL, " +
                    "`photo` TEXT NOT NULL, " +
                    "`pregnant` INTEGER NOT NULL, " +
                    "`pending_payments` INTEGER NOT NULL, " +
                    "`last_consultation` TEXT NOT NULL, " +
                    "`last_update_date` TEXT NOT NULL, " +
                    "`next_consultation` INTEGER NOT NULL, " +
                    "`next_event` TEXT NOT NULL, " +
                    "PRIMARY KEY(`key_patient`))");

            // phone_book
            database.execSQL("CREATE TABLE IF NOT EXISTS `phone_book` (" +
                    "`number` TEXT NOT NULL, " +
                    "`id_patient` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`mk_phone` TEXT NOT NULL, " +
                    "PRIMARY KEY(`number`))");

            // related
            database.execSQL("CREATE TABLE IF NOT EXISTS `related` (" +
                    "`id` TEXT NOT NULL, " +
                    "`patient_key` TEXT NOT NULL, " +
                    "`related_key` TEXT NOT NULL, " +
                    "`relation_type` TEXT NOT NULL, " +
                    "`medic_key` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`)) ");

            // invoice_links
            database.execSQL("CREATE TABLE IF NOT EXISTS `invoice_links` (" +
                    "`key_invoice_link` TEXT NOT NULL, " +
                    "`pk` TEXT NOT NULL, " +
                    "`mk` TEXT NOT NULL, " +
                    "`amount` REAL NOT NULL, " +
                    "`status` TEXT NOT NULL, " +
                    "`status_label` TEXT NOT NULL, " +
                    "`creation_date` TEXT NOT NULL, " +
                    "`concept_label` TEXT NOT NULL, " +
                    "PRIMARY KEY(`key_invoice_link`))");

            // pregnancies_table
            database.execSQL("CREATE TABLE IF NOT EXISTS `pregnancies_table` (" +
                    "`key_pregnancy` TEXT NOT NULL, " +
                    "`active` INTEGER NOT NULL, " +
                    "`fpp` INTEGER NOT NULL, " +
                    "`fpp_string` TEXT NOT NULL, " +
                    "`fppu` INTEGER NOT NULL, " +
                    "`fppu_string` TEXT NOT NULL, " +
                    "`fur` INTEGER NOT NULL, " +
                    "`fur_string` TEXT NOT NULL, " +
                    "`gestational_age` TEXT NOT NULL, " +
                    "`husband` TEXT NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "`mk` TEXT NOT NULL, " +
                    "`notes` TEXT NOT NULL, " +
                    "`pk` TEXT NOT NULL, " +
                    "`trimester` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "PRIMARY KEY(`key_pregnancy`))");
        }
    };
}
