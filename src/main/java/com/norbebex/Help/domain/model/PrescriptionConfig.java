/*
 * Read-only prescription settings: a mobile prescription switch and a validity length in days.
 */
package com.norbebex.Help.domain.model;

public interface PrescriptionConfig {

    boolean isMobilePrescriptionEnabled();

    int getValidUntilDays();

}
