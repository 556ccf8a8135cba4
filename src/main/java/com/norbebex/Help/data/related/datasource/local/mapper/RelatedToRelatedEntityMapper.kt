/*
 * Converts domain Related to stored RelatedEntity and back; only map uses mk.
 */
package com.norbebex.Help.data.related.datasource.local.mapper

import com.norbebex.Help.data.related.datasource.local.model.RelatedEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.related.model.Related

class RelatedToRelatedEntityMapper(
    val mk: String = ""
) : Mapper<Related, RelatedEntity>() {
    /**
     * The id joins mk and the patient key, so mk "m1" and patientKey "p7" give "m1p7"; the
     * Related's own id and medicKey are dropped.
     */
    override fun map(value: Related) =
        RelatedEntity(
            id = mk + value.patientKey,
            patientKey = value.patientKey,
            medicKey = mk,
            relationType = value.relationType,
            relatedKey = value.relatedKey
        )

    override fun reverseMap(value: RelatedEntity) =
        Related(
            id = value.id,
            patientKey = value.patientKey,
            medicKey = value.medicKey,
            relationType = value.relationType,
            relatedKey = value.relatedKey
        )
}
