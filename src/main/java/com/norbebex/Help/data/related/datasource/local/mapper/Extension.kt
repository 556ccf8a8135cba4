/*
 * List shorthands for converting between Related and RelatedEntity through
 * RelatedToRelatedEntityMapper.
 */
package com.norbebex.Help.data.related.datasource.local.mapper

import com.norbebex.Help.data.related.datasource.local.model.RelatedEntity
import com.norbebex.Help.domain.related.model.Related

fun List<Related>.toRelatedEntity(mk: String): List<RelatedEntity> =
    RelatedToRelatedEntityMapper(mk).map(this)

/**
 * Reading needs no mk, so the default is used; reverseMap never reads it.
 */
fun List<RelatedEntity>.toRelated(): List<Related> =
    RelatedToRelatedEntityMapper().reverseMap(this)
