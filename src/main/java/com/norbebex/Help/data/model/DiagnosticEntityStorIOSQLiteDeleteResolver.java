/*
 * Deletes the single row whose dk_diagnostic equals the entity's dk; no other field of the entity
 * is used to find the row.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class DiagnosticEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DiagnosticEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(DiagnosticEntity object) {
        return DeleteQuery.builder()
                .table("Diagnostic")
                .where("dk_diagnostic = ?")
                .whereArgs(object.dk)
                .build();
    }
}
