/*
 * Converts between the domain Pregnancy and the PregnanciesEntity Room row by copying all sixteen
 * fields one to one in each direction. Nothing is changed or checked on the way, so both types
 * must keep the same fields with the same types.
 */
package com.norbebex.Help.data.pregnancy.datasource.local.mapper

import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnanciesEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.pregnancy.model.Pregnancy

/**
 * Only the single-value map and reverseMap are declared here. The list forms called from
 * Extension.kt come from Mapper.
 */
class PregnancyToPregnancyEntityMapper: Mapper<Pregnancy, PregnanciesEntity>() {
    override fun map(value: Pregnancy): PregnanciesEntity = PregnanciesEntity(
        key = value.key,
        active = value.active,
        fpp = value.fpp,
        fppString = value.fppString,
        fppu = value.fppu,
        fppuString = value.fppuString,
        fur = value.fur,
        furString = value.furString,
        gestationalAge = value.gestationalAge,
        husband = value.husband,
        id = value.id,
        mk = value.mk,
        notes = value.notes,
        pk = value.pk,
        trimester = value.trimester,
        type = value.type
    )

    /**
     * Mirrors map. Every value that map copied out is copied back, so a round trip loses nothing
     * as long as both types keep these sixteen fields.
     */
    override fun reverseMap(value: PregnanciesEntity): Pregnancy = Pregnancy(
        key = value.key,
        active = value.active,
        fpp = value.fpp,
        fppString = value.fppString,
        fppu = value.fppu,
        fppuString = value.fppuString,
        fur = value.fur,
        furString = value.furString,
        gestationalAge = value.gestationalAge,
        husband = value.husband,
        id = value.id,
        mk = value.mk,
        notes = value.notes,
        pk = value.pk,
        trimester = value.trimester,
        type = value.type
    )
}
