/*
 * Maps a remote product to a domain PregnancyProduct. A missing key, genre or name becomes an
 * empty string.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.mapper

import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyProductModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.pregnancy.model.PregnancyProduct

internal class PregnancyProductModelToPregnancyProductMapper :
    Mapper<PregnancyProductModel, PregnancyProduct>() {

    override fun map(value: PregnancyProductModel): PregnancyProduct = PregnancyProduct(
        key = value.key ?: "",
        genre = value.genre ?: "",
        name = value.name ?: ""
    )

    /**
     * No reverse conversion is provided. This always returns null.
     */
    override fun reverseMap(value: PregnancyProduct): PregnancyProductModel? {
        return null
    }
}
