/*
 * Stored row form of a Related, with medicKey set from mk.
 */
package com.norbebex.Help.data.related.datasource.local.model

data class RelatedEntity(
    val id: String,
    val patientKey: String,
    val relatedKey: String,
    val relationType: String,
    val medicKey: String
)
