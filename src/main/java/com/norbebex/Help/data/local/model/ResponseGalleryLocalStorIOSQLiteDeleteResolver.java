/*
 * Turns a ResponseGalleryLocal into the SQL delete that StorIO runs for it.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

@SuppressWarnings("all")
public class ResponseGalleryLocalStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ResponseGalleryLocal> {

    @Override
    public DeleteQuery mapToDeleteQuery(ResponseGalleryLocal object) {
        // Matches on the id column, so only one row is removed, even when other rows share its
        // patient key.
        return DeleteQuery.builder()
                .table(ResponseGalleryLocalTable.NAME)
                .where(ResponseGalleryLocalTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
