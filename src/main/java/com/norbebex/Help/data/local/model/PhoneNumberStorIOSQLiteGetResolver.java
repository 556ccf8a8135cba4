/*
 * Builds a new PhoneNumber from the cursor's current PhoneBook row by reading all four columns by
 * name into the package-private fields. The query must select all four columns, since each lookup
 * goes through getColumnIndex.
 */
package com.norbebex.Help.data.local.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PhoneNumberStorIOSQLiteGetResolver extends DefaultGetResolver<PhoneNumber> {

    @Override
    public PhoneNumber mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        PhoneNumber object = new PhoneNumber();
        object.user_id_patient = cursor.getString(cursor.getColumnIndex(PhoneNumberTable.USERIDPATIENT_COLUMN));
        object.number = cursor.getString(cursor.getColumnIndex(PhoneNumberTable.NUMBER_COLUMN));
        object.type = cursor.getString(cursor.getColumnIndex(PhoneNumberTable.TYPE_COLUMN));
        object.mk_phone = cursor.getString(cursor.getColumnIndex(PhoneNumberTable.MKPHONE_COLUMN));
        return object;
    }
}
