/*
 * Maps a vaccine id to its localized display label and returns the id itself when it is not
 * recognised.
 */
package com.norbebex.Help.presentation.util

import android.content.Context
import com.norbebex.Help.R

object VaccineNameResolver {
    /**
     * Each call reads the string from the given context, so the label follows that context's
     * locale.
     */
    fun getLabelForId(context: Context, vaccineId: String): String {
        // Matching is exact and case sensitive. "influenzab" and "influenza" are separate ids, and
        // "BCG" falls to the else branch and comes back unchanged as "BCG".
        return when (vaccineId) {
            "bcg" -> context.getString(R.string.vaccine_label_bcg)
            "hepatitisB" -> context.getString(R.string.vaccine_label_hepatitisB)
            "hexavalente" -> context.getString(R.string.vaccine_label_hexavalente)
            "neumococica" -> context.getString(R.string.vaccine_label_neumococica)
            "pentavalente" -> context.getString(R.string.vaccine_label_pentavalente)
            "influenzab" -> context.getString(R.string.vaccine_label_influenzab)

            "influenza" -> context.getString(R.string.vaccine_label_influenza)
            "meningococo" -> context.getString(R.string.vaccine_label_meningococo)

            "rotavirus" -> context.getString(R.string.vaccine_label_rotavirus)
            "sabin" -> context.getString(R.string.vaccine_label_sabin)

            "srp" -> context.getString(R.string.vaccine_label_srp)
            "varicela" -> context.getString(R.string.vaccine_label_varicela)
            "hepatitisA" -> context.getString(R.string.vaccine_label_hepatitisA)

            "sara" -> context.getString(R.string.vaccine_label_sara)
            "otrasVacunas" -> context.getString(R.string.vaccine_label_otrasVacunas)

            "vph" -> context.getString(R.string.vaccine_label_vph)
            "dpt" -> context.getString(R.string.vaccine_label_dpt)
            "tdap" -> context.getString(R.string.vaccine_label_tdap)

            else -> vaccineId
        }
    }
}
