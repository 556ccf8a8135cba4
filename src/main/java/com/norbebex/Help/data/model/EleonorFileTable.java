/*
 * Holds the name and column names of the local file table and the SQL that creates it. The
 * resolvers import these constants, and they must agree with the StorIOSQLiteColumn names on
 * EleonorFile.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class EleonorFileTable {

    public static final String NAME = "file";
    public static final String ID_COLUMN = "id";

    /**
     * mobile_id, not id, is the primary key, so a row can exist while its server id is still null.
     */
    public static final String MOBILE_ID_COLUMN = "mobile_id";
    public static final String OUID_COLUMN = "ouid";
    public static final String RK_COLUMN = "rk";
    public static final String PK_COLUMN = "pk";
    public static final String TITLE_COLUMN = "title";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String DATE_COLUMN = "date";
    public static final String TYPE_COLUMN = "type";
    public static final String FORMAT_COLUMN = "format";
    public static final String PATH_COLUMN = "path";
    /**
     * The column is spelled servig_url here and in EleonorFile's annotation; renaming one side
     * alone would break reads and writes of the serving URL.
     */
    public static final String SERVING_URL_COLUMN = "servig_url";
    public static final String ACTION_COLUMN = "action";
    public static final String DELETED_COLUMN = "deleted";
    public static final String UPDATE_COLUMN = "updated";

    private EleonorFileTable() {
        // no instance
    }

    /**
     * Every column is TEXT, including date, deleted and updated, which EleonorFile keeps as
     * strings; the statement has no IF NOT EXISTS, so it fails if the table already exists.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT,\n"
                + MOBILE_ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + OUID_COLUMN + " TEXT,\n"
                + RK_COLUMN + " TEXT,\n"
                + PK_COLUMN + " TEXT,\n"
                + TITLE_COLUMN + " TEXT,\n"
                + DESCRIPTION_COLUMN + " TEXT,\n"
                + DATE_COLUMN + " TEXT,\n"
                + TYPE_COLUMN + " TEXT,\n"
                + FORMAT_COLUMN + " TEXT,\n"
                + PATH_COLUMN + " TEXT,\n"
                + SERVING_URL_COLUMN + " TEXT,\n"
                + ACTION_COLUMN + " TEXT,\n"
                + DELETED_COLUMN + " TEXT,\n"
                + UPDATE_COLUMN + " TEXT"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
