/*
 * Turns a ResponseExpedientLocal into the SQL delete that StorIO runs for it.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

@SuppressWarnings("all")
public class ResponseExpedientLocalStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ResponseExpedientLocal> {

    @Override
    public DeleteQuery mapToDeleteQuery(ResponseExpedientLocal object) {
        // Matches only on patient_key, so any object with the same key removes the same row,
        // whatever its other fields hold.
        return DeleteQuery.builder()
                .table(ResponseExpedientLocalTable.NAME)
                .where(ResponseExpedientLocalTable.PATIENTKEY_COLUMN + " = ?")
                .whereArgs(object.patient_key)
                .build();
    }
}
