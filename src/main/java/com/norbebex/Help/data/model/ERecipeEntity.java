/*
 * Holds a urid and an sd, set only in the constructor, and returns them through the Prescription
 * interface.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.domain.model.consultation.Prescription;

public class ERecipeEntity implements Prescription {

    private String urid;
    private String sd;

    public ERecipeEntity(String urid, String sd) {
        this.urid = urid;
        this.sd = sd;
    }

    @Override
    public String getUrid() {
        return this.urid;
    }

    @Override
    public String getSd() {
        return this.sd;
    }
}
