/*
 * Declares Room access to the defaultDiagnostic table: a LIKE search over the diagnostic column
 * that returns a Single list, and a batch insert that replaces rows on conflict.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface DefaultDiagnosticDao {

  @Query("SELECT * FROM defaultDiagnostic WHERE diagnostic LIKE :query")
  Single<List<DefaultDiagnosticEntity>> getDefaultDiagnostics(String query);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Completable insertDefaultDiagnostics(List<DefaultDiagnosticEntity> entities);

}
