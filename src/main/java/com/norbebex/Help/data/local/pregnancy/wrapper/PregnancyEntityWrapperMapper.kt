/*
 * Converts between the pregnancy-plus-products wrapper and the domain Pregnancy in both
 * directions. Each direction hands the pregnancy to one mapper and the products to the other.
 */
package com.norbebex.Help.data.local.pregnancy.wrapper

import com.norbebex.Help.data.local.pregnancy.PregnancyEntityMapper
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityMapper
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import javax.inject.Inject

class PregnancyEntityWrapperMapper @Inject constructor(
    private val pregnancyEntityMapper: PregnancyEntityMapper,
    private val pregnancyProductEntityMapper: PregnancyProductEntityMapper,
) : Mapper<PregnancyEntityWrapper, Pregnancy>() {

    override fun map(value: PregnancyEntityWrapper): Pregnancy = pregnancyEntityMapper.map(value.pregnancy)
        .also { pregnancy ->
            if (value.products
                    .isNotEmpty()
            ) {
                pregnancy.products = pregnancyProductEntityMapper.map(value.products)
            }
        }

    override fun reverseMap(value: Pregnancy): PregnancyEntityWrapper = pregnancyEntityMapper.reverseMap(value).let { pregnancy ->
        PregnancyEntityWrapper(
            pregnancy = pregnancy,
            products = if (value.products.isEmpty().not()) {
                // This mutates the shared, injected product mapper, and the key must be set before
                // reverseMap so that each product entity is tied to this pregnancy.
                pregnancyProductEntityMapper.apply {
                    pregnancyKey = value.key
                }.reverseMap(value.products)
            } else {
                // With no domain products, the wrapper still gets a non-null empty list.
                listOf()
            }
        )
    }
}
