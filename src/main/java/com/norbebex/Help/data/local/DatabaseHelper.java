/*
 * Opens the app's SQLite file for StorIO and creates its fifteen tables from the create queries in
 * DatabaseContract. Android's SQLiteOpenHelper calls onCreate when the file does not exist yet,
 * and onUpgrade when DATABASE_VERSION is higher than the version stored in the file. TABLE_NAMES
 * and onCreate must name the same tables, because an upgrade drops only the listed tables and then
 * runs onCreate again.
 */
package com.norbebex.Help.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite database behind StorIO; its tables are the ones described in DatabaseContract. An
 * upgrade drops every table and creates them again, since the rows are a cache of the server.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "eleonor.db";
    /**
     * Raising this number makes the next open run onUpgrade, which deletes every row in the listed
     * tables.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * A table created in onCreate but missing here would not be dropped on upgrade, and its create
     * query would then run while the old table still exists.
     */
    private static final String[] TABLE_NAMES = {
            DatabaseContract.PatientTable.TABLE_NAME,
            DatabaseContract.ExpedientTable.TABLE_NAME,
            DatabaseContract.DiagnosticTable.TABLE_NAME,
            DatabaseContract.TreatmentTable.TABLE_NAME,
            DatabaseContract.SurgeryTable.TABLE_NAME,
            DatabaseContract.GalleryTable.TABLE_NAME,
            DatabaseContract.PhotoTable.TABLE_NAME,
            DatabaseContract.FileTable.TABLE_NAME,
            DatabaseContract.SurgeryLocationTable.TABLE_NAME,
            DatabaseContract.SurgeryProcedureTable.TABLE_NAME,
            DatabaseContract.MedicinesTable.TABLE_NAME,
            DatabaseContract.ConsultationsTable.TABLE_NAME,
            DatabaseContract.MedicsTable.TABLE_NAME,
            DatabaseContract.PregnanciesTable.TABLE_NAME,
            DatabaseContract.PregnanciesProductsTable.TABLE_NAME
    };

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A failing query throws, and because SQLiteOpenHelper runs onCreate inside a transaction,
        // none of the tables are kept.
        db.execSQL(DatabaseContract.PatientTable.getCreateQuery());
        db.execSQL(DatabaseContract.ExpedientTable.getCreateQuery());
        db.execSQL(DatabaseContract.DiagnosticTable.getCreateQuery());
        db.execSQL(DatabaseContract.TreatmentTable.getCreateQuery());
        db.execSQL(DatabaseContract.SurgeryTable.getCreateQuery());
        db.execSQL(DatabaseContract.GalleryTable.getCreateQuery());
        db.execSQL(DatabaseContract.PhotoTable.getCreateQuery());
        db.execSQL(DatabaseContract.FileTable.getCreateQuery());
        db.execSQL(DatabaseContract.SurgeryLocationTable.getCreateQuery());
        db.execSQL(DatabaseContract.SurgeryProcedureTable.getCreateQuery());
        db.execSQL(DatabaseContract.MedicinesTable.getCreateQuery());
        db.execSQL(DatabaseContract.ConsultationsTable.getCreateQuery());
        db.execSQL(DatabaseContract.MedicsTable.getCreateQuery());
        db.execSQL(DatabaseContract.PregnanciesTable.getCreateQuery());
        db.execSQL(DatabaseContract.PregnanciesProductsTable.getCreateQuery());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
