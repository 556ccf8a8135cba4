/*
 * Supplies the insert query, update query and content values that StorIO's DefaultPutResolver uses
 * to save a Patient. The update query's key condition is first used to look for an existing row.
 * If none matches, a new row is inserted from the same content values; otherwise the matching row
 * is updated. So a put is an insert-or-replace keyed by key.
 */
package com.norbebex.Help.data.local.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PatientStorIOSQLitePutResolver extends DefaultPutResolver<Patient> {

    @Override
    public InsertQuery mapToInsertQuery(Patient object) {
        // Only the table is given, because the column names and values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(PatientTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(Patient object) {
        // A Patient with a different key, even one for the same person, matches no row here and
        // therefore leads to an insert.
        return UpdateQuery.builder()
                .table(PatientTable.NAME)
                .where(PatientTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(Patient object) {
        // The capacity of 24 equals the number of puts below. A field added to Patient and
        // PatientTable needs a put here and a read in the get resolver, or it is never persisted.
        ContentValues contentValues = new ContentValues(24);
        contentValues.put(PatientTable.LAST_F_COLUMN, object.lastF);
        contentValues.put(PatientTable.GENRE_COLUMN, object.genre);
        contentValues.put(PatientTable.MAIL_COLUMN, object.mail);
        contentValues.put(PatientTable.EXPEDIENT_KEY_COLUMN, object.expedientKey);
        // A Boolean value is stored by SQLite as 1 or 0, which is what the get resolver's equals-1
        // check expects.
        contentValues.put(PatientTable.HIDDEN_COLUMN, object.hidden);
        contentValues.put(PatientTable.NAME_COLUMN, object.name);
        contentValues.put(PatientTable.LAST_M_COLUMN, object.lastM);
        contentValues.put(PatientTable.REGISTER_DATE_COLUMN, object.registerDate);
        contentValues.put(PatientTable.OUID_COLUMN, object.ouid);
        contentValues.put(PatientTable.PIC_COLUMN, object.pic);
        contentValues.put(PatientTable.CONSULTED_COLUMN, object.consulted);
        contentValues.put(PatientTable.PHOTO_COLUMN, object.photo);
        contentValues.put(PatientTable.KEY_COLUMN, object.key);
        contentValues.put(PatientTable.LAST_CONSULTATION_COLUMN, object.lastConsultation);
        contentValues.put(PatientTable.AGE_COLUMN, object.age);
        contentValues.put(PatientTable.BIRTH_DATE_COLUMN, object.birthDate);
        contentValues.put(PatientTable.FULL_AGE_COLUMN, object.fullAge);
        contentValues.put(PatientTable.LASTUPDATEDATE_COLUMN, object.lastupdatedate);
        contentValues.put(PatientTable.MKPATIENT_COLUMN, object.mk_patient);
        contentValues.put(PatientTable.WEIGHT_COLUMN, object.weight);
        contentValues.put(PatientTable.PREGNANT_COLUMN, object.pregnant);
        contentValues.put(PatientTable.PENDING_PAYMENTS_COLUMN, object.pendingPayments);
        // A null nextConsultation is put as SQL NULL, which the get resolver turns back into null.
        contentValues.put(PatientTable.NEXT_CONSULTATION_COLUMN, object.nextConsultation);
        contentValues.put(PatientTable.NEXT_EVENT_COLUMN, object.nextEvent);
        return contentValues;
    }
}
