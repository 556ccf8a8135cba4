/*
 * Uploads a picture with a description to a given URL through the repository and emits the String
 * the repository returns, as a Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostUploadImagePatient extends SingleUseCase<String> {

    private String url;
    private RequestBody description;
    private MultipartBody.Part file;
    private final AppRepository repository;

    @Inject
    public PostUploadImagePatient(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<String> buildObservableUseCase() {

        // Uses the url, description and file set before the run; any field never set goes through
        // as null, and set values carry over into later runs.
        return repository.uploadPic(url, description, file);
    }

    public void setDescription(RequestBody description) {
        this.description = description;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
