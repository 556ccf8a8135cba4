/*
 * Sends a message to the app repository's postSharingSendMessage as a plain-text body and emits
 * the raw response body as a Single; mk, pk and the message are set through separate setters
 * beforehand.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostSharingSendMessage extends SingleUseCase<ResponseBody> {

    private AppRepository repository;
    private String mk;
    private String pk;
    private String message;

    @Inject
    public PostSharingSendMessage(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // The message is wrapped only when the Single is built, so setMessage must run before that
        // point.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), message);
        return repository.postSharingSendMessage(mk, pk, body);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
