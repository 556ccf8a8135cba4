/*
 * Room-independent holder that pairs one pregnancy entity with its list of product entities, so
 * the two are converted together.
 */
package com.norbebex.Help.data.local.pregnancy.wrapper

import com.norbebex.Help.data.local.pregnancy.PregnancyEntity
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity

data class PregnancyEntityWrapper(
    val pregnancy: PregnancyEntity,

    val products: List<PregnancyProductEntity>
)
