/*
 * Carries the medicines and diagnostics catalogue versions as Firebase stores them; Firebase fills
 * it through the empty constructor and setters, and a field missing from the node stays 0.
 */
package com.norbebex.Help.data.firebase.systemVersions;

/**
 * The catalogue versions stored in Firebase under /system.
 */
public class SystemVersionsModel {
    private float medicinesVersion;
    private float diagnosticsVersion;

    public SystemVersionsModel() { }

    public float getMedicinesVersion() { return medicinesVersion; }
    public void setMedicinesVersion(float medicinesVersion) { this.medicinesVersion = medicinesVersion; }
    public float getDiagnosticsVersion() { return diagnosticsVersion; }
    public void setDiagnosticsVersion(float diagnosticsVersion) { this.diagnosticsVersion = diagnosticsVersion; }
}
