/*
 * Converts product entries both ways. map takes pregnancyKey from this mapper's mutable field
 * rather than from the input. reverseMap drops that key because the remote model has none.
 */
package com.norbebex.Help.data.remote.pregnancy

import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity
import com.norbebex.Help.data.remote.Mapper

import javax.inject.Inject

class PregnancyProductModelMapper @Inject constructor () : Mapper<PregnancyProductModel, PregnancyProductEntity>() {

    /**
     * A null key becomes empty, but genre and name pass through even when null.
     */
    override fun map(value: PregnancyProductModel): PregnancyProductEntity {
        return with(value) {
            PregnancyProductEntity(
                key = key.orEmpty(),
                pregnancyKey = pregnancyKey,
                genre = genre,
                name = name
            )
        }
    }

    override fun reverseMap(value: PregnancyProductEntity): PregnancyProductModel {
        return with(value) {
            PregnancyProductModel(
                key = key,
                genre = genre,
                name = name
            )
        }
    }

    /**
     * Keeps its last assigned value between calls, so it is set before each mapping.
     */
    var pregnancyKey: String = ""
}
