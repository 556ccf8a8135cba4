/*
 * Assembles the presentation model of a patient's vaccination card: a fixed set of vaccine cards
 * labelled from string resources, an extra open-ended card, and one card per custom vaccine. The
 * with methods only store inputs on the builder. build reads them and creates every card empty.
 * When card data exists, it looks up each card's JSON object and fills its doses with one of three
 * strategies, chosen by card id and vaccine type. Multi-booster and open-ended cards rebuild their
 * booster list from the JSON keys and sort it by parsed date, while fixed cards only overwrite
 * their existing doses.
 */
package com.norbebex.Help.presentation.entity.vaccine

import android.app.Application
import com.norbebex.Help.R
import com.norbebex.Help.data.repository.vaccination.VaccineCardModel
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.model.vaccine.DoseRecommendation
import com.norbebex.Help.domain.model.vaccine.DoseType
import com.norbebex.Help.domain.model.vaccine.Vaccine
import com.norbebex.Help.domain.model.vaccine.VaccineCard
import com.norbebex.Help.domain.model.vaccine.VaccineDose
import com.norbebex.Help.domain.model.vaccine.VaccineType
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.usecase.vaccination.CustomVaccineMapper
import org.json.JSONObject
import javax.inject.Inject

/**
 * Builder para construir una presentación completa de la cartilla de vacunación del paciente.
 */
