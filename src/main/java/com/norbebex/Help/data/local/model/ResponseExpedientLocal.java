/*
 * Holds one patient's expedient in two forms: the @SerializedName fields map JSON keys for Gson,
 * and the @StorIOSQLiteColumn fields become the seven text columns of the Expedient table. Only
 * the column-annotated fields survive a database round trip, so the diagnostics and treatments
 * lists exist only in memory or in JSON. The put, get and delete resolvers in this package read
 * and write the fields directly rather than through the getters. The fields must therefore stay
 * package-visible, and any rename must be made in those resolvers too.
 */
package com.norbebex.Help.data.local.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.model.DiagnosticEntity;
import com.norbebex.Help.data.model.TreatmentEntity;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.util.List;

@StorIOSQLiteType(table = ResponseExpedientLocalTable.NAME)
public class ResponseExpedientLocal implements Serializable
{



    /**
     * Primary key of the Expedient table, and the value the update and delete queries match on. At
     * most one stored expedient exists per patient key, and a second put with the same key
     * overwrites the first.
     */
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.PATIENTKEY_COLUMN, key = true)
    String patient_key;

    /**
     * Stored in its own column, but unlike the clinical fields below it carries no Gson
     * annotations.
     */
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.EXPEDIENT_KEY_COLUMN)
    String ExpedientKey;

    @Expose
    @SerializedName("recipeIndications")
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.RECIPE_INDICATIONS_COLUMN)
    String recipeIndications;

    /**
     * Exposed to Gson but has no column, so an object read back from SQLite has null here; the
     * same holds for treatments.
     */
    @Expose
    @SerializedName("diagnostics")
    List<DiagnosticEntity> diagnostics = null;

    @Expose
    @SerializedName("background")
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.BACKGROUND_COLUMN)
    String background;

    @Expose
    @SerializedName("comments")
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.COMMENTS_COLUMN)
    String comments;

    @Expose
    @SerializedName("allergies")
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.ALLERGIES_COLUMN)
    String allergies;

    @Expose
    @SerializedName("treatments")
    List<TreatmentEntity> treatments = null;

    @Expose
    @SerializedName("weight")
    @StorIOSQLiteColumn(name = ResponseExpedientLocalTable.WEIGHT_COLUMN)
    String weight;



    public String getExpedientKey() {
        return ExpedientKey;
    }

    public void setExpedientKey(String expedientKey) {
        ExpedientKey = expedientKey;
    }

    public String getRecipeIndications() {
        return recipeIndications;
    }

    public void setRecipeIndications(String recipeIndications) {
        this.recipeIndications = recipeIndications;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<DiagnosticEntity> getDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(List<DiagnosticEntity> diagnostics) {
        this.diagnostics = diagnostics;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public List<TreatmentEntity> getTreatments() {
        return treatments;
    }

    public void setTreatments(List<TreatmentEntity> treatments) {
        this.treatments = treatments;
    }

    public String getPatient_key() {
        return patient_key;
    }

    public void setPatient_key(String patient_key) {
        this.patient_key = patient_key;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
