/*
 * Keeps the surgeryProcedure table name, its seven column names and the statement that creates the
 * table. The StorIO resolvers repeat these names as literals, so a rename must be made in both
 * places.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class SurgeryProcedureTable {
    private SurgeryProcedureTable() { }

    public static final String NAME = "surgeryProcedure";
    public static final String NAME_COLUMN  = "name";
    public static final String STK_COLUMN  = "stk";
    public static final String RISKS_COLUMN  = "risks";
    public static final String DESCRIPTION_COLUMN  = "description";
    public static final String BENEFITS_COLUMN  = "benefits";
    public static final String CHOICES_COLUMN  = "choices";
    public static final String SURGERY_ID_COLUMN  = "surgery_id";

    public static void createTable(SQLiteDatabase db) {
        // All columns are TEXT and name is the primary key, so inserting a second procedure with
        // an existing name fails.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + NAME_COLUMN  + " TEXT PRIMARY KEY,\n"
                + STK_COLUMN  + " TEXT,\n"
                + RISKS_COLUMN + " TEXT,\n"
                + DESCRIPTION_COLUMN + " TEXT,\n"
                + BENEFITS_COLUMN + " TEXT,\n"
                + CHOICES_COLUMN + " TEXT,\n"
                + SURGERY_ID_COLUMN + " TEXT"
                + ");");
    }
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
