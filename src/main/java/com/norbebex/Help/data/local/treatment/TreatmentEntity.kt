/*
 * A treatment keyed by key, grouped under relatedKey, with an optional medicine.
 */
package com.norbebex.Help.data.local.treatment

data class TreatmentEntity(
    val key: String,
    val relatedKey: String,
    val isActive: Boolean = true,
    val prescription: String?,
    val medicineEntity: MedicineEntity?
)
