/*
 * Converts between the Room PregnancyEntity and the domain Pregnancy in both directions. map fills
 * absent columns with defaults and builds a Pregnancy with no products and a fresh Patient.
 * reverseMap copies the fields back, but takes expedientKey from this mapper's mutable field.
 * Callers must assign that field before calling reverseMap.
 */
package com.norbebex.Help.data.local.pregnancy

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.pregnancy.model.Pregnancy

import javax.inject.Inject

class PregnancyEntityMapper @Inject constructor() :
    Mapper<PregnancyEntity, Pregnancy>() {
    /**
     * reverseMap reads this value instead of anything on the Pregnancy. It stays "" until it is
     * assigned.
     */
    var expedientKey : String = ""
    /**
     * The entity's expedientKey is ignored here. A map then reverseMap round trip keeps it only if
     * the field above holds the same value.
     */
    override fun map(value: PregnancyEntity): Pregnancy {
        // Missing values fall back to 0L / ""; requester key and products are left empty
        return Pregnancy(
            value.key,
            value.active,
            value.fpp ?: 0L,
            value.fppString ?: "",
            value.fppu ?: 0L,
            value.fppuString ?: "",
            value.fur ?: 0L,
            value.furString ?: "",
            value.gestationalAge ?: "",
            value.husband ?: "",
            value.id,
            value.mk,
            value.notes ?: "",
            "",
            value.trimester ?: "",
            value.type ?: "",
            "",
            listOf(),
            Patient.invoke()

        )
    }

    /**
     * Defaults from map come back as values, not nulls. For example, a null fur becomes 0L in map
     * and is then stored as 0L here.
     */
    override fun reverseMap(value: Pregnancy): PregnancyEntity {
        return PregnancyEntity(
            key = value.key,
            id = value.id,
            expedientKey = expedientKey,
            mk = value.mk,
            active = value.active,
            fpp = value.fpp,
            fppString = value.fppString,
            fppu = value.fppu,
            fppuString = value.fppuString,
            fur = value.fur,
            furString = value.furString,
            gestationalAge = value.gestationalAge,
            husband = value.husband,
            notes = value.notes,
            trimester = value.trimester,
            type = value.type
        )
    }
}
