/*
 * Turns a list of remote RelatedModel records into domain Related objects sharing one pk.
 */
package com.norbebex.Help.data.related.datasource.remote.mapper

import com.norbebex.Help.data.related.datasource.remote.model.RelatedModel
import com.norbebex.Help.domain.related.model.Related

fun List<RelatedModel>.toRelated(pk:String): List<Related> = RelatedModelToRelatedMapper(pk).map(this)
