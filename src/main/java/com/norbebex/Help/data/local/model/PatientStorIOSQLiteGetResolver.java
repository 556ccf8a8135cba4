/*
 * Builds a new Patient from the cursor's current row by reading each PatientTable column by name
 * and assigning it straight to the package-private fields. Fields without a column keep their
 * defaults, and the lists and action stay null.
 */
package com.norbebex.Help.data.local.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PatientStorIOSQLiteGetResolver extends DefaultGetResolver<Patient> {

    @Override
    public Patient mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The query must select every column read below, because each lookup goes through
        // getColumnIndex, which yields -1 for a column that is not in the result.
        Patient object = new Patient();
        object.lastF = cursor.getString(cursor.getColumnIndex(PatientTable.LAST_F_COLUMN));
        object.genre = cursor.getString(cursor.getColumnIndex(PatientTable.GENRE_COLUMN));
        object.mail = cursor.getString(cursor.getColumnIndex(PatientTable.MAIL_COLUMN));
        object.expedientKey = cursor.getString(cursor.getColumnIndex(PatientTable.EXPEDIENT_KEY_COLUMN));
        // Booleans were written as 1 or 0, so here any stored value other than 1, such as 0 or
        // NULL, reads back as false.
        object.hidden = cursor.getInt(cursor.getColumnIndex(PatientTable.HIDDEN_COLUMN)) == 1;
        object.name = cursor.getString(cursor.getColumnIndex(PatientTable.NAME_COLUMN));
        object.lastM = cursor.getString(cursor.getColumnIndex(PatientTable.LAST_M_COLUMN));
        object.registerDate = cursor.getString(cursor.getColumnIndex(PatientTable.REGISTER_DATE_COLUMN));
        object.ouid = cursor.getString(cursor.getColumnIndex(PatientTable.OUID_COLUMN));
        object.pic = cursor.getString(cursor.getColumnIndex(PatientTable.PIC_COLUMN));
        object.consulted = cursor.getInt(cursor.getColumnIndex(PatientTable.CONSULTED_COLUMN)) == 1;
        object.photo = cursor.getString(cursor.getColumnIndex(PatientTable.PHOTO_COLUMN));
        object.key = cursor.getString(cursor.getColumnIndex(PatientTable.KEY_COLUMN));
        object.lastConsultation = cursor.getString(cursor.getColumnIndex(PatientTable.LAST_CONSULTATION_COLUMN));
        object.age = cursor.getFloat(cursor.getColumnIndex(PatientTable.AGE_COLUMN));
        object.birthDate = cursor.getString(cursor.getColumnIndex(PatientTable.BIRTH_DATE_COLUMN));
        object.fullAge = cursor.getString(cursor.getColumnIndex(PatientTable.FULL_AGE_COLUMN));
        object.lastupdatedate = cursor.getString(cursor.getColumnIndex(PatientTable.LASTUPDATEDATE_COLUMN));
        object.mk_patient = cursor.getString(cursor.getColumnIndex(PatientTable.MKPATIENT_COLUMN));
        object.weight = cursor.getFloat(cursor.getColumnIndex(PatientTable.WEIGHT_COLUMN));
        object.pregnant = cursor.getInt(cursor.getColumnIndex(PatientTable.PREGNANT_COLUMN)) == 1;
        object.pendingPayments = cursor.getInt(cursor.getColumnIndex(PatientTable.PENDING_PAYMENTS_COLUMN));

        // Checked first so that a NULL next_consultation leaves the Long field null instead of
        // taking whatever getLong returns for NULL.
        if(!cursor.isNull(cursor.getColumnIndex(PatientTable.NEXT_CONSULTATION_COLUMN)))
            object.nextConsultation = cursor.getLong(cursor.getColumnIndex(PatientTable.NEXT_CONSULTATION_COLUMN));

        object.nextEvent = cursor.getString(cursor.getColumnIndex(PatientTable.NEXT_EVENT_COLUMN));
        return object;
    }
}
