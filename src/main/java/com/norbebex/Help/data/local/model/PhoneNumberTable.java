/*
 * Names the PhoneBook table and its four columns and creates the table. number is declared TEXT
 * PRIMARY KEY, which the put and delete resolvers rely on to address one row per number.
 */
package com.norbebex.Help.data.local.model;

import android.database.sqlite.SQLiteDatabase;

public final class PhoneNumberTable {

    private PhoneNumberTable() {
    }

    public static final String NAME = "PhoneBook";

    public static final String USERIDPATIENT_COLUMN = "_id_patient";
    public static final String NUMBER_COLUMN = "number";
    public static final String TYPE_COLUMN = "type";
    public static final String MKPHONE_COLUMN = "mk_phone";

    /**
     * Lacks IF NOT EXISTS, so it must run only while the table is absent.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " (" +
                USERIDPATIENT_COLUMN + " TEXT,\n" +
                NUMBER_COLUMN + " TEXT PRIMARY KEY,\n" +
                TYPE_COLUMN + " TEXT,\n" +
                MKPHONE_COLUMN + " TEXT" +
                ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }
}
