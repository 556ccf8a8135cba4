/*
 * Converts one consultation between three forms: the Room row, the JSON body the server sends and
 * receives, and the domain interfaces the rest of the app reads. The JSON constructor fills the
 * row from a server body. The Consultation constructor copies any domain consultation by testing
 * which interfaces it implements, and toJSON builds the body back from the columns. The list
 * columns and the web-consultation JSON are parsed again on every getter call, so each call
 * returns new objects and editing them does not change the row.
 */
package com.norbebex.Help.data.local.consultation;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norbebex.Help.data.model.ERecipeEntity;
import com.norbebex.Help.domain.model.Diagnostic;
import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.model.consultation.HospitalarianVisit;
import com.norbebex.Help.domain.model.consultation.MeasurementsHolder;
import com.norbebex.Help.domain.model.consultation.MobileConsultation;
import com.norbebex.Help.domain.model.consultation.Prescription;
import com.norbebex.Help.domain.model.consultation.PrescriptionHolder;
import com.norbebex.Help.domain.model.consultation.Surgery;
import com.norbebex.Help.domain.model.consultation.Urgency;
import com.norbebex.Help.domain.model.consultation.WebConsultation;
import com.norbebex.Help.domain.model.diagnostic.DiagnosticImpl;
import com.norbebex.Help.domain.model.treatment.MedicineImpl;
import com.norbebex.Help.domain.model.treatment.TreatmentImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A consultation of any type as kept in the Room table consultations, keyed by a mobileId made
 * on the device. Lists (requirements, diagnostics, treatments) are kept as JSON text; updated and
 * finished hold "true" or "false".
 */
