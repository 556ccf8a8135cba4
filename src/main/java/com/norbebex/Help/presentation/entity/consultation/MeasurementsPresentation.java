/*
 * Mutable holder for a consultation's measurements, with every value kept as a String. Fourteen of
 * the sixteen fields share their names with the ID constants in ConsultationMeasure. cmStature and
 * gWeight have no entry there. The copy constructor reads all sixteen values from another
 * Measurements. After that, each field changes only through its own setter.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.consultation.Measurements;

public class MeasurementsPresentation implements Measurements {

    /**
     * No parsing or validation happens here. Whatever text a caller stores is returned unchanged,
     * including null.
     */
    private String stature;
    private String weight;
    private String bodyMassIndex;
    private String temp;
    private String totalBodyArea;
    private String bloodPressure;
    private String heartRate;
    private String breathingFrequency;
    private String bloodOxygenation;
    private String bodyFatPercentage;
    private String muscleMassIndex;
    private String waist;
    private String hip;
    private String headCircunference;
    /**
     * Stored apart from stature and weight. Nothing in this class derives one pair from the other,
     * so each pair must be set on its own.
     */
    private String cmStature;
    private String gWeight;

    /**
     * Leaves all sixteen fields null.
     */
    public MeasurementsPresentation() {

    }

    /**
     * Copies references field by field, so the source's null values stay null here. A null source
     * throws a NullPointerException on the first getter call.
     */
    public MeasurementsPresentation(Measurements measurements) {
        this.stature = measurements.getStature();
        this.weight = measurements.getWeight();
        this.bodyMassIndex = measurements.getBodyMassIndex();
        this.temp = measurements.getTemp();
        this.totalBodyArea = measurements.getTotalBodyArea();
        this.bloodPressure = measurements.getBloodPressure();
        this.heartRate = measurements.getHeartRate();
        this.breathingFrequency = measurements.getBreathingFrequency();
        this.bloodOxygenation = measurements.getBloodOxygenation();
        this.bodyFatPercentage = measurements.getBodyFatPercentage();
        this.muscleMassIndex = measurements.getMuscleMassIndex();
        this.waist = measurements.getWaist();
        this.hip = measurements.getHip();
        this.headCircunference = measurements.getHeadCircunference();
        // The interface reads these two values through getCmstature and getGweight. This class
        // writes them through setCmStature and setgWeight, so readers and writers use differently
        // cased names.
        this.cmStature = measurements.getCmstature();
        this.gWeight = measurements.getGweight();
    }

    @Override
    public String getStature() {
        return this.stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    @Override
    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String getBodyMassIndex() {
        return this.bodyMassIndex;
    }

    public void setBodyMassIndex(String bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    @Override
    public String getTemp() {
        return this.temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    @Override
    public String getTotalBodyArea() {
        return this.totalBodyArea;
    }

    public void setTotalBodyArea(String totalBodyArea) {
        this.totalBodyArea = totalBodyArea;
    }

    @Override
    public String getBloodPressure() {
        return this.bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    @Override
    public String getHeartRate() {
        return this.heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String getBreathingFrequency() {
        return this.breathingFrequency;
    }

    public void setBreathingFrequency(String breathingFrequency) {
        this.breathingFrequency = breathingFrequency;
    }

    @Override
    public String getBloodOxygenation() {
        return this.bloodOxygenation;
    }

    public void setBloodOxygenation(String bloodOxygenation) {
        this.bloodOxygenation = bloodOxygenation;
    }

    @Override
    public String getBodyFatPercentage() {
        return this.bodyFatPercentage;
    }

    public void setBodyFatPercentage(String bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    @Override
    public String getMuscleMassIndex() {
        return this.muscleMassIndex;
    }

    public void setMuscleMassIndex(String muscleMassIndex) {
        this.muscleMassIndex = muscleMassIndex;
    }

    @Override
    public String getWaist() {
        return this.waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    @Override
    public String getHip() {
        return this.hip;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    @Override
    public String getHeadCircunference() {
        return this.headCircunference;
    }

    public void setHeadCircunference(String headCircunference) {
        this.headCircunference = headCircunference;
    }

    @Override
    public String getCmstature() {
        return this.cmStature;
    }

    public void setCmStature(String cmStature) {
        this.cmStature = cmStature;
    }

    @Override
    public String getGweight() {
        return this.gWeight;
    }

    /**
     * Only setter for gWeight. Neither constructor derives this value from weight.
     */
    public void setgWeight(String gWeight) {
        this.gWeight = gWeight;
    }
}
