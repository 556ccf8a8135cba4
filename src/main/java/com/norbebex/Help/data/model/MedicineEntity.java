/*
 * Stores a medicine as a row of five text columns plus a medicine_id key through StorIO.
 * viaAdministracion and fromCatalog live only in memory: they are not columns, so they are lost on
 * a round trip through the table. A row read back has viaAdministracion null and fromCatalog true.
 * The copying constructor derives medicineId from hashCode over the five text fields. Two
 * medicines with equal values therefore get the same id, and a put for the second one updates the
 * first row instead of adding another. Setters change fields and hashCode but never the stored id.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.domain.model.Medicine;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = MedicineEntityTable.NAME)
public class MedicineEntity implements Medicine {

    /**
     * ignoreNull keeps a null id out of the written values, matching the null check in the put
     * resolver.
     */
    @StorIOSQLiteColumn(name = MedicineEntityTable.MEDICINE_ID_COLUMN, key = true, ignoreNull = true)
    String medicineId;

    @StorIOSQLiteColumn(name = MedicineEntityTable.FORMA_FARMACEUTICA_COLUMN)
    String formaFarmaceutica;

    @StorIOSQLiteColumn(name = MedicineEntityTable.LABORATORIO_COLUMN)
    String laboratorio;

    @StorIOSQLiteColumn(name = MedicineEntityTable.MEDICAMENTO_COLUMN)
    String medicamento;

    @StorIOSQLiteColumn(name = MedicineEntityTable.PRESENTACION_COLUMN)
    String presentacion;

    @StorIOSQLiteColumn(name = MedicineEntityTable.SUSTANCIA_COLUMN)
    String sustancia;

    /**
     * Not annotated, so it is never written to or read from the table.
     */
    private String viaAdministracion;

    private boolean fromCatalog;

    public MedicineEntity() {
        // The get resolver uses this constructor, so every medicine loaded from the table reports
        // fromCatalog as true.
        this.fromCatalog = true;
    }

    public MedicineEntity(Medicine medicine) {
        this.formaFarmaceutica = medicine.getFormaFarmaceutica();
        this.laboratorio = medicine.getLaboratorio();
        this.medicamento = medicine.getMedicamento();
        this.presentacion = medicine.getPresentacion();
        this.sustancia = medicine.getSustancia();
        // Must come after the five fields are assigned, since hashCode reads them. With all five
        // null, the id is "200404057": 7 becomes 217, 6727, 208537, 6464647 and then 200404057.
        this.medicineId = String.valueOf(hashCode());
        this.fromCatalog = medicine.isFromCatalog();
        this.viaAdministracion = medicine.getViaAdministracion();
    }

    public String getMedicineId() {
        return medicineId;
    }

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
    public int hashCode() {
        // Only the five stored text fields count, each step being result times 31 plus the field's
        // hash. Changing any of them by setter after construction changes this value but not
        // medicineId.
        int result = 7;
        // A null field contributes 0, so null and a string whose hashCode is 0 give the same
        // result.
        result = 31*result + ((formaFarmaceutica != null) ? formaFarmaceutica.hashCode() : 0);
        result = 31*result + ((laboratorio != null) ? laboratorio.hashCode() : 0);
        result = 31*result + ((medicamento != null) ? medicamento.hashCode() : 0);
        result = 31*result + ((presentacion != null) ? presentacion.hashCode() : 0);
        result = 31*result + ((sustancia != null) ? sustancia.hashCode() : 0);
        return result;
    }
}
