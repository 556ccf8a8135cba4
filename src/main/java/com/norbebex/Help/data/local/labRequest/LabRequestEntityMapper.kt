/*
 * Converts lab request rows into LabRequest domain objects and back. On reading, the order,
 * studies and notes columns are folded into one requirements list chosen by type. On writing,
 * requirements go to studies, and for hospital their first entry also goes to order.
 */
package com.norbebex.Help.data.local.labRequest

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.labRequest.LabRequest

import javax.inject.Inject

/**
 * Class to map [LabRequestEntity] database instances into [LabRequest] domain instances and inverse.
 */
class LabRequestEntityMapper
@Inject constructor(): Mapper<LabRequestEntity, LabRequest>() {

    // Set this before calling reverseMap, because every entity it builds takes this value as
    // relatedKey; the mapper therefore carries state between calls.
    var relatedKey: String = ""

    /**
     * Maps a database item into domain one.
     */
    override fun map(value: LabRequestEntity): LabRequest {
        val labRequest = LabRequest(value.key, value.type ?: "unknown")
        // Types other than hospital and laboratory, including the unknown default, leave
        // requirements as the constructor set them.
        when(labRequest.type) {
            "hospital" -> {
                val order = value.order
                if (!order.isNullOrEmpty())
                    labRequest.requirements = listOf(order)
            }
            "laboratory" -> {
                val studies = value.studies ?: emptyList()
                val notes = value.notes

                // Example: studies [A, B] and notes "fasting" give requirements [A, B, fasting];
                // null or empty notes are dropped.
                val requirements = mutableListOf<String>()
                requirements.addAll(studies)

                if (!notes.isNullOrEmpty())
                    requirements.add(notes)

                labRequest.requirements = requirements
            }
        }

        return labRequest
    }

    /**
     * Maps a domain instance into database one.
     */
    override fun reverseMap(value: LabRequest) = LabRequestEntity(
        key = value.key,
        relatedKey = relatedKey,
        diagnostic = null,
        order = if (value.type == "hospital") value.requirements?.firstOrNull() else null,
        notes = null,
        studies = value.requirements,
        type = value.type
    )
}
