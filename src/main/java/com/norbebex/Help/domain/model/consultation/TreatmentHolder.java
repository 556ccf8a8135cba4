/*
 * Lets code read the treatment list of any record that carries one.
 */
package com.norbebex.Help.domain.model.consultation;

import com.norbebex.Help.domain.model.Treatment;

import java.util.List;

public interface TreatmentHolder {
    List<Treatment> getTreatments();
}
