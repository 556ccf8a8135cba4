/*
 * Builds the delete query for a Patient, removing the patient-table row whose key column equals
 * the object's key, which is at most one row because key is the primary key.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PatientStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Patient> {

    @Override
    public DeleteQuery mapToDeleteQuery(Patient object) {
        return DeleteQuery.builder()
                .table(PatientTable.NAME)
                .where(PatientTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }
}
