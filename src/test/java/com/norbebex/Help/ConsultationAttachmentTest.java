/*
 * End-to-end test of a consultation attachment. A file picked from a faked gallery is attached to
 * a new mobile consultation, which is then saved. A SyncAdapter built for this test's application
 * then runs one sync. The test then asks the backend for the patient's file list and requires
 * exactly one file, whose data.rk equals the id of the patient's saved mobile consultation.
 */
package com.norbebex.Help;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.services.SyncAdapter;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: a picture picked from the gallery for a consultation is uploaded by the next sync, keyed to that consultation. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationAttachmentTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void pickedPictureIsUploadedWithItsConsultationOnTheNextSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2019");
        // With the media permissions granted and a fake picker resolving GET_CONTENT for images,
        // the gallery button can start its picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "galeria";
        gallery.activityInfo.name = "galeria.Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
        // Opens the add-file dialog and chooses the gallery, which starts the picker for a result.
        edit.findViewById(R.id.layout_btn_add_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Only the four PNG signature bytes are written to the temporary file.
        File picked = File.createTempFile("herida", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Returns the temporary file's URI to the activity as the picker's result.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        // Saving finishes the activity; the upload itself waits for the sync below.
        TestApp.waitFor(edit::isFinishing);

        // the next sync, run by an adapter of this app (SyncService keeps one adapter per process,
        // which would still belong to an earlier test's app)
        Account account = AccountManager.get(app).getAccountsByType("eleonor.mx")[0];
        // Runs one sync for the app's account and account authority on a new adapter, with no
        // provider client and a fresh SyncResult.
        new SyncAdapter(app, true).onPerformSync(account, new Bundle(), app.getString(R.string.account_authority), null, new SyncResult());
        String mk = ConsultationTestSupport.medicKey();
        String list = "/file-manager/list?uk=" + mk + "&pk=" + patient.getKey();
        // Polls the backend's file list until it holds exactly one file for this medic and
        // patient.
        TestApp.waitFor(() -> JsonParser.parseString(FilesTestSupport.get(list)).getAsJsonArray().size() == 1);
        JsonArray consultations = JsonParser.parseString(FilesTestSupport.get("/test/MobileConsultation?mk=" + mk
                + "&pk=" + patient.getKey())).getAsJsonArray();
        // rk, read from the file's data object, must equal the id of the first consultation the
        // backend holds for the patient.
        String rk = JsonParser.parseString(FilesTestSupport.get(list)).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("data").get("rk").getAsString();
        assertEquals(consultations.get(0).getAsJsonObject().get("id").getAsString(), rk);
    }
}
