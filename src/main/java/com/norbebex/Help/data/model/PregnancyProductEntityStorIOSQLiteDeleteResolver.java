/*
 * Builds the delete for one PregnancyProductEntity. It removes only the row of the products table
 * whose primary key column equals the object's key, and removes nothing when no row has that key.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PregnancyProductEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PregnancyProductEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(PregnancyProductEntity object) {
        return DeleteQuery.builder()
                .table(PregnancyProductEntityTable.NAME)
                .where(PregnancyProductEntityTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }
}
