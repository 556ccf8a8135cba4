/*
 * Supplies StorIO's default put with queries and values for MedicEntity. The default put first
 * runs the update, matched by _id, and inserts only when the update changes no row.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class MedicEntityStorIOSQLitePutResolver extends DefaultPutResolver<MedicEntity> {

    @Override
    public InsertQuery mapToInsertQuery(MedicEntity object) {
        // Only the table is named here; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(MedicEntityTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(MedicEntity object) {
        // The row is matched by id alone, so an entity with a new random id never updates an older
        // row.
        return UpdateQuery.builder()
                .table(MedicEntityTable.NAME)
                .where(MedicEntityTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(MedicEntity object) {
        // The initial capacity of 4 matches the four columns. The id is written on updates as well
        // as inserts.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put(MedicEntityTable.ID_COLUMN, object.id);
        contentValues.put(MedicEntityTable.SK_COLUMN, object.sk);
        contentValues.put(MedicEntityTable.MK_COLUMN, object.mk);
        contentValues.put(MedicEntityTable.JSON_STRING_COLUMN, object.jsonString);
        return contentValues;
    }
}
