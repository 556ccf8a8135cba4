/*
 * Builds a DiagnosticEntity from the cursor's current row, looking up each column by name, so the
 * column order in the query does not matter.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DiagnosticEntityStorIOSQLiteGetResolver extends DefaultGetResolver<DiagnosticEntity> {
    @Override
    public DiagnosticEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        final DiagnosticEntity diagnostic = new DiagnosticEntity();
        diagnostic.id_diagnostic = cursor.getString(cursor.getColumnIndex("diagnostic_id"));
        diagnostic.patient_key_diagnostic = cursor.getString(cursor.getColumnIndex("pk_diagnostic"));
        diagnostic.dk = cursor.getString(cursor.getColumnIndex("dk_diagnostic"));
        diagnostic.name = cursor.getString(cursor.getColumnIndex("name_diagnostic"));
        int initiationIndex = cursor.getColumnIndex("initiation_diagnostic");
        // Cursor.getLong returns 0 for a NULL column, so this isNull check is what keeps a missing
        // initiation null rather than 0.
        diagnostic.initiation = cursor.isNull(initiationIndex) ? null : cursor.getLong(initiationIndex);
        diagnostic.ek = cursor.getString(cursor.getColumnIndex("ek_diagnostic"));
        return diagnostic;
    }
}
