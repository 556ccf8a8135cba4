/*
 * Tells StorIO how to save a SurgeryLocation: DefaultPutResolver updates the row matched by slk
 * when one exists and inserts otherwise, and both paths take their values from mapToContentValues.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SurgeryLocationStorIOSQLitePutResolver extends DefaultPutResolver<SurgeryLocation> {

    @Override
    public InsertQuery mapToInsertQuery(SurgeryLocation object) {
        // The insert query names only the table; the columns and values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("surgeryLocation")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(SurgeryLocation object) {
        return UpdateQuery.builder()
                .table("surgeryLocation")
                .where("slk = ?")
                .whereArgs(object.slk)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(SurgeryLocation object) {
        // Capacity 5 matches the five columns put below; it only sizes the map at the start, and
        // ContentValues grows if more are added.
        int initialCapacity = 5;

        final ContentValues contentValues = new ContentValues(initialCapacity);
        contentValues.put("slk", object.slk);
        contentValues.put("address", object.address);
        contentValues.put("name", object.name);
        contentValues.put("estimated", object.estimated);
        contentValues.put("surgery_id", object.surgeryId);

        return contentValues;
    }
}
