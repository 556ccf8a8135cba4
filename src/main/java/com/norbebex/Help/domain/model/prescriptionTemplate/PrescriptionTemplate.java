/*
 * Mutable bean for a named prescription template with indications and a list of Treatment entries.
 * Every field starts null and changes only through its setter.
 */
package com.norbebex.Help.domain.model.prescriptionTemplate;

import com.norbebex.Help.domain.model.Treatment;

import java.util.List;

public class PrescriptionTemplate {
    private String id;
    private String indications;
    private String name;
    private List<Treatment> treatments;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getIndications() { return indications; }
    public void setIndications(String indications) { this.indications = indications; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<Treatment> getTreatments() { return treatments; }
    /**
     * Stores the caller's list reference, and getTreatments returns that same list, so edits made
     * through either side show in both.
     */
    public void setTreatments(List<Treatment> treatments) { this.treatments = treatments; }
}
