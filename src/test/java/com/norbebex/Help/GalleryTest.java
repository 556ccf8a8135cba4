/*
 * Drives a patient's gallery screen from start to finish under Robolectric, against the backend
 * that TestApp.backend() prepares once for the class. The main test runs one loop turn per entry
 * of the upload_file_types array. Each turn opens the add dialog and follows the intents from
 * GalleryActivity to UploadFileActivity to a picker. It feeds a temporary file back as the
 * picker's result, fills the form and hands UploadFileActivity's result back to the gallery. It
 * then reopens the gallery to check the stored files, search, the image viewer and deletion; two
 * shorter tests check that a blank title keeps the upload open and that a bare intent ends it
 * cancelled.
 */
package com.norbebex.Help;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.GalleryActivity;
import com.norbebex.Help.presentation.view.activity.UploadFileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

import static com.norbebex.Help.FilesTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: a patient's files are listed, searched, uploaded, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Runs once before all tests in the class, so the tests share one backend; the reopened
     * gallery later depends on the files the same test uploaded first.
     */
    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void uploadedFileIsListedSearchedOpenedAndDeleted() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        // The gallery starts for a newly signed-in patient, so it must first show the empty view,
        // which decides the add button the first loop turn taps.
        GalleryActivity gallery = TestApp.start(GalleryActivity.class, FilesTestSupport.withPatient(GalleryActivity.class, patient));
        TestApp.waitFor(() -> gallery.findViewById(R.id.empty_file_view).getVisibility() == View.VISIBLE);

        // Add a file from storage of each type the upload offers: the app asks UploadFileActivity, which asks a picker app.
        String[] types = gallery.getResources().getStringArray(R.array.upload_file_types);
        // Kept across loop turns: after turn i the adapter must hold i + 1 items, e.g. with three
        // types the counts go 1, 2, 3.
        RecyclerView uploaded = gallery.findViewById(R.id.recycler_gallery);
        for (int i = 0; i < types.length; i++) {
            // Only the first turn sees the empty state, whose button is afb_gallery_empty; from
            // the second file on, the list exists and afb_gallery is used.
            TestApp.tap(gallery.findViewById(i == 0 ? R.id.afb_gallery_empty : R.id.afb_gallery));
            // Chooses the option labelled Galería in the source dialog just opened; that choice
            // must make the gallery start UploadFileActivity for a result.
            TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Galería");
            // The intent is kept so the upload's result can later be delivered to the gallery as
            // the answer to this exact request.
            Intent uploadIntent = shadowOf(gallery).getNextStartedActivityForResult().intent;
            // startUpload registers the picker and grants permissions before the activity starts,
            // because the next line expects the picker request to be made as soon as it starts.
            UploadFileActivity upload = startUpload(uploadIntent);
            Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
            // A real temporary file is created so the Uri returned below points at an existing
            // file; the bytes written only give it some content.
            File picked = File.createTempFile("receta", ".png");
            Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            // Answers the picker's request as a picker app would, with the chosen file's Uri as
            // the result data.
            shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            TestApp.tap(upload.findViewById(R.id.upload_txt_input_type));
            AlertDialog typeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Selecting position i before tapping the row with the label types[i] keeps the chosen
            // type in step with the loop index, so upload i carries type i.
            typeDialog.getListView().setSelection(i);
            TestApp.tap(typeDialog.getListView(), types[i]);
            // Only the first file gets the title that the later checks look for; the others are
            // numbered, so every title differs.
            FilesTestSupport.type(upload, R.id.upload_txt_input_title, i == 0 ? "Radiografia torax" : "Estudio " + i);
            FilesTestSupport.type(upload, R.id.upload_txt_input_date, "15/06/2021");
            // The attach button submits the form; once settled, UploadFileActivity must have
            // finished with RESULT_OK.
            upload.findViewById(R.id.upload_btn_attatch).performClick();
            TestApp.settle();
            assertTrue(upload.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
            // Robolectric does not pass one activity's result to another by itself, so the
            // upload's result intent is handed to the gallery as the answer to uploadIntent.
            shadowOf(gallery).receiveResult(uploadIntent, Activity.RESULT_OK, shadowOf(upload).getResultIntent());
            // Copied into an effectively final local because the lambda cannot capture the loop
            // variable i, which changes.
            int count = i + 1;
            TestApp.waitFor(() -> uploaded.getVisibility() == View.VISIBLE && uploaded.getAdapter().getItemCount() == count);
        }

        // Opened again, the screen lists every file from the backend.
        GalleryActivity reopened = TestApp.start(GalleryActivity.class, FilesTestSupport.withPatient(GalleryActivity.class, patient));
        RecyclerView list = reopened.findViewById(R.id.recycler_gallery);
        // A new GalleryActivity instance must still list one file per type, so the count has to
        // come from what the backend stored.
        TestApp.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == types.length);
        assertTrue(shows(reopened, "Radiografia torax"));
        // the file keeps its date
        assertTrue(shows(reopened, "15/06/2021"));
        // Read here for the backend list query that checks the deletion at the end.
        String mk = FilesTestSupport.mk();

        // Search: a word not in any title empties the list; clearing it brings the file back.
        ((EditText) reopened.findViewById(R.id.search_home)).setText("ecografia");
        // With no matching title the list is hidden rather than shown empty, so the test waits for
        // GONE.
        TestApp.waitFor(() -> list.getVisibility() == View.GONE);
        // The clear-text button resets the query, which must bring every file back.
        reopened.findViewById(R.id.btn_delete_text).performClick();
        TestApp.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == types.length);

        // Open: an image opens the full-screen viewer.
        Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Delete: a long press asks, OK deletes on the backend and drops it from the list.
        list.getChildAt(0).performLongClick();
        // The long press must have opened a confirmation AlertDialog; its positive button confirms
        // the delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One item fewer after the confirmed delete, e.g. three uploads leave two.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == types.length - 1);
        // Holds only if the deleted first row was the first upload; mk and the patient key select
        // this patient's list on the backend.
        assertFalse(FilesTestSupport.get("/file-manager/list?uk=" + mk + "&pk=" + patient.getKey()).contains("Radiografia torax"));
    }

    @Test
    public void uploadWithoutTitleIsRefused() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        // SOURCE_STORAGE in EXTRA_SOURCE starts the upload straight on the storage picker, with no
        // source dialog, as the next line's picker request shows.
        Intent intent = FilesTestSupport.withPatient(UploadFileActivity.class, patient)
                .putExtra(UploadFileActivity.EXTRA_SOURCE, UploadFileActivity.SOURCE_STORAGE);
        UploadFileActivity upload = startUpload(intent);
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("sin-titulo", ".png");
        // The file is left empty because only the title is under test here.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A blank title makes the form check, not the picked file, decide the outcome.
        FilesTestSupport.type(upload, R.id.upload_txt_input_title, "");
        upload.findViewById(R.id.upload_btn_attatch).performClick();
        TestApp.settle();
        // The activity must stay open and put the error on the title's TextInputLayout;
        // String.valueOf turns that CharSequence into a String so it can equal the expected text.
        assertFalse(upload.isFinishing());
        assertEquals("El título no debe estar vacío",
                String.valueOf(((TextInputLayout) upload.findViewById(R.id.upload_txt_layout_title)).getError()));
    }

    @Test
    public void uploadWithoutPatientOrPickerEndsCancelled() throws Exception {
        // The bare intent carries no patient and no source extra, and no picker result is ever
        // delivered; attach must still end the activity with RESULT_CANCELED, checked without
        // settling first.
        UploadFileActivity upload = startUpload(new Intent(RuntimeEnvironment.getApplication(), UploadFileActivity.class));
        FilesTestSupport.type(upload, R.id.upload_txt_input_title, "Receta");
        upload.findViewById(R.id.upload_btn_attatch).performClick();
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upload).getResultCode());
    }

    /** A device with a picker app and the media permissions granted, as UploadFileActivity expects. */
    private static UploadFileActivity startUpload(Intent intent) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName pickerApp = new ComponentName("com.example.files", "com.example.files.Pick");
        pm.addActivityIfNotPresent(pickerApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(pickerApp, filter);
        // Grants the image, video and camera permissions in advance, so no permission request
        // stands between the start and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        return TestApp.start(UploadFileActivity.class, intent);
    }
}
