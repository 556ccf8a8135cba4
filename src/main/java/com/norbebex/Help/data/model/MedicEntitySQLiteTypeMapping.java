/*
 * Bundles the three MedicEntity resolvers into one mapping, so StorIO can put, get and delete
 * MedicEntity objects in the medics table.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class MedicEntitySQLiteTypeMapping extends SQLiteTypeMapping<MedicEntity> {

    public MedicEntitySQLiteTypeMapping() {
        super(new MedicEntityStorIOSQLitePutResolver(),
                new MedicEntityStorIOSQLiteGetResolver(),
                new MedicEntityStorIOSQLiteDeleteResolver());
    }
}
