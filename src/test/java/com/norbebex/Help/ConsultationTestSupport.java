package com.norbebex.Help;

import org.robolectric.RuntimeEnvironment;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.presenter.RegisterPatientPresenter;

import android.app.Activity;
import android.widget.TextView;

import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Helpers for the consultation tests: a signed-in medic with a patient registered through the app. */
final class ConsultationTestSupport {

    /** Held here because the presenter keeps its view only weakly. */
    private static RegisterPatientPresenter.View view;

    private ConsultationTestSupport() {
    }

    /**
     * Signs a new medic in and registers a patient through the presenter RegisterPatientActivity
     * uses (the form's data map, as RegisterPatientForm.getData() builds it); returns the patient
     * the app then opens.
     */
    static Patient signedInMedicWithPatient(String birthDate) throws Exception {
        TestApp.signIn();
        RegisterPatientActivity activity = new RegisterPatientActivity();
        ((HomeApplication) RuntimeEnvironment.getApplication()).getAppComponent().inject(activity);
        Field field = RegisterPatientActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        RegisterPatientPresenter presenter = (RegisterPatientPresenter) field.get(activity);
        Patient[] opened = new Patient[1];
        view = new RegisterPatientPresenter.View() {
            @Override public void onPatientSearchCompleted() { }
            @Override public void openPatientExpedient(Patient response) { opened[0] = response; }
            @Override public void showError(String code) { }
            @Override public void setConnectionState(boolean connected) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
        };
        presenter.setView(view);
        HashMap<String, String> data = new HashMap<>();
        data.put("name", "Luis");
        data.put("lastF", "Perez");
        data.put("lastM", "Gomez");
        data.put("birthDate", birthDate);
        data.put("genre", "MALE");
        data.put("mail", "luis@example.com");
        HashMap<String, HashMap> form = new HashMap<>();
        form.put("patient", data);
        presenter.registerPatient(form);
        TestApp.waitFor(() -> opened[0] != null);
        return opened[0];
    }

    /** Posts a form to the backend stand-in, as the web portal would. */
    static void post(String path, String form) throws Exception {
        post(path, form, "application/x-www-form-urlencoded");
    }

    static void post(String path, String body, String contentType) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** The text of the snackbar the activity shows, or null. */
    static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Waits until Room holds this many of the patient's consultations with the key the backend gave
     * them. The edit screen closes on the local save; the backend's answer comes later and goes to
     * whatever screen the shared edit presenter shows then, closing it, so the next screen waits.
     */
    static void waitForPosted(Patient patient, int count) throws Exception {
        TestApp.waitFor(() -> EleonorDatabase.getInstance(RuntimeEnvironment.getApplication()).consultationEntityDao()
                .getConsultationsForPatient(medicKey(), patient.getKey()).subscribeOn(Schedulers.io()).blockingGet()
                .stream().filter(c -> c.getKey() != null).count() == count);
        TestApp.settle();
    }

    /** The key of the signed-in medic, as the app keeps it. */
    static String medicKey() {
        return new com.norbebex.Help.presentation.util.PreferenceUtils(
                android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).getMk("");
    }
}
