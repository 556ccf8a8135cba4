/*
 * Gson-bound holder pairing a consultation configuration with a list of medic measure strings
 * under the JSON keys "consultationConfig" and "medicMeasures";
 * ConsultationConfigModelWrapperMapper turns it into a domain ConsultationConfig and back, and the
 * no-args constructor lets Gson build it before filling the fields.
 */
package com.norbebex.Help.data.remote.consultationConfig.wrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.remote.consultationConfig.ConsultationConfigModel;

import java.util.List;

public class ConsultationConfigModelWrapper {

    @Expose
    @SerializedName("consultationConfig")
    private ConsultationConfigModel consultationConfig;
    /**
     * Either field stays null when its key is absent from the JSON, so the mapper checks both
     * before use.
     */
    @Expose
    @SerializedName("medicMeasures")
    private List<String> medicMeasures;

    /**
     * No args constructor for use in serialization
     */
    public ConsultationConfigModelWrapper() {
    }

    public ConsultationConfigModel getConsultationConfig() {
        return consultationConfig;
    }

    public void setConsultationConfig(ConsultationConfigModel consultationConfig) {
        this.consultationConfig = consultationConfig;
    }

    public List<String> getMedicMeasures() {
        return medicMeasures;
    }

    public void setMedicMeasures(List<String> medicMeasures) {
        this.medicMeasures = medicMeasures;
    }

}
