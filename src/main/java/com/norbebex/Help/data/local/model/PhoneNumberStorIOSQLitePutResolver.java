/*
 * Supplies the insert query, update query and content values that StorIO's DefaultPutResolver uses
 * to save a PhoneNumber in PhoneBook. The number column decides whether a row already exists, so a
 * put either rewrites the row holding that number, whichever patient it belonged to, or inserts a
 * new one.
 */
package com.norbebex.Help.data.local.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PhoneNumberStorIOSQLitePutResolver extends DefaultPutResolver<PhoneNumber> {

    @Override
    public InsertQuery mapToInsertQuery(PhoneNumber object) {
        return InsertQuery.builder()
                .table(PhoneNumberTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(PhoneNumber object) {
        return UpdateQuery.builder()
                .table(PhoneNumberTable.NAME)
                .where(PhoneNumberTable.NUMBER_COLUMN + " = ?")
                .whereArgs(object.number)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(PhoneNumber object) {
        // The capacity of 4 matches the four columns written below, including the key column
        // number.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put(PhoneNumberTable.USERIDPATIENT_COLUMN, object.user_id_patient);
        contentValues.put(PhoneNumberTable.NUMBER_COLUMN, object.number);
        contentValues.put(PhoneNumberTable.TYPE_COLUMN, object.type);
        contentValues.put(PhoneNumberTable.MKPHONE_COLUMN, object.mk_phone);
        return contentValues;
    }
}
