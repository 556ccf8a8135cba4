/*
 * Tells StorIO how to save a SurgeryProcedure: DefaultPutResolver updates the row matched by the
 * update query when it exists and inserts otherwise, and both paths take their values from
 * mapToContentValues.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SurgeryProcedureStorIOSQLitePutResolver extends DefaultPutResolver<SurgeryProcedure> {

    @Override
    public InsertQuery mapToInsertQuery(SurgeryProcedure object) {
        return InsertQuery.builder()
                .table("surgeryProcedure")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(SurgeryProcedure object) {
        // Rows are matched on name, the primary key, passed as a bound argument so that quotes in
        // a name cannot break the SQL.
        return UpdateQuery.builder()
                .table("surgeryProcedure")
                .where("name = ?")
                .whereArgs(object.name)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(SurgeryProcedure object) {
        // Seven, one per column put below; it only sizes the map at the start.
        int initialCapacity = 7;

        final ContentValues contentValues = new ContentValues(initialCapacity);
        contentValues.put("name", object.name);
        contentValues.put("stk", object.stk);
        contentValues.put("risks", object.risks);
        contentValues.put("description", object.description);
        contentValues.put("benefits", object.benefits);
        contentValues.put("choices", object.choices);
        contentValues.put("surgery_id", object.surgeryId);

        return contentValues;
    }
}
