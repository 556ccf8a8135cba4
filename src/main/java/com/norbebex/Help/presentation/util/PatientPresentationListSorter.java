/*
 * Orders patients by last consultation, largest value first, reading each value as a long.
 */
package com.norbebex.Help.presentation.util;

import com.norbebex.Help.domain.patient.model.Patient;

import java.util.Comparator;

public class PatientPresentationListSorter implements Comparator<Patient> {

    @Override
    public int compare(Patient patient1, Patient patient2) {
        patient1.getLastConsultation();
        // The arguments are swapped to get descending order; for example the values "200", "100"
        // and "x" sort as "200", "100", "x".
        return compareStringAsLong(patient2.getLastConsultation(), patient1.getLastConsultation());
    }

    //Strings that are not valid longs compare as smaller than any valid long and equal to each other
    private int compareStringAsLong(String lastConsultation, String other) {
        Long first = parseLongOrNull(lastConsultation);
        Long second = parseLongOrNull(other);
        // Long.parseLong also throws NumberFormatException on null, so null counts as invalid;
        // when one side is invalid, Boolean.compare ranks the valid side higher.
        if (first == null || second == null) {
            return Boolean.compare(first != null, second != null);
        }
        return Long.compare(first, second);
    }

    private static Long parseLongOrNull(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
