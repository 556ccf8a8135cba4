/*
 * Saves a list of default diagnostic strings as a Completable through the injected repository. The
 * list must be set with setDefaultDiagnostics before the CompletableUseCase base builds the
 * stream. The list stays on the instance between runs until it is replaced.
 */
package com.norbebex.Help.domain.usecase.defaultDiagnostic;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.repository.defaultDiagnostic.DefaultDiagnosticRepository;
import com.norbebex.Help.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class SaveDefaultDiagnostics extends CompletableUseCase {

    private final DefaultDiagnosticRepository repository;
    private List<String> defaultDiagnostics;

    @Inject
    public SaveDefaultDiagnostics(DefaultDiagnosticRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // CollectionUtils.isEmpty is true for null and for a list of size zero. For example, an
        // empty list gives an IllegalArgumentException on the Completable's error path, and
        // nothing reaches the repository.
        if (CollectionUtils.isEmpty(defaultDiagnostics)) {
            return Completable.error(new IllegalArgumentException("defaultDiagnostics may not be null"));
        }
        return repository.saveDefatulDiagnostics(defaultDiagnostics);
    }

    public SaveDefaultDiagnostics setDefaultDiagnostics(List<String> defaultDiagnostics) {
        this.defaultDiagnostics = defaultDiagnostics;
        return this;
    }
}
