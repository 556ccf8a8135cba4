/*
 * Maps one row of the local Related SQLite table to an object, and parts of it to JSON through
 * Gson. StorIO reads and writes the five fields directly through the resolvers in this package.
 * Only relatedKey and relationType carry Gson names, as "uk" and "relation"; the id and the two
 * other keys are local columns only.
 */
package com.norbebex.Help.data.local.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "Related")
public class Related {
    /**
     * Primary key of the row; the delete and update queries both match on this value.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    String id;

    /**
     * Read from and written to JSON under the name "uk", and stored in the related_key column.
     */
    @SerializedName("uk")
    @Expose
    @StorIOSQLiteColumn(name = "related_key")
    String relatedKey;

    /**
     * Has no Gson annotations, so it is stored locally without a JSON name of its own.
     */
    @StorIOSQLiteColumn(name = "patient_key")
    String patientKey;

    @SerializedName("relation")
    @Expose
    @StorIOSQLiteColumn(name = "relation_type")
    String relationType;

    @StorIOSQLiteColumn(name = "medic_key")
    String medicKey;

    /**
     * Needed by the get resolver, which builds an empty object and then assigns each column.
     */
    public Related(){

    }

    public Related(String id, String relatedKey, String patientKey, String relationType, String medicKey) {
        this.id= id;
        this.relatedKey= relatedKey;
        this.patientKey= patientKey;
        this.relationType= relationType;
        this.medicKey= medicKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelatedKey() {
        return relatedKey;
    }

    public void setRelatedKey(String relatedKey) {
        this.relatedKey = relatedKey;
    }

    public String getPatientKey() {
        return patientKey;
    }

    public void setPatientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getMedicKey() {
        return medicKey;
    }

    public void setMedicKey(String medicKey) {
        this.medicKey = medicKey;
    }
}
