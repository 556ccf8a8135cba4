/*
 * Turns one cursor row into a MedicEntity by copying the four columns into its package-visible
 * fields. jsonMedic is left null, so the stored JSON is parsed on the first getter call.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class MedicEntityStorIOSQLiteGetResolver extends DefaultGetResolver<MedicEntity> {

    @Override
    public MedicEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        MedicEntity object = new MedicEntity();
        // getColumnIndex returns -1 when the query's projection leaves a column out, so queries
        // that feed this resolver must select all four columns.
        object.id = cursor.getString(cursor.getColumnIndex(MedicEntityTable.ID_COLUMN));
        object.sk = cursor.getString(cursor.getColumnIndex(MedicEntityTable.SK_COLUMN));
        object.mk = cursor.getString(cursor.getColumnIndex(MedicEntityTable.MK_COLUMN));
        object.jsonString = cursor.getString(cursor.getColumnIndex(MedicEntityTable.JSON_STRING_COLUMN));
        return object;
    }
}
