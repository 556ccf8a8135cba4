/*
 * Plain data holder pairing an id and name with an IntRange.
 */
package com.norbebex.Help.domain.model.vaccine

data class VaccineAgeRange(
    val id: Int,
    val name: String,
    val range: IntRange
)
