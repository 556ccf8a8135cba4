/*
 * Builds a SurgeryLocation from the cursor's current row by reading each of the five text columns
 * by name into the package-private fields.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SurgeryLocationStorIOSQLiteGetResolver extends DefaultGetResolver<SurgeryLocation>  {
    @Override
    public SurgeryLocation mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        final SurgeryLocation surgeryLocation = new SurgeryLocation();
        // getColumnIndex returns -1 for a column missing from the query's projection, and
        // getString then throws, so queries must select all five columns.
        surgeryLocation.slk = cursor.getString(cursor.getColumnIndex("slk"));
        surgeryLocation.address = cursor.getString(cursor.getColumnIndex("address"));
        surgeryLocation.name = cursor.getString(cursor.getColumnIndex("name"));
        surgeryLocation.estimated = cursor.getString(cursor.getColumnIndex("estimated"));
        surgeryLocation.surgeryId = cursor.getString(cursor.getColumnIndex("surgery_id"));

        return surgeryLocation;
    }
}
