/*
 * Converts remote RelatedModel records into domain Related objects in one direction only, and
 * stamps the constructor's pk on every result.
 */
package com.norbebex.Help.data.related.datasource.remote.mapper

import com.norbebex.Help.data.related.datasource.remote.model.RelatedModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.related.model.Related

class RelatedModelToRelatedMapper(val pk:String) : Mapper<RelatedModel, Related>() {
    /**
     * A null relatedKey or relationType becomes an empty string, and the first and fifth fields
     * are always empty.
     */
    override fun map(value: RelatedModel) = Related(
        "",
        pk,
        value.relatedKey?: "",
        value.relationType?: "",
        "",
    )

    // Mapping back to the remote model is not supported
    override fun reverseMap(value: Related): RelatedModel? {
        return null
    }
}
