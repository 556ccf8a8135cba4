/*
 * Links a patient to a related patient by a relation type string, and turns that type into a
 * Spanish label for display. Only the MOTHER and FATHER constants are public, and the other type
 * strings stay private to this class.
 */
package com.norbebex.Help.presentation.entity;

public class PatientRelationPresentation {
    private static final String TYPE_OTHER = "OTHER";
    public static final String TYPE_MOTHER = "MOTHER";
    public static final String TYPE_FATHER = "FATHER";
    private static final String TYPE_BROTHER = "BROTHER";
    private static final String TYPE_GRAND_FATHER = "GRAND_FATHER";
    private static final String TYPE_GRAND_MOTHER = "GRAND_MOTHER";

    private final String relationType;
    private final PatientPresentation related;

    public PatientRelationPresentation(String relationType, PatientPresentation related) {
        this.relationType = relationType;
        this.related = related;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getRelationName(){
        // Each known type gives its Spanish label, so "FATHER" gives "Padre". Any other string
        // gives "". A null relationType throws a NullPointerException, because a switch on a
        // String calls its hashCode.
        switch (relationType){
            case TYPE_BROTHER: return "Hermano";
            case TYPE_FATHER: return "Padre";
            case TYPE_MOTHER: return "Madre";
            case TYPE_GRAND_FATHER: return "Abuelo";
            case TYPE_GRAND_MOTHER: return "Abuela";
            case TYPE_OTHER: return "Otro";
            default: return "";
        }
    }

    public PatientPresentation getRelated() {
        return related;
    }
}
