package com.norbebex.Help.domain.model.diagnostic

import com.norbebex.Help.domain.model.Diagnostic

class DiagnosticImpl (private val key: String): Diagnostic {
    /**
     * dk is read-only and always returns the constructor key.
     */
    override val dk: String
        get() = key

    override var name: String = ""
    override var initiation: Long? = null
}
