/*
 * Holds one prescription template as Firebase stores it: a name, indications and a list of
 * medicine and prescription pairs. Firebase builds it through the empty constructors and setters,
 * and the repository fills id from the node key after mapping.
 */
package com.norbebex.Help.data.firebase.prescriptionTemplate;

import java.util.List;

/**
 * A prescription template as stored in Firebase under the medic's favorites.
 */
public class PrescriptionTemplateModel {
    private String id;
    private String indications;
    private String name;
    private List<TreatmentTemplate> treatments;

    public PrescriptionTemplateModel() { }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getIndications() { return indications; }
    public void setIndications(String indications) { this.indications = indications; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<TreatmentTemplate> getTreatments() { return treatments; }
    public void setTreatments(List<TreatmentTemplate> treatments) { this.treatments = treatments; }

    /**
     * One medicine with its prescription text inside a template; like the outer class, it needs
     * the no-argument constructor so Firebase can create it.
     */
    public static class TreatmentTemplate {
        private String medicine;
        private String prescription;

        public TreatmentTemplate() { }

        public String getMedicine() { return medicine; }
        public void setMedicine(String medicine) { this.medicine = medicine; }
        public String getPrescription() { return prescription; }
        public void setPrescription(String prescription) { this.prescription = prescription; }
    }
}
