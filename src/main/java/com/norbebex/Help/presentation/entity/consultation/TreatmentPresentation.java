/*
 * Links one medicine to a prescription text and a tk value. It can be built from a bare
 * MedicinePresentation or copied from any Treatment, in which case the medicine is rebuilt as a
 * MedicinePresentation. Two treatments are equal when their tk values match or, failing that, when
 * both medicine and prescription match.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.Medicine;
import com.norbebex.Help.domain.model.Treatment;
import com.norbebex.Help.presentation.entity.MedicinePresentation;

import java.util.Objects;

public class TreatmentPresentation implements Treatment {
    private String tk;
    private String prescription;
    private MedicinePresentation medicine;

    /**
     * Leaves tk and prescription null.
     */
    public TreatmentPresentation(MedicinePresentation medicine) {
        this.medicine = medicine;
    }
    public TreatmentPresentation(Treatment t) {
        tk = t.getTk();
        prescription = t.getPrescription();
        Medicine m = t.getMedicine();
        // Each medicine property is copied onto a new MedicinePresentation, so this object holds
        // no reference to the source Medicine.
        if (m != null) {
            MedicinePresentation mPres = new MedicinePresentation();
            mPres.setFormaFarmaceutica(m.getFormaFarmaceutica());
            mPres.setLaboratorio(m.getLaboratorio());
            mPres.setMedicamento(m.getMedicamento());
            mPres.setPresentacion(m.getPresentacion());
            mPres.setSustancia(m.getSustancia());
            mPres.setViaAdministracion(m.getViaAdministracion());
            mPres.setFromCatalog(m.isFromCatalog());
            medicine = mPres;
        } else {
            // With no source medicine, an empty one marked as not from the catalog is used, so
            // getMedicine does not return null after this constructor.
            medicine = new MedicinePresentation();
            medicine.setFromCatalog(false);
        }
    }

    @Override
    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    @Override
    public MedicinePresentation getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicinePresentation medicine) {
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
     * Delegates to MedicinePresentation.equals and throws NullPointerException if this treatment's
     * medicine is null.
     */
    public boolean contains(MedicinePresentation other) {
        return this.medicine.equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreatmentPresentation that = (TreatmentPresentation) o;
        // A matching non-null tk settles equality by itself: two treatments with tk "a" are equal
        // even with different medicines. Two treatments with different tk values are still equal
        // if medicine and prescription both match.
        if (tk != null && Objects.equals(tk, that.tk)) return true;
        return Objects.equals(medicine, that.medicine) &&
                Objects.equals(prescription, that.prescription);
    }

    @Override
    public int hashCode() {
        // Equality may rest on tk alone or on medicine and prescription alone, so no field can feed the hash.
        return 0;
    }
}
