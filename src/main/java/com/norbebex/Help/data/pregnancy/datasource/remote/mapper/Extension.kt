/*
 * Shortcuts that convert remote pregnancy models into domain types. Each call builds a new mapper
 * instance. The file also holds an ordering helper for the mapped list.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.mapper

import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyModel
import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyProductModel
import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyWrapperModel
import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import com.norbebex.Help.domain.pregnancy.model.PregnancyProduct
import com.norbebex.Help.domain.pregnancy.model.PregnancyWrapper
import kotlin.comparisons.compareValues

internal fun List<PregnancyWrapperModel>.toPregnancyWrapper(): List<PregnancyWrapper> =
    PregnancyWrapperModelToPregnancyWrapperMapper().map(this)

internal fun PregnancyModel.toPregnancy(): Pregnancy = PregnancyModelToPregnancyMapper().map(this)

internal fun List<PregnancyProductModel>.toPregnancyProduct(): List<PregnancyProduct> =
    PregnancyProductModelToPregnancyProductMapper().map(this)

/**
 * Returns a new list in ascending pregnancy.fpp order. The sort is stable, so wrappers with equal
 * fpp keep their input order. A missing fpp becomes 0L in the mapper, so that entry sorts before
 * any positive fpp.
 */
internal fun List<PregnancyWrapper>.toOrder() =
    sortedWith { pregnancyWrapper: PregnancyWrapper, pregnancyWrapper2: PregnancyWrapper ->
        compareValues(
            pregnancyWrapper.pregnancy.fpp, pregnancyWrapper2.pregnancy.fpp
        )
    }
