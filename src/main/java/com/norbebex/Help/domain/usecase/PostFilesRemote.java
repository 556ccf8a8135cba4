/*
 * Syncs a batch of files with the remote API, handling each file in list order and collecting the
 * results into one list. Each file is routed by its action: an upload sends the file as a
 * multipart part, a delete calls the remote delete, and any other action passes the file through
 * unchanged. Files that fail a check or throw are dropped from the result rather than failing the
 * batch. setMk and setEleonorFiles must be called before execute, and a static flag stops a second
 * sync while one is running.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PostFilesRemote extends FlowableUseCase<List<EleonorFile>> {

    private static final String TAG = "PostFilesRemote";
    /**
     * This flag is static, so the guard spans all instances. While a sync runs, further execute
     * calls are dropped without notifying their observer. The flag is cleared on completion, on
     * error, or when the sync is disposed before it ends.
     */
    private static boolean syncInProgress = false;
    private AppRepository repository;
    private String mk;
    private List<EleonorFile> eleonorFiles;

    @Inject
    public PostFilesRemote(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(DisposableSubscriber<List<EleonorFile>> observer) {
        if (!syncInProgress) {
            syncInProgress = true;
            Timber.d("execute: starting sync");
            super.execute(observer);
        }
    }

    @Override
    protected Flowable<List<EleonorFile>> buildObservableUseCase() {

        // concatMap waits for each file's call to finish before starting the next, so results keep
        // the order of eleonorFiles; toList then emits them as one list after the last file.
        return Flowable.fromIterable(this.eleonorFiles)
                .concatMap(eleonorFile -> {
                    try {

                        // Only files whose rk parses as a long are sent; any other rk, including
                        // null, skips the file.
                        if (isLong(eleonorFile.getRk())) {
                            // Switching on a null action throws, and the catch below turns that
                            // into a dropped file.
                            switch (eleonorFile.getAction()) {

                                case "UPLOAD":
                                    Timber.d("Uploading file > " + eleonorFile.getMobileId());
                                    File physicalFile = new File(eleonorFile.getPath());
                                    // A missing file or a directory breaks out of the switch, and
                                    // the file is dropped.
                                    if (physicalFile.exists() && physicalFile.isFile()) {

                                        String mediaType = "";
                                        // Formats other than AUDIO and IMAGE leave mediaType
                                        // empty.
                                        switch (eleonorFile.getFormat()) {
                                            case "AUDIO":
                                                mediaType = "audio/*";
                                                break;
                                            case "IMAGE":
                                                mediaType = "image/*";
                                                break;

                                        }
                                        MultipartBody.Part aFile =
                                                MultipartBody.Part.createFormData(
                                                        "file",
                                                        eleonorFile.getTitle() != null ? eleonorFile.getTitle() : "",
                                                        RequestBody.create(
                                                                MediaType.parse(mediaType),
                                                                physicalFile
                                                        )
                                                );

                                        return this.repository
                                                .postFileRemote(mk, eleonorFile, aFile)
                                                .toFlowable();
                                    }
                                    break;
                                case "DELETE":
                                    Timber.d("Deleting file > " + eleonorFile.getMobileId());
                                    // A delete needs a non-empty server id; without one the file
                                    // is logged and dropped.
                                    if (eleonorFile.getId() != null && !eleonorFile.getId().isEmpty()) {
                                        return this.repository
                                                .deleteFileRemote(mk, eleonorFile)
                                                .toFlowable();
                                    } else {
                                        Timber.d("delete file: el archivo no tiene un ID");
                                        break;
                                    }
                                default:
                                    // actions that need no remote call pass through unchanged
                                    return Flowable.just(eleonorFile);

                            }
                        }
                    } catch (Exception e) {
                        // Errors are logged and swallowed per file, so one bad file never ends the
                        // whole sync.
                        Timber.e(e, "buildObservableUseCase: ");
                    }
                    // Reached after a break or a caught exception; an empty Flowable adds nothing
                    // to the collected list.
                    return Flowable.empty();
                })
                .toList()
                .toFlowable()
                .doOnError(throwable -> syncInProgress = false)
                .doOnComplete(() -> syncInProgress = false)
                .doFinally(() -> syncInProgress = false);

    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEleonorFiles(List<EleonorFile> eleonorFiles) {
        this.eleonorFiles = eleonorFiles;
    }

    /**
     * Example: "42" and "-7" give true; "4.2", "abc" and null give false, since Long.parseLong
     * throws NumberFormatException for each.
     */
    private static boolean isLong(String cadena) {
        try {
            Long.parseLong(cadena);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
