/*
 * Lets code read a diagnosis list from any consultation that carries one.
 */
package com.norbebex.Help.domain.model.consultation;

import com.norbebex.Help.domain.model.Diagnostic;

import java.util.List;

public interface DiagnosticHolder {
    List<Diagnostic> getDiagnostics();
}
