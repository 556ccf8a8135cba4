/*
 * Wraps AppRemoteData.downloadFile as a Single that yields a File. Set the source and the
 * destination before the Single is built: both fields are read only at that point and are null
 * until set.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

/**
 * Downloads a file from server.
 */

public class DownloadFile extends SingleUseCase<File> {

    private final AppRemoteData mRemoteData;
    private EleonorFile fileToDownload;
    private File fileDestination;

    @Inject
    public DownloadFile(AppRemoteData data){
        mRemoteData = data;
    }

    @Override
    protected Single<File> buildObservableUseCase() {
        return mRemoteData.downloadFile(fileToDownload, fileDestination);
    }

    public void setFileToDownload(EleonorFile fileToDownload) {
        this.fileToDownload = fileToDownload;
    }

    public void setFileDestination(File fileDestination) {
        this.fileDestination = fileDestination;
    }
}
