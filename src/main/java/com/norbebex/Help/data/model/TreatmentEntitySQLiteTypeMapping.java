package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * This class is the bridge with the SQLite database so StorIO can save info in the proper table using the
 * proper resolvers.
 *
 */
public class TreatmentEntitySQLiteTypeMapping extends SQLiteTypeMapping<TreatmentEntity> {
    /**
     * Registers the resolvers StorIOSQLite uses for TreatmentEntity; all three work on table
     * "treatment".
     */
    public TreatmentEntitySQLiteTypeMapping() {
        super(new TreatmentEntityStorIOSQLitePutResolver(),
                new TreatmentEntityStorIOSQLiteGetResolver(),
                new TreatmentEntityStorIOSQLiteDeleteResolver());
    }

}
