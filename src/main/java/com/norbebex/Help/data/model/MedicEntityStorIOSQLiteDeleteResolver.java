/*
 * Builds the delete for a MedicEntity, matching only the row whose _id equals the entity's id. The
 * sk, mk and JSON content play no part in choosing the row.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class MedicEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<MedicEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(MedicEntity object) {
        return DeleteQuery.builder()
                .table(MedicEntityTable.NAME)
                .where(MedicEntityTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
