/*
 * Turns one row of the file table into an EleonorFile for StorIO reads. Each of the fifteen
 * columns is looked up by name, read as a string to match the all-TEXT schema, and assigned
 * straight to the package-private fields. No setter runs, so no parsing or checking happens on the
 * way in.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

import static com.norbebex.Help.data.model.EleonorFileTable.ACTION_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DATE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DELETED_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DESCRIPTION_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.FORMAT_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.ID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.MOBILE_ID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.OUID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.PATH_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.PK_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.RK_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.SERVING_URL_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.TITLE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.TYPE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.UPDATE_COLUMN;

public class EleonorFileStorIOSQLiteGetResolver extends DefaultGetResolver<EleonorFile> {

    @Override
    public EleonorFile mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The no-arg constructor's defaults for format, action, deleted and update are all
        // overwritten by the stored values; consultationFinished has no column and stays null, so
        // it reads as false.
        EleonorFile File = new EleonorFile();
        // Columns are found by name, so their order in the query does not matter, but every name
        // must be present in the cursor's projection.
        File.id = cursor.getString(cursor.getColumnIndex(ID_COLUMN));
        File.mobileId = cursor.getString(cursor.getColumnIndex(MOBILE_ID_COLUMN));
        File.ouid = cursor.getString(cursor.getColumnIndex(OUID_COLUMN));
        File.rk = cursor.getString(cursor.getColumnIndex(RK_COLUMN));
        File.pk = cursor.getString(cursor.getColumnIndex(PK_COLUMN));
        File.title = cursor.getString(cursor.getColumnIndex(TITLE_COLUMN));
        File.description = cursor.getString(cursor.getColumnIndex(DESCRIPTION_COLUMN));
        File.date = cursor.getString(cursor.getColumnIndex(DATE_COLUMN));
        File.type = cursor.getString(cursor.getColumnIndex(TYPE_COLUMN));
        File.format = cursor.getString(cursor.getColumnIndex(FORMAT_COLUMN));
        File.path = cursor.getString(cursor.getColumnIndex(PATH_COLUMN));
        File.servingUrl = cursor.getString(cursor.getColumnIndex(SERVING_URL_COLUMN));
        File.action = cursor.getString(cursor.getColumnIndex(ACTION_COLUMN));
        File.deleted = cursor.getString(cursor.getColumnIndex(DELETED_COLUMN));
        File.update = cursor.getString(cursor.getColumnIndex(UPDATE_COLUMN));
        return File;
    }
}
