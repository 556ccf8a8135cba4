/*
 * Builds the domain PregnancyWrapper, pairing a patient with a pregnancy from one remote record.
 * Each half goes through its own mapper. A record that lacks either half still yields a complete
 * wrapper rather than being dropped.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.mapper

import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyWrapperModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import com.norbebex.Help.domain.pregnancy.model.PregnancyWrapper

class PregnancyWrapperModelToPregnancyWrapperMapper :
    Mapper<PregnancyWrapperModel, PregnancyWrapper>() {

    override fun map(value: PregnancyWrapperModel): PregnancyWrapper {
        // The positional placeholder arguments must follow the Patient and Pregnancy constructor
        // order. The placeholder Pregnancy has fpp 0L, so toOrder sorts it like a mapped pregnancy
        // with no fpp.
        return PregnancyWrapper(
            // Missing parts fall back to empty placeholders
            patient = value.patient?.toPatient() ?: Patient(
                "", "", "", "", "", "", "", "", "", "", 0f, "", false, "", "", 0f, false, "", "",
                false, 0, "", "", emptyList(), emptyList(), emptyList(), 0L, ""
            ),
            pregnancy = value.pregnancy?.toPregnancy() ?: Pregnancy(
                "", false, 0L, "", 0L, "", 0L, "", "", "", 0L, "", "", "", "", ""
            ),
        )
    }

    /**
     * Unlike the other mappers, this one takes a nullable parameter. The value is ignored and null
     * is always returned.
     */
    override fun reverseMap(value: PregnancyWrapper?): PregnancyWrapperModel? {
        return null
    }
}
