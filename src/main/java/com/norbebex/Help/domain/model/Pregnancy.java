/*
 * Describes a pregnancy through getters for its keys, dates, type, notes, patient and products,
 * and makes it filterable through GenericFilter. The search token is taken from the patient, so
 * filtering pregnancies matches on patient data, and getPatient must return non-null whenever
 * getSearchToken runs.
 */
package com.norbebex.Help.domain.model;

import com.norbebex.Help.presentation.entity.PatientPresentation;
import com.norbebex.Help.presentation.util.GenericFilter;

import java.util.List;

public interface Pregnancy extends GenericFilter.GenericFilterable {
    String TYPE_SPONTANEOUS = "SPONTANEOUS";
    String TYPE_ASSISTED = "ASSISTED";

    String getMk();

    String getKey();

    String getPk();

    Long getId();


    Long getFpp();

    String getFppString();

    Long getFppu();

    String getFppuString();

    Long getFur();

    Boolean getActive();

    String getNotes();

    String getType();

    String getHusband();

    PatientPresentation getPatient();

    List<Product> getProducts();


    String getGestationalAge();

    String getTrimester();


    @Override
    default String getSearchToken() {
        return getPatient().getSearchToken();
    }

    /**
     * One entry of getProducts, implemented by PregnancyProductEntity. The GENDER constants are
     * the gender strings defined next to it.
     */
    interface Product {
        String GENDER_UNDEFINED = "UNDEFINED";
        String GENDER_MALE = "MALE";
        String GENDER_FEMALE = "FEMALE";
        String GENDER_SURPRISE = "SURPRISE";

        String getGenre();
        String getKey();
        String getName();
    }
}
