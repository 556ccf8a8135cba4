/*
 * Rebuilds a PregnancyProductEntity from the cursor's current row by copying each of the four text
 * columns into the field of the same meaning, pregnancyKey included.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PregnancyProductEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PregnancyProductEntity> {

    @Override
    public PregnancyProductEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        PregnancyProductEntity object = new PregnancyProductEntity();

        // getColumnIndex returns -1 for a column missing from the query's projection, and
        // getString then fails, so the cursor must select all four columns.
        object.genre = cursor.getString(cursor.getColumnIndex(PregnancyProductEntityTable.GENRE_COLUMN));
        object.key = cursor.getString(cursor.getColumnIndex(PregnancyProductEntityTable.KEY_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(PregnancyProductEntityTable.NAME_COLUMN));
        object.pregnancyKey = cursor.getString(cursor.getColumnIndex(PregnancyProductEntityTable.PREGNANCY_KEY_COLUMN));

        return object;
    }
}
