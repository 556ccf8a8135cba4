/*
 * Builds a SurgeryProcedure from the cursor's current row by copying the seven text columns by
 * name into its package-private fields.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SurgeryProcedureStorIOSQLiteGetResolver extends DefaultGetResolver<SurgeryProcedure>  {
    @Override
    public SurgeryProcedure mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        final SurgeryProcedure surgeryProcedure = new SurgeryProcedure();
        surgeryProcedure.name = cursor.getString(cursor.getColumnIndex("name"));
        surgeryProcedure.stk = cursor.getString(cursor.getColumnIndex("stk"));
        surgeryProcedure.risks = cursor.getString(cursor.getColumnIndex("risks"));
        surgeryProcedure.description = cursor.getString(cursor.getColumnIndex("description"));
        // Reads the benefits column, not the JSON spelling beneficts. Each name here must match
        // SurgeryProcedureTable, because a missing column gives index -1 and getString then
        // throws.
        surgeryProcedure.benefits = cursor.getString(cursor.getColumnIndex("benefits"));
        surgeryProcedure.choices = cursor.getString(cursor.getColumnIndex("choices"));
        surgeryProcedure.surgeryId = cursor.getString(cursor.getColumnIndex("surgery_id"));

        return surgeryProcedure;
    }

}
