/*
 * Tells StorIO how to delete a SurgeryLocation: it removes the row of surgeryLocation whose slk
 * column equals the object's slk, passed as a bound argument rather than joined into the SQL.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SurgeryLocationStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SurgeryLocation> {

    @Override
    public DeleteQuery mapToDeleteQuery(SurgeryLocation object) {
        return DeleteQuery.builder()
                .table("surgeryLocation")
                .where("slk = ?")
                .whereArgs(object.slk)
                .build();
    }
}
