/*
 * Copies the medicine fields one by one between the entity and the domain Medicine, along with the
 * catalog flag.
 */
package com.norbebex.Help.data.local.treatment

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.Medicine
import com.norbebex.Help.domain.model.treatment.MedicineImpl
import javax.inject.Inject

class MedicineEntityMapper @Inject constructor(

) : Mapper<MedicineEntity, Medicine>() {

    /**
     * orEmpty turns every null text field into an empty string. A null entity field therefore
     * comes back from reverseMap as empty text, not null.
     */
    override fun map(value: MedicineEntity): Medicine = MedicineImpl().apply {
        setFormaFarmaceutica(value.pharmaceuticForm.orEmpty())
        setLaboratorio(value.laboratory.orEmpty())
        setMedicamento(value.medicineName.orEmpty())
        setPresentacion(value.presentation.orEmpty())
        setSustancia(value.activeIngredient.orEmpty())
        setViaAdministracion(value.administrationWay.orEmpty())
        setFromCatalog(value.isFromCatalog)
    }

    /**
     * The id is always null, so an entity built here carries no link to any stored row.
     */
    override fun reverseMap(value: Medicine): MedicineEntity = MedicineEntity(
        id = null,
        pharmaceuticForm = value.formaFarmaceutica,
        laboratory = value.laboratorio,
        medicineName = value.medicamento,
        presentation = value.presentacion,
        activeIngredient = value.sustancia,
        administrationWay = value.viaAdministracion,
        isFromCatalog = value.isFromCatalog
    )
}
