/*
 * Bundles the three Diagnostic resolvers so that StorIO, once this mapping is registered, can put,
 * get and delete DiagnosticEntity objects.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DiagnosticEntitySQLiteTypeMapping extends SQLiteTypeMapping<DiagnosticEntity> {
    public DiagnosticEntitySQLiteTypeMapping() {
        super(new DiagnosticEntityStorIOSQLitePutResolver(),
                new DiagnosticEntityStorIOSQLiteGetResolver(),
                new DiagnosticEntityStorIOSQLiteDeleteResolver());
    }
}
