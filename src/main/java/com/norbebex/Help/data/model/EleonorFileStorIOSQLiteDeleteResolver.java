/*
 * Builds the StorIO delete for an EleonorFile: it removes the file-table row whose mobile_id
 * equals the object's mobileId, so the server id plays no part.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

import static com.norbebex.Help.data.model.EleonorFileTable.MOBILE_ID_COLUMN;

public class EleonorFileStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<EleonorFile> {

    @Override
    public DeleteQuery mapToDeleteQuery(EleonorFile object) {
        // Deletes at most one row, because mobile_id is the table's primary key.
        return DeleteQuery.builder()
                .table(EleonorFileTable.NAME)
                .where(MOBILE_ID_COLUMN +" = ?")
                .whereArgs(object.mobileId)
                .build();
    }
}
