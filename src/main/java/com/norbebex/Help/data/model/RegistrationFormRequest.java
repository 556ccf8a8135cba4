/*
 * Plain Gson body for a registration form request: three strings that callers fill through the
 * setters before the object is serialized, each written under the JSON name given by its
 * @SerializedName.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationFormRequest {

    @SerializedName("mk")
    @Expose
    private String mk;
    @SerializedName("pk")
    @Expose
    private String pk;
    /**
     * Serialized under the key destMail rather than destinationMail, so the JSON key and the Java
     * field name differ.
     */
    @SerializedName("destMail")
    @Expose
    private String destinationMail;

    /**
     * 
     * @return
     *     The mk
     */
    public String getMk() {
        return mk;
    }

    /**
     * 
     * @param mk
     *     The mk
     */
    public void setMk(String mk) {
        this.mk = mk;
    }

    /**
     * 
     * @return
     *     The pk
     */
    public String getPk() {
        return pk;
    }

    /**
     * 
     * @param pk
     *     The pk
     */
    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getDestinationMail() {
        return destinationMail;
    }

    public void setDestinationMail(String destinationMail) {
        this.destinationMail = destinationMail;
    }
}
