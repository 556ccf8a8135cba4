/*
 * Tells StorIO to delete a TreatmentEntity by removing the row of the treatment table whose
 * treatment_dk column equals the object's tk, given as a bound argument.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TreatmentEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TreatmentEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(TreatmentEntity object) {
        return DeleteQuery.builder()
                .table("treatment")
                .where("treatment_dk = ?")
                .whereArgs(object.tk)
                .build();
    }
}
