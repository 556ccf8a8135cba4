/*
 * Bundles the put, get and delete resolvers for EleonorFile into the single StorIO mapping for the
 * file table.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class EleonorFileSQLiteTypeMapping extends SQLiteTypeMapping<EleonorFile> {

    public EleonorFileSQLiteTypeMapping() {
        super(new EleonorFileStorIOSQLitePutResolver(),
                new EleonorFileStorIOSQLiteGetResolver(),
                new EleonorFileStorIOSQLiteDeleteResolver());
    }
}