class PatientVaccineCardBuilder @Inject constructor(
    private val context: Application,
    private val customVaccineMapper: CustomVaccineMapper
) {
    /**
     * Inputs stay null until the matching with method is called. build never clears them, so one
     * instance carries earlier inputs into later builds.
     */
    private var patient: Patient? = null
    private var vaccinationData: VaccineCardModel? = null
    private var customVaccines: List<CustomVaccine>? = null

    /**
     * Each with method stores its argument and returns the same builder, so calls can be chained
     * in any order; nothing is read until build.
     */
    fun withPatient(patient: Patient): PatientVaccineCardBuilder {
        this.patient = patient
        return this
    }

    fun withVaccinationData(data: VaccineCardModel): PatientVaccineCardBuilder {
        this.vaccinationData = data
        return this
    }

    fun withCustomVaccines(customVaccines: List<CustomVaccine>): PatientVaccineCardBuilder {
        this.customVaccines = customVaccines
        return this
    }

    fun build(): PatientVaccineCardPresentation {
        // A missing patient falls back to a default Patient so every card still receives one.
        val patient = this.patient ?: Patient()

        // 1. Inicialización de todas las cartillas vacías (diccionario base)
        val presentation = PatientVaccineCardPresentation(
            bcg = VaccinePresentation(VaccineCard.BCG, context.getString(R.string.vaccine_label_bcg), context.getString(R.string.vaccine_label_bcg_description), patient),
            dpt = VaccinePresentation(VaccineCard.DPT, context.getString(R.string.vaccine_label_dpt), context.getString(R.string.vaccine_label_dpt_description), patient),
            hepatitis_a = VaccinePresentation(VaccineCard.HEPATITIS_A, context.getString(R.string.vaccine_label_hepatitisA), patient = patient),
            hepatitis_b = VaccinePresentation(VaccineCard.HEPATITIS_B, context.getString(R.string.vaccine_label_hepatitisB), context.getString(R.string.vaccine_label_hepatitis_b_description) ,patient),
            hexavalente = VaccinePresentation(VaccineCard.HEXAVALENTE, context.getString(R.string.vaccine_label_hexavalente), patient = patient),
            influenza = VaccinePresentation(VaccineCard.INFLUENZA, context.getString(R.string.vaccine_label_influenza),context.getString(R.string.vaccine_label_influenza_description), patient),
            influenza_booster = VaccinePresentation(VaccineCard.INFLUENZA_BOOSTER, context.getString(R.string.vaccine_label_influenzab), patient = patient),
            meningococo = VaccinePresentation(VaccineCard.MENINGOCOCO, context.getString(R.string.vaccine_label_meningococo), patient = patient),
            neumococica = VaccinePresentation(VaccineCard.NEUMOCOCICA, context.getString(R.string.vaccine_label_neumococica),context.getString(R.string.vaccine_label_neumococo_description) , patient),
            otras_vacunas = VaccinePresentation(Vaccine(id = "otrasVacunas", color = "#F2711C", vaccineType = VaccineType.MultiBooster, baseBoostersNoteLabel = "noteC"), context.getString(R.string.vaccine_label_otrasVacunas), patient = patient),
            pentavalente = VaccinePresentation(VaccineCard.PENTAVALENTE, context.getString(R.string.vaccine_label_pentavalente),context.getString(R.string.vaccine_label_pentavalente_description), patient),
            rotavirus = VaccinePresentation(VaccineCard.ROTAVIRUS, context.getString(R.string.vaccine_label_rotavirus),context.getString(R.string.vaccine_label_rotavirus_description), patient),
            sabin = VaccinePresentation(VaccineCard.SABIN, context.getString(R.string.vaccine_label_sabin),context.getString(R.string.vaccine_label_sabin_description), patient),
            sara = VaccinePresentation(VaccineCard.SARA, context.getString(R.string.vaccine_label_sara),context.getString(R.string.vaccine_label_sara_description), patient),
            srp = VaccinePresentation(VaccineCard.SRP, context.getString(R.string.vaccine_label_srp),context.getString(R.string.vaccine_label_srp_description), patient),
            tdap = VaccinePresentation(VaccineCard.TDAP, context.getString(R.string.vaccine_label_tdap), patient = patient),
            varicela = VaccinePresentation(VaccineCard.VARICELA, context.getString(R.string.vaccine_label_varicela), patient = patient),
            vph = VaccinePresentation(VaccineCard.VPH, context.getString(R.string.vaccine_label_vph),context.getString(R.string.vaccine_label_vph_description), patient),
            customVaccines = customVaccines?.let { mapCustomVaccines(patient, it) } ?: emptyList()
        )

        // 2. Nutrición de datos al diccionario si el paciente ya comenzó esquema
        vaccinationData?.data?.let { data ->
            presentation.getAllVaccines().forEach { vaccinePresentation ->
                val vaccine = vaccinePresentation.vaccine
                // The influenza booster card has no JSON object of its own and reads the influenza
                // one, e.g. id "influenzab" looks up key "influenza".
                val idCard = if (vaccine.id == "influenzab") "influenza" else vaccine.id
                // Custom cards fall back to their old name with spaces removed, e.g. "Yellow
                // Fever" becomes key "YellowFever".
                val vaccineName = vaccinePresentation.customVaccine?.oldNameVaccine?.replace(" ", "")
                // The card-id key wins; the old-name key is tried only when nothing sits under the
                // card id. Cards with neither keep their empty doses and get no date estimate.
                val vaccineJson = data.optJSONObject(idCard) ?: data.optJSONObject(vaccineName)
                if (vaccineJson != null) {
                    // The open-ended card is created above as a MultiBooster vaccine with note
                    // label "noteC", so this id check must come before the type check or that card
                    // would be parsed as an ordinary multi-booster card.
                    if (vaccine.id == "otrasVacunas") {
                        vaccine.boosterDoses = fillOtherVaccine(vaccine, vaccineJson)
                    } else {
                        if (vaccine.vaccineType == VaccineType.MultiBooster) {
                            vaccine.boosterDoses = fillEndlessVaccine(vaccine, vaccineJson)
                        } else {
                            // Fixed cards keep their predefined doses and only get date and note
                            // filled.
                            fillFixedDosesVaccine(vaccine, vaccineJson)
                        }
                    }
                    // Reads the builder field rather than the defaulted patient, so no estimate
                    // runs when withPatient was never called.
                    val birth = this.patient?.birthDate
                    birth?.let {
                        // The birth date is converted with toLong; any exception there or in the
                        // estimate is swallowed, so the remaining cards are still filled.
                        try{
                            vaccine.estimateDoseDates(it.toLong())
                        } catch (exception : Exception){
                        }
                    }
                }
            }
        }
        // Runs after the loop, so the influenza card shows the booster doses filled for the
        // booster card; without card data it takes the booster card's initial list.
        presentation.influenza.vaccine.boosterDoses = presentation.influenza_booster.vaccine.boosterDoses
        return presentation
    }

    /**
     * Mapea las vacunas personalizadas a nuestro contrato de presentación uniforme.
     */
    private fun mapCustomVaccines(patient: Patient ,custom: List<CustomVaccine>): List<VaccinePresentation> {
        // Each custom vaccine is turned into a domain Vaccine by the mapper and keeps its source
        // object, which build uses for the old-name JSON lookup.
        return custom.map { customItem ->
            val mappedDomain = customVaccineMapper.map(customItem)
            VaccinePresentation(
                vaccine = mappedDomain,
                label = customItem.nameVaccine,
                patient = patient,
                description = customItem.preventsVaccine,
                customVaccine = customItem
            )
        }
    }

    /**
     * Rellena la fecha de aplicación y la nota de cada dosis fija de la vacuna
     * a partir de sus claves (doseId y noteId) en el JSON.
     */
    private fun fillFixedDosesVaccine(vaccine: Vaccine , vaccineJson : JSONObject){
        // optString yields an empty string for a missing key, so every dose is overwritten, and
        // doses absent from the JSON end up with an empty date and note.
        vaccine.doses.forEach { dose ->
            dose.applicationDate = vaccineJson.optString(dose.doseId)
            dose.note = vaccineJson.optString(dose.noteId)
        }
    }

    /**
     * Rebuilds the booster list from scratch: one dose per reinforcement key paired with its note,
     * plus one dateless dose for each note left without a reinforcement.
     */
    private fun fillEndlessVaccine(vaccine: Vaccine , vaccineJson : JSONObject) : MutableList<VaccineDose> {
        val finalDoses = mutableListOf<VaccineDose>()
        val keys = vaccineJson.keys().asSequence().toList()

        //Clasificamos las claves del JSON
        val reinforcementKeys = keys.filter {
            it.startsWith("reinforcement")
        }

        // Only keys starting with "note" become candidates, so a base note label that doesn't
        // start with "note" is never turned into a standalone dose.
        val noteKeys = keys.filter {
            it.startsWith("note")
        }

        // Lista de notas "candidatas" a utilizar (inicialmente todas las notas)
        val unusedCandidateNoteKeys = noteKeys.toMutableList()

        reinforcementKeys.forEach { reinforcementKey ->
            // La nota comparte el sufijo "_N" del refuerzo; sin sufijo se usa la etiqueta base
            val suffixIndex = reinforcementKey.lastIndexOf("_")
            // The suffix is taken from the last underscore, e.g. "reinforcement_3" pairs with
            // "note_3", while a bare "reinforcement" pairs with the card's base note label.
            val noteKey = if (suffixIndex != -1) {
                "note" + reinforcementKey.substring(suffixIndex)
            } else {
                vaccine.baseBoostersNoteLabel
            }
            val note = vaccineJson.optString(noteKey)
            // Removing the paired key keeps that note from producing a second, dateless dose
            // below; removing a key that isn't in the list does nothing.
            unusedCandidateNoteKeys.remove(noteKey)

            val booster =  VaccineDose(
                doseId = reinforcementKey,
                note = note,
                noteId = noteKey,
                applicationDate = vaccineJson.optString(reinforcementKey),
                type = DoseType.Booster,
                recommendation = DoseRecommendation.None
            )

            finalDoses.add(booster)
        }

        if(unusedCandidateNoteKeys.isNotEmpty()){
            // Notas sin refuerzo: la etiqueta base exacta o notas con sufijo.
            val entityBoosters = unusedCandidateNoteKeys
                .filter {
                    // Other note keys, e.g. "notes", are dropped. Example: keys reinforcement_1,
                    // note_1 and note_2 give dose reinforcement_1 with note_1, then dose "1" with
                    // note_2 and an empty date.
                    it == vaccine.baseBoostersNoteLabel || it.contains("_")
                }
            entityBoosters.forEach { noteKey ->
                val note = vaccineJson.optString(noteKey)
                // The dose id is the list size at insertion time, counting reinforcement doses and
                // earlier leftover notes.
                val booster = VaccineDose(
                    doseId = finalDoses.size.toString(),
                    note = note,
                    noteId = noteKey,
                    applicationDate = "",
                    type = DoseType.Booster,
                    recommendation = DoseRecommendation.None
                )
                finalDoses.add(booster)
            }
        }

        //Ordenamos por fechas de aplicacion ascendente
        sortBoosterDoses(finalDoses)

        return finalDoses
    }

    /**
     * Parses the open-ended card. Each key outside the note prefix names a vaccine and holds its
     * date, and its note sits under the base label, an underscore and that key, e.g. "rabies" with
     * note key "noteC_rabies".
     */
    private fun fillOtherVaccine(vaccine: Vaccine , vaccineJson : JSONObject) : MutableList<VaccineDose> {
        val finalDoses = mutableListOf<VaccineDose>()
        val keys = vaccineJson.keys().asSequence().toList()
        // Keys starting with the base note label are notes, not vaccines. A note whose vaccine key
        // is absent produces no dose.
        val dynamicKeys = keys.filter { !it.startsWith(vaccine.baseBoostersNoteLabel) }

        dynamicKeys.forEach { key ->
            val noteId = "${vaccine.baseBoostersNoteLabel}_$key"
            val note = vaccineJson.optString(noteId)
            val applicationDate = vaccineJson.optString(key)
            // The key fills both leading positional constructor arguments.
            val booster = VaccineDose(
                key,
                key,
                applicationDate = applicationDate,
                noteId = noteId,
                note = note,
                type = DoseType.Booster,
                recommendation = DoseRecommendation.None
            )
            finalDoses.add(booster)
        }

        sortBoosterDoses(finalDoses)

        return finalDoses
    }

    /**
     * sortBy is stable, so doses with equal parsed dates keep their insertion order; lists of zero
     * or one dose are left untouched.
     */
    private fun sortBoosterDoses(doses: MutableList<VaccineDose>){
        if(doses.size > 1){
            doses.sortBy { it.parsedApplicationDate }
        }
    }

}
