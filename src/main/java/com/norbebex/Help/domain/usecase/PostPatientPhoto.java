/*
 * Uploads a patient photo in two steps. GetUrlUpload first fetches an upload URL, and then
 * PostUploadImagePatient is set up with a multipart form built from the photo file and run. The
 * caller's observer is handed straight to the upload step, so its String result comes from that
 * step, while errors from the URL step are forwarded to the same observer. mk, pk and the photo
 * file must all be set before execute.
 */
package com.norbebex.Help.domain.usecase;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PostPatientPhoto extends SingleUseCase<String> {

    private final GetUrlUpload getUploadUrl;
    private final PostUploadImagePatient uploadPhoto;
    private String mk;
    private String pk;
    private File photoFile;

    @Inject
    public PostPatientPhoto(GetUrlUpload getUrlUpload, PostUploadImagePatient postUpload) {
        getUploadUrl = getUrlUpload;
        uploadPhoto = postUpload;
    }

    @Override
    public void execute(DisposableSingleObserver<String> useCaseSubscriber) {
        // If any of the three values is null, execute returns without starting either step.
        if (mk != null && pk != null && photoFile != null) {

            getUploadUrl.setMk(mk);
            getUploadUrl.setPk(pk);

            getUploadUrl.execute(new DisposableSingleObserver<String>() {
                @Override
                public void onSuccess(String uploadURL) {
                    // An empty or null URL goes into this observer's own onError, so the caller
                    // gets an IllegalStateException and the URL use case is disposed.
                    if (!TextUtils.isEmpty(uploadURL)) {
                        setupUpload(uploadURL);
                        // setupUpload must run before execute, since it sets the body, file part
                        // and URL the upload step is given.
                        uploadPhoto.execute(useCaseSubscriber);
                        getUploadUrl.dispose();
                    } else {
                        onError(new IllegalStateException("upload url was null"));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError: ");
                    useCaseSubscriber.onError(e);
                    getUploadUrl.dispose();
                }
            });
        }
    }

    @Override
    protected Single<String> buildObservableUseCase() {
        // Building the Single directly is not supported; the chain runs only through the execute
        // override above.
        throw new UnsupportedOperationException();
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    private void setupUpload(String uploadUrl) {
        RequestBody requestFile = RequestBody.create(photoFile, MediaType.parse(""));

        RequestBody descriptionName = RequestBody.create(photoFile.getName(), MultipartBody.FORM);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("picture", photoFile.getName(), requestFile);

        uploadPhoto.setDescription(descriptionName);
        uploadPhoto.setFile(photo);
        uploadPhoto.setUrl(uploadUrl);
    }
}
