/*
 * Read-only view of a secretary: key, name and linked medics, plus a profile name constant.
 */
package com.norbebex.Help.domain.model;

public interface Secretary {
    String PROFILE_NAME = "SECRETARY";

    String getSk();

    String getName();

    Medic[] getMedicArray();
}
