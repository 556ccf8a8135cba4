/*
 * Models a closed set of four vaccine dose kinds as Serializable singleton objects.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable

/**
 * Being sealed lets a when over it be exhaustive without an else branch.
 */
sealed class VaccineType: Serializable {
    object MultiDose: VaccineType()
    object MultiBooster: VaccineType()
    object SingleDose: VaccineType()
    object SingleBooster: VaccineType()
}
