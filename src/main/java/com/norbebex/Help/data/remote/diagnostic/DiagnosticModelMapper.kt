/*
 * Maps between the remote DiagnosticModel and the local DiagnosticEntity. The mapper carries a
 * mutable relatedKey that map copies into every entity, so callers must set it before mapping a
 * batch.
 */
package com.norbebex.Help.data.remote.diagnostic

import com.norbebex.Help.data.local.diagnostic.DiagnosticEntity
import com.norbebex.Help.data.remote.Mapper
import javax.inject.Inject

class DiagnosticModelMapper @Inject constructor() : Mapper<DiagnosticModel, DiagnosticEntity>() {
    /**
     * Empty until a caller sets it; reverseMap ignores it because DiagnosticModel has no such
     * field.
     */
    var relatedKey = ""

    override fun map(value: DiagnosticModel): DiagnosticEntity {
        with(value) {
            return DiagnosticEntity(
                key = dk ?: "",
                relatedKey=relatedKey,
                initiation = initation,
                name = name
            )
        }
    }

    override fun reverseMap(value: DiagnosticEntity): DiagnosticModel {
        with(value) {
            return DiagnosticModel(
                dk = key,
                initation = initiation,
                name = name
            )
        }
    }
}
