package com.norbebex.Help;

import android.content.Intent;

import android.preference.PreferenceManager;
import android.widget.EditText;

import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Patient-area test helpers: the signed-in medic's key and the backend stand-in's patient data. */
final class PatientTestSupport {

    private PatientTestSupport() {
    }

    /** Signs a medic in (TestApp.signIn) and returns the main screen intent. */
    static Intent signedInMain() throws Exception {
        return TestApp.signIn();
    }

    /** The signed-in medic's key, as the app keeps it. */
    static String mk() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("uk", "");
    }

    /** Registers a patient on the backend, as another device of the same medic would; returns its key. */
    static String backendPatient(String name, String lastF, String lastM, String genre) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("lastF", lastF);
        p.addProperty("lastM", lastM);
        p.addProperty("genre", genre);
        p.addProperty("birthDate", "10/02/2015");
        p.addProperty("mobilePhone", "5511122233");
        p.addProperty("mail", "");
        JsonObject res = http("POST", "/test/register/patient/" + mk(), p.toString(), "application/json")
                .getAsJsonObject();
        return res.getAsJsonObject("patient").get("key").getAsString();
    }

    /** Uploads a photo of a patient where the backend's /mobile/pic sends it, as another device would. */
    static void backendPhoto(String pk) throws Exception {
        String upload;
        try (Scanner s = new Scanner(new URL(TestApp.backend().url() + "/mobile/pic?mk=" + enc(mk()) + "&pk=" + enc(pk))
                .openStream(), "UTF-8")) {
            upload = s.useDelimiter("\\A").next();
        }
        HttpURLConnection c = (HttpURLConnection) new URL(upload).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", out);
            out.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** The patients the backend holds for the signed-in medic. */
    static JsonArray backendPatients() throws Exception {
        return http("GET", "/mobile/callerId?full=true&lastupdatedate=0&mk=" + enc(mk()), null, null)
                .getAsJsonArray();
    }

    /** The expedient the backend holds for a patient of the signed-in medic. */
    static JsonObject backendExpedient(String pk) throws Exception {
        return http("GET", "/mobile/expedient?mk=" + enc(mk()) + "&pk=" + enc(pk), null, null).getAsJsonObject();
    }

    /** Writes an expedient field on the backend, as the app's expedient edit posts it. */
    static void backendEdit(String pk, String field, String value) throws Exception {
        http("POST", "/test/expedient/edit", "mk=" + enc(mk()) + "&pk=" + enc(pk) + "&d=" + enc(field)
                + "&v=" + enc(value), "application/x-www-form-urlencoded");
    }

    /** Registers a patient through the app's register screen; returns the expedient intent it starts. */
    static Intent registerThroughApp(String name, String lastF, String genre) throws Exception {
        RegisterPatientActivity a = Robolectric.buildActivity(RegisterPatientActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) a.findViewById(R.id.lastFEditText)).setText(lastF);
        ((EditText) a.findViewById(R.id.genreEditText)).setText(genre);
        ((EditText) a.findViewById(R.id.bDateEditText)).setText("15/03/2015");
        ((EditText) a.findViewById(R.id.phoneEditText)).setText("5512345678");
        shadowOf(a).clickMenuItem(101);
        TestApp.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static JsonObject backendPatient(String pk) throws Exception {
        for (JsonElement e : backendPatients()) {
            if (pk.equals(e.getAsJsonObject().get("key").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JsonElement http(String method, String path, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().url() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").hasNext() ? s.next() : "null");
        }
    }
}
