/*
 * Holds one pregnancy record and lets it be filtered by the linked patient's name. The fpp, fppu
 * and fur dates each come as a Long and a String. Products default to an empty list and patient to
 * a Patient of empty, zero and false values; both are var, so they can be set after construction.
 */
package com.norbebex.Help.domain.pregnancy.model

import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.util.GenericFilter
import com.norbebex.Help.presentation.util.Utils
import java.util.Locale

/**
 * GenericFilter matches on getSearchToken, which reads only the assigned patient, so filtering
 * ignores every pregnancy field.
 */
data class Pregnancy (
        val key: String,
        val active: Boolean,
        val fpp: Long,
        val fppString: String,
        val fppu: Long,
        val fppuString: String,
        val fur: Long,
        val furString: String,
        val gestationalAge: String,
        val husband: String,
        val id: Long,
        val mk: String,
        val notes: String,
        val pk: String,
        val trimester: String,
        val type: String,
        val ck: String = "",
        var products: List<PregnancyProduct> = emptyList(),
        var patient: Patient = Patient("", "", "", "", "", "", "", "", "", "", 0.0f, "", false, "", "", 0.0f,
                false, "", "", false, 0, "", "", emptyList(), emptyList(), emptyList(), 0L, "")
): GenericFilter.GenericFilterable {

    // Patient's full name without accents, lowercased for filtering
    override fun getSearchToken(): String =
        Utils.removeAccents(patient.getFullName()).lowercase(Locale.getDefault())
}
