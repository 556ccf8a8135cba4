/*
 * Bundles the put, get and delete resolvers for ResponseGalleryLocal into the single mapping that
 * StorIO registers for this type.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings("all")
public class ResponseGalleryLocalSQLiteTypeMapping extends SQLiteTypeMapping<ResponseGalleryLocal> {
  public ResponseGalleryLocalSQLiteTypeMapping() {
    super(new ResponseGalleryLocalStorIOSQLitePutResolver(), new ResponseGalleryLocalStorIOSQLiteGetResolver(), new ResponseGalleryLocalStorIOSQLiteDeleteResolver());
  }
}
