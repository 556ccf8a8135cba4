/*
 * Builds a Related object from the current cursor row, copying all five text columns into its
 * fields.
 */
package com.norbebex.Help.data.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RelatedStorIOSQLiteGetResolver extends DefaultGetResolver<Related> {

    @NonNull
    @Override
    public Related mapFromCursor(@NonNull StorIOSQLite storIOSQLite,@NonNull Cursor cursor) {
        // Fields are assigned directly, which works because this resolver shares the model's
        // package.
        Related object = new Related();

        // Columns are looked up by name, so the order of columns in the query does not affect the
        // mapping.
        object.id = cursor.getString(cursor.getColumnIndex(RelatedTable.ID_COLUMN));
        object.patientKey = cursor.getString(cursor.getColumnIndex(RelatedTable.PATIENT_KEY_COLUMN));
        object.relatedKey = cursor.getString(cursor.getColumnIndex(RelatedTable.RELATED_KEY_COLUMN));
        object.relationType = cursor.getString(cursor.getColumnIndex(RelatedTable.RELATION_TYPE_COLUMN));
        object.medicKey = cursor.getString(cursor.getColumnIndex(RelatedTable.MEDIC_KEY_COLUMN));
        return object;
    }
}
