/*
 * Tells StorIO how to store a PregnancyProductEntity. DefaultPutResolver uses the where clause of
 * the update built here, which is key equals the object's key, to decide between updating the
 * matching row and inserting a new one. Both paths write the same content values.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PregnancyProductEntityStorIOSQLitePutResolver extends DefaultPutResolver<PregnancyProductEntity> {

    @Override
    public InsertQuery mapToInsertQuery(PregnancyProductEntity object) {
        // No where clause is needed. The insert names only the table, and every value, key
        // included, comes from mapToContentValues.
        return InsertQuery.builder()
                .table(PregnancyProductEntityTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(PregnancyProductEntity object) {
        return UpdateQuery.builder()
                .table(PregnancyProductEntityTable.NAME)
                .where(PregnancyProductEntityTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(PregnancyProductEntity object) {
        // Capacity 4 matches the four columns put below. The key is written too, so an insert sets
        // it and an update rewrites it with the same value.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(PregnancyProductEntityTable.GENRE_COLUMN, object.genre);
        contentValues.put(PregnancyProductEntityTable.KEY_COLUMN, object.key);
        contentValues.put(PregnancyProductEntityTable.NAME_COLUMN, object.name);
        contentValues.put(PregnancyProductEntityTable.PREGNANCY_KEY_COLUMN, object.pregnancyKey);

        return contentValues;
    }
}
