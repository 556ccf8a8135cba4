/*
 * Uploads a signature file for the given mk through the repository and returns the repository's
 * EleonorFile result. Both setters return this for chaining and must run before the stream is
 * built, since the fields are read then.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

public class PostMedicSignature extends SingleUseCase<EleonorFile> {

    private final AppRepository mRepository;

    private String mk;
    private File signatureFile;

    @Inject
    public PostMedicSignature(AppRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Single<EleonorFile> buildObservableUseCase() {
        return this.mRepository.postSignatureFile(this.mk, this.signatureFile);
    }

    public PostMedicSignature setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public PostMedicSignature setSignatureFile(File signatureFile) {
        this.signatureFile = signatureFile;
        return this;
    }
}
