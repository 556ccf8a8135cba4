/*
 * Uploads one file as a multipart request through AppRemoteData and returns the raw response body
 * as a Single. Callers set the URL, the file part and the text form fields through setters, then
 * run the use case; buildObservableUseCase packs those fields into a form map under the keys the
 * request uses, or sends a ready map given through setFormRequest instead.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostUploadFile extends SingleUseCase<ResponseBody> {

    private String url;
    private RequestBody date;
    private RequestBody shared;
    private RequestBody mk;
    private RequestBody pk;
    private MultipartBody.Part data;
    private RequestBody name;
    private RequestBody documentType;
    private RequestBody fileType;
    private AppRemoteData remoteData;
    /**
     * A map given through setFormRequest is never cleared, so every later run sends that map and
     * ignores the other setters' text fields.
     */
    private Map<String, RequestBody> formRequest;

    @Inject
    public PostUploadFile(AppRemoteData remoteData) {

        this.remoteData =  remoteData;

    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // The form map is built from the current setter values on each call, unless a map
        // was given through setFormRequest, in which case that map is sent as given.
        if(formRequest == null){
            formRequest = new HashMap<>();
            formRequest.put("shared", shared);
            // The same mk body goes out under two keys; name is likewise sent as both title and
            // data-fileManager further down.
            formRequest.put("medic", mk);
            formRequest.put("uk", mk);
            formRequest.put("patient", pk);
            formRequest.put("date", date);
            formRequest.put("documentType", documentType);
            // description and tags have no setters, so each run builds new form bodies for them
            // here; HashMap accepts null values, so an uncalled setter leaves a null entry under
            // its key.
            formRequest.put("description", RequestBody.create(MultipartBody.FORM, ""));
            formRequest.put("tags", RequestBody.create(MultipartBody.FORM, ""));
            formRequest.put("title", name);
            formRequest.put("data-fileManager", name);
            formRequest.put("fileType", fileType);
            Map<String, RequestBody> built = formRequest;
            // Clearing the field keeps the next run on this branch, so it rebuilds the map from
            // whatever the setters hold at that time.
            formRequest = null;
            return remoteData.uploadFile(url, built, data);
        }
        return  remoteData.uploadFile(url, formRequest, data);
    }

    public void setPk(RequestBody pk) {
        this.pk = pk;
    }

    public void setMk(RequestBody mk) {
        this.mk = mk;
    }

    public void setShared(RequestBody shared) {
        this.shared = shared;
    }

    public void setData(MultipartBody.Part data) {
        this.data = data;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRemoteData(AppRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public void setDate(RequestBody date) {
        this.date = date;
    }

    public void setDocumentType(RequestBody documentType) {
        this.documentType = documentType;
    }

    public void setName(RequestBody name) {
        this.name = name;
    }

    public RequestBody getFileType() {
        return fileType;
    }

    public void setFileType(RequestBody fileType) {
        this.fileType = fileType;
    }

    public void setFormRequest(Map<String, RequestBody> formRequest) {
        this.formRequest = formRequest;
    }
}
