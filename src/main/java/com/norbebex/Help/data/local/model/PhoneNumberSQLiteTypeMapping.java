/*
 * Bundles the PhoneNumber put, get and delete resolvers into the single StorIO type mapping that
 * handles PhoneBook rows.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PhoneNumberSQLiteTypeMapping extends SQLiteTypeMapping<PhoneNumber> {

    public PhoneNumberSQLiteTypeMapping() {
        super(new PhoneNumberStorIOSQLitePutResolver(),
                new PhoneNumberStorIOSQLiteGetResolver(),
                new PhoneNumberStorIOSQLiteDeleteResolver());
    }
}
