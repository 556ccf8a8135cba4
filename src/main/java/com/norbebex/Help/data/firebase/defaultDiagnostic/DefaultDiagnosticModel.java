package com.norbebex.Help.data.firebase.defaultDiagnostic;

/**
 * A default diagnostic as stored in Firebase.
 */
public class DefaultDiagnosticModel {
    private String name;

    public DefaultDiagnosticModel() { }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
