/*
 * Registers a device token with the app repository and emits the returned MembershipDetails as a
 * Single. Unlike the chainable use cases, its four setters return nothing, so each value is set in
 * a separate statement before the Single is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.MembershipDetails;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostRegisterDeviceToken extends SingleUseCase<MembershipDetails> {

    private final AppRepository repository;
    private String mk;
    private String token;
    private String deviceID;
    private String sk;

    @Inject
    public PostRegisterDeviceToken(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<MembershipDetails> buildObservableUseCase() {
        // Any value not set beforehand reaches the repository as null.
        return repository.postRegisterDeviceToken(mk, token, deviceID, sk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceID(String id) {
        deviceID = id;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }
}
