/*
 * Holds the medics table and column names shared by the entity annotations and the resolvers, and
 * builds the table.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class MedicEntityTable {

    private MedicEntityTable() {
        // No instances please
    }

    public static final String NAME = "medics";

    public static final String ID_COLUMN = "_id";

    public static final String SK_COLUMN = "sk";

    public static final String MK_COLUMN = "mk";

    public static final String JSON_STRING_COLUMN = "jsonString";

    /**
     * For example, this builds "CREATE TABLE medics (_id TEXT PRIMARY KEY,\nsk TEXT,\nmk
     * TEXT,\njsonString TEXT);".
     */
    public static void createTable(SQLiteDatabase db){
        StringBuilder builder = new StringBuilder()
                .append("CREATE TABLE ")
                .append(NAME)
                .append(" (")
                .append(ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                .append(SK_COLUMN).append(" TEXT,\n")
                .append(MK_COLUMN).append(" TEXT,\n")
                .append(JSON_STRING_COLUMN).append(" TEXT")
                .append(");");
        // There is no IF NOT EXISTS, so this must run only when the table is absent, or execSQL
        // throws.
        db.execSQL(builder.toString());
    }

    public static void updateTable(SQLiteDatabase db,int oldVersion) {
    }
}
