/*
 * Mutable medicine record that implements the domain Medicine interface, with six descriptive
 * string fields and a fromCatalog flag. @IgnoreExtraProperties tells the Firebase Realtime
 * Database mapper to skip stored properties that have no matching field when it reads data into
 * this class. equals and hashCode both use all seven fields, so two instances match only when
 * every field matches, nulls included.
 */
package com.norbebex.Help.presentation.entity;

import com.google.firebase.database.IgnoreExtraProperties;
import com.norbebex.Help.domain.model.Medicine;

import java.util.Objects;

@IgnoreExtraProperties
public class MedicinePresentation implements Medicine {

    //Firebase database paths
    public static final String MEDICINES_PATH = "/medicines";
    /**
     * Paths from the database root, kept as constants for callers.
     */
    public static final String MEDICINES_VERSION_PATH = "/medicinesVersion";

    private String formaFarmaceutica;
    private String laboratorio;
    private String medicamento;
    private String presentacion;
    private String sustancia;
    private String viaAdministracion;
    /**
     * Defaults to true, so a medicine built without calling setFromCatalog counts as coming from
     * the catalog; the medicine built in ExpedientPresentation.Treatment.getMedicine is one
     * example.
     */
    private boolean fromCatalog = true;


    @Override
    public String getFormaFarmaceutica() {
        return formaFarmaceutica;
    }

    public void setFormaFarmaceutica(String formaFarmaceutica) {
        this.formaFarmaceutica = formaFarmaceutica;
    }

    @Override
    public String getLaboratorio() {
        return laboratorio;
    }

    public void setLaboratorio(String laboratorio) {
        this.laboratorio = laboratorio;
    }

    @Override
    public String getMedicamento() {
        return medicamento;
    }

    public void setMedicamento(String medicamento) {
        this.medicamento = medicamento;
    }

    @Override
    public String getPresentacion() {
        return presentacion;
    }

    public void setPresentacion(String presentacion) {
        this.presentacion = presentacion;
    }

    @Override
    public String getSustancia() {
        return sustancia;
    }

    public void setSustancia(String sustancia) {
        this.sustancia = sustancia;
    }

    @Override
    public String getViaAdministracion() {
        return viaAdministracion;
    }

    public void setViaAdministracion(String viaAdministracion) {
        this.viaAdministracion = viaAdministracion;
    }

    @Override
    public boolean isFromCatalog() {
        return fromCatalog;
    }

    public void setFromCatalog(boolean fromCatalog) {
        this.fromCatalog = fromCatalog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain MedicinePresentation.
        if (o == null || getClass() != o.getClass()) return false;
        MedicinePresentation that = (MedicinePresentation) o;
        return fromCatalog == that.fromCatalog &&
                Objects.equals(formaFarmaceutica, that.formaFarmaceutica) &&
                Objects.equals(laboratorio, that.laboratorio) &&
                Objects.equals(medicamento, that.medicamento) &&
                Objects.equals(presentacion, that.presentacion) &&
                Objects.equals(sustancia, that.sustancia) &&
                Objects.equals(viaAdministracion, that.viaAdministracion);
    }

    @Override
    public int hashCode() {

        // Hashes the same seven fields that equals compares, so equal objects hash alike. A stored
        // instance stays findable in a hash-based collection only while its fields are not
        // changed.
        return Objects.hash(formaFarmaceutica, laboratorio, medicamento, presentacion, sustancia, viaAdministracion, fromCatalog);
    }
}
