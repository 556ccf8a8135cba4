/*
 * Defines the treatment table's name, its six text columns and the SQL that creates it. The put
 * resolver builds its queries from these same constants, so a renamed column must match in both.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class TreatmentEntityTable {

    private TreatmentEntityTable() {
        // No instance
    }

    public static final String NAME = "treatment";

    public static final String TREATMENTID_COLUMN = "treatment_id";

    public static final String PATIENTKEY_COLUMN = "pk_treatment";

    public static final String PRESCRIPTION_COLUMN = "treatment_prescription";

    /**
     * This column is the primary key, so inserting a duplicate value fails. Updates keyed on it
     * touch at most one row.
     */
    public static final String TK_COLUMN = "treatment_dk";

    public static final String MEDICINE_COLUMN = "treatment_";

    public static final String EK_COLUMN = "treatment_ek";

    /**
     * Builds one CREATE TABLE statement from the constants and runs it. It fails if the table
     * already exists.
     */
    public static void createTable(SQLiteDatabase database) {
        String query = "CREATE TABLE " + NAME + " ("
                + TREATMENTID_COLUMN + " TEXT,\n"
                + PATIENTKEY_COLUMN + " TEXT,\n"
                + PRESCRIPTION_COLUMN + " TEXT,\n"
                + TK_COLUMN + " TEXT PRIMARY KEY,\n"
                + MEDICINE_COLUMN + " TEXT,\n"
                + EK_COLUMN + " TEXT"
                + ");";

        database.execSQL(query);
    }

    /**
     * Takes the previous schema version but runs no statement, so the table stays as createTable
     * made it.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
