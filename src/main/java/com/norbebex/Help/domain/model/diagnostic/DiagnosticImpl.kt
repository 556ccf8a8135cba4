/*
 * Mutable Diagnostic implementation whose key is fixed at construction, while name and initiation
 * are filled in afterwards through setters.
 */
package com.norbebex.Help.domain.model.diagnostic

import com.norbebex.Help.domain.model.Diagnostic

class DiagnosticImpl (private val key: String): Diagnostic {
    override fun getDk(): String = key

    private var name: String = ""
    /**
     * Null until setInitiation is called, and getInitiation returns it unchanged.
     */
    private var initiation: Long? = null

    override fun getName() = name
    override fun getInitiation() = initiation
    fun setName(value: String) { name = value }
    fun setInitiation(value: Long?) { initiation = value }
}
