/*
 * Holds the surgeryLocation table name, its column names and the statement that creates the table.
 * The StorIO resolvers spell these names out as literals instead of using the constants, so a
 * rename must be made in both places.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class SurgeryLocationTable {
    private SurgeryLocationTable() { }

    public static final String NAME = "surgeryLocation";

    public static final String SLK_COLUMN  = "slk";
    public static final String ADDRESS_COLUMN  = "address";
    public static final String NAME_COLUMN  = "name";
    public static final String ESTIMATED_COLUMN  = "estimated";
    public static final String SURGERY_ID_COLUMN  = "surgery_id";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + SLK_COLUMN  + " TEXT PRIMARY KEY,\n"
                + ADDRESS_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + ESTIMATED_COLUMN + " TEXT,\n"
                + SURGERY_ID_COLUMN + " TEXT"
                + ");");
    }
    /**
     * Does nothing, so a database version change leaves this table's schema as it is.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
