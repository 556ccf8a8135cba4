/*
 * Deletes a PregnancyEntity by matching the pregnancies table's _id column against the entity's
 * key, so at most one row is removed; rows in pregnanciesProducts are not touched here.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PregnancyEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PregnancyEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(PregnancyEntity object) {
        return DeleteQuery.builder()
                .table(PregnancyEntityTable.NAME)
                .where(PregnancyEntityTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }
}
