/*
 * Bundles the put, get and delete resolvers for ResponseExpedientLocal into the single mapping
 * that StorIO registers for this type.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings("all")
public class ResponseExpedientLocalSQLiteTypeMapping extends SQLiteTypeMapping<ResponseExpedientLocal> {
  public ResponseExpedientLocalSQLiteTypeMapping() {
    super(new ResponseExpedientLocalStorIOSQLitePutResolver(), new ResponseExpedientLocalStorIOSQLiteGetResolver(), new ResponseExpedientLocalStorIOSQLiteDeleteResolver());
  }
}
