/*
 * Converts between a JSON object and a CustomVaccine field by field. Both directions use the same
 * twelve keys, so the output of reverseMap is laid out the way map reads it.
 */
package com.norbebex.Help.data.local.vaccination

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import javax.inject.Inject
import org.json.JSONObject

class CustomVaccineEntityMapper @Inject constructor(): Mapper<JSONObject, CustomVaccine>() {

    /**
     * Missing keys do not throw: optString yields an empty string and optBoolean yields false, so
     * a partial object still produces a CustomVaccine.
     */
    override fun map(value: JSONObject): CustomVaccine {
        return CustomVaccine(
            oldNameVaccine = value.optString("oldNameVaccine"),
            preventsVaccine = value.optString("preventsVaccine"),
            hexcolor = value.optString("hexcolor"),
            noteVaccine = value.optString("noteVaccine"),
            nameVaccine = value.optString("nameVaccine"),
            numberDosisVaccine = value.optString("numberDosisVaccine"),
            oldDosisVaccine = value.optString("oldDosisVaccine"),
            onlyPatient = value.optBoolean("onlyPatient"),
            allPatients = value.optBoolean("allPatients"),
            ageRangeVaccine = value.optString("ageRangeVaccine"),
            colorVaccine = value.optString("colorVaccine"),
            pk = value.optString("pk")
        )
    }

    /**
     * Builds a fresh JSONObject each call. If a field is null, org.json's put removes that key
     * instead of storing null, so map later reads it back as its default.
     */
    override fun reverseMap(value: CustomVaccine): JSONObject {
        return JSONObject().apply {
            put("oldNameVaccine", value.oldNameVaccine)
            put("preventsVaccine", value.preventsVaccine)
            put("hexcolor", value.hexcolor)
            put("noteVaccine", value.noteVaccine)
            put("nameVaccine", value.nameVaccine)
            put("numberDosisVaccine", value.numberDosisVaccine)
            put("oldDosisVaccine", value.oldDosisVaccine)
            put("onlyPatient", value.onlyPatient)
            put("allPatients", value.allPatients)
            put("ageRangeVaccine", value.ageRangeVaccine)
            put("colorVaccine", value.colorVaccine)
            put("pk", value.pk)
        }
    }
}
