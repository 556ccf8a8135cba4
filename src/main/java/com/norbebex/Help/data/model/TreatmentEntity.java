/*
 * Treatment record that moves between three forms: another Treatment object, a JSON object with
 * the keys tk, medicine and prescription, and a row of the treatment SQLite table through StorIO.
 * The medicine is held only as a string. getMedicine wraps it in a new MedicineEntity on each
 * call, so changes to the returned object are not kept.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.norbebex.Help.domain.model.Treatment;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import org.json.JSONException;
import org.json.JSONObject;

@StorIOSQLiteType(table = "treatment")
public class TreatmentEntity implements Treatment {

    @StorIOSQLiteColumn(name = "treatment_id")
    String treatment_id;
    @StorIOSQLiteColumn(name = "pk_treatment")
    String patient_key;

    public static final String KEY_TK = "tk";
    public static final String KEY_MEDICINE = "medicine";
    public static final String KEY_PRESCRIPTION = "prescription";


    //Atributos

    @Expose
    @StorIOSQLiteColumn(name = "treatment_")
    String medicine;
    /**
     * Primary key, stored in the treatment_dk column; the delete resolver matches rows on it.
     */
    @Expose
    @StorIOSQLiteColumn(name = "treatment_dk", key = true)
    String tk;
    @Expose
    @StorIOSQLiteColumn(name = "treatment_prescription")
    String prescription;
    @StorIOSQLiteColumn(name = "treatment_ek")
    String ek;

    public TreatmentEntity() {
    }

    /**
     * Copies only tk, the medicine name and the prescription; treatment_id, patient_key and ek
     * stay null, and medicine stays null when the source has no medicine.
     */
    public TreatmentEntity(Treatment treatment) {
        this.tk = treatment.getTk();
        if(treatment.getMedicine() != null) this.medicine = treatment.getMedicine().getMedicamento();
        this.prescription = treatment.getPrescription();
    }

    /**
     * optString returns an empty string, not null, for a missing key, so JSON without a medicine
     * key yields an empty medicine rather than null.
     */
    public TreatmentEntity(JSONObject json){

        this.tk = json.optString(KEY_TK);
        this.medicine = json.optString(KEY_MEDICINE);
        this.prescription = json.optString(KEY_PRESCRIPTION);
    }



    public String getTreatment_id() {
        return treatment_id;
    }

    public void setTreatment_id(String treatment_id) {
        this.treatment_id = treatment_id;
    }

    public String getPatient_key() {
        return patient_key;
    }

    public void setPatient_key(String patient_key) {
        this.patient_key = patient_key;
    }

    public String getEk() {
        return ek;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    @Override
    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    @Override
    public MedicineEntity getMedicine() {
        MedicineEntity medicineEntity = new MedicineEntity();
        medicineEntity.setMedicamento(medicine);
        medicineEntity.setFromCatalog(false);
        return medicineEntity;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    @Override
    public String getPrescription() {
        return prescription;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    /**
     * Writes only the three JSON keys; JSONObject.put with a null value removes the key, so null
     * fields are left out of the output.
     */
    public JSONObject toJsonObject () throws JSONException {

        // Make a json object in order to convert to the message json object
        JSONObject object = new JSONObject();
        object.put(KEY_TK, tk);
        object.put(KEY_MEDICINE, medicine);
        object.put(KEY_PRESCRIPTION, prescription);

        return object;
    }
}
