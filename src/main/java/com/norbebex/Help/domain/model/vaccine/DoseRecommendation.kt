/*
 * Four serializable singleton cases, so a when expression over them needs no else branch.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable

sealed class DoseRecommendation: Serializable {
    object AtMinAge: DoseRecommendation()
    object AtBirth: DoseRecommendation()
    object ByDuration: DoseRecommendation()
    object None: DoseRecommendation()
}
