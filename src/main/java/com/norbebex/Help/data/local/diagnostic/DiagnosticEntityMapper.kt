package com.norbebex.Help.data.local.diagnostic

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.Diagnostic
import com.norbebex.Help.domain.model.diagnostic.DiagnosticImpl

import javax.inject.Inject

/**
 * Class to map [DiagnosticEntity] database instances into [Diagnostic] domain instances and inverse.
 */
class DiagnosticEntityMapper
@Inject constructor(): Mapper<DiagnosticEntity, Diagnostic>() {

    // Must be set before reverseMap, since Diagnostic carries no related key; defaults to empty.
    var relatedKey: String = ""

    /**
     * Maps a database item into domain one.
     */
    override fun map(value: DiagnosticEntity): Diagnostic {
        val diagnostic = DiagnosticImpl(value.key)

        diagnostic.apply {
            // A null name becomes empty, so a later reverseMap stores empty, not null.
            setName(value.name ?: "")
            setInitiation(value.initiation)
        }
        return diagnostic
    }

    /**
     * Maps a domain instance into database one.
     */
    override fun reverseMap(value: Diagnostic) = DiagnosticEntity(
        key = value.dk,
        relatedKey = relatedKey,
        name = value.name,
        initiation = value.initiation
    )
}
