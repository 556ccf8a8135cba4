/*
 * Holds one consultation's sixteen measurements as plain strings and moves them between two
 * shapes. One is a JSONObject, which one constructor reads and toJSON produces. The other is any
 * Measurements implementation, which the other constructor copies. Values are not parsed or
 * checked. A missing value stays null in both directions: an absent key gives a null field, and a
 * null field is left out of the JSON, so reading the output of toJSON gives back the same fields.
 */
package com.norbebex.Help.data.local.consultation;

import com.norbebex.Help.domain.model.consultation.Measurements;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The measurements taken in a consultation, stored as one JSON text column.
 */
public class MeasurementsEntity implements Measurements {

    /**
     * Every field is text and may be null; nothing here checks that it holds a number.
     */
    private String temp;
    private String headCircunference;
    private String stature;
    private String waist;
    private String hip;
    private String heartRate;
    private String breathingFrequency;
    private String bloodOxygenation;
    private String bloodPressure;
    private String weight;
    private String gweight;
    private String cmstature;
    private String bodyMassIndex;
    private String bodyFatPercentage;
    private String muscleMassIndex;
    private String totalBodyArea;

    public MeasurementsEntity(JSONObject json) {
        // optString with a null fallback gives null for an absent key and turns a non-string value
        // into text, so a stored number 36.5 becomes "36.5".
        temp = json.optString("temp", null);
        headCircunference = json.optString("headCircunference", null);
        stature = json.optString("stature", null);
        waist = json.optString("waist", null);
        hip = json.optString("hip", null);
        heartRate = json.optString("heartRate", null);
        breathingFrequency = json.optString("breathingFrequency", null);
        bloodOxygenation = json.optString("bloodOxygenation", null);
        bloodPressure = json.optString("bloodPressure", null);
        weight = json.optString("weight", null);
        gweight = json.optString("gweight", null);
        cmstature = json.optString("cmstature", null);
        bodyMassIndex = json.optString("bodyMassIndex", null);
        bodyFatPercentage = json.optString("bodyFatPercentage", null);
        muscleMassIndex = json.optString("muscleMassIndex", null);
        totalBodyArea = json.optString("totalBodyArea", null);
    }

    public MeasurementsEntity(Measurements measurements) {
        // Copies each value through the interface getters, so any Measurements can be turned into
        // this type and then written with toJSON; a null argument throws on the first getter call.
        temp = measurements.getTemp();
        headCircunference = measurements.getHeadCircunference();
        stature = measurements.getStature();
        waist = measurements.getWaist();
        hip = measurements.getHip();
        heartRate = measurements.getHeartRate();
        breathingFrequency = measurements.getBreathingFrequency();
        bloodOxygenation = measurements.getBloodOxygenation();
        bloodPressure = measurements.getBloodPressure();
        weight = measurements.getWeight();
        gweight = measurements.getGweight();
        cmstature = measurements.getCmstature();
        bodyMassIndex = measurements.getBodyMassIndex();
        bodyFatPercentage = measurements.getBodyFatPercentage();
        muscleMassIndex = measurements.getMuscleMassIndex();
        totalBodyArea = measurements.getTotalBodyArea();
    }

    public JSONObject toJSON() {
        // putOpt skips a key whose value is null, so only measurements that were set appear: a
        // consultation with only weight "70" gives {"weight":"70"}.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("temp", temp);
            json.putOpt("headCircunference", headCircunference);
            json.putOpt("stature", stature);
            json.putOpt("waist", waist);
            json.putOpt("hip", hip);
            json.putOpt("heartRate", heartRate);
            json.putOpt("breathingFrequency", breathingFrequency);
            json.putOpt("bloodOxygenation", bloodOxygenation);
            json.putOpt("bloodPressure", bloodPressure);
            json.putOpt("weight", weight);
            json.putOpt("gweight", gweight);
            json.putOpt("cmstature", cmstature);
            json.putOpt("bodyMassIndex", bodyMassIndex);
            json.putOpt("bodyFatPercentage", bodyFatPercentage);
            json.putOpt("muscleMassIndex", muscleMassIndex);
            json.putOpt("totalBodyArea", totalBodyArea);
        } catch (JSONException ignored) {
            // putOpt only throws for non-finite numbers, and every value here is a String.
        }
        return json;
    }

    /**
     * The getters return the stored text as it is, null included.
     */
    @Override
    public String getTemp() {
        return temp;
    }

    @Override
    public String getHeadCircunference() {
        return headCircunference;
    }

    @Override
    public String getStature() {
        return stature;
    }

    @Override
    public String getWaist() {
        return waist;
    }

    @Override
    public String getHip() {
        return hip;
    }

    @Override
    public String getHeartRate() {
        return heartRate;
    }

    @Override
    public String getBreathingFrequency() {
        return breathingFrequency;
    }

    @Override
    public String getBloodOxygenation() {
        return bloodOxygenation;
    }

    @Override
    public String getBloodPressure() {
        return bloodPressure;
    }

    @Override
    public String getWeight() {
        return weight;
    }

    @Override
    public String getGweight() {
        return gweight;
    }

    @Override
    public String getCmstature() {
        return cmstature;
    }

    @Override
    public String getBodyMassIndex() {
        return bodyMassIndex;
    }

    @Override
    public String getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    @Override
    public String getMuscleMassIndex() {
        return muscleMassIndex;
    }

    @Override
    public String getTotalBodyArea() {
        return totalBodyArea;
    }
}
