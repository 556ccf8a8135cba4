/*
 * Builds the delete for a MedicineEntity, matching only the row whose medicine_id equals the
 * entity's medicineId. The five descriptive columns play no part in choosing the row.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class MedicineEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<MedicineEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(MedicineEntity object) {
        return DeleteQuery.builder()
                .table(MedicineEntityTable.NAME)
                .where(MedicineEntityTable.MEDICINE_ID_COLUMN + " = ?")
                .whereArgs(object.medicineId)
                .build();
    }
}
