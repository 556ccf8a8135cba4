/*
 * Bundles the put, get and delete resolvers for Related so StorIO can store, read and remove these
 * objects.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RelatedSQLiteTypeMapping extends SQLiteTypeMapping<Related> {
    public RelatedSQLiteTypeMapping(){
        super(new RelatedStorIOSQLitePutResolver(),
                new RelatedStorIOSQLiteGetResolver(),
                new RelatedStorIOSQLiteDeleteResolver());
    }
}
