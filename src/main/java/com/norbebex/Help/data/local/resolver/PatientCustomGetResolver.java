/*
 * Loads a Patient row through the generated resolver, then fills in its phone numbers with a
 * second, blocking query on the PhoneBook table that matches _id_patient against the patient's
 * key. This runs once per cursor row, so reading N patients issues N extra queries.
 */
package com.norbebex.Help.data.local.resolver;

import android.database.Cursor;

import com.norbebex.Help.data.local.model.Patient;
import com.norbebex.Help.data.local.model.PatientStorIOSQLiteGetResolver;
import com.norbebex.Help.data.local.model.PhoneNumber;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import java.util.List;

public class PatientCustomGetResolver extends PatientStorIOSQLiteGetResolver {

    @Override
    public Patient mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        Patient patient = super.mapFromCursor(storIOSQLite, cursor);
        List<PhoneNumber> phones = storIOSQLite.get()
                .listOfObjects(PhoneNumber.class)
                .withQuery(Query.builder()
                        .table("PhoneBook")
                        .where("_id_patient = ?")
                        .whereArgs(patient.getKey())
                        .build())
                .prepare()
                .executeAsBlocking();
        patient.setPhoneNumbers(phones);
        return patient;
    }

}
