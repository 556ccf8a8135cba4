/*
 * Stores a Medic as one row of the medics table through StorIO. The row has an id, sk and mk
 * columns, plus a jsonString that carries every Medic attribute. The copying constructor
 * serialises the source Medic into that string once. Each getter then reads from a JSONObject
 * parsed lazily by getJSON and cached in jsonMedic. setActive is the only mutator: it writes into
 * the parsed object, re-serialises jsonString and drops the cache. The get resolver fills the four
 * column fields directly and leaves the cache null, so the first getter call parses the stored
 * string.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.domain.model.Medic;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@StorIOSQLiteType(table = MedicEntityTable.NAME)
public class MedicEntity implements Medic {

    /**
     * Primary key used by the update and delete resolvers to find this row.
     */
    @StorIOSQLiteColumn(name = MedicEntityTable.ID_COLUMN, key = true)
    String id;

    @StorIOSQLiteColumn(name = MedicEntityTable.SK_COLUMN)
    String sk;

    @StorIOSQLiteColumn(name = MedicEntityTable.MK_COLUMN)
    String mk;

    /**
     * The stored form of all Medic attributes; jsonMedic below is only a parsed copy of it.
     */
    @StorIOSQLiteColumn(name = MedicEntityTable.JSON_STRING_COLUMN)
    String jsonString;

    /**
     * These keys are the field names inside jsonString. Renaming one makes already stored rows
     * read back false or "" for that attribute, so "sharedShedule" has to keep its spelling.
     */
    private final static String KEY_ACTIVE = "active";
    private final static String KEY_ERECIPE_MOBILE_ENABLED = "eRecipeMobileEnabled";
    private final static String KEY_PEDIATRIC = "pediatric";
    private final static String KEY_PREGNANT_MONITOR = "pregnantMonitor";
    private final static String KEY_SHARED_SHEDUELE = "sharedShedule";
    private final static String KEY_SURGERY_ENABLED = "surgeryEnabled";
    private final static String KEY_NEXT_CONSULTATION_DATE_ENABLED = "nextConsultationDateEnabled";
    private final static String KEY_USE_GRAPH_Z = "useGraphZ";
    private final static String KEY_INIT_PAGE = "initPage";
    private final static String KEY_INVOICE_ENABLED = "invoiceEnabled";
    private final static String KEY_NAME = "name";
    private final static String KEY_PLAN = "plan";
    private final static String KEY_SHAREABLE_URL = "shareableUrl";
    private final static String KEY_TITLE = "title";
    private final static String KEY_UK = "uk";
    private final static String KEY_TZ = "tz";

    /**
     * Not a column. It is rebuilt from jsonString on demand and must be cleared whenever
     * jsonString is replaced.
     */
    private JSONObject jsonMedic;

    /**
     * Used by the get resolver, which assigns the fields itself; every field starts null.
     */
    public MedicEntity() {}

    public MedicEntity(String sk, Medic medic) {
        // A fresh random id on each construction. Building two entities from the same Medic gives
        // two ids, so the second put matches no existing _id and inserts a new row.
        this.id = UUID.randomUUID().toString();
        this.sk = sk;
        // The uk value is kept twice: here as the mk column and inside the JSON under "uk".
        this.mk = medic.getUk();
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key. A Medic with a null name, plan,
            // title or similar therefore later reads back "" from optString.
            jsonObject.put(KEY_ACTIVE, medic.isActive())
                    .put(KEY_INIT_PAGE, medic.getInitPage())
                    .put(KEY_NAME, medic.getName())
                    .put(KEY_PEDIATRIC, medic.isPediatric())
                    .put(KEY_PLAN, medic.getPlan())
                    .put(KEY_SHAREABLE_URL, medic.getShareableUrl())
                    .put(KEY_SHARED_SHEDUELE, medic.isSharedSchedule())
                    .put(KEY_SURGERY_ENABLED, medic.isSurgeryEnabled())
                    .put(KEY_NEXT_CONSULTATION_DATE_ENABLED, medic.isNextConsultationDateEnabled())
                    .put(KEY_TITLE, medic.getTitle())
                    .put(KEY_UK, medic.getUk())
                    .put(KEY_PREGNANT_MONITOR, medic.isPregnantMonitorEnabled())
                    .put(KEY_USE_GRAPH_Z, medic.isGraphZEnabled())
                    .put(KEY_INVOICE_ENABLED, medic.isInvoiceEnabled())
                    .put(KEY_ERECIPE_MOBILE_ENABLED, medic.iseRecipeEnabled())
                    .put(KEY_TZ, medic.getTz())
            ;
        } catch (JSONException e) {
            // The object built so far is still serialised below, so any keys after the failing put
            // are absent and later read as false or "".
            Timber.e(e, "MedicEntity: ");
        }
        // jsonMedic is left null here, so the first getter parses this string.
        this.jsonString = jsonObject.toString();
    }

    @Override
    public boolean isActive() {
        // optBoolean gives false when the key is missing or is not a boolean, and also accepts the
        // strings "true" and "false".
        return getJSON().optBoolean(KEY_ACTIVE);
    }

    public void setActive(boolean active) {
        // Usually the cached object, so the put below also updates the cache. If jsonString failed
        // to parse, this is a fresh empty object, and the string written back then holds only the
        // active key.
        JSONObject json = getJSON();
        try {
            json.put(KEY_ACTIVE, active);
        } catch (JSONException e) {
            Timber.e(e, "setActive: ");
        }
        this.jsonString = json.toString();
        // Forces the next getter to parse the string just written, so the cache and the column
        // stay the same.
        this.jsonMedic = null;
    }

    @Override
    public boolean iseRecipeEnabled() {
        return getJSON().optBoolean(KEY_ERECIPE_MOBILE_ENABLED);
    }

    @Override
    public boolean isPediatric() {
        return getJSON().optBoolean(KEY_PEDIATRIC);
    }

    @Override
    public boolean isPregnantMonitorEnabled() {
        return getJSON().optBoolean(KEY_PREGNANT_MONITOR);
    }

    @Override
    public boolean isSharedSchedule() {
        return getJSON().optBoolean(KEY_SHARED_SHEDUELE);
    }

    @Override
    public boolean isSurgeryEnabled() {
        return getJSON().optBoolean(KEY_SURGERY_ENABLED);
    }

    @Override
    public boolean isNextConsultationDateEnabled() {
        return getJSON().optBoolean(KEY_NEXT_CONSULTATION_DATE_ENABLED);
    }

    @Override
    public boolean isGraphZEnabled() {
        return getJSON().optBoolean(KEY_USE_GRAPH_Z);
    }

    @Override
    public String getInitPage() {
        // optString returns "" rather than null for a missing key, so callers never see null from
        // these string getters.
        return getJSON().optString(KEY_INIT_PAGE);
    }

    @Override
    public boolean isInvoiceEnabled() {
        return getJSON().optBoolean(KEY_INVOICE_ENABLED);
    }

    @Override
    public String getName() {
        return getJSON().optString(KEY_NAME);
    }

    @Override
    public String getPlan() {
        return getJSON().optString(KEY_PLAN);
    }

    @Override
    public String getShareableUrl() {
        return getJSON().optString(KEY_SHAREABLE_URL);
    }

    @Override
    public String getTitle() {
        return getJSON().optString(KEY_TITLE);
    }

    @Override
    public String getUk() {
        return getJSON().optString(KEY_UK);
    }

    @Override
    public String getTz() {
        return getJSON().optString(KEY_TZ);
    }

    /** Parses jsonString once and caches it; on parse error returns an empty object without caching. */
    private JSONObject getJSON() {
        if (jsonMedic == null) {
            try {
                jsonMedic = new JSONObject(this.jsonString);
            } catch (JSONException e) {
                Timber.e(e, "getJSON: ");
                // Nothing is cached on failure, so every later getter call retries the parse and
                // logs again.
                return new JSONObject();
            }
        }
        return jsonMedic;
    }
}
