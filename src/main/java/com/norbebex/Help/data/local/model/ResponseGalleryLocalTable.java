/*
 * Defines the openGallery table: its name, its sixteen TEXT column names and the SQL that creates
 * it. The put, get and delete resolvers build their queries and content values from these
 * constants, so the table's schema and the resolvers stay in step through one set of names. Only
 * the id column is a primary key, so many rows may share one patient key.
 */
package com.norbebex.Help.data.local.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * Simple schema for "openGallery" {@link android.database.sqlite.SQLiteDatabase} table
 */
@SuppressWarnings("WeakerAccess")
public final class ResponseGalleryLocalTable {

    /**
     * Only holds static members, so it is never instantiated.
     */
    private ResponseGalleryLocalTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        // Runs a plain CREATE TABLE with no IF NOT EXISTS, so calling it when the table already
        // exists makes execSQL throw. Each column is TEXT, matching the string reads and writes in
        // the resolvers.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        IDSURGERY_COLUMN + " TEXT,\n" +
                        SERVING_URL_COLUMN + " TEXT,\n" +
                        FILE_TYPE_COLUMN + " TEXT,\n" +
                        TITLE_COLUMN + " TEXT,\n" +
                        DOCUMENT_TYPE_COLUMN + " TEXT,\n" +
                        FILE_COLUMN + " TEXT,\n" +
                        DESCRIPTION_COLUMN + " TEXT,\n" +
                        DATA_COLUMN + " TEXT,\n" +
                        OWNER_COLUMN + " TEXT,\n" +
                        DATE_STRING_COLUMN + " TEXT,\n" +
                        DATE_COLUMN + " TEXT,\n" +
                        DELETED_COLUMN + " TEXT,\n" +
                        DOCUMENT_LABEL_COLUMN + " TEXT,\n" +
                        PATIENTKEY_COLUMN + " TEXT,\n" +
                        STATUS_COLUMN + " TEXT" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }

    /**
     * The table name shared by the create statement and all three resolvers.
     */
    public static final String NAME = "openGallery";

    /**
     * Primary key: the update and delete queries match rows on this column.
     */
    public static final String ID_COLUMN = "GALLERY_ID";

    public static final String IDSURGERY_COLUMN = "GALLERY_ID_ID_SURGERY";

    public static final String SERVING_URL_COLUMN = "GALLERY_SERVINGURL";

    public static final String FILE_TYPE_COLUMN = "GALLERY_FILETYPE";

    public static final String TITLE_COLUMN = "GALLERY_TITLE";

    public static final String DOCUMENT_TYPE_COLUMN = "GALLERY_DOCUMENTTYPE";

    public static final String FILE_COLUMN = "GALLERY_FILE";

    public static final String DESCRIPTION_COLUMN = "GALLERY_DESCRIPTION";

    public static final String DATA_COLUMN = "GALLERY_DATA";

    public static final String OWNER_COLUMN = "GALLERY_OWNER";

    public static final String DATE_STRING_COLUMN = "GALLERY_DATESTRING";

    public static final String DATE_COLUMN = "GALLERY_DATE";

    public static final String DELETED_COLUMN = "GALLERY_DELETED";

    public static final String DOCUMENT_LABEL_COLUMN = "GALLERY_DOCUMENTLABEL";

    /**
     * Unlike the other columns this one has the COLUMN_GALLERY_ prefix; the string is used as
     * written in both the schema and the resolvers, so it must not be changed in only one place.
     */
    public static final String PATIENTKEY_COLUMN = "COLUMN_GALLERY_PATIENT_KEY";

    public static final String STATUS_COLUMN = "COLUMN_GALLERY_STATUS";
}
