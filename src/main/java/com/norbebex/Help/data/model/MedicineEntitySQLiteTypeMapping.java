/*
 * Bundles the three MedicineEntity resolvers into one mapping, so StorIO can put, get and delete
 * MedicineEntity objects in medicinesTable.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class MedicineEntitySQLiteTypeMapping extends SQLiteTypeMapping<MedicineEntity> {

    public MedicineEntitySQLiteTypeMapping() {
        super(new MedicineEntityStorIOSQLitePutResolver(),
                new MedicineEntityStorIOSQLiteGetResolver(),
                new MedicineEntityStorIOSQLiteDeleteResolver());
    }
}
