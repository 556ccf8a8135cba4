/*
 * Serializable holder for a patient's expedient in the presentation layer: free-text fields, lists
 * of diagnostics and treatments, a Pregnancy and a weight string. NO_EXPEDIENT is one shared
 * instance with every field at its default. The nested Diagnostic and Treatment classes implement
 * domain interfaces, so they can be passed where the domain types are expected. Treatment stores
 * its medicine as a plain string and builds a MedicinePresentation from it when asked.
 */
package com.norbebex.Help.presentation.entity;

import com.norbebex.Help.domain.pregnancy.model.Pregnancy;

import java.io.Serializable;
import java.util.List;

public class ExpedientPresentation implements Serializable {

    /**
     * Shared across all callers and still mutable through its setters, so changing it changes it
     * for everyone holding the reference.
     */
    public static final ExpedientPresentation NO_EXPEDIENT = new ExpedientPresentation();
    /**
     * Stored as a primitive while getError and setError use Boolean. Passing null to setError
     * throws a NullPointerException on unboxing, and getError never returns null.
     */
    private boolean error;
    private String recipeIndications;
    private String background;
    /**
     * The lists start null rather than empty, so getDiagnostics and getTreatments return null
     * until a list is set.
     */
    private List<Diagnostic> diagnostics = null;
    private String comments;
    private String allergies;
    private List<Treatment> treatments = null;
    private Pregnancy pregnancy;
    private String weight;


    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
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

    public List<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(List<Diagnostic> diagnostics) {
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

    public List<Treatment> getTreatments() {
        return treatments;
    }

    public void setTreatments(List<Treatment> treatments) {
        this.treatments = treatments;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Pregnancy getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(Pregnancy pregnancy) {
        this.pregnancy = pregnancy;
    }

    /**
     * Mutable implementation of the domain Diagnostic. getDk, getName and getInitiation satisfy
     * the interface, while the id and patient-key accessors exist only on this class.
     */
    public static class Diagnostic implements com.norbebex.Help.domain.model.Diagnostic {
        private String name;
        private String dk;
        private Long initiation;
        private String id_diagnostic;
        private String patient_key_diagnostic;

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

        @Override
        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public Long getInitiation() {
            return initiation;
        }

        public void setInitiation(Long initiation) {
            this.initiation = initiation;
        }
    }

    /**
     * Mutable implementation of the domain Treatment. getPrescription, getTk and getMedicine
     * satisfy the interface, while the id and patient-key accessors exist only on this class.
     */
    public static class Treatment implements com.norbebex.Help.domain.model.Treatment {
        private String prescription;
        private String tk;
        private String medicine;
        private String patient_key;
        private String treatment_id;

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

        @Override
        public String getPrescription() {
            return prescription;
        }

        public void setPrescription(String prescription) {
            this.prescription = prescription;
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
            // Each call builds a new MedicinePresentation with only medicamento set from the
            // stored string. The other fields stay null and fromCatalog keeps its default of true.
            // Two calls therefore return distinct objects that are equal, and editing a returned
            // object does not change this treatment.
            MedicinePresentation medicamentoPresentation = new MedicinePresentation();
            medicamentoPresentation.setMedicamento(medicine);
            return medicamentoPresentation;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }
    }
}
