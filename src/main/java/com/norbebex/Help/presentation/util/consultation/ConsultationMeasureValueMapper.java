/*
 * Stores and reads one measurement of a MeasurementsPresentation, chosen by a string id, so
 * generic measure inputs can map onto the model's typed fields. Stature and weight are each kept
 * in two units. The config passed to setConsultationConfig decides which unit the user's value is
 * in: setValue writes that field and derives the other, and getValue returns the field for the
 * configured unit. Every other id copies the string unchanged. The config should be set before
 * either method is used for stature or weight.
 */
package com.norbebex.Help.presentation.util.consultation;

import android.text.TextUtils;

import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.presentation.entity.consultation.MeasurementsPresentation;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class ConsultationMeasureValueMapper {

    /**
     * Null until setConsultationConfig is called; while it or its metrics is null, setValue drops
     * stature and weight values and getValue falls back to the meter and kilogram fields.
     */
    private ConsultationConfig consultationConfig;

    @Inject
    public ConsultationMeasureValueMapper() {}

    public void setConsultationConfig(ConsultationConfig consultationConfig) {
        this.consultationConfig = consultationConfig;
    }

    /**
     * Does nothing for null measurements, and an unknown id is only logged. For stature and weight
     * an empty value is ignored rather than clearing the fields.
     */
    public void setValue(MeasurementsPresentation measurements, String measureId, String value) {
        if (Objects.isNull(measurements)) return;

        // measureId must be non-null here, since a switch on a null String throws.
        switch (measureId) {
            case "headCircunference":
                measurements.setHeadCircunference(value);
                break;
            case "stature":
                // validar la configuracion
                if (consultationConfig != null && consultationConfig.getMetrics() != null) {
                    ConsultationConfig.Metrics metrics = consultationConfig.getMetrics();
                    if (!TextUtils.isEmpty(value)) {
                        // The typed value is stored before parsing, so a non-numeric entry still
                        // lands in the configured-unit field while the derived field keeps its
                        // previous content.
                        try {
                            // Example: with height in meters, "1.75" is stored as stature and
                            // cmStature becomes "175.0"; with centimeters, "175" becomes cmStature
                            // and stature becomes "1.75".
                            if (metrics.isHeightInM()) {
                                measurements.setStature(value);
                                double convertedValue = Double.parseDouble(value);
                                // String.valueOf on a double always gives a decimal form, such as
                                // "175.0" rather than "175".
                                measurements.setCmStature(String.valueOf(convertedValue * 100));
                            } else {
                                measurements.setCmStature(value);
                                double convertedValue = Double.parseDouble(value);
                                measurements.setStature(String.valueOf(convertedValue / 100));
                            }
                        } catch (NumberFormatException e){
                            Timber.w("[%s] no es un número", value);
                        }
                    }
                }
                break;
            case "weight":
                // validar la configuración
                if (consultationConfig != null && consultationConfig.getMetrics() != null) {
                    ConsultationConfig.Metrics metrics = consultationConfig.getMetrics();
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            // Example: with weight not in kilograms, "3500" is stored as gWeight
                            // and weight becomes "3.5"; in kilograms, "3.5" gives gWeight
                            // "3500.0".
                            if (metrics.isWeightInKg()) {
                                measurements.setWeight(value);
                                double convertedValue = Double.parseDouble(value);
                                measurements.setgWeight(String.valueOf(convertedValue * 1000));
                            } else {
                                measurements.setgWeight(value);
                                double convertedValue = Double.parseDouble(value);
                                measurements.setWeight(String.valueOf(convertedValue / 1000));
                            }
                        } catch (NumberFormatException e){
                            Timber.w("[%s] no es un número", value);
                        }
                    }
                }
                break;
            case "temp":
                measurements.setTemp(value);
                break;
            case "bloodPressure":
                measurements.setBloodPressure(value);
                break;
            case "heartRate":
                measurements.setHeartRate(value);
                break;
            case "bodyMassIndex":
                measurements.setBodyMassIndex(value);
                break;
            case "waist":
                measurements.setWaist(value);
                break;
            case "hip":
                measurements.setHip(value);
                break;
            case "bloodOxygenation":
                measurements.setBloodOxygenation(value);
                break;
            case "breathingFrequency":
                measurements.setBreathingFrequency(value);
                break;
            case "totalBodyArea":
                measurements.setTotalBodyArea(value);
                break;
            case "bodyFatPercentage":
                measurements.setBodyFatPercentage(value);
                break;
            case "muscleMassIndex":
                measurements.setMuscleMassIndex(value);
                break;
            default:
                Timber.w("measure id [%s] unknown", measureId);
        }
    }

    /**
     * Returns null for null measurements, an empty id or an unknown id; otherwise returns the
     * stored string, which may itself be null.
     */
    public String getValue(MeasurementsPresentation measurements, String measureId) {
        if (!Objects.isNull(measurements) && !TextUtils.isEmpty(measureId)) {
            switch (measureId) {
                case "headCircunference":
                    return measurements.getHeadCircunference();
                case "stature":
                    // validar la configuración
                    if (consultationConfig != null && consultationConfig.getMetrics() != null) {
                        // Reads the same unit that setValue treats as the user's input, so a value
                        // set and then read back comes out as it was entered.
                        ConsultationConfig.Metrics metrics = consultationConfig.getMetrics();
                        if (metrics.isHeightInM()) {
                            return measurements.getStature();
                        } else {
                            return measurements.getCmstature();
                        }
                    } else {
                        // Without config or metrics, stature is read in meters and weight, below,
                        // in kilograms.
                        return measurements.getStature();
                    }
                case "weight":
                    // validar la configuración
                    if (consultationConfig != null && consultationConfig.getMetrics() != null) {
                        ConsultationConfig.Metrics metrics = consultationConfig.getMetrics();
                        if (metrics.isWeightInKg()) {
                            return measurements.getWeight();
                        } else {
                            return measurements.getGweight();
                        }
                    } else {
                        return measurements.getWeight();
                    }
                case "temp":
                    return measurements.getTemp();
                case "bodyMassIndex":
                    return measurements.getBodyMassIndex();
                case "bloodPressure":
                    return measurements.getBloodPressure();
                case "heartRate":
                    return measurements.getHeartRate();
                case "waist":
                    return measurements.getWaist();
                case "hip":
                    return measurements.getHip();
                case "bloodOxygenation":
                    return measurements.getBloodOxygenation();
                case "breathingFrequency":
                    return measurements.getBreathingFrequency();
                case "totalBodyArea":
                    return measurements.getTotalBodyArea();
                case "bodyFatPercentage":
                    return measurements.getBodyFatPercentage();
                case "muscleMassIndex":
                    return measurements.getMuscleMassIndex();
                default:
                    Timber.w("measure id [%s] unknown", measureId);
                    return null;
            }
        }
        return null;
    }
}
