/*
 * Sends a login request whose body is the stored cripther string wrapped as a text/plain request
 * body, and returns the repository's domain login response.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.ResponseLoginDomain;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Deprecated
public class PostLogin extends SingleUseCase<ResponseLoginDomain> {

    private final AppRepository repository;
    private String cripther;

    @Inject
    public PostLogin(AppRepository repository) {
        this.repository = repository;
    }


    public void setCripther(String cripther) {
        this.cripther = cripther;
    }

    @Override
    protected Single<ResponseLoginDomain> buildObservableUseCase() {


        // setCripther must run before this, since the body is built from the field at this moment.
        return this.repository.login(RequestBody.create(MediaType.parse("text/plain"), this.cripther));
    }
}
