// Stands in for the app's REST backend (the server behind data/remote/EleonorServices and
// EleonorApiServices, plus the upload/download URLs it hands out), which can't be had. A small
// HTTP server (JDK HttpServer + Gson) that keeps in memory what the app sends and answers from it.
// Billing answers unpaid (membership inactive, no video minutes, no invoice links); only a test,
// by overriding paid() in a subclass of its own, can make it answer paid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class BackendServer {

    /** PKCS#8 private key matching KEY_PUBLIC in src/main/assets/app.properties (login body encryption). */
    private static final String PRIVATE_KEY =
            "MIIEugIBADANBgkqhkiG9w0BAQEFAASCBKQwggSgAgEAAoIBAQCcdhoJ+P9V8UNHmq+AD6QFOvgF8RGgU5NGlKLVkLsWt5ydvoJk"
            + "jfazkMHX/abC+7D8Vbb+LXm1r0p3+Ms8u23qEWEFWUduAlwrHxsJX5/JeliyCEJf3oWR0uLWzOw7pVwhfgyH44U1L9q9ZXRja7ci"
            + "KNP5ez0p+N/3bc4I1sMn0i8pQNcPssxagRtsRA5eIOQktRjeYQmHB5d4I5NehorqSOSllFvOBcJDUC+4FasTrLq2DTf46faZj7Kc"
            + "oyMcBahSd23+b7cVlUUfCnoJzxO6y6cf5X5L5lzNbJmkIvy224uoFmDGXKyt0taD14xHmvXyFnCi4a+YFGD8qocnUJWNAgMBAAEC"
            + "ggEABTUCAKx2f6CipalT0hN92NsMTOhSYZn+crDOKto2URclwXMzvuR283rBFMQ2jqfWjU34o9oVbPLrQSBjen8zX9ZEZWuXTrrf"
            + "NePYYBYRs4sclLo6eUXRf1emddHGl+U/h8bR5HDcP/elKZH3jw/TPbIK/J3PHIyRlEK62BJLrDwgw/QDwBylgjtBMfpbh+jhoMxv"
            + "b+nuTJOK4K7a9cmHFpyUVToAwQHOUSkXgTsXuk+9GPL1HDfzDTVREWF3MFoLBZgf8hD4/f6TUWyW9SJoKHoOOxsPlwR/HoH/5ILE"
            + "hdqAl5Zone9oneD9dNU4CGSyxB5j0xZqp6gqQzmjT5I9wQKBgQDK3BMiIxuM+ClxcoBfLmnJWjYQTONkdl8lLNWkPTglefQVF5TH"
            + "xibHL80ibNNDYu1P3YA8kCsOdQTnLs5HBCJSuI6lfEWWvLFFU0RMmUzmWZp6mcqGl1NexKERuzaK/75+b64R1nAn3xEovYhAgG39"
            + "Oqt5vB630lSkDjM2rjwUwQKBgQDFcoTmkV105qO/76oEizU6JcaI52dWqL4vdoTqkK9K2OaOJF9MUJOUXn6aCPsvI0I4dgyCsKix"
            + "DopZ9wlTt7uASgyYyyQVpo3emV0QfZUHufWmuqx3qXPm3Mut9P6EAt/tIz26Fm3RhqXSdHNxbAcwKFJuLymA9AFW3n7Xb963zQJ/"
            + "WyCBd9RNjAXumAfXouo2mzzrDGd9vqNuGkUJs73MewlNnCv7qcJZqSDQBabdQGgwMrBN6ubYcKYgjbl48G3q/T3q1mv81rns6Dd/"
            + "dulmohOeUXTEhbF0wh2SPWTcG5TG/gUtLNYni8Go86QwkMkgn6C7ZvQa2HijjQ7T8rxSQQKBgCZuR9fo61vZmH2/VERWJCIRQDdd"
            + "cwu3BG2QkAZn6vaSiS2ZfsMH2/HBArtQjDN8lWMP9xdo8yyjO+KO5s3YsTIjN5h10aw1It/00dxn1R4P3/R32SHhZaHF0A8n5HIl"
            + "bRhnB5i0zOM/Zf80k1O8Rxnkf0ba/yUOWURjQiUErUDxAoGABfQQ5Re5AJis04IgxKAfuw43evc7tYzZEvZcfgDd0srowM573EB+"
            + "Wy468BvNAm3dSFkispmFVm8YJJDcjOuXMv7F9QcZRFgT2N5HTK6GPB/6Ei6l7GW5t1G6SmnbEW0Z9f4G7exEIpm2diBeHJrueouR"
            + "xNpsjr+2wRguf6TFd0I=";

    /** Consultation kinds the app names in /test/{type}. */
    private static final List<String> CONSULTATION_TYPES =
            Arrays.asList("surgery", "consultation", "MobileConsultation", "Urgency", "Visit");
    private static final String[] MEASURES = {"weight", "stature", "bodyMassIndex", "headCircunference", "statureSpeed"};
    /** Invoice links and video minutes a paid plan grants. */
    private static final int PAID_INVOICE_LINKS = 10;
    private static final int PAID_VIDEO_MINUTES = 60;

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private long nextId;

    // In-memory data, keyed by the keys the server hands out.
    private final Map<String, JsonObject> medics = new LinkedHashMap<>();          // mk -> medic
    private final Map<String, JsonObject> secretaries = new LinkedHashMap<>();     // sk -> secretary (+ "mks")
    private final Map<String, JsonObject> patients = new LinkedHashMap<>();        // pk -> patient (+ "mk")
    private final Map<String, JsonObject> consultations = new LinkedHashMap<>();   // key -> consultation
    private final Map<String, String[]> consultationIndex = new HashMap<>();       // key -> {type, mk, pk, savedAt}
    private final Map<String, JsonObject> expedients = new HashMap<>();            // mk/pk -> expedient
    private final Map<String, JsonElement> vaccinationCards = new HashMap<>();     // mk/pk -> card
    private final Map<String, JsonArray> customVaccines = new HashMap<>();         // mk -> vaccines
    private final Map<String, JsonObject> sharing = new HashMap<>();               // mk/pk -> preferences
    private final Map<String, JsonObject> files = new LinkedHashMap<>();           // id -> file JSON
    private final Map<String, byte[]> blobs = new HashMap<>();                     // id -> bytes
    private final Map<String, String> blobTypes = new HashMap<>();                 // id -> content type
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();        // key -> payment
    private final Map<String, JsonObject> invoices = new LinkedHashMap<>();        // ilk -> invoice link
    private final Map<String, JsonArray> invitations = new HashMap<>();            // mk -> invitations
    private final Map<String, Map<String, String>> devices = new HashMap<>();      // mk -> idDispo -> token
    private final List<JsonObject> outbox = new ArrayList<>();                     // mails, messages, notifications
    private final Map<String, JsonObject> rooms = new HashMap<>();                 // mk -> video room

    protected BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port).listen();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public BackendServer listen() {
        server.start();
        return this;
    }

    /** Base URL, e.g. http://127.0.0.1:41234 (the value for the backend.url system property). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Adds a secretary who works for medics mks (the app never registers secretaries; they are
     * created outside it); returns her sk. Only a test's subclass calls this.
     */
    protected synchronized String addSecretary(String email, String password, String name, String... mks) {
        String sk = key("sk");
        JsonObject s = new JsonObject();
        s.addProperty("sk", sk);
        s.addProperty("email", email);
        s.addProperty("password", password);
        s.addProperty("name", name);
        s.add("mks", gson.toJsonTree(mks));
        secretaries.put(sk, s);
        return sk;
    }

    /** Billing state: unpaid answers membership inactive, no minutes, no invoice links. */
    protected boolean paid() {
        return false;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // session and medic
        route("POST", "/test/login", this::login);
        route("POST", "/test/register/medic", this::registerMedic);
        route("POST", "/mobile/device/register", this::registerDevice);
        route("POST", "/mobile/device/unregister", r -> {
            Map<String, String> d = devices.get(r.q("mk"));
            if (d != null) d.remove(r.q("idDispo"));
            return ok();
        });
        route("GET", "/test/schedule/config", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            JsonObject c = new JsonObject();
            c.addProperty("tz", m.get("tz").getAsString());
            c.addProperty("sharedShedule", "false");
            return json(c);
        });
        route("GET", "/test/consultation/config", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            JsonObject w = new JsonObject();
            w.add("consultationConfig", m.get("consultationConfig"));
            w.add("medicMeasures", m.get("medicMeasures"));
            return json(w);
        });
        route("GET", "/test/internalMessenger/contacts", this::contacts);
        route("POST", "/test/invite", this::invite);
        route("GET", "/mobile/recommended", this::rewards);
        route("GET", "/test/analytics.json", this::analytics);
        // patients
        route("GET", "/mobile/callerId", this::callerId);
        route("POST", "/test/register/patient/([^/]+)", this::registerPatient);
        route("GET", "/test/patients", this::searchPatients);
        route("GET", "/pregnancy/patients", this::pregnancies);
        route("GET", "/mobile/expedient", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown();
            JsonObject e = expedient(r.q("mk"), r.q("pk")).deepCopy();
            e.addProperty("error", false);
            return json(e);
        });
        route("POST", "/test/expedient/edit", this::editExpedient);
        route("GET", "/test/vaccination", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown();
            JsonElement card = vaccinationCards.get(r.q("mk") + "/" + r.q("pk"));
            // the card under "patient", the medic's custom vaccines under "m_alternate"
            JsonObject res = new JsonObject();
            res.add("patient", card == null ? new JsonObject() : card);
            res.add("m_alternate", customVaccines.getOrDefault(r.q("mk"), new JsonArray()).deepCopy());
            res.addProperty("error", false);
            return json(res);
        });
        route("POST", "/test/vaccination", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown();
            JsonElement card = r.json();
            if (card == null) return missing("body");
            vaccinationCards.put(r.q("mk") + "/" + r.q("pk"), card);
            return ok();
        });
        route("POST", "/test/newVaccination", r -> customVaccine(r, true));
        route("DELETE", "/test/newVaccination", r -> customVaccine(r, false));
        route("GET", "/test/patient/shared", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown();
            JsonObject s = sharing.getOrDefault(r.q("mk") + "/" + r.q("pk"), new JsonObject()).deepCopy();
            s.addProperty("error", false);
            s.addProperty("shortUrl", url() + "/recipe?mk=" + enc(r.q("mk")) + "&pk=" + enc(r.q("pk")));
            return json(s);
        });
        route("POST", "/test/patient/shared", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown();
            JsonElement prefs = r.json();
            if (prefs == null || !prefs.isJsonObject()) return missing("body");
            sharing.put(r.q("mk") + "/" + r.q("pk"), prefs.getAsJsonObject());
            return ok();
        });
        route("POST", "/test/messages/sendmessage", r -> send(r, "message", r.q("mk"), r.q("pk")));
        route("POST", "/test/notifyPatient", r -> send(r, "notification", r.q("mk"), r.q("pk")));
        route("POST", "/mailing/mgt/([^/]+)", r -> send(r, r.p(1), r.q("mk"), r.q("pk")));
        route("POST", "/test/mailing/mgt/sendregistertopatient", r -> {
            JsonElement b = r.json();
            if (b == null || !b.isJsonObject()) return missing("body");
            JsonObject o = b.getAsJsonObject();
            return send(r, "sendregistertopatient", str(o, "mk"), str(o, "pk"));
        });
        route("GET", "/recipe/([^/]+)/measures/([^/]+)", this::measures);
        // consultations
        route("GET", "/test/clinic/([^/]+)/([^/]+)", r -> {
            if (patient(r.p(1), r.p(2)) == null) return unknown404();
            // the answers of the clinic history form, kept in the expedient as "clinicHistory"
            JsonElement answers = expedient(r.p(1), r.p(2)).get("clinicHistory");
            return json(answers != null && answers.isJsonArray() ? answers : new JsonArray());
        });
        route("POST", "/test/payment/register", this::payment);
        // files
        route("GET", "/file-manager/upload-url", r -> {
            if (medic(r.q("uk")) == null) return unknown404();
            return text(url() + "/upload/files?uk=" + enc(r.q("uk")));
        });
        route("GET", "/mobile/pic", r -> {
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown404();
            return text(url() + "/upload/pic?mk=" + enc(r.q("mk")) + "&pk=" + enc(r.q("pk")));
        });
        route("GET", "/privacity/uploadUrl", r -> {
            if (medic(r.q("mk")) == null) return unknown404();
            return text(url() + "/upload/signature?mk=" + enc(r.q("mk")) + "&file=" + enc(r.q("file")));
        });
        route("POST", "/upload/(files|pic|signature)", this::upload);
        route("GET", "/files/([^/]+)", r -> {
            byte[] bytes = blobs.get(r.p(1));
            if (bytes == null) return unknown404();
            return new Resp(200, blobTypes.get(r.p(1)), bytes);
        });
        route("GET", "/file-manager/list", this::listFiles);
        route("POST", "/file-manager/delete", r -> {
            JsonObject f = files.get(r.f("id"));
            if (f == null || !r.f("uk").equals(str(f.getAsJsonObject("data"), "medic"))) return unknown();
            f.addProperty("deleted", true);
            return ok();
        });
        // billing: video calls, invoice links, e-recipe
        route("GET", "/video/minutes", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            JsonObject o = new JsonObject();
            o.addProperty("tycvc", m.get("tycvc").getAsBoolean());
            o.addProperty("error", false);
            o.addProperty("minutes", paid() ? PAID_VIDEO_MINUTES : 0);
            return json(o);
        });
        route("POST", "/video/terms", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            m.addProperty("tycvc", true);
            return ok();
        });
        route("POST", "/video/token", this::videoToken);
        route("GET", "/invoice/config", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            JsonObject o = new JsonObject();
            o.addProperty("account", m.get("email").getAsString());
            o.addProperty("autobill", false);
            o.addProperty("enabled", paid());
            o.addProperty("total", paid() ? PAID_INVOICE_LINKS : 0);
            o.addProperty("covid", false);
            o.addProperty("aceptTyCCO", paid());
            o.addProperty("avalible", availableInvoiceLinks(r.q("mk")));
            o.addProperty("currency", "MXN");
            return json(o);
        });
        route("POST", "/invoice/create", this::createInvoice);
        route("POST", "/invoice/payed", r -> invoiceStatus(r.q("ilk"), "PAYED", "Pagado"));
        route("POST", "/invoice/([^/]+)/cancel", r -> invoiceStatus(r.p(1), "CANCELED", "Cancelado"));
        route("GET", "/invoice/([^/]+)", r -> invoiceStatus(r.p(1), null, null));
        route("GET", "/test/erecipe/mobile", r -> {
            JsonObject m = medic(r.q("mk"));
            return m == null ? unknown() : json(m.get("erecipe"));
        });
        route("POST", "/test/erecipe/mobile", r -> {
            JsonObject m = medic(r.q("mk"));
            if (m == null) return unknown();
            m.getAsJsonObject("erecipe").addProperty("mobileEnabled", Boolean.parseBoolean(r.q("enabled")));
            return ok();
        });
        route("GET", "/test/sharedInfo/([^/]+)", r -> medic(r.p(1)) == null ? unknown404() : json(new JsonArray()));
        // generic consultation routes last: /test/{type} and /test/{type}/{mk}/{pk}
        route("GET", "/test/([^/]+)", r -> {
            if (!CONSULTATION_TYPES.contains(r.p(1))) return unknown404();
            if (patient(r.q("mk"), r.q("pk")) == null) return unknown404();
            return json(consultationsOf(r.p(1), r.q("mk"), r.q("pk")));
        });
        route("POST", "/test/([^/]+)/([^/]+)/([^/]+)", this::saveConsultation);
    }

    // ---------------------------------------------------------------- session

    private Resp login(Req r) throws Exception {
        JsonObject session = new JsonObject();
        JsonElement credentials;
        try {
            credentials = JsonParser.parseString(decrypt(r.body()));
        } catch (Exception e) {
            credentials = null;
        }
        JsonObject medic = null, secretary = null;
        if (credentials != null && credentials.isJsonObject()) {
            String un = str(credentials.getAsJsonObject(), "un");
            String pw = str(credentials.getAsJsonObject(), "pw");
            for (JsonObject m : medics.values()) {
                if (m.get("email").getAsString().equalsIgnoreCase(un) && m.get("password").getAsString().equals(pw)) {
                    medic = m;
                }
            }
            for (JsonObject s : secretaries.values()) {
                if (str(s, "email").equalsIgnoreCase(un) && str(s, "password").equals(pw)) secretary = s;
            }
        }
        if (secretary != null) {
            session.addProperty("error", false);
            session.addProperty("profile", "SECRETARY");
            session.addProperty("sk", str(secretary, "sk"));
            session.addProperty("key", str(secretary, "sk"));
            session.addProperty("name", str(secretary, "name"));
            session.add("medics", secretaryMedics(secretary));
        } else if (medic == null) {
            // wrong password, unknown user or a missing field: no profile, error true
            session.addProperty("error", true);
        } else {
            String mk = medic.get("mk").getAsString();
            session.addProperty("error", false);
            session.addProperty("profile", "MEDIC");
            session.addProperty("active", paid());
            session.addProperty("key", mk);
            session.addProperty("uk", mk);
            session.addProperty("name", medic.get("name").getAsString() + " " + medic.get("lastF").getAsString());
            session.addProperty("title", "Dr.");
            session.addProperty("plan", medic.get("plan").getAsString());
            session.addProperty("pediatric", medic.get("pediatric").getAsBoolean());
            session.addProperty("surgeryEnabled", medic.get("surgeryEnabled").getAsBoolean());
            session.addProperty("invoiceEnabled", paid());
            session.addProperty("eRecipeMobileEnabled",
                    medic.getAsJsonObject("erecipe").get("mobileEnabled").getAsBoolean());
            session.addProperty("pregnantMonitor", false);
            session.addProperty("sharedShedule", false);
            session.addProperty("useGraphZ", false);
            session.addProperty("initPage", "patients");
            session.addProperty("tz", medic.get("tz").getAsString());
            session.addProperty("shareableUrl", url() + "/agenda?mk=" + enc(mk));
            session.add("consultationConfig", medic.get("consultationConfig"));
            session.add("medicMeasures", medic.get("medicMeasures"));
            JsonObject listConfig = new JsonObject();
            for (String k : new String[]{"lastConsultationDate", "nextConsultationDate", "patientName"}) {
                listConfig.addProperty(k, true);
            }
            for (String k : new String[]{"originalMedic", "patientMail", "patientMobilephone"}) {
                listConfig.addProperty(k, false);
            }
            session.add("patientListConfig", listConfig);
        }
        // the app decodes the answer with Utils.decodeBase64
        return text(Base64.getEncoder().encodeToString(session.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** The medics a secretary works for, as the login answer's "medics" array lists them (membership = billing). */
    private JsonArray secretaryMedics(JsonObject secretary) {
        JsonArray list = new JsonArray();
        for (JsonElement e : secretary.getAsJsonArray("mks")) {
            JsonObject m = medic(e.getAsString());
            if (m == null) continue;
            String mk = m.get("mk").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("mk", mk);
            out.addProperty("active", paid());
            out.addProperty("name", m.get("name").getAsString() + " " + m.get("lastF").getAsString());
            out.addProperty("title", "Dr.");
            out.addProperty("plan", m.get("plan").getAsString());
            out.addProperty("pediatric", m.get("pediatric").getAsBoolean());
            out.addProperty("surgeryEnabled", m.get("surgeryEnabled").getAsBoolean());
            out.addProperty("invoiceEnabled", paid());
            out.addProperty("pregnantMonitor", false);
            out.addProperty("sharedShedule", false);
            out.addProperty("initPage", "patients");
            out.addProperty("tz", m.get("tz").getAsString());
            out.addProperty("shareableUrl", url() + "/agenda?mk=" + enc(mk));
            list.add(out);
        }
        return list;
    }

    /** Base64 of RSA blocks (256 bytes each, PKCS#1 v1.5; OAEP or no padding also taken). */
    private static String decrypt(String body) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(body.trim().replace('-', '+').replace('_', '/'));
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 256) {
            byte[] block = Arrays.copyOfRange(data, i, Math.min(i + 256, data.length));
            out.write(decryptBlock(key, block));
        }
        return out.toString("UTF-8");
    }

    private static byte[] decryptBlock(PrivateKey key, byte[] block) throws Exception {
        Exception last = null;
        for (String t : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding", "RSA/ECB/NoPadding"}) {
            try {
                Cipher cipher = Cipher.getInstance(t);
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] plain = cipher.doFinal(block);
                int start = 0;
                while (t.endsWith("NoPadding") && start < plain.length && plain[start] == 0) start++;
                return Arrays.copyOfRange(plain, start, plain.length);
            } catch (Exception e) {
                last = e;
            }
        }
        throw last;
    }

    private Resp registerMedic(Req r) {
        JsonObject res = new JsonObject();
        for (String field : new String[]{"email", "password", "name", "lastF"}) {
            if (r.f(field).isEmpty()) {
                res.addProperty("error", true);
                res.addProperty("message", "201");
                return json(res);
            }
        }
        for (JsonObject m : medics.values()) {
            if (m.get("email").getAsString().equalsIgnoreCase(r.f("email"))) {
                res.addProperty("error", true);
                res.addProperty("message", "150");
                return json(res);
            }
        }
        String mk = key("mk");
        String specialism = r.f("specialism_name").toLowerCase(Locale.ROOT);
        JsonObject m = new JsonObject();
        m.addProperty("mk", mk);
        for (String f : new String[]{"email", "password", "name", "lastF", "lastM", "specialism_name", "telephone", "code"}) {
            m.addProperty(f, r.f(f));
        }
        m.addProperty("plan", "basic");
        m.addProperty("pediatric", specialism.contains("pediat"));
        m.addProperty("surgeryEnabled", specialism.contains("cirug") || specialism.contains("surg"));
        m.addProperty("tz", "America/Mexico_City");
        m.addProperty("tycvc", false);
        m.add("consultationConfig", newConsultationConfig());
        JsonArray measures = new JsonArray();
        measures.add("weight");
        measures.add("stature");
        measures.add("bodyMassIndex");
        m.add("medicMeasures", measures);
        JsonObject erecipe = new JsonObject();
        for (String f : new String[]{"enabled", "mobileEnabled", "auto", "diagnostics", "antropometrics", "aditional"}) {
            erecipe.addProperty(f, false);
        }
        erecipe.addProperty("folio", 1);
        erecipe.addProperty("vigency", 30);
        m.add("erecipe", erecipe);
        medics.put(mk, m);
        res.addProperty("error", false);
        res.addProperty("message", "registered");
        res.addProperty("uk", mk);
        res.addProperty("key", mk);
        res.addProperty("plan", "basic");
        res.addProperty("pediatric", m.get("pediatric").getAsBoolean());
        res.addProperty("surgeryEnabled", m.get("surgeryEnabled").getAsBoolean());
        return json(res);
    }

    /** A new account's consultation sections: the basic ones on, the specialised ones off. */
    private static JsonObject newConsultationConfig() {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"basics", "diagnostics", "evolution", "nextConsultation", "notes", "patientAge", "photos", "recipe", "fisicsExp"}) {
            c.addProperty(f, true);
        }
        for (String f : new String[]{"analysis", "basicLabRequests", "complexLabRequests", "custom", "drawPanel", "enabledSurgery",
                "ginecoExploration", "ginecoInstruments", "ginecoQuestions", "labStudies", "laboratories", "migrated",
                "oncologic", "pregnantMonitor", "salt", "tables"}) {
            c.addProperty(f, false);
        }
        c.addProperty("notesTitle", "Notas");
        JsonObject metrics = new JsonObject();
        metrics.addProperty("stature", "cm");
        metrics.addProperty("weight", "kg");
        c.add("metrics", metrics);
        return c;
    }

    private Resp registerDevice(Req r) {
        JsonObject res = new JsonObject();
        JsonObject medicsActive = new JsonObject();
        for (String mk : r.q("mk").split(",")) {
            if (medic(mk) == null) return unknown();
            devices.computeIfAbsent(mk, k -> new HashMap<>()).put(r.q("idDispo"), r.q("token"));
            medicsActive.addProperty(mk, paid());
        }
        String sk = r.q("sk");
        res.addProperty("smk", sk.isEmpty() ? r.q("mk") : sk);
        res.addProperty("active", paid());
        res.addProperty("error", false);
        if (!sk.isEmpty()) res.add("medics", medicsActive);
        return json(res);
    }

    private Resp contacts(Req r) {
        String me = r.q("mk");
        if (medic(me) == null) return unknown();
        JsonObject res = new JsonObject();
        for (JsonObject m : medics.values()) {
            String mk = m.get("mk").getAsString();
            JsonObject c = new JsonObject();
            c.addProperty("key", mk);
            c.addProperty("name", m.get("name").getAsString());
            c.addProperty("lastF", m.get("lastF").getAsString());
            c.addProperty("mail", m.get("email").getAsString());
            c.addProperty("pic", "");
            c.addProperty("genre", "");
            c.addProperty("type", "MEDIC");
            res.add(mk, c);
        }
        return json(res);
    }

    private Resp invite(Req r) {
        JsonObject m = medic(r.f("mk"));
        if (m == null) return unknown();
        if (r.f("m").isEmpty()) return missing("m");
        JsonObject i = new JsonObject();
        i.addProperty("invitedName", r.f("n"));
        i.addProperty("invitedLast", "");
        i.addProperty("invitedMail", r.f("m"));
        i.addProperty("invitedTelephone", r.f("t"));
        i.addProperty("senderName", m.get("name").getAsString());
        i.addProperty("send", String.valueOf(System.currentTimeMillis()));
        invitations.computeIfAbsent(r.f("mk"), k -> new JsonArray()).add(i);
        return ok();
    }

    private Resp rewards(Req r) {
        if (medic(r.q("mk")) == null) return unknown();
        JsonArray invited = new JsonArray();
        int registered = 0;
        for (JsonElement e : invitations.getOrDefault(r.q("mk"), new JsonArray())) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            boolean reg = false;
            for (JsonObject m : medics.values()) {
                reg |= m.get("email").getAsString().equalsIgnoreCase(str(i, "invitedMail"));
            }
            if (reg) registered++;
            i.addProperty("registered", String.valueOf(reg));
            i.addProperty("contracted", "false");
            i.addProperty("asigned", "false");
            i.addProperty("status", reg ? "registered" : "send");
            invited.add(i);
        }
        JsonObject ambassador = new JsonObject();
        ambassador.addProperty("months", 0);
        ambassador.addProperty("savings", 0);
        ambassador.addProperty("recommended", registered);
        JsonObject res = new JsonObject();
        res.addProperty("active", paid());
        res.add("embassador", ambassador);
        res.addProperty("error", false);
        res.add("invited", invited);
        res.addProperty("sharingUrl", url() + "/embajador?mk=" + enc(r.q("mk")));
        return json(res);
    }

    private Resp analytics(Req r) {
        String mk = r.q("mk");
        if (medic(mk) == null) return unknown();
        int count = 0;
        for (JsonObject p : patients.values()) {
            if (mk.equals(str(p, "mk"))) count++;
        }
        long now = System.currentTimeMillis();
        long day = startOfDay(0), week = startOfDay(6), month = startOfDay(29), lastWeek = startOfDay(13);
        float today = 0, inWeek = 0, inMonth = 0, inLastWeek = 0;
        for (JsonObject p : payments.values()) {
            if (!mk.equals(str(p, "mk"))) continue;
            long t = p.get("registered").getAsLong();
            float amount = p.get("amount").getAsFloat();
            if (t >= day) today += amount;
            if (t >= week) inWeek += amount;
            if (t >= month) inMonth += amount;
            if (t >= lastWeek && t < week) inLastWeek += amount;
        }
        JsonObject incomes = new JsonObject();
        incomes.addProperty("totalToday", today);
        incomes.addProperty("totalWeek", inWeek);
        incomes.addProperty("totalMonth", inMonth);
        incomes.addProperty("totalLast", inLastWeek);
        incomes.addProperty("initDate", month);
        incomes.addProperty("endDate", now);
        JsonObject res = new JsonObject();
        res.addProperty("patientsCount", count);
        res.add("today", days(mk, 1));
        res.add("week", days(mk, 7));
        res.add("lastWeek", days(mk, 14));
        res.add("month", days(mk, 30));
        res.add("incomes", incomes);
        return json(res);
    }

    /** One DayAnalytics per day of the last n days, counted from what the medic saved. */
    private JsonArray days(String mk, int n) {
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        for (int i = n - 1; i >= 0; i--) {
            long from = startOfDay(i), to = from + 24L * 3600 * 1000;
            int consultationsCount = 0, surgeries = 0, newPatients = 0;
            for (String[] c : consultationIndex.values()) {
                long t = Long.parseLong(c[3]);
                if (c[1].equals(mk) && t >= from && t < to) {
                    if ("surgery".equals(c[0])) surgeries++; else consultationsCount++;
                }
            }
            for (JsonObject p : patients.values()) {
                long t = Long.parseLong(str(p, "registerDate"));
                if (mk.equals(str(p, "mk")) && t >= from && t < to) newPatients++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", format.format(from));
            d.addProperty("consultationsCount", consultationsCount);
            d.addProperty("surgeriesCount", surgeries);
            d.addProperty("newPatientsCount", newPatients);
            list.add(d);
        }
        return list;
    }

    private static long startOfDay(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- patients

    private Resp callerId(Req r) {
        // a secretary's medic list comes comma-joined
        List<String> mks = Arrays.asList(r.q("mk").split(","));
        for (String mk : mks) {
            if (medic(mk) == null) return unknown404();
        }
        boolean full = Boolean.parseBoolean(r.q("full")) || "0".equals(r.q("lastupdatedate"));
        long since = full ? 0 : parseLong(r.q("lastupdatedate"));
        JsonArray list = new JsonArray();
        for (JsonObject p : patients.values()) {
            if (!mks.contains(str(p, "mk"))) continue;
            if (!r.q("pk").isEmpty() && !r.q("pk").equals(str(p, "key"))) continue;
            if (parseLong(str(p, "lastupdatedate")) > since || full) list.add(patientOut(p));
        }
        return json(list);
    }

    private Resp registerPatient(Req r) {
        String mk = r.p(1);
        if (medic(mk) == null) return unknown404();
        JsonElement body = r.json();
        if (body == null || !body.isJsonObject()) return missing404("patient");
        JsonObject form = body.getAsJsonObject();
        JsonObject data = form.has("patient") && form.get("patient").isJsonObject() ? form.getAsJsonObject("patient") : form;
        if (str(data, "name").isEmpty()) return missing404("name");
        JsonObject patient = newPatient(mk, data);
        JsonObject res = new JsonObject();
        if (form.has("relation") && form.get("relation").isJsonObject()) {
            JsonObject relationData = form.getAsJsonObject("relation");
            if (str(relationData, "name").isEmpty()) return missing404("relation.name");
            JsonObject related = newPatient(mk, relationData);
            JsonArray relatedList = new JsonArray();
            JsonObject link = new JsonObject();
            link.addProperty("uk", str(related, "key"));
            link.addProperty("relation", str(relationData, "relation"));
            relatedList.add(link);
            patient.add("related", relatedList);
            JsonObject relatedOut = patientOut(related);
            relatedOut.addProperty("relation", str(relationData, "relation"));
            res.add("related", relatedOut);
        }
        res.add("patient", patientOut(patient));
        return json(res);
    }

    private JsonObject newPatient(String mk, JsonObject data) {
        String pk = key("pk");
        long now = System.currentTimeMillis();
        JsonObject p = new JsonObject();
        p.addProperty("key", pk);
        p.addProperty("mk", mk);
        p.addProperty("expedientKey", pk);
        p.addProperty("ouid", "");
        for (String f : new String[]{"name", "lastF", "lastM", "birthDate", "genre", "mail"}) {
            p.addProperty(f, str(data, f));
        }
        JsonArray phones = new JsonArray();
        if (!str(data, "mobilePhone").isEmpty()) {
            JsonObject phone = new JsonObject();
            phone.addProperty("number", str(data, "mobilePhone"));
            phone.addProperty("type", "MOVIL");
            phones.add(phone);
        }
        p.add("phoneNumbers", phones);
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(str(data, "birthDate")));
            Calendar today = Calendar.getInstance();
            int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) years--;
            p.addProperty("age", (float) years);
            p.addProperty("fullAge", years + " años");
        } catch (Exception e) {
            p.addProperty("fullAge", "");
        }
        p.addProperty("hidden", false);
        p.addProperty("consulted", false);
        p.addProperty("pregnant", false);
        p.addProperty("pic", "");
        p.addProperty("photo", "");
        p.addProperty("registerDate", String.valueOf(now));
        p.addProperty("lastupdatedate", String.valueOf(now));
        patients.put(pk, p);
        return p;
    }

    /** The stored patient plus what other data says about it (pending invoice links, last weight). */
    private JsonObject patientOut(JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonArray pending = new JsonArray();
        for (JsonObject i : invoices.values()) {
            if (str(p, "key").equals(str(i, "patientKey")) && "PENDING".equals(str(i, "status"))) pending.add(i);
        }
        out.add("pendingInvoices", pending);
        JsonObject e = expedients.get(str(p, "mk") + "/" + str(p, "key"));
        if (e != null && e.has("weight")) out.add("weight", e.get("weight"));
        return out;
    }

    private Resp searchPatients(Req r) {
        if (medic(r.q("mk")) == null) return unknown404();
        String[] words = r.q("s").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray list = new JsonArray();
        for (JsonObject p : patients.values()) {
            if (!r.q("mk").equals(str(p, "mk"))) continue;
            String name = (str(p, "name") + " " + str(p, "lastF") + " " + str(p, "lastM")).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String w : words) match &= name.contains(w);
            if (match) list.add(patientOut(p));
        }
        return json(list);
    }

    private Resp pregnancies(Req r) {
        if (medic(r.q("mk")) == null) return unknown404();
        JsonArray list = new JsonArray();
        for (JsonObject p : patients.values()) {
            JsonObject e = expedients.get(r.q("mk") + "/" + str(p, "key"));
            if (!r.q("mk").equals(str(p, "mk")) || e == null || !e.has("pregnancy") || !e.get("pregnancy").isJsonObject()) continue;
            JsonObject wrapper = new JsonObject();
            wrapper.add("patient", patientOut(p));
            wrapper.add("pregnancy", e.get("pregnancy"));
            list.add(wrapper);
        }
        return json(list);
    }

    private JsonObject expedient(String mk, String pk) {
        return expedients.computeIfAbsent(mk + "/" + pk, k -> new JsonObject());
    }

    private Resp editExpedient(Req r) {
        JsonObject p = patient(r.f("mk"), r.f("pk"));
        if (p == null) return unknown();
        if (r.f("d").isEmpty()) return missing("d");
        String v = r.f("v");
        JsonElement value;
        try {
            value = v.startsWith("{") || v.startsWith("[") || "weight".equals(r.f("d")) ? JsonParser.parseString(v) : null;
        } catch (Exception e) {
            value = null;
        }
        JsonObject e = expedient(r.f("mk"), r.f("pk"));
        if (value != null) e.add(r.f("d"), value); else e.addProperty(r.f("d"), v);
        if ("pregnancy".equals(r.f("d"))) p.addProperty("pregnant", value != null && value.isJsonObject());
        p.addProperty("lastupdatedate", String.valueOf(System.currentTimeMillis()));
        return ok();
    }

    private Resp customVaccine(Req r, boolean add) {
        if (medic(r.q("mk")) == null) return unknown();
        JsonElement body = r.json();
        if (body == null || !body.isJsonObject()) return missing("body");
        JsonObject vaccine = body.getAsJsonObject().deepCopy();
        JsonArray list = customVaccines.computeIfAbsent(r.q("mk"), k -> new JsonArray());
        String id = vaccine.has("key") ? str(vaccine, "key") : str(vaccine, "name");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject old = list.get(i).getAsJsonObject();
            String oldId = old.has("key") ? str(old, "key") : str(old, "name");
            boolean samePatient = Boolean.parseBoolean(r.q("allPatients")) || r.q("pk").equals(str(old, "pk"));
            if (oldId.equals(id) && samePatient) list.remove(i);
        }
        if (add) {
            vaccine.addProperty("pk", r.q("pk"));
            vaccine.addProperty("allPatients", Boolean.parseBoolean(r.q("allPatients")));
            list.add(vaccine);
        }
        return ok();
    }

    /** Mails, notifications and messages are kept in the outbox; the answer carries no "true". */
    private Resp send(Req r, String kind, String mk, String pk) {
        if (medic(mk) == null) return unknown();
        if (kind.startsWith("send") && !"sendregistertopatient".equals(kind) && r.q("destMail").isEmpty()) {
            return missing("destMail");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("kind", kind);
        mail.addProperty("mk", mk);
        mail.addProperty("pk", pk);
        for (Map.Entry<String, String> q : r.query.entrySet()) mail.addProperty(q.getKey(), q.getValue());
        mail.addProperty("body", r.body());
        outbox.add(mail);
        JsonObject res = new JsonObject();
        res.addProperty("error", false);
        res.addProperty("status", "sent");
        return json(res);
    }

    private Resp measures(Req r) {
        String pk = r.p(1), measure = r.p(2);
        if (patient(r.q("mk"), pk) == null) return unknown();
        JsonObject history = new JsonObject();
        for (JsonElement e : consultationsOf(null, r.q("mk"), pk)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject m = null;
            JsonElement raw = c.get("measurements");
            try {
                if (raw != null && raw.isJsonObject()) m = raw.getAsJsonObject();
                else if (raw != null && raw.isJsonPrimitive()) m = JsonParser.parseString(raw.getAsString()).getAsJsonObject();
            } catch (Exception ignored) {
                m = null;
            }
            // the app sends stature in metres and again in centimetres; the charts plot centimetres
            String field = "stature".equals(measure) && m != null && m.has("cmstature") ? "cmstature" : measure;
            if (m == null || !m.has(field) || m.get(field).isJsonNull()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("date", consultationIndex.get(str(c, "key"))[3]);
            item.addProperty("value", m.get(field).getAsString());
            // the app reads patientAge as the age in months on the consultation's date
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
                long days = (format.parse(str(c, "dateString")).getTime()
                        - format.parse(str(patients.get(pk), "birthDate")).getTime()) / 86400000L;
                item.addProperty("patientAge", days / 30.4375f);
            } catch (Exception ignored) {
                // no birth date or no consultation date: no age
            }
            history.add(str(c, "key"), item);
        }
        JsonObject res = new JsonObject();
        res.add("history", history);
        return json(res);
    }

    // ---------------------------------------------------------------- consultations, payments

    private JsonArray consultationsOf(String type, String mk, String pk) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> c : consultationIndex.entrySet()) {
            String[] i = c.getValue();
            if ((type == null || type.equals(i[0])) && i[1].equals(mk) && i[2].equals(pk)) {
                list.add(consultations.get(c.getKey()));
            }
        }
        return list;
    }

    private Resp saveConsultation(Req r) {
        String type = r.p(1), mk = r.p(2), pk = r.p(3);
        if (!CONSULTATION_TYPES.contains(type)) return unknown404();
        JsonObject p = patient(mk, pk);
        if (p == null) return unknown();
        JsonElement body = r.json();
        if (body == null || !body.isJsonObject()) return missing("body");
        JsonObject c = body.getAsJsonObject().deepCopy();
        String key = str(c, "key");
        if (key.isEmpty() || !consultations.containsKey(key)) key = key("ek");
        c.addProperty("key", key);
        // the numeric id the app keys a consultation's files and prescription by
        if (!c.has("id")) c.addProperty("id", Long.parseLong(key.substring(key.lastIndexOf('-') + 1)));
        c.addProperty("mk", mk);
        c.addProperty("pk", pk);
        long now = System.currentTimeMillis();
        // with the medic's mobile e-recipe on, a consultation with treatments gets its prescription
        boolean erecipe = medic(mk).getAsJsonObject("erecipe").get("mobileEnabled").getAsBoolean();
        if (erecipe && c.has("treatments") && c.get("treatments").isJsonArray() && c.getAsJsonArray("treatments").size() > 0
                && str(c, "urid").isEmpty()) {
            c.addProperty("urid", key("rx"));
            c.addProperty("sd", String.valueOf(now));
        }
        String[] old = consultationIndex.get(key);
        consultations.put(key, c);
        consultationIndex.put(key, new String[]{type, mk, pk, old != null ? old[3] : String.valueOf(now)});
        p.addProperty("consulted", true);
        p.addProperty("lastConsultation", String.valueOf(now));
        p.addProperty("lastupdatedate", String.valueOf(now));
        JsonObject res = new JsonObject();
        res.addProperty("error", false);
        res.add("surgery".equals(type) ? "surgery" : "event", c);
        return json(res);
    }

    private Resp payment(Req r) {
        if (medic(r.f("mk")) == null) return unknown();
        for (String field : new String[]{"patientKey", "amount", "method"}) {
            if (r.f(field).isEmpty()) return missing(field);
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("key", key("pay"));
        pay.addProperty("id", r.f("id"));
        pay.addProperty("mk", r.f("mk"));
        pay.addProperty("pk", r.f("patientKey"));
        pay.addProperty("patientName", r.f("patientName"));
        pay.addProperty("date", r.f("dateString"));
        pay.addProperty("method", r.f("method"));
        pay.addProperty("billed", Boolean.parseBoolean(r.f("billed")));
        pay.addProperty("concept", r.f("concept"));
        pay.addProperty("amount", Double.parseDouble(r.f("amount")));
        pay.addProperty("notes", r.f("notes"));
        pay.addProperty("registered", System.currentTimeMillis());
        payments.put(str(pay, "key"), pay);
        return json(pay);
    }

    // ---------------------------------------------------------------- files

    private Resp upload(Req r) {
        Map<String, Part> parts = r.parts();
        Part file = null;
        for (Part part : parts.values()) {
            if (part.filename != null) file = part;
        }
        if (file == null) return missing("file");
        String blobId = key("file");
        blobs.put(blobId, file.content);
        blobTypes.put(blobId, file.type == null ? "application/octet-stream" : file.type);
        String servingUrl = url() + "/files/" + blobId;
        if ("pic".equals(r.p(1))) {
            JsonObject p = patient(r.q("mk"), r.q("pk"));
            if (p == null) return unknown();
            p.addProperty("pic", servingUrl);
            p.addProperty("photo", servingUrl);
            p.addProperty("lastupdatedate", String.valueOf(System.currentTimeMillis()));
            JsonObject res = new JsonObject();
            res.addProperty("picUrl", servingUrl);
            return json(res);
        }
        String uk = "files".equals(r.p(1)) ? r.q("uk") : r.q("mk");
        if (medic(uk) == null) return unknown();
        String existing = parts.containsKey("id") ? parts.get("id").text() : "";
        String id = files.containsKey(existing) ? existing : blobId;
        JsonObject data = new JsonObject();
        for (String f : new String[]{"shared", "rk", "patient", "title", "description", "documentType", "fileType"}) {
            data.addProperty(f, parts.containsKey(f) ? parts.get(f).text() : "");
        }
        data.addProperty("medic", uk);
        if ("signature".equals(r.p(1))) {
            data.addProperty("title", file.filename);
            data.addProperty("documentType", r.q("file"));
            data.addProperty("fileType", blobTypes.get(blobId));
            medic(uk).addProperty("signatureUrl", servingUrl);
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("date", System.currentTimeMillis());
        f.addProperty("servingUrl", servingUrl);
        f.addProperty("deleted", false);
        f.add("data", data);
        files.put(id, f);
        if ("signature".equals(r.p(1))) return json(f);
        JsonArray res = new JsonArray();
        res.add(f);
        return json(res);
    }

    private Resp listFiles(Req r) {
        if (medic(r.q("uk")) == null) return unknown404();
        JsonArray list = new JsonArray();
        for (JsonObject f : files.values()) {
            JsonObject d = f.getAsJsonObject("data");
            if (f.get("deleted").getAsBoolean() || !r.q("uk").equals(str(d, "medic"))) continue;
            if (!r.q("pk").isEmpty() && !r.q("pk").equals(str(d, "patient"))) continue;
            if (!r.q("type").isEmpty() && !Arrays.asList(r.q("type").split(",")).contains(str(d, "documentType"))) continue;
            if (!r.q("rk").isEmpty() && !r.q("rk").equals(str(d, "rk"))) continue;
            list.add(f);
        }
        return json(list);
    }

    // ---------------------------------------------------------------- billing

    private Resp videoToken(Req r) {
        JsonObject m = medic(r.q("m"));
        if (m == null) return unknown();
        JsonObject res = new JsonObject();
        if (!paid() || !m.get("tycvc").getAsBoolean()) {
            res.addProperty("error", true);
            return json(res);
        }
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "room-" + r.q("m") + "-" + r.q("i"));
        room.addProperty("accessToken", key("token"));
        room.addProperty("patient", r.q("p"));
        rooms.put(r.q("m"), room);
        res.addProperty("error", false);
        res.add("roomName", room.get("roomName"));
        res.add("accessToken", room.get("accessToken"));
        return json(res);
    }

    private int availableInvoiceLinks(String mk) {
        int used = 0;
        for (JsonObject i : invoices.values()) {
            if (mk.equals(str(i, "medicKey"))) used++;
        }
        return paid() ? Math.max(0, PAID_INVOICE_LINKS - used) : 0;
    }

    private Resp createInvoice(Req r) {
        JsonObject p = patient(r.q("mk"), r.q("pk"));
        JsonObject res = new JsonObject();
        if (p == null) return unknown();
        if (r.q("amount").isEmpty() || r.q("concept").isEmpty()) return missing(r.q("amount").isEmpty() ? "amount" : "concept");
        if (availableInvoiceLinks(r.q("mk")) <= 0) {
            res.addProperty("error", true);
            res.addProperty("message", "No invoice links available");
            return json(res);
        }
        String ilk = key("ilk");
        JsonObject i = new JsonObject();
        i.addProperty("key", ilk);
        i.addProperty("status", "PENDING");
        i.addProperty("statusLabel", "Pendiente");
        i.addProperty("amount", Float.parseFloat(r.q("amount")));
        i.addProperty("receiverName", (str(p, "name") + " " + str(p, "lastF")).trim());
        i.addProperty("concept", r.q("concept"));
        i.addProperty("conceptFriendly", r.q("concept"));
        i.addProperty("service", r.q("service"));
        i.addProperty("generated", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(System.currentTimeMillis()));
        i.addProperty("medicKey", r.q("mk"));
        i.addProperty("patientKey", r.q("pk"));
        i.addProperty("currency", "MXN");
        i.addProperty("paymentAccount", medic(r.q("mk")).get("email").getAsString());
        invoices.put(ilk, i);
        p.addProperty("lastupdatedate", String.valueOf(System.currentTimeMillis()));
        return invoiceStatus(ilk, null, null);
    }

    /** Sets an invoice link's status (when given) and answers it. */
    private Resp invoiceStatus(String ilk, String status, String label) {
        JsonObject i = invoices.get(ilk);
        JsonObject res = new JsonObject();
        if (i == null) {
            res.addProperty("error", true);
            res.addProperty("message", "unknown key");
            return new Resp(404, "application/json", res.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (status != null) {
            i.addProperty("status", status);
            i.addProperty("statusLabel", label);
        }
        res.add("invoice", i);
        res.addProperty("error", false);
        res.addProperty("message", str(i, "statusLabel"));
        res.addProperty("url", url() + "/invoice/" + ilk);
        return json(res);
    }

    // ---------------------------------------------------------------- lookups and answers

    private JsonObject medic(String mk) {
        return mk == null ? null : medics.get(mk);
    }

    /** The patient pk of medic mk, or null. */
    private JsonObject patient(String mk, String pk) {
        JsonObject p = pk == null ? null : patients.get(pk);
        return p != null && str(p, "mk").equals(mk) ? p : null;
    }

    private synchronized String key(String prefix) {
        return prefix + "-" + Long.toString(System.currentTimeMillis(), 36) + "-" + (++nextId);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Resp json(JsonElement e) {
        return new Resp(200, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Resp text(String s) {
        return new Resp(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Resp error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        return new Resp(code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Resp ok() {
        return text("{\"error\":false}");
    }

    /** An unknown mk/pk/id where the app reads an "error" flag. */
    private static Resp unknown() {
        return error(200, "unknown key");
    }

    /** An unknown key where the app expects a list or a file: an HTTP error. */
    private static Resp unknown404() {
        return error(404, "unknown key");
    }

    private static Resp missing(String field) {
        return error(200, "missing field: " + field);
    }

    private static Resp missing404(String field) {
        return error(400, "missing field: " + field);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private static final class Resp {
        final int code;
        final String type;
        final byte[] body;

        Resp(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Part {
        String filename;
        String type;
        byte[] content;

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    private static final class Req {
        Matcher path;
        String contentType = "";
        byte[] raw;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();

        String p(int group) {
            return path.group(group);
        }

        /** A query parameter, "" when absent. */
        String q(String name) {
            return query.getOrDefault(name, "");
        }

        /** A form field, "" when absent. */
        String f(String name) {
            return form.getOrDefault(name, "");
        }

        String body() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The body as JSON, or null when it is empty or not JSON. */
        JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(body());
                return e.isJsonNull() ? null : e;
            } catch (Exception e) {
                return null;
            }
        }

        Map<String, Part> parts() {
            Map<String, Part> parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!b.find()) return parts;
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                start += 2;
                int next = indexOf(raw, delimiter, start);
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headerEnd < 0 || headerEnd > next) break;
                String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.content = Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                if (filename.find()) part.filename = filename.group(1);
                if (type.find()) part.type = type.group(1);
                if (name.find()) parts.put(name.group(1), part);
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private static Map<String, String> decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return into;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
        return into;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Resp resp;
        try {
            Req req = new Req();
            req.raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            req.contentType = type == null ? "" : type;
            decode(exchange.getRequestURI().getRawQuery(), req.query);
            if (req.contentType.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(req.raw, StandardCharsets.UTF_8), req.form);
            }
            resp = error(404, "no such operation");
            for (Route route : routes) {
                Matcher m = route.path.matcher(exchange.getRequestURI().getPath());
                if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    req.path = m;
                    synchronized (this) {
                        resp = route.handler.handle(req);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            resp = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", resp.type);
        exchange.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(resp.body);
        }
    }
}
