/*
 * Two serializable singleton cases, so a when over them needs no else.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable

sealed class DoseType: Serializable {
    object Required: DoseType()
    object Booster: DoseType()
}
