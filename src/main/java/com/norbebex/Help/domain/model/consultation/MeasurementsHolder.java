/*
 * Gives access to a consultation's measurements as one Measurements object.
 */
package com.norbebex.Help.domain.model.consultation;

public interface MeasurementsHolder {

    Measurements getMeasurements();
}
