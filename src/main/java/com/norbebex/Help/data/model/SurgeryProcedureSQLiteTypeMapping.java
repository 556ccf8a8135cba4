package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * This class is the bridge with the SQLite database so StorIO can save info in the proper table using the
 * proper resolvers.
 */
public class SurgeryProcedureSQLiteTypeMapping extends SQLiteTypeMapping<SurgeryProcedure> {
    /**
     * Registers the resolvers StorIOSQLite uses for SurgeryProcedure. All three use table
     * "surgeryProcedure" keyed on name.
     */
    public SurgeryProcedureSQLiteTypeMapping() {
        super(new SurgeryProcedureStorIOSQLitePutResolver(),
                new SurgeryProcedureStorIOSQLiteGetResolver(),
                new SurgeryProcedureStorIOSQLiteDeleteResolver());
    }

}
