/*
 * Names the pregnancies table and its fifteen columns and creates the table. The resolvers build
 * their queries from these same constants, so renaming one constant changes both the schema and
 * every query that uses it.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class PregnancyEntityTable {

    public static final String NAME = "pregnancies";


    public static final String ACTIVE_COLUMN = "active";

    public static final String FPP_COLUMN = "fpp";

    public static final String FPP_STRING_COLUMN = "fppString";

    public static final String FPPU_COLUMN = "fppu";

    public static final String FPPU_STRING_COLUMN = "fppuString";

    public static final String FUR_COLUMN = "fur";

    public static final String GESTATIONAL_AGE_COLUMN = "gestationalAge";

    public static final String HUSBAND_COLUMN = "husband";

    public static final String ID_COLUMN = "id";

    /**
     * The key column is named _id, while the entity and the JSON call it key; as the TEXT primary
     * key, no two rows can share a key.
     */
    public static final String KEY_COLUMN = "_id";

    public static final String MK_COLUMN = "mk";

    public static final String NOTES_COLUMN = "notes";

    public static final String PK_COLUMN = "pk";

    public static final String TRIMESTER_COLUMN = "trimester";

    public static final String TYPE_COLUMN = "type";

    private PregnancyEntityTable() {
    }

    /**
     * Creates the table with no existence check, so it can run only once per database; the \n
     * pieces only split the statement into lines. The INTEGER columns hold fpp, fppu, fur and id
     * as longs, and active as 1 or 0.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ACTIVE_COLUMN + " INTEGER,"
                + "\n"
                + FPP_COLUMN + " INTEGER,"
                + "\n"
                + FPP_STRING_COLUMN + " TEXT,"
                + "\n"
                + FPPU_COLUMN + " INTEGER,"
                + "\n"
                + FPPU_STRING_COLUMN + " TEXT,"
                + "\n"
                + FUR_COLUMN + " INTEGER,"
                + "\n"
                + GESTATIONAL_AGE_COLUMN + " TEXT,"
                + "\n"
                + HUSBAND_COLUMN + " TEXT,"
                + "\n"
                + ID_COLUMN + " INTEGER,"
                + "\n"
                + KEY_COLUMN + " TEXT PRIMARY KEY,"
                + "\n"
                + MK_COLUMN + " TEXT,"
                + "\n"
                + NOTES_COLUMN + " TEXT,"
                + "\n"
                + PK_COLUMN + " TEXT,"
                + "\n"
                + TRIMESTER_COLUMN + " TEXT,"
                + "\n"
                + TYPE_COLUMN + " TEXT"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

}
