package com.norbebex.Help.data.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * This class is the bridge with the SQLite database so StorIO can save info in the proper table using the
 * proper resolvers.
 */
public class SurgeryLocationSQLiteTypeMapping extends SQLiteTypeMapping<SurgeryLocation> {
    /**
     * Registers the resolvers StorIOSQLite uses for SurgeryLocation. All three use table
     * "surgeryLocation" keyed on slk.
     */
    public SurgeryLocationSQLiteTypeMapping() {
        super(new SurgeryLocationStorIOSQLitePutResolver(),
                new SurgeryLocationStorIOSQLiteGetResolver(),
                new SurgeryLocationStorIOSQLiteDeleteResolver());
    }
}
