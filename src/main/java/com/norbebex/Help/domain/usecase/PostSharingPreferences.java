/*
 * Posts a preferences string to the app repository as a plain-text request body and emits the raw
 * response body as a Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostSharingPreferences extends SingleUseCase<ResponseBody> {

    private AppRepository repository;
    private String mk;
    private String pk;
    private String preferences;

    @Inject
    public PostSharingPreferences(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // The body is built at build time from the current preferences value with media type
        // text/plain, then handed to the repository along with mk and pk.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), preferences);
        return repository.postSharingPreferences(mk, pk, body);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }
}
