/*
 * Converts between the remote TreatmentModel and the local TreatmentEntity with its nested
 * MedicineEntity, through the map/reverseMap pair from Mapper. The injected instance keeps
 * relatedKey as mutable state: a caller sets it before map so each produced entity carries that
 * key, and it stays set for later calls.
 */
package com.norbebex.Help.data.remote.treatment

import com.norbebex.Help.data.local.treatment.MedicineEntity
import com.norbebex.Help.data.local.treatment.TreatmentEntity
import com.norbebex.Help.data.remote.Mapper

import javax.inject.Inject

class TreatmentModelMapper @Inject constructor()  : Mapper<TreatmentModel, TreatmentEntity>() {

  /**
   * Empty until assigned; map copies whatever value it holds at call time into each entity.
   */
  var relatedKey = ""

  override fun map(value: TreatmentModel): TreatmentEntity {
    // A null tk becomes an empty key. medicineName takes medicine and falls back to medicamento,
    // so medicine=null with medicamento="X" gives "X".
    return TreatmentEntity(
      key = value.tk ?: "",
      prescription = value.prescription,
      relatedKey = relatedKey,
      isActive = value.active,
      medicineEntity = MedicineEntity(
        administrationWay = value.viaAdministracion,
        id = value.id,
        isFromCatalog = value.catalog,
        activeIngredient = value.sustancia,
        laboratory = value.laboratorio,
        presentation = value.presentacion,
        medicineName = value.medicine ?: value.medicamento,
        pharmaceuticForm = value.formaFarmaceutica
      )
    )
  }

  override fun reverseMap(value: TreatmentEntity): TreatmentModel {
    // Going back loses data: relatedKey is dropped, fields the entity does not store come back
    // null, and the one medicineName fills both medicine and medicamento. A null medicineEntity
    // gives catalog false and null medicine fields.
    return TreatmentModel(
      active = value.isActive,
      catalog = value.medicineEntity?.isFromCatalog ?: false,
      tk = value.key,
      commonNameGroupId = null,
      date = null,
      duration = null,
      formaFarmaceutica = value.medicineEntity?.pharmaceuticForm,
      frecuencia = null,
      id = value.medicineEntity?.id,
      interactions = null,
      label = null,
      prescription = value.prescription,
      productId = null,
      viaAdministracion = value.medicineEntity?.administrationWay,
      laboratorio = value.medicineEntity?.laboratory,
      medicine = value.medicineEntity?.medicineName,
      medicamento = value.medicineEntity?.medicineName,
      presentacion = value.medicineEntity?.presentation,
      sustancia = value.medicineEntity?.activeIngredient
    )
  }

}
