package com.norbebex.Help.presentation.util;

import com.norbebex.Help.domain.patient.model.Patient;

import java.util.Comparator;

/**
 * Orders patients by last consultation, largest value first.
 */
public class PatientPresentationListSorter implements Comparator<Patient> {

    @Override
    public int compare(Patient patient1, Patient patient2) {
        patient1.getLastConsultation();
        // The arguments are swapped so that larger values sort first.
        return compareStringAsLong(patient2.getLastConsultation(), patient1.getLastConsultation());
    }

    //Returns 0 when either string is not a valid long
    private int compareStringAsLong(String lastConsultation, String other) {
        try {
            return Long.compare(Long.parseLong(lastConsultation), Long.parseLong(other));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
