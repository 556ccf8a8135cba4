package com.norbebex.Help.data.model;

/**
 * The units of stature and weight chosen in the consultation configuration (embedded in it).
 */
public class ConsultationMetricsEntity {

    private String stature;
    private String weight;

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
