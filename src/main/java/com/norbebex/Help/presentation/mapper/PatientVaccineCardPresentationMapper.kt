/*
 * Builds a VaccineCardModel from a patient's vaccine card by pairing the current mk and pk values
 * with a JSON summary of the applied doses. Mapping in the other direction is not supported and
 * throws.
 */
package com.norbebex.Help.presentation.mapper

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.data.repository.vaccination.VaccineCardModel
import com.norbebex.Help.presentation.entity.vaccine.PatientVaccineCardPresentation
import org.json.JSONObject
import javax.inject.Inject

class PatientVaccineCardPresentationMapper @Inject constructor() :
        Mapper<PatientVaccineCardPresentation, VaccineCardModel>() {

    /**
     * map reads mk and pk when it is called, so any value left unset goes into the model as an
     * empty string.
     */
    var mk: String = ""
    var pk: String = ""

    override fun map(value: PatientVaccineCardPresentation): VaccineCardModel =
            VaccineCardModel(mk, pk, toJSON(value))

    override fun reverseMap(value: VaccineCardModel): PatientVaccineCardPresentation =
        throw UnsupportedOperationException()

    private fun toJSON(value: PatientVaccineCardPresentation): JSONObject {
        val vaccineCardJSON = JSONObject()

        // Regular and booster doses are merged, and only applied ones are written: each adds
        // doseId mapped to its application date, and also noteId mapped to its note when the note
        // is non-empty.
        value.getAllVaccines().map { it.vaccine }.forEach { vaccine ->
            val jsonVaccine = JSONObject()
            vaccine.doses.plus(vaccine.boosterDoses)
                    .filter { it.applied }
                    .forEach { dose ->
                        jsonVaccine.put(dose.doseId, dose.applicationDate)
                        if (dose.note.isNotEmpty()) {
                            jsonVaccine.put(dose.noteId, dose.note)
                        }
                    }
            // A vaccine with no applied doses leaves an empty object and is left out of the card.
            if (jsonVaccine.keys().hasNext())
                vaccineCardJSON.put(vaccine.id, jsonVaccine)
        }

        return vaccineCardJSON
    }
}
