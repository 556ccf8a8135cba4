/*
 * Gathers the vaccine identifiers as compile-time string constants, so every reference uses one
 * shared spelling.
 */
package com.norbebex.Help.domain.model.vaccine

object VaccineId {
    const val BCG = "bcg"
    const val HEPATITIS_B = "hepatitisB"
    const val PENTAVALENTE = "pentavalente"
    const val DPT = "dpt"
    const val SABIN = "sabin"
    const val NEUMOCOCICA = "neumococica"
    const val ROTAVIRUS = "rotavirus"
    const val INFLUENZA = "influenza"
    /**
     * The value differs from INFLUENZA only by a trailing b, and Kotlin string equality is
     * case-sensitive, so exact spelling matters.
     */
    const val INFLUENZA_BOOSTER = "influenzab"
    const val TDAP = "tdap"
    const val VPH = "vph"
    const val SRP = "srp"
    const val OTRAS_VACUNAS = "otrasVacunas"
    const val HEPATITIS_A = "hepatitisA"
    const val VARICELA = "varicela"
    const val SARA = "sara"
    const val MENINGOCOCO = "meningococo"
    const val HEXAVALENTE = "hexavalente"
}
