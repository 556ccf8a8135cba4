/*
 * Storage-side description of a medicine. The id is null when built from the domain model.
 */
package com.norbebex.Help.data.local.treatment

data class MedicineEntity(
    val id: Long?,
    val pharmaceuticForm: String?,
    val laboratory: String?,
    val medicineName: String?,
    val presentation: String?,
    val activeIngredient: String?,
    val administrationWay: String?,
    val isFromCatalog: Boolean = false,
)
