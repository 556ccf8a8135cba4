/*
 * Bundles the Patient put, get and delete resolvers into the single StorIO type mapping that
 * stores, reads and removes patient rows.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PatientSQLiteTypeMapping extends SQLiteTypeMapping<Patient> {

    public PatientSQLiteTypeMapping() {
        super(new PatientStorIOSQLitePutResolver(),
                new PatientStorIOSQLiteGetResolver(),
                new PatientStorIOSQLiteDeleteResolver());
    }
}
