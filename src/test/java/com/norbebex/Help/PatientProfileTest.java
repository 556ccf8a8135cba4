/*
 * A Robolectric test reaches PatientProfileActivity from the expedient header. It registers a
 * patient, seeds a weight in the backend and grants the storage and media permissions. Tapping the
 * header starts the profile for a result; the profile is built from that Intent and checked for
 * name, birth date and weight. A gallery pick then returns a temporary file's URI, delivered
 * through receiveResult. The profile must finish with RESULT_OK and a URL that equals the photo
 * the backend stored and lies under the backend's /files/ path.
 */
package com.norbebex.Help;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the expedient's header opens the patient profile, which shows the patient and its expedient; a new photo is uploaded and handed back. */
@RunWith(RobolectricTestRunner.class)
public class PatientProfileTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void profileShowsThePatientAndANewPhotoIsUploaded() throws Exception {
        TestApp.signIn();
        Intent open = PatientTestSupport.registerThroughApp("Sofía", "Mora", "Femenino");
        Patient patient = open.getParcelableExtra("patient");
        PatientTestSupport.backendEdit(patient.getKey(), "weight", "18.5");
        // Both the older storage permissions and the newer media permissions are granted before
        // the gallery option is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);

        // The expedient's header opens the profile.
        PatientExpedientActivity expedient = Robolectric.buildActivity(PatientExpedientActivity.class, open).setup().get();
        // Tapping the name holder on the expedient header must start the profile for a result;
        // Robolectric records the Intent, and the profile is built from it.
        TestApp.tap(expedient.findViewById(R.id.item_patient_name_detailed_holder));
        Intent profile = shadowOf(expedient).getNextStartedActivityForResult().intent;
        assertEquals(PatientProfileActivity.class.getName(), profile.getComponent().getClassName());
        PatientProfileActivity a = Robolectric.buildActivity(PatientProfileActivity.class, profile).setup().get();
        assertEquals("Mora  Sofía", ((TextView) a.findViewById(R.id.lbl_patient_name)).getText().toString());
        assertEquals("15/03/2015", ((TextView) a.findViewById(R.id.lbl_patient_birth_date_value)).getText().toString());
        TextView weight = a.findViewById(R.id.lbl_patient_weight_value);
        // The weight seeded as "18.5" loads asynchronously and is shown with a " kg" suffix.
        TestApp.waitFor(() -> weight.getText().toString().equals("18.5 kg"));

        // The photo button opens a dialog, and its gallery entry must start an ACTION_PICK for a
        // result.
        TestApp.tap(a.findViewById(R.id.fab_add_patient_photo));
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Galería");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A temporary file with a few bytes serves as the picked image, returned as a file URI.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result code is awaited because it is set only once the profile has handled the
        // picked file.
        TestApp.waitFor(() -> shadowOf(a).getResultCode() == Activity.RESULT_OK);

        // The result's data is the photo URL, which must equal the backend's stored photo field.
        String url = shadowOf(a).getResultIntent().getData().toString();
        assertEquals(url, PatientTestSupport.backendPatient(patient.getKey()).get("photo").getAsString());
        assertTrue(url.startsWith(TestApp.backend().url() + "/files/"));
    }
}
