/*
 * Tells StorIO how to delete a SurgeryProcedure: it removes the row of surgeryProcedure whose name
 * column equals the object's name, given as a bound argument.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SurgeryProcedureStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SurgeryProcedure> {

    @Override
    public DeleteQuery mapToDeleteQuery(SurgeryProcedure object) {
        return DeleteQuery.builder()
                .table("surgeryProcedure")
                .where("name = ?")
                .whereArgs(object.name)
                .build();
    }
}
