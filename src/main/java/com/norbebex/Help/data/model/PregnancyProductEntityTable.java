/*
 * Names the products table and its columns, and creates the table. The entity annotations,
 * resolvers and type mapping all use these constants, so a column must be renamed here and in
 * createTable together.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class PregnancyProductEntityTable {
    private PregnancyProductEntityTable() {
    }

    public static final String NAME = "pregnanciesProducts";

    /**
     * The primary key is the TEXT _ID column, so rows are keyed by the product's string key. A
     * second insert with the same key breaks the primary key constraint.
     */
    public static final String KEY_COLUMN = "_ID";
    public static final String NAME_COLUMN = "name";
    public static final String GENRE_COLUMN = "genre";

    public static final String PREGNANCY_KEY_COLUMN = "pregnancyKey";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        GENRE_COLUMN + " TEXT,\n" +
                        KEY_COLUMN + " TEXT PRIMARY KEY,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        PREGNANCY_KEY_COLUMN + " TEXT" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {}
}
