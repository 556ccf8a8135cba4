/*
 * Converts product rows to PregnancyProduct and back. map replaces a null genre with "UNDEFINED"
 * and a null name with "". reverseMap fills the owning pregnancy's key from the mutable
 * pregnancyKey field, which callers set first.
 */
package com.norbebex.Help.data.local.pregnancy

import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.pregnancy.model.PregnancyProduct

import javax.inject.Inject

class PregnancyProductEntityMapper @Inject constructor() : Mapper<PregnancyProductEntity, PregnancyProduct>() {

    /**
     * Stays "" until it is assigned.
     */
    var pregnancyKey : String = ""

    override fun map(value: PregnancyProductEntity): PregnancyProduct {
        return PregnancyProduct(
            value.key ,
            value.genre ?: "UNDEFINED",
            value.name ?: ""
        )
    }

    override fun reverseMap(value: PregnancyProduct): PregnancyProductEntity {
        return PregnancyProductEntity(
            value.key,
            pregnancyKey,
            value.genre,
            value.name
        )
    }
}
