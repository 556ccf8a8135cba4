/*
 * Defines the Expedient table: its name, its seven TEXT column names and the SQL that creates it.
 * The resolvers build their queries and content values from these same constants, so a column
 * renamed here changes every query at once.
 */
package com.norbebex.Help.data.local.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * Simple schema for "Expedient" {@link android.database.sqlite.SQLiteDatabase} table
 */
@SuppressWarnings("WeakerAccess")
public final class ResponseExpedientLocalTable {

    /**
     * Only holds static members, so it is never instantiated.
     */
    private ResponseExpedientLocalTable() {
    }

    /**
     * Runs a plain CREATE TABLE with no IF NOT EXISTS, so calling it when the table already exists
     * makes execSQL throw. The PRIMARY KEY on the patient key column enforces one row per patient.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        PATIENTKEY_COLUMN + " TEXT PRIMARY KEY,\n" +
                        EXPEDIENT_KEY_COLUMN + " TEXT,\n" +
                        RECIPE_INDICATIONS_COLUMN + " TEXT,\n" +
                        BACKGROUND_COLUMN + " TEXT,\n" +
                        COMMENTS_COLUMN + " TEXT,\n" +
                        ALLERGIES_COLUMN + " TEXT,\n" +
                        WEIGHT_COLUMN + " TEXT" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }

    public static final String NAME = "Expedient";

    public static final String PATIENTKEY_COLUMN = "expedient_patient_key";

    public static final String EXPEDIENT_KEY_COLUMN = "expedient_key";

    public static final String RECIPE_INDICATIONS_COLUMN = "expedient_recipeIndications";

    public static final String BACKGROUND_COLUMN = "expedient_background";

    public static final String COMMENTS_COLUMN = "expedient_comments";

    public static final String ALLERGIES_COLUMN = "expedient_allergies";

    public static final String WEIGHT_COLUMN = "expedient_weight";
}