@Entity(tableName = "consultations")
public class ConsultationEntity implements Consultation, MobileConsultation, Urgency, HospitalarianVisit, Surgery,
        WebConsultation, PrescriptionHolder {

    /**
     * The primary key; the JSON and copy constructors never leave it null, falling back to the key
     * or to a random UUID.
     */
    @PrimaryKey
    @NonNull
    private String mobileId;
    /**
     * Boxed so a missing server id can stay null rather than 0.
     */
    private Long id;
    private String key;
    private String dateString;
    private String mk;
    private String pk;
    private String note;
    private String explorationNote;
    private String fisicalExploration;
    private String laboratories;
    private String plan;
    private String diagnosticId;
    private String importantBackground;
    private String initDateString;
    private String pa;
    private String type;
    /**
     * These three columns hold JSON array text; null or unparsable text reads as an empty list in
     * the getters but makes toJSON throw.
     */
    private String requirementsString;
    private String diagnosticsString;
    private String treatmentsString;
    private String action;
    /**
     * Boolean.parseBoolean reads only "true", ignoring case, as true, so null or any other text
     * counts as false.
     */
    private String updated;
    private String finished;
    private String sufferingDescription;
    private String additionalIndications;
    private String roomName;
    /** Empty, not null, until the server says otherwise: the DAO lists rows whose status != 'DELETED'. */
    private String status = "";
    /**
     * Filled with the whole server body for type C; webJson parses it for the web-only getters.
     */
    private String jsonString;
    /**
     * Room stores the recipe's fields as columns of this same row instead of in a separate table.
     */
    @Embedded
    private ERecipeEntity erecipe;
    private MeasurementsEntity measurements;
    private String customNotes;
    private String physicalExpDesc;
    private String visualAnalysis;
    private String labInterpretation;

    /**
     * Sets every field exactly as given, with no fallbacks; passing a null status here replaces
     * the empty default the field otherwise starts with.
     */
    public ConsultationEntity(@NonNull String mobileId, Long id, String key, String dateString, String mk, String pk, String note, String explorationNote, String fisicalExploration, String laboratories, String plan, String diagnosticId, String importantBackground, String initDateString, String pa, String type, String requirementsString, String diagnosticsString, String treatmentsString, String action, String updated, String finished, String sufferingDescription, String additionalIndications, String roomName, String status, String jsonString, ERecipeEntity erecipe, MeasurementsEntity measurements, String customNotes, String physicalExpDesc, String visualAnalysis, String labInterpretation) {
        this.mobileId = mobileId;
        this.id = id;
        this.key = key;
        this.dateString = dateString;
        this.mk = mk;
        this.pk = pk;
        this.note = note;
        this.explorationNote = explorationNote;
        this.fisicalExploration = fisicalExploration;
        this.laboratories = laboratories;
        this.plan = plan;
        this.diagnosticId = diagnosticId;
        this.importantBackground = importantBackground;
        this.initDateString = initDateString;
        this.pa = pa;
        this.type = type;
        this.requirementsString = requirementsString;
        this.diagnosticsString = diagnosticsString;
        this.treatmentsString = treatmentsString;
        this.action = action;
        this.updated = updated;
        this.finished = finished;
        this.sufferingDescription = sufferingDescription;
        this.additionalIndications = additionalIndications;
        this.roomName = roomName;
        this.status = status;
        this.jsonString = jsonString;
        this.erecipe = erecipe;
        this.measurements = measurements;
        this.customNotes = customNotes;
        this.physicalExpDesc = physicalExpDesc;
        this.visualAnalysis = visualAnalysis;
        this.labInterpretation = labInterpretation;
    }

    /**
     * Reads a consultation sent by the server; the type comes from the endpoint it was read from.
     */
    public ConsultationEntity(JSONObject json, String type) {
        // key is read before mobileId because it is mobileId's fallback.
        key = json.optString("key", null);
        // For {"key":"k1"} the mobileId becomes "k1"; with neither key present a fresh UUID is
        // made, so reading the same keyless body twice gives two different primary keys.
        mobileId = json.optString("mobileId", key != null ? key : UUID.randomUUID().toString());
        // The isNull test matters: optLong on a JSON null returns 0, which would turn an
        // unassigned id into 0 instead of null.
        id = json.has("id") && !json.isNull("id") ? json.optLong("id") : null;
        dateString = json.optString("dateString", null);
        mk = json.optString("mk", null);
        pk = json.optString("pk", null);
        note = json.optString("note", null);
        explorationNote = json.optString("explorationNote", null);
        fisicalExploration = json.optString("fisicalExploration", null);
        laboratories = json.optString("laboratories", null);
        plan = json.optString("plan", null);
        diagnosticId = json.optString("diagnosticId", null);
        importantBackground = json.optString("importantBackground", null);
        initDateString = json.optString("initDateString", null);
        pa = json.optString("pa", null);
        // The server keeps the lists as arrays, the way toJSON() sends them.
        requirementsString = json.has("requirements") ? String.valueOf(json.optJSONArray("requirements")) : json.optString("requirementsString", null);
        diagnosticsString = json.has("diagnostics") ? String.valueOf(json.optJSONArray("diagnostics")) : json.optString("diagnosticsString", null);
        treatmentsString = json.has("treatments") ? String.valueOf(json.optJSONArray("treatments")) : json.optString("treatmentsString", null);
        action = json.optString("action", null);
        sufferingDescription = json.optString("sufferingDescription", null);
        additionalIndications = json.optString("additionalIndications", null);
        roomName = json.optString("roomName", null);
        status = json.optString("status", "");
        // A web consultation (type C) is only read here: its whole JSON is kept for the sections no
        // other kind has (reason, analysis, recipe indications, lab requests).
        jsonString = "C".equals(type) ? json.toString() : json.optString("jsonString", null);
        customNotes = json.optString("customNotes", null);
        physicalExpDesc = json.optString("physicalExpDesc", null);
        visualAnalysis = json.optString("visualAnalysis", null);
        labInterpretation = json.optString("labInterpretation", null);
        // type comes from the caller, not from the body, even though toJSON writes a type key.
        this.type = type;
        // optBoolean gives false when the key is missing, so these columns always hold "true" or
        // "false" after this constructor.
        updated = String.valueOf(json.optBoolean("updated"));
        finished = String.valueOf(json.optBoolean("finished"));
        // A recipe is made when either key is present; the other part is then null.
        if (json.has("urid") || json.has("sd")) {
            erecipe = new ERecipeEntity(json.optString("urid", null), json.optString("sd", null));
        }
        JSONObject measurementsJson = json.optJSONObject("measurements");
        // Measurements are parsed only when the body has an object under that key; otherwise the
        // field stays null.
        if (measurementsJson != null) measurements = new MeasurementsEntity(measurementsJson);
    }

    /**
     * Copies a consultation of any type; the fields its type does not have stay null.
     */
    public ConsultationEntity(Consultation consultation) {
        // Keeps the source's mobileId so the copy has the same primary key as its source; without
        // one, a random UUID is used.
        mobileId = consultation.getMobileId() != null ? consultation.getMobileId() : UUID.randomUUID().toString();
        id = consultation.getId();
        key = consultation.getKey();
        dateString = consultation.getDateString();
        mk = consultation.getMk();
        pk = consultation.getPk();
        type = consultation.getType();
        action = consultation.getAction();
        // Stored as text, which isUpdated and isFinished parse back.
        updated = String.valueOf(consultation.isUpdated());
        finished = String.valueOf(consultation.isFinished());
        // The interface blocks run in this order, and a class can match several, so later blocks
        // overwrite shared columns. Copying a ConsultationEntity, which implements all of them,
        // sets additionalIndications three times and treatmentsString three times. It ends with
        // diagnosticId from getPostDiagnostic and note from getObservations, and those getters
        // read the very same columns, so diagnosticId and note carry over unchanged.
        if (consultation instanceof MobileConsultation) {
            MobileConsultation mobile = (MobileConsultation) consultation;
            physicalExpDesc = mobile.getPhysicalExplorationDescription();
            additionalIndications = mobile.getAdditionalIndications();
            labInterpretation = mobile.getLabInterpretation();
            visualAnalysis = mobile.getVisualAnalysis();
            note = mobile.getNote();
            roomName = mobile.getRoomName();
            customNotes = mobile.getCustomNotes();
            // A null requirements list leaves the column null, while null diagnostics or
            // treatments still become "[]" because the helpers return an empty array.
            if (mobile.getRequirements() != null) requirementsString = new JSONArray(mobile.getRequirements()).toString();
            diagnosticsString = diagnosticsToJSON(mobile.getDiagnostics()).toString();
            treatmentsString = treatmentsToJSON(mobile.getTreatments()).toString();
        }
        // Urgency fields fill the same laboratories, plan and treatment columns that a hospital
        // visit uses.
        if (consultation instanceof Urgency) {
            Urgency urgency = (Urgency) consultation;
            pa = urgency.getPa();
            diagnosticId = urgency.getDiagnosticId();
            laboratories = urgency.getLaboratories();
            fisicalExploration = urgency.getFisicalExploration();
            importantBackground = urgency.getImportantBackground();
            initDateString = urgency.getInitDateString();
            plan = urgency.getPlan();
            additionalIndications = urgency.getAdditionalIndications();
            treatmentsString = treatmentsToJSON(urgency.getTreatments()).toString();
        }
        if (consultation instanceof HospitalarianVisit) {
            HospitalarianVisit visit = (HospitalarianVisit) consultation;
            fisicalExploration = visit.getFisicalExploration();
            laboratories = visit.getLaboratories();
            plan = visit.getPlan();
            additionalIndications = visit.getAdditionalIndications();
            explorationNote = visit.getExplorationNote();
            treatmentsString = treatmentsToJSON(visit.getTreatments()).toString();
        }
        if (consultation instanceof Surgery) {
            Surgery surgery = (Surgery) consultation;
            // Surgery reuses other columns: the procedure description goes to
            // sufferingDescription, the post diagnostic to diagnosticId and the observations to
            // note, which is where getProcedureDescription, getPostDiagnostic and getObservations
            // read them back.
            sufferingDescription = surgery.getProcedureDescription();
            diagnosticId = surgery.getPostDiagnostic();
            note = surgery.getObservations();
        }
        // Measurements and recipe are copied only when present, so a null leaves the field null
        // rather than an empty object.
        if (consultation instanceof MeasurementsHolder && ((MeasurementsHolder) consultation).getMeasurements() != null) {
            measurements = new MeasurementsEntity(((MeasurementsHolder) consultation).getMeasurements());
        }
        if (consultation instanceof PrescriptionHolder && ((PrescriptionHolder) consultation).getPrescription() != null) {
            Prescription prescription = ((PrescriptionHolder) consultation).getPrescription();
            erecipe = new ERecipeEntity(prescription.getUrid(), prescription.getSd());
        }
    }

    /**
     * Writes each diagnostic under the keys dk, name and initiation that getDiagnostics reads;
     * putOpt leaves out null values, so a null initiation is simply absent. A null list gives an
     * empty array.
     */
    private static JSONArray diagnosticsToJSON(List<Diagnostic> diagnostics) {
        JSONArray array = new JSONArray();
        if (diagnostics == null) return array;
        for (Diagnostic diagnostic : diagnostics) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("dk", diagnostic.getDk());
                json.putOpt("name", diagnostic.getName());
                json.putOpt("initiation", diagnostic.getInitiation());
            } catch (JSONException ignored) {
                // Only non-finite numbers throw, and initiation is a Long.
            }
            array.put(json);
        }
        return array;
    }

    /**
     * Writes treatments under tk, prescription and a nested medicine object, in the shape
     * getTreatments reads; the medicine object is left out when the treatment has none.
     */
    private static JSONArray treatmentsToJSON(List<Treatment> treatments) {
        JSONArray array = new JSONArray();
        if (treatments == null) return array;
        for (Treatment treatment : treatments) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("tk", treatment.getTk());
                json.putOpt("prescription", treatment.getPrescription());
                Medicine medicine = treatment.getMedicine();
                if (medicine != null) {
                    JSONObject medicineJson = new JSONObject();
                    medicineJson.putOpt("medicamento", medicine.getMedicamento());
                    medicineJson.putOpt("sustancia", medicine.getSustancia());
                    medicineJson.putOpt("formaFarmaceutica", medicine.getFormaFarmaceutica());
                    medicineJson.putOpt("viaAdministracion", medicine.getViaAdministracion());
                    medicineJson.putOpt("presentacion", medicine.getPresentacion());
                    medicineJson.putOpt("laboratorio", medicine.getLaboratorio());
                    // put rather than putOpt, so fromCatalog is always written whenever a medicine
                    // object is.
                    medicineJson.put("fromCatalog", medicine.isFromCatalog());
                    json.put("medicine", medicineJson);
                }
            } catch (JSONException ignored) {
                // Every value is a String or a boolean, which never throws.
            }
            array.put(json);
        }
        return array;
    }

    /**
     * Null or malformed column text yields an empty array, so the list getters never fail on a
     * damaged column.
     */
    private static JSONArray arrayOf(String text) {
        try {
            return text != null ? new JSONArray(text) : new JSONArray();
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    @Override
    public List<String> getRequirements() {
        List<String> list = new ArrayList<>();
        JSONArray array = arrayOf(requirementsString);
        // optString turns each element into text, so a number 3 stored in the array comes back as
        // "3".
        for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    @Override
    public List<Diagnostic> getDiagnostics() {
        List<Diagnostic> list = new ArrayList<>();
        JSONArray array = arrayOf(diagnosticsString);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // Array entries that are not JSON objects are skipped rather than failing.
            if (json == null) continue;
            // optString gives "" for a missing dk or name, so these fields are empty strings,
            // never null, after reading.
            DiagnosticImpl diagnostic = new DiagnosticImpl(json.optString("dk"));
            diagnostic.setName(json.optString("name"));
            // has() is checked first so a missing initiation stays null instead of becoming 0.
            diagnostic.setInitiation(json.has("initiation") ? json.optLong("initiation") : null);
            list.add(diagnostic);
        }
        return list;
    }

    @Override
    public List<Treatment> getTreatments() {
        List<Treatment> list = new ArrayList<>();
        JSONArray array = arrayOf(treatmentsString);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            TreatmentImpl treatment = new TreatmentImpl(json.optString("tk"));
            treatment.setPrescription(json.optString("prescription"));
            JSONObject medicineJson = json.optJSONObject("medicine");
            // A MedicineImpl is always attached, so a treatment saved without a medicine comes
            // back with a blank one rather than null, with fromCatalog false.
            MedicineImpl medicine = new MedicineImpl();
            if (medicineJson != null) {
                medicine.setMedicamento(medicineJson.optString("medicamento"));
                medicine.setSustancia(medicineJson.optString("sustancia"));
                medicine.setFormaFarmaceutica(medicineJson.optString("formaFarmaceutica"));
                medicine.setViaAdministracion(medicineJson.optString("viaAdministracion"));
                medicine.setPresentacion(medicineJson.optString("presentacion"));
                medicine.setLaboratorio(medicineJson.optString("laboratorio"));
                medicine.setFromCatalog(medicineJson.optBoolean("fromCatalog"));
            }
            treatment.setMedicine(medicine);
            list.add(treatment);
        }
        return list;
    }

    @Override
    public String getPhysicalExplorationDescription() {
        return physicalExpDesc;
    }

    @Override
    public String getPostDiagnostic() {
        return diagnosticId;
    }

    @Override
    public String getProcedureDescription() {
        return sufferingDescription;
    }

    @Override
    public String getObservations() {
        return note;
    }

    /**
     * The suffering start date shares the initDateString column with the urgency's init date.
     */
    @Override
    public String getSufferingInitDateString() {
        return initDateString;
    }

    /**
     * The web-only sections are parsed from jsonString on every call; when the key is missing, or
     * jsonString is null or not valid JSON, the result is null.
     */
    @Override
    public String getConsultrationReason() {
        return webJson().optString("consultationReason", null);
    }

    @Override
    public String getAnalysis() {
        return webJson().optString("analysis", null);
    }

    /**
     * A missing or non-array entry gives an empty list rather than null.
     */
    @Override
    public List<String> getRecipeIndications() {
        return webList("recipeIndications");
    }

    @Override
    public List<String> getLabRequests() {
        return webList("labRequests");
    }

    /**
     * The web consultation's notes live in the same note column that surgery observations use.
     */
    @Override
    public String getConsultationNotes() {
        return note;
    }

    /**
     * Parses fresh each time; a null or malformed jsonString gives an empty object, so callers
     * only ever see missing keys.
     */
    private JSONObject webJson() {
        try {
            return jsonString != null ? new JSONObject(jsonString) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private List<String> webList(String name) {
        List<String> list = new ArrayList<>();
        JSONArray array = webJson().optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    /**
     * The embedded recipe serves as the Prescription, or null when none was stored.
     */
    @Override
    public Prescription getPrescription() {
        return erecipe;
    }

    /**
     * The body sent to the server: every column that has a value, with the lists as JSON arrays.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mobileId", mobileId);
        json.putOpt("id", id);
        json.putOpt("key", key);
        json.putOpt("dateString", dateString);
        json.putOpt("mk", mk);
        json.putOpt("pk", pk);
        json.putOpt("note", note);
        json.putOpt("explorationNote", explorationNote);
        json.putOpt("fisicalExploration", fisicalExploration);
        json.putOpt("laboratories", laboratories);
        json.putOpt("plan", plan);
        json.putOpt("diagnosticId", diagnosticId);
        json.putOpt("importantBackground", importantBackground);
        json.putOpt("initDateString", initDateString);
        json.putOpt("pa", pa);
        json.putOpt("type", type);
        json.putOpt("action", action);
        json.putOpt("sufferingDescription", sufferingDescription);
        json.putOpt("additionalIndications", additionalIndications);
        json.putOpt("roomName", roomName);
        json.putOpt("status", status);
        json.putOpt("jsonString", jsonString);
        json.putOpt("customNotes", customNotes);
        json.putOpt("physicalExpDesc", physicalExpDesc);
        json.putOpt("visualAnalysis", visualAnalysis);
        json.putOpt("labInterpretation", labInterpretation);
        // The column text is parsed so the lists go out as arrays, not as quoted strings;
        // malformed text throws JSONException here.
        if (requirementsString != null) json.put("requirements", new JSONArray(requirementsString));
        if (diagnosticsString != null) json.put("diagnostics", new JSONArray(diagnosticsString));
        if (treatmentsString != null) json.put("treatments", new JSONArray(treatmentsString));
        // Sent as real booleans: false for a null or unrecognised column.
        json.put("updated", isUpdated());
        json.put("finished", isFinished());
        // The recipe's two parts go at the top level, where the JSON constructor looks for urid
        // and sd.
        if (erecipe != null) {
            json.putOpt("urid", erecipe.getUrid());
            json.putOpt("sd", erecipe.getSd());
        }
        if (measurements != null) json.put("measurements", measurements.toJSON());
        return json;
    }

    @Override
    public boolean isUpdated() {
        return Boolean.parseBoolean(updated);
    }

    /**
     * Stores the flag as text so the column keeps "true" or "false".
     */
    public void setUpdated(boolean updated) {
        this.updated = String.valueOf(updated);
    }

    @Override
    public boolean isFinished() {
        return Boolean.parseBoolean(finished);
    }

    @NonNull
    @Override
    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(@NonNull String mobileId) {
        this.mobileId = mobileId;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getDateString() {
        return dateString;
    }

    @Override
    public String getMk() {
        return mk;
    }

    @Override
    public String getPk() {
        return pk;
    }

    public String getNote() {
        return note;
    }

    public String getExplorationNote() {
        return explorationNote;
    }

    public String getFisicalExploration() {
        return fisicalExploration;
    }

    public String getLaboratories() {
        return laboratories;
    }

    public String getPlan() {
        return plan;
    }

    public String getDiagnosticId() {
        return diagnosticId;
    }

    public String getImportantBackground() {
        return importantBackground;
    }

    public String getInitDateString() {
        return initDateString;
    }

    public String getPa() {
        return pa;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getRequirementsString() {
        return requirementsString;
    }

    public String getDiagnosticsString() {
        return diagnosticsString;
    }

    public String getTreatmentsString() {
        return treatmentsString;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * The raw-text getters such as this one expose each column as stored for Room, while isUpdated
     * gives the parsed value.
     */
    public String getUpdated() {
        return updated;
    }

    public String getFinished() {
        return finished;
    }

    public String getSufferingDescription() {
        return sufferingDescription;
    }

    public String getAdditionalIndications() {
        return additionalIndications;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStatus() {
        return status;
    }

    public String getJsonString() {
        return jsonString;
    }

    public ERecipeEntity getErecipe() {
        return erecipe;
    }

    public MeasurementsEntity getMeasurements() {
        return measurements;
    }

    public String getCustomNotes() {
        return customNotes;
    }

    public String getPhysicalExpDesc() {
        return physicalExpDesc;
    }

    public String getVisualAnalysis() {
        return visualAnalysis;
    }

    public String getLabInterpretation() {
        return labInterpretation;
    }

    /**
     * Besides setUpdated and setMobileId, action, mk and pk are the only fields with setters; all
     * others are fixed once constructed.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
