/*
 * Pairs a related Patient with a string that names the relation; both references are final and set
 * only in the constructor, so an instance never changes them.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.data.local.model.Patient;

public class PatientRelation {

    private final String relationType;
    private final Patient related;

    public PatientRelation(String relationType, Patient related) {
        this.relationType = relationType;
        this.related = related;
    }

    public String getRelationType() {
        return relationType;
    }

    public Patient getRelated() {
        return related;
    }
}
