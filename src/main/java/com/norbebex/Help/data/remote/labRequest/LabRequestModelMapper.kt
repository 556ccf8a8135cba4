/*
 * Converts lab requests between the remote model and the local entity, keeping only key,
 * diagnostic, notes, order, studies and type. The caller must set the mutable relatedKey
 * beforehand, because map writes it into every mapped entity.
 */
package com.norbebex.Help.data.remote.labRequest

import com.norbebex.Help.data.local.labRequest.LabRequestEntity
import com.norbebex.Help.data.remote.Mapper
import javax.inject.Inject

class LabRequestModelMapper @Inject constructor() : Mapper<LabRequestModel, LabRequestEntity>() {
    var relatedKey = ""

    override fun map(value: LabRequestModel): LabRequestEntity {
        return LabRequestEntity(
            key = value.key ?: "",
            relatedKey,
            diagnostic = value.diagnostic,
            notes = value.notes,
            order = value.order,
            studies = value.studies,
            type = value.type
        )
    }

    override fun reverseMap(value: LabRequestEntity): LabRequestModel {
        // Fields the entity lacks come back as null and recommended comes back as false, so a
        // round trip loses them.
        return LabRequestModel(
            diagnostic = value.diagnostic,
            key = value.key,
            notes = value.notes,
            order = value.order,
            patientName = null,
            privateMessage = null,
            reason = null,
            recommended = false,
            studies = value.studies,
            toShare = null,
            type = value.type
        )
    }
}
