/*
 * Loads the files for the view's pk from the server, groups them by type in a fixed order, and
 * serves them to a list view as one flat, searchable sequence. initialize starts the fetch with
 * the stored mk and the view's pk. GetFilesSubscriber then sorts the result and fills two maps:
 * the full one and the filtered one the view reads. Uploads and deletes run through their own use
 * cases and edit those maps in place. Every change resets the cached count and the cached search
 * filter, so both are rebuilt on next use. View calls are guarded because the view may be gone
 * when a callback arrives.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetFilesRemote;
import com.norbebex.Help.domain.usecase.PostDeleteGallery;
import com.norbebex.Help.domain.usecase.PostFileRemote;
import com.norbebex.Help.presentation.util.EleonorFileComparator;
import com.norbebex.Help.presentation.util.GenericFilter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class GalleryPresenter extends Presenter<GalleryPresenter.View>
        implements Filterable,
        GenericFilter.OnFilterResultsListener<EleonorFile> {
    private static final String TAG = "GalleryPresenter";

    /**
     * Sets the key order of every type map. Categorized maps are seeded with these 11 types in
     * this order, so these groups come first even when empty, and other types follow in the order
     * they are first met.
     */
    public static final String[] DEFAULT_ORDER_BY_TYPE =
            {   "MY_FILES",

                    "PATIENT",

                    "CONSULTATION",

                    "INTERCONSULTATION",

                    "LABORATORY",

                    "SURGERY",

                    "VISIT",

                    "URGENCY",

                    "MOBILE_CONSULTATION",

                    "PATIENT_UPLOAD",

                    "PREGNANCY"};

    private final GetFilesRemote getFilesRemote;
    private NetworkError networkError;
    private final PostDeleteGallery postDeleteGallery;
    private NetworkObserver networkObserver;
    private final PostFileRemote postFileRemote;

    public interface View extends Presenter.View {
        String getPk();

        void onFilesLoaded();

        void openImage(EleonorFile eleonorFile);

        void openFile(EleonorFile eleonorFile);

        void deleteFile(EleonorFile fileName);

        void showErrorUpload();
    }

    /**
     * Full set of files by type, built from the server result and changed in place by upload and
     * delete; the search filter is built from this map.
     */
    private Map<String, List<EleonorFile>> mEleonorFiles;
    /**
     * What the view reads. It starts as a copy of mEleonorFiles that shares its lists, so in-place
     * edits reach both, and it is replaced by a new map after each search.
     */
    private Map<String, List<EleonorFile>> mFilteredEleonorFiles;
    /**
     * Cached total of mFilteredEleonorFiles.
     */
    private int mFilesCount;
    /**
     * Built lazily by getFilter and set back to null whenever the files change.
     */
    private GenericFilter<EleonorFile> mFilter;

    @Inject
    public GalleryPresenter(GetFilesRemote getFilesRemote,
                            NetworkError networkError, PostDeleteGallery postDeleteGallery,
                            NetworkObserver networkObserver,
                            PreferenceUtils mPreferences,
                            PostFileRemote postFileRemote) {
        super(mPreferences);
        this.getFilesRemote = getFilesRemote;
        this.networkError = networkError;
        this.postDeleteGallery = postDeleteGallery;
        this.networkObserver = networkObserver;
        this.postFileRemote = postFileRemote;
    }

    @Override
    protected void initialize() {
        // Without a view nothing happens, so the maps stay null until initialize runs with one
        // attached.
        if (getView() != null) {
            getView().showLoading();

            getFilesRemote.setMk(mPreferences.getMk(""));
            getFilesRemote.setPk(getView().getPk());
            // Same type names as DEFAULT_ORDER_BY_TYPE, in the same order, joined by commas.
            getFilesRemote.setType("MY_FILES,PATIENT,CONSULTATION,INTERCONSULTATION,LABORATORY,SURGERY,VISIT,URGENCY,MOBILE_CONSULTATION,PATIENT_UPLOAD,PREGNANCY");
            getFilesRemote.execute(new GetFilesSubscriber());

            // The maps are seeded with empty type lists so the view can read them before the fetch
            // answers, and the count is marked for recount.
            mEleonorFiles = getNewEleonorFilesMap();
            mFilteredEleonorFiles = new LinkedHashMap<>(mEleonorFiles);
            mFilesCount = -1;
        }
    }

    @Override
    public void bind() {
        networkObserver.setPresenter(this);
    }

    @Override
    public void unbind() {
        networkObserver.unsubscribePresenter();
        // Ends a file fetch still in flight so its subscriber does not call back after unbind.
        getFilesRemote.dispose();
    }

    public void handleFileClick(EleonorFile eleonorFile) {
        // A null format opens nothing. Matching is case-sensitive: "IMAGE", "GIF", "JPG" and "PNG"
        // open as images, and any other value, such as "jpg", opens as a file.
        if (getView() != null && eleonorFile.getFormat() != null) {
            switch (eleonorFile.getFormat()) {
                case "IMAGE":
                case "GIF":
                case "JPG":
                case "PNG":
                    getView().openImage(eleonorFile);
                    break;
                default:
                    getView().openFile(eleonorFile);
                    break;
            }
        }
    }

    /**
     * A long click only hands the file to the view; the server delete runs later through
     * deleteImage.
     */
    public void handleFileLongClick(EleonorFile eleonorFile) {
        if (getView() != null) {
            getView().deleteFile(eleonorFile);
        }
    }

    /**
     * The request is sent even with no view. The file is kept by DeleteGalleryObserver and taken
     * off the lists only after the server succeeds.
     */
    public void deleteImage(EleonorFile file, String uk) {
        if (getView() != null) {
            getView().showLoading();
        }

        postDeleteGallery.setUk(uk);
        postDeleteGallery.setId(file.getId());
        postDeleteGallery.execute(new DeleteGalleryObserver(file));
    }

    public void deleteImageOnclick(EleonorFile eleonorFile) {
        if (getView() != null) {
            getView().deleteFile(eleonorFile);
        }
    }

    /**
     * No loading state is shown here. On success the returned file is put first in its type list.
     */
    public void uploadFile(EleonorFile eleonorFile) {
        postFileRemote.setMk(mPreferences.getMk(""));
        postFileRemote.setFile(eleonorFile);
        postFileRemote.execute(new PostFileSubscriber());
    }

    public Map<String, List<EleonorFile>> getEleonorFiles() {
        return mFilteredEleonorFiles;
    }

    /**
     * Sums the list sizes of the filtered map once and caches the total; for example, lists of 2,
     * 0 and 3 give 5 until a change resets the cache.
     */
    public int getEleonorFilesCount() {
//        -1 marks the cached count as stale
        if (mFilesCount == -1) {
            int count = 0;
            for (String type :
                    mFilteredEleonorFiles.keySet()) {
                List<EleonorFile> files = mFilteredEleonorFiles.get(type);
                if (files != null)
                    count += files.size();
            }

            mFilesCount = count;
        }
        return mFilesCount;
    }

    /**
     * Treats the filtered map as one flat list in key order. With MY_FILES holding 2 files and
     * PATIENT 3, position 3 skips the 2 MY_FILES entries and returns PATIENT's file at index 1.
     */
    public EleonorFile getEleonorFileAtPosition(int position) {
        for (String type:
           mFilteredEleonorFiles.keySet()) {

            List<EleonorFile> files = mFilteredEleonorFiles.get(type);
            if (files != null) {
                if (position < files.size()) {
                    return files.get(position);
                }

                position -= files.size();
            }

        }

        // Reached when position is at or past the total across all lists.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Filter getFilter() {
        // Searches always run over every file in mEleonorFiles, not over an earlier search result.
        // The filter is kept until a load, upload or delete nulls it.
        if (mFilter == null) {
            List<EleonorFile> searchableFiles = new ArrayList<>();
            for (String type:
                    mEleonorFiles.keySet()) {
                List<EleonorFile> files = mEleonorFiles.get(type);
                if (files != null)
                    searchableFiles.addAll(files);
            }
            mFilter = new GenericFilter<>(searchableFiles, this);
        }
        return mFilter;
    }

    @Override
    public void onFilterResults(List<EleonorFile> results) {
        invalidateFileCount();

        // categorizeEleonorFiles drops deleted entries from results itself, and the new map no
        // longer shares lists with mEleonorFiles.
        mFilteredEleonorFiles = categorizeEleonorFiles(results);
        if (getView() != null)
            getView().onFilesLoaded();
    }

    private Map<String, List<EleonorFile>> getNewEleonorFilesMap() {
        // Capacity is set to the type count, and each list starts with room for 5 files.
        Map<String, List<EleonorFile>> eleonorFilesMap = new LinkedHashMap<>(DEFAULT_ORDER_BY_TYPE.length);
        for (String type :
                DEFAULT_ORDER_BY_TYPE) {
            eleonorFilesMap.put(type, new ArrayList<EleonorFile>(5));
        }
        return eleonorFilesMap;
    }

    private void onEleonorFilesLoaded(List<EleonorFile> eleonorFiles) {
        // The reset runs before the check below, so even an empty or null result clears the cached
        // count and filter. It still tells the view the load finished, leaving the seeded empty
        // maps in place.
        invalidateFileCount();
        invalidateSearchFilter();
        if (eleonorFiles != null && eleonorFiles.size() > 0) {
            // Sorting first keeps the comparator's order inside each type list, since categorizing
            // appends in iteration order.
            Collections.sort(eleonorFiles, new EleonorFileComparator());
            mEleonorFiles = categorizeEleonorFiles(eleonorFiles);
            // Only the map is copied; both maps hold the same list objects.
            mFilteredEleonorFiles = new LinkedHashMap<>(mEleonorFiles);
        }


        if (getView() != null)
            getView().onFilesLoaded();
    }

    private Map<String, List<EleonorFile>> categorizeEleonorFiles(List<EleonorFile> eleonorFiles) {
        Map<String, List<EleonorFile>> map = getNewEleonorFilesMap();

        Iterator<EleonorFile> iterator = eleonorFiles.iterator();
        while (iterator.hasNext()) {
            EleonorFile eleonorFile = iterator.next();

            // Deleted entries are removed from the caller's list through the iterator, so the list
            // passed in must support remove.
            if (eleonorFile.getDeleted()) {
                iterator.remove();
                continue;
            }

            String type = eleonorFile.getType();

            // Files with a null or empty type are skipped but left in the list; types outside
            // DEFAULT_ORDER_BY_TYPE get a new list at the end of the map.
            if (!TextUtils.isEmpty(type)) {
                List<EleonorFile> files = map.get(type);

                if (files == null)
                    files = new ArrayList<>();

                files.add(eleonorFile);
                map.put(type, files);
            }
        }

        return map;
    }

    private void addEleonorFileToMap(EleonorFile eleonorFile) {
        if (eleonorFile == null)
            return;

        String type = eleonorFile.getType();

        if (!TextUtils.isEmpty(type)) {
            List<EleonorFile> files = mEleonorFiles.get(type);

            // A new type gets one list put in both maps, so later additions show in both.
            if (files == null) {
                files = new ArrayList<>();
                mEleonorFiles.put(type, files);
                mFilteredEleonorFiles.put(type, files);
            }

            // Index 0 puts the uploaded file first in its group. A file with an empty type is not
            // stored, yet the view is still notified below.
            files.add(0, eleonorFile);
            invalidateFileCount();
            invalidateSearchFilter();
        }

        if (getView() != null)
            getView().onFilesLoaded();
    }

    private void removeEleonorFileFromMap(EleonorFile eleonorFile) {
        for (String type:
                mEleonorFiles.keySet()) {
            List<EleonorFile> files = mEleonorFiles.get(type);
            // Removes only the first equal entry in each list. Where both maps share a list, the
            // second loop finds nothing left to remove there.
            if (files != null && files.indexOf(eleonorFile) != -1)
                files.remove(eleonorFile);
        }

        for (String type:
                mFilteredEleonorFiles.keySet()) {
            List<EleonorFile> files = mFilteredEleonorFiles.get(type);
            if (files != null && files.indexOf(eleonorFile) != -1)
                files.remove(eleonorFile);
        }

        invalidateFileCount();
        invalidateSearchFilter();
    }

    private void invalidateFileCount() {
        mFilesCount = -1;
    }
    private void invalidateSearchFilter() {
        mFilter = null;
    }

    class GetFilesSubscriber extends DisposableSingleObserver<List<EleonorFile>> {

        /**
         * Notifies the view of the new lists before hiding loading, then releases the use case.
         */
        @Override
        public void onSuccess(List<EleonorFile> eleonorFiles) {
            onEleonorFilesLoaded(eleonorFiles);
            if (getView() != null) {
                getView().hideLoading();
            }

            getFilesRemote.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e,"onError: ");
            // networkError turns the exception into the message the view shows.
            networkError.setError(e);
            if (getView() != null) {
                getView().showError(networkError.getAppErrorMessage());
                getView().hideLoading();
            }

            getFilesRemote.dispose();
        }
    }

    class PostFileSubscriber extends DisposableSingleObserver<EleonorFile> {

        @Override
        public void onSuccess(EleonorFile eleonorFile) {
            addEleonorFileToMap(eleonorFile);
            postFileRemote.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            postFileRemote.dispose();
            if (getView() != null) {
                getView().showErrorUpload();
            }
        }
    }

    /**
     * Keeps the file passed to deleteImage so the success callback knows which entry to drop.
     */
    class DeleteGalleryObserver extends DisposableSingleObserver<ResponseBody> {

        private final EleonorFile deletedFile;

        DeleteGalleryObserver(EleonorFile deletedFile) {
            this.deletedFile = deletedFile;
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {
            postDeleteGallery.dispose();

            // Removal also resets the count and filter, and onFilesLoaded below redraws the list.
            removeEleonorFileFromMap(deletedFile);

            if (getView() != null) {
                getView().onFilesLoaded();
                getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            networkError.setError(e);
            if (getView() != null) {
                getView().showError(networkError.getAppErrorMessage());
                getView().hideLoading();
            }

            postDeleteGallery.dispose();
        }
    }

}
