/*
 * Thin layer over the default diagnostic DAO that turns a search term into a substring LIKE
 * pattern and passes saved lists straight to the replacing batch insert.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class RoomDefaultDiagnosticRepository {

  private final DefaultDiagnosticDao dao;

  @Inject
  public RoomDefaultDiagnosticRepository(DefaultDiagnosticDao dao) {
    this.dao = dao;
  }

  /**
   * For example "flu" becomes "%flu%"; a null query is formatted as "%null%".
   */
  public Single<List<DefaultDiagnosticEntity>> getDefaultDiagnostics(String query) {
    // Wrap the query in wildcards so LIKE matches it anywhere in the text
    return dao.getDefaultDiagnostics(String.format("%%%s%%", query));
  }

  public Completable saveDefaultDiagnostics(List<DefaultDiagnosticEntity> defaultDiagnostics) {
    return dao.insertDefaultDiagnostics(defaultDiagnostics);
  }
}
