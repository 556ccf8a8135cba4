/*
 * Converts between default diagnostic rows and their plain text, deriving each row's id from the
 * text itself.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import com.norbebex.Help.data.remote.Mapper;

import java.util.UUID;

import javax.inject.Inject;

public class DefaultDiagnosticEntityMapper extends Mapper<DefaultDiagnosticEntity, String> {

  @Inject
  public DefaultDiagnosticEntityMapper() {
  }

  @Override
  public String map(DefaultDiagnosticEntity entity) {
    return entity.getDiagnostic();
  }

  @Override
  public DefaultDiagnosticEntity reverseMap(String diagnostic) {
    // The same text always gives the same name-based UUID, so saving it again through the
    // replacing insert targets the same id; a null diagnostic is hashed as the text "null".
    String id = UUID.nameUUIDFromBytes(String.valueOf(diagnostic).getBytes()).toString();
    return new DefaultDiagnosticEntity(id, diagnostic);
  }
}
