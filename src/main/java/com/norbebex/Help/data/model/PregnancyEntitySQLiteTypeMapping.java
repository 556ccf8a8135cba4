/*
 * Registers PregnancyEntity with StorIO by bundling the generated put, get and delete resolvers,
 * which touch only the pregnancies table columns.
 */
package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PregnancyEntitySQLiteTypeMapping extends SQLiteTypeMapping<PregnancyEntity> {

    public PregnancyEntitySQLiteTypeMapping() {
        super(new PregnancyEntityStorIOSQLitePutResolver(),
                new PregnancyEntityStorIOSQLiteGetResolver(),
                new PregnancyEntityStorIOSQLiteDeleteResolver());
    }
}
