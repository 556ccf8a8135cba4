/*
 * Write side of the Diagnostic mapping: inserts go to the Diagnostic table, and updates target the
 * row whose dk_diagnostic equals dk. StorIO's default put chooses between them by whether such a
 * row exists.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DiagnosticEntityStorIOSQLitePutResolver extends DefaultPutResolver<DiagnosticEntity> {

    @Override
    public InsertQuery mapToInsertQuery(DiagnosticEntity object) {
        return InsertQuery.builder()
                .table("Diagnostic")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(DiagnosticEntity object) {
        return UpdateQuery.builder()
                .table("Diagnostic")
                .where("dk_diagnostic = ?")
                .whereArgs(object.dk)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(DiagnosticEntity object) {
        // Capacity 6 matches the six columns put below; every column is written, so an update also
        // overwrites columns with null.
        ContentValues contentValues = new ContentValues(6);
        contentValues.put("diagnostic_id", object.id_diagnostic);
        contentValues.put("pk_diagnostic", object.patient_key_diagnostic);
        contentValues.put("dk_diagnostic", object.dk);
        contentValues.put("name_diagnostic", object.name);
        // A null initiation is stored as SQL NULL, which the get resolver reads back as null.
        contentValues.put("initiation_diagnostic", object.initiation);
        contentValues.put("ek_diagnostic", object.ek);
        return contentValues;
    }
}
