/*
 * Names the patient table and its columns and creates the table with a single CREATE TABLE
 * statement. The same constants are used by Patient's StorIO annotations and by the three
 * resolvers, so renaming a column here changes every query that uses it.
 */
package com.norbebex.Help.data.local.model;

import android.database.sqlite.SQLiteDatabase;

public final class PatientTable {

    private PatientTable() {
    }

    public static final String NAME = "patient";

    public static final String LAST_F_COLUMN = "last_f";
    public static final String GENRE_COLUMN = "genre";
    public static final String MAIL_COLUMN = "mail";
    public static final String EXPEDIENT_KEY_COLUMN = "expedient_key";
    public static final String HIDDEN_COLUMN = "hidden";
    public static final String NAME_COLUMN = "name";
    public static final String LAST_M_COLUMN = "last_m";
    public static final String REGISTER_DATE_COLUMN = "register_date";
    public static final String OUID_COLUMN = "ouid";
    public static final String PIC_COLUMN = "pic";
    public static final String CONSULTED_COLUMN = "consulted";
    public static final String PHOTO_COLUMN = "photo";
    public static final String KEY_COLUMN = "key";
    public static final String LAST_CONSULTATION_COLUMN = "last_consultation";
    public static final String AGE_COLUMN = "age";
    public static final String BIRTH_DATE_COLUMN = "birth_date";
    public static final String FULL_AGE_COLUMN = "full_age";
    public static final String LASTUPDATEDATE_COLUMN = "last_update_date";
    public static final String MKPATIENT_COLUMN = "mk_patient";
    public static final String WEIGHT_COLUMN = "weight";
    public static final String PREGNANT_COLUMN = "pregnant";
    public static final String PENDING_PAYMENTS_COLUMN = "pending_payment";
    public static final String NEXT_CONSULTATION_COLUMN = "next_consultation";
    public static final String NEXT_EVENT_COLUMN = "next_event";

    /**
     * Must run on a database that has no patient table yet, because the statement has no IF NOT
     * EXISTS and a second call fails with an SQLite error.
     */
    public static void createTable(SQLiteDatabase db) {
        // Booleans and pending_payment are INTEGER, age and weight are REAL, and next_consultation
        // is INTEGER. The key column is the only constrained one: as TEXT PRIMARY KEY it allows
        // one row per key, which the put resolver's lookup-then-update relies on.
        db.execSQL("CREATE TABLE " + NAME + " (" +
                LAST_F_COLUMN + " TEXT,\n" +
                GENRE_COLUMN + " TEXT,\n" +
                MAIL_COLUMN + " TEXT,\n" +
                EXPEDIENT_KEY_COLUMN + " TEXT,\n" +
                HIDDEN_COLUMN + " INTEGER,\n" +
                NAME_COLUMN + " TEXT,\n" +
                LAST_M_COLUMN + " TEXT,\n" +
                REGISTER_DATE_COLUMN + " TEXT,\n" +
                OUID_COLUMN + " TEXT,\n" +
                PIC_COLUMN + " TEXT,\n" +
                CONSULTED_COLUMN + " INTEGER,\n" +
                PHOTO_COLUMN + " TEXT,\n" +
                KEY_COLUMN + " TEXT PRIMARY KEY,\n" +
                LAST_CONSULTATION_COLUMN + " TEXT,\n" +
                AGE_COLUMN + " REAL,\n" +
                BIRTH_DATE_COLUMN + " TEXT,\n" +
                FULL_AGE_COLUMN + " TEXT,\n" +
                LASTUPDATEDATE_COLUMN + " TEXT,\n" +
                MKPATIENT_COLUMN + " TEXT,\n" +
                WEIGHT_COLUMN + " REAL,\n" +
                PREGNANT_COLUMN + " INTEGER,\n" +
                PENDING_PAYMENTS_COLUMN + " INTEGER,\n"
                + NEXT_CONSULTATION_COLUMN + " INTEGER,\n"
                + NEXT_EVENT_COLUMN + " TEXT"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }
}
