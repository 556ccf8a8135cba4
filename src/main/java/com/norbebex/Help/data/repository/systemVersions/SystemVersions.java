/*
 * Mutable holder for two float version numbers, one for medicines and one for diagnostics, read
 * and written through plain getters and setters.
 */
package com.norbebex.Help.data.repository.systemVersions;

public class SystemVersions {

    /**
     * Both fields start at 0 until a setter runs.
     */
    private float medicinesVersion = 0;
    private float diagnosticsVersion = 0;

    public float getMedicinesVersion() {
        return medicinesVersion;
    }

    public void setMedicinesVersion(float medicinesVersion) {
        this.medicinesVersion = medicinesVersion;
    }

    public float getDiagnosticsVersion() {
        return diagnosticsVersion;
    }

    public void setDiagnosticsVersion(float diagnosticsVersion) {
        this.diagnosticsVersion = diagnosticsVersion;
    }
}
