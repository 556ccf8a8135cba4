/*
 * StorIO SQLite type for a diagnostic, which Gson also reads for dk, name and initiation. The
 * other three fields have no Gson annotations. They are set through setters or by the Diagnostic
 * resolvers in this package, which read and write the package-private fields directly.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * A diagnostic of a patient's expedient, kept by StorIO in the table Diagnostic (keyed by dk).
 */
@StorIOSQLiteType(table = "Diagnostic")
public class DiagnosticEntity {

    @StorIOSQLiteColumn(name = "diagnostic_id")
    String id_diagnostic;
    @StorIOSQLiteColumn(name = "pk_diagnostic")
    String patient_key_diagnostic;
    /**
     * Key column: the update and delete resolvers match rows on dk_diagnostic, so two entities
     * with the same dk refer to one row.
     */
    @Expose
    @SerializedName("dk")
    @StorIOSQLiteColumn(name = "dk_diagnostic", key = true)
    String dk;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name_diagnostic")
    String name;
    /**
     * Boxed, so a missing value stays null in JSON and in the database instead of becoming 0.
     */
    @Expose
    @SerializedName("initiation")
    @StorIOSQLiteColumn(name = "initiation_diagnostic")
    Long initiation;
    /**
     * Has a setter but no getter; the resolvers read it directly.
     */
    @StorIOSQLiteColumn(name = "ek_diagnostic")
    String ek;

    public DiagnosticEntity() {
    }

    public String getId_diagnostic() {
        return id_diagnostic;
    }

    public void setId_diagnostic(String id_diagnostic) {
        this.id_diagnostic = id_diagnostic;
    }

    public String getPatient_key_diagnostic() {
        return patient_key_diagnostic;
    }

    public void setPatient_key_diagnostic(String patient_key_diagnostic) {
        this.patient_key_diagnostic = patient_key_diagnostic;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getInitiation() {
        return initiation;
    }

    public void setInitiation(Long initiation) {
        this.initiation = initiation;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }
}
