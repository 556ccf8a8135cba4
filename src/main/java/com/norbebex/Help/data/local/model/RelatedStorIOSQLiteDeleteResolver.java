/*
 * Removes one Related row, matched by its primary key.
 */
package com.norbebex.Help.data.local.model;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RelatedStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Related> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Related object) {
        // Only the id identifies the row, so the other fields of the passed object play no part in
        // which row is deleted.
        return DeleteQuery.builder()
                .table(RelatedTable.NAME)
                .where(RelatedTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
