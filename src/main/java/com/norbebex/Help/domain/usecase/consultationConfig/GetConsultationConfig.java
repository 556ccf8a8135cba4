/*
 * Loads the consultation config for one key as a Flowable stream from the injected repository.
 * Callers set the key with setMk, may set setJustLocal, and then run the use case through the
 * FlowableUseCase base, which calls buildObservableUseCase. The setters return this so they can be
 * chained. The values stay on the instance until they are replaced, so a later run reuses the last
 * key and flag.
 */
package com.norbebex.Help.domain.usecase.consultationConfig;

import android.text.TextUtils;

import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.usecase.FlowableUseCase;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetConsultationConfig extends FlowableUseCase<ConsultationConfig> {

    private final ConsultationConfigRepository repository;
    /**
     * Key handed to the repository; a null or empty value makes the stream fail instead of
     * querying.
     */
    private String mk;
    /**
     * Defaults to false until set, and is forwarded unchanged as the repository's second argument.
     */
    private boolean justLocal;

    @Inject
    public GetConsultationConfig(ConsultationConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<ConsultationConfig> buildObservableUseCase() {
        // TextUtils.isEmpty is true for both null and an empty string. Either one gives an error
        // Flowable rather than a thrown exception, so subscribers get the IllegalArgumentException
        // through onError.
        if (TextUtils.isEmpty(mk)) {
            return Flowable.error(new IllegalArgumentException("mk may not be null or empty"));
        }

        return repository.getConsultationConfig(mk, justLocal);
    }

    public GetConsultationConfig setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public GetConsultationConfig setJustLocal(boolean justLocal) {
        this.justLocal = justLocal;
        return this;
    }
}
