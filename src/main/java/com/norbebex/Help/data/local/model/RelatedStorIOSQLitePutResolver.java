/*
 * Turns a Related object into the insert query, update query and column values that StorIO's put
 * uses to store one row.
 */
package com.norbebex.Help.data.local.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RelatedStorIOSQLitePutResolver extends DefaultPutResolver<Related> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Related object) {
        return InsertQuery.builder()
                .table(RelatedTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Related object) {
        // Rows are matched by _id, so putting an object whose id already exists targets that row.
        return UpdateQuery.builder()
                .table(RelatedTable.NAME)
                .where(RelatedTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Related object) {
        // Capacity 5 matches the five columns written below.
        ContentValues objectContentValues = new ContentValues(5);

        // The id goes into the values as well, so an insert stores the primary key given by the
        // object.
        objectContentValues.put(RelatedTable.ID_COLUMN, object.id);
        objectContentValues.put(RelatedTable.PATIENT_KEY_COLUMN, object.patientKey);
        objectContentValues.put(RelatedTable.RELATED_KEY_COLUMN, object.relatedKey);
        objectContentValues.put(RelatedTable.RELATION_TYPE_COLUMN, object.relationType);
        objectContentValues.put(RelatedTable.MEDIC_KEY_COLUMN, object.medicKey);

        return objectContentValues;
    }
}
