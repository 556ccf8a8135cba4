/*
 * Holds the table and column names for Related, shared by the resolvers, and the SQL that creates
 * the table.
 */
package com.norbebex.Help.data.local.model;

import android.database.sqlite.SQLiteDatabase;

public final class RelatedTable {
    private RelatedTable() {
    }

    public static final String NAME = "Related";

    public static final String ID_COLUMN = "_id";

    public static final String PATIENT_KEY_COLUMN = "patient_key";

    public static final String RELATED_KEY_COLUMN = "related_key";

    public static final String RELATION_TYPE_COLUMN = "relation_type";

    public static final String MEDIC_KEY_COLUMN = "medic_key";

    public static void createTable(SQLiteDatabase database) {
        // Every column is TEXT, and _id is the primary key, so two rows can never share an id.
        final String CREATE_TABLE = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" + PATIENT_KEY_COLUMN + " TEXT,\n" + RELATED_KEY_COLUMN + " TEXT,\n" + RELATION_TYPE_COLUMN + " TEXT,\n" + MEDIC_KEY_COLUMN + " TEXT);";
        database.execSQL(CREATE_TABLE);
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
