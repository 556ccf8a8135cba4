/*
 * Read-only set of body measurements. Each value is returned as a String, so units, parsing and
 * empty values are left to callers.
 */
package com.norbebex.Help.domain.model.consultation;

/**
 * Holds attributes of Mobile consultation and Web consultation
 */

public interface Measurements {

    String getTemp();

    String getHeadCircunference();

    String getStature();

    String getWaist();

    String getHip();

    String getHeartRate();

    String getBreathingFrequency();

    String getBloodOxygenation();

    String getBloodPressure();

    String getWeight();

    /**
     * getGweight and getCmstature are separate values beside getWeight and getStature, and no
     * conversion between them is defined here.
     */
    String getGweight();

    String getCmstature();

    String getBodyMassIndex();

    String getBodyFatPercentage();

    String getMuscleMassIndex();

    String getTotalBodyArea();
}
