/*
 * Bundles the put, get and delete resolvers for PregnancyProductEntity into one mapping, so that
 * StorIO can write, read and remove these rows by key.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PregnancyProductEntitySQLiteTypeMapping extends SQLiteTypeMapping<PregnancyProductEntity> {

    public PregnancyProductEntitySQLiteTypeMapping() {
        super(
                new PregnancyProductEntityStorIOSQLitePutResolver(),
                new PregnancyProductEntityStorIOSQLiteGetResolver(),
                new PregnancyProductEntityStorIOSQLiteDeleteResolver()
        );
    }
}
