/*
 * Turns stored vaccine-card rows into models carrying parsed JSON, and back again, serializing the
 * JSON and deriving the row key.
 */
package com.norbebex.Help.data.local.vaccination

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.data.repository.vaccination.VaccineCardModel
import javax.inject.Inject
import org.json.JSONObject

class VaccineCardEntityMapper @Inject constructor(): Mapper<VaccineCardEntity, VaccineCardModel>() {

    override fun map(value: VaccineCardEntity): VaccineCardModel {
        return VaccineCardModel(
            mk = value.mk,
            pk = value.pk,
            data = try {
                // Null text becomes an empty object, and unparsable text falls back to an empty
                // JSONObject instead of throwing.
                JSONObject(value.jsonString ?: "{}")
            } catch (e: Exception) {
                JSONObject()
            }
        )
    }

    override fun reverseMap(value: VaccineCardModel): VaccineCardEntity {
        // The key is mk directly followed by pk, so mk "a1" with pk "b2" gives key "a1b2".
        return VaccineCardEntity(
            key = value.mk + value.pk,
            mk = value.mk,
            pk = value.pk,
            jsonString = value.data.toString()
        )
    }
}
