/*
 * Authenticates with a mail address and password by passing both to SessionRepository.doLogin and
 * returning its Single of EleonorSession. Both setters store values on the instance and must run
 * before the Single is built. No null or empty check happens before the values are passed to the
 * repository.
 */
package com.norbebex.Help.domain.usecase.session;

import com.norbebex.Help.data.repository.session.SessionRepository;
import com.norbebex.Help.domain.model.EleonorSession;
import com.norbebex.Help.domain.usecase.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Obtiene un caso de uso que autentica un Médico
 */
public class DoLogin extends SingleUseCase<EleonorSession> {
    private final SessionRepository repository;
    /**
     * Both credentials stay in plain fields until they are overwritten.
     */
    private String usermail;
    private String userpassword;

    @Inject
    public DoLogin(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<EleonorSession> buildObservableUseCase() {
        return repository.doLogin(usermail, userpassword);
    }

    public DoLogin setUsermail(String usermail) {
        this.usermail = usermail;
        return this;
    }

    public DoLogin setUserpassword(String userpassword) {
        this.userpassword = userpassword;
        return this;
    }
}
