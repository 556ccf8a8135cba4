/*
 * Converts treatments and delegates any medicine to MedicineEntityMapper.
 */
package com.norbebex.Help.data.local.treatment

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.Treatment
import com.norbebex.Help.domain.model.treatment.TreatmentImpl
import javax.inject.Inject

class TreatmentEntityMapper @Inject constructor(
    private val medicineMapper: MedicineEntityMapper
) : Mapper<TreatmentEntity, Treatment>() {
    /**
     * Callers must set this before reverseMap, because every entity produced copies it; map never
     * reads it.
     */
    var relatedKey: String = ""

    override fun map(value: TreatmentEntity): Treatment = TreatmentImpl(value.key).apply {
        setPrescription(value.prescription.orEmpty())
        if (value.medicineEntity != null) {
            setMedicine(medicineMapper.map(value.medicineEntity))
        }
    }

    /**
     * isActive is not passed, so it keeps its default of true.
     */
    override fun reverseMap(value: Treatment): TreatmentEntity = TreatmentEntity(
        key = value.tk,
        relatedKey = relatedKey,
        prescription = value.prescription,
        medicineEntity = value.medicine?.let { medicineMapper.reverseMap(it) }
    )
}
