/*
 * Passes mk, pk and a destination mail address to the repository's
 * postRegistrationFormNotification and exposes the result as a Completable. The chainable setters
 * fill the three values, which are read when the Completable is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PostRegistrationFormNotification extends CompletableUseCase {

    private final AppRepository mRepository;
    private String mk;
    private String pk;
    private String destinationMail;

    @Inject
    public PostRegistrationFormNotification(AppRepository repository) {
        mRepository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // Arguments go in the order mk, pk, destinationMail, and any unset value goes through as
        // null.
        return mRepository.postRegistrationFormNotification(mk, pk, destinationMail);
    }

    public PostRegistrationFormNotification setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public PostRegistrationFormNotification setPk(String pk) {
        this.pk = pk;
        return this;
    }

    public PostRegistrationFormNotification setDestinationMail(String destinationMail) {
        this.destinationMail = destinationMail;
        return this;
    }
}
