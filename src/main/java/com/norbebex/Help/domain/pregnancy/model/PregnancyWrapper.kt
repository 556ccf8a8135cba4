/*
 * Pairs a Patient with a Pregnancy; nothing here keeps it equal to pregnancy.patient.
 */
package com.norbebex.Help.domain.pregnancy.model

import com.norbebex.Help.domain.patient.model.Patient

data class PregnancyWrapper(val patient: Patient, val pregnancy: Pregnancy)
