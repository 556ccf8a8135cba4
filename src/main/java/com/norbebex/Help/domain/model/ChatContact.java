/*
 * Read-only chat contact view exposing key, name, gender, picture, mail, uk and type, with string
 * constants for two types and two genders.
 */
package com.norbebex.Help.domain.model;

public interface ChatContact {

    String TYPE_MEDIC = "MEDIC";
    String TYPE_SECRETARY = "SECRETARY";

    String GENDER_MALE = "MALE";
    String GENDER_FEMALE = "FEMALE";

    String getKey();
    String getName();
    String getGender();
    String getPic();
    String getMail();
    String getUk();
    String getType();

}
