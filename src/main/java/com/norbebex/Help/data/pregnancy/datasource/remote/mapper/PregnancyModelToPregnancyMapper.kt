/*
 * Converts a remote PregnancyModel with nullable fields into a domain Pregnancy. Each missing
 * field becomes an empty string, false or zero. The product list is handed to the product mapper.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.mapper

import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.pregnancy.model.Pregnancy

class PregnancyModelToPregnancyMapper : Mapper<PregnancyModel, Pregnancy>() {
    override fun map(value: PregnancyModel): Pregnancy {
        // Downstream code cannot tell defaults from real values. For example, fpp 0L may mean
        // absent, and a missing product list becomes an empty one.
        return Pregnancy(
            key = value.key ?: "",
            active = value.active ?: false,
            fpp = value.fpp ?: 0L,
            fppString = value.fppString ?: "",
            fppu = value.fppu ?: 0L,
            fppuString = value.fppuString ?: "",
            fur = value.fur ?: 0L,
            furString = value.furString ?: "",
            gestationalAge = value.gestationalAge ?: "",
            husband = value.husband ?: "",
            id = value.id ?: 0L,
            mk = value.mk ?: "",
            notes = value.notes ?: "",
            pk = value.pk ?: "",
            trimester = value.trimester ?: "",
            type = value.type ?: "",
            ck = value.ck ?: "",
            products = value.pregnancyProductModels?.toPregnancyProduct() ?: listOf()
        )
    }

    /**
     * Only the remote-to-domain direction exists. This always returns null.
     */
    override fun reverseMap(value: Pregnancy): PregnancyModel? {
        return null
    }
}
