/*
 * Models one vaccine as an ordered list of doses plus optional boosters, and validates its
 * configuration when it is built. The lookups walk the dose list to find the last applied dose and
 * the next one to give, and to decide whether the schedule counts as complete for its type.
 * estimateDoseDates fills in each dose's recommendedDoseDate from a birth date. It works in list
 * order, so a duration-based dose can build on the date just set for the dose before it.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable
import org.joda.time.LocalDateTime
import timber.log.Timber

data class Vaccine(
    val id: String,
    val parentId: String? = null,
    val color: String,
    val doses: List<VaccineDose> = emptyList(),
    val requiredDoses: Int = doses.size,
    var boosterDoses: List<VaccineDose> = emptyList(),
    val hasBoosters: Boolean = false,
    val baseBoostersNoteLabel: String = "",
    val vaccineType:VaccineType = VaccineType.MultiDose,
    val section: Int = 0,
    val isOnDemand: Boolean = false,
    val noteId: String = "",
    val canonical: String = id
) : Serializable {
    /**
     * Any failed check throws IllegalStateException, so a misconfigured vaccine cannot be
     * constructed.
     */
    init {
        if(hasBoosters){
            check(baseBoostersNoteLabel.isNotEmpty()){ "$id has boosters but no baseBoostersNoteLabel specified" }
        }
        // SingleDose needs exactly one required dose and MultiDose at least two; the booster types
        // have no count rule here.
        if(vaccineType == VaccineType.SingleDose){
            check(requiredDoses == 1){"$id is of type SingleDose so requires 1 dose"}
        }else if(vaccineType == VaccineType.MultiDose){
            check(requiredDoses > 1){"$id is of type MultiDose so requires more than 1 dose"}
        }
        // A negative requiredDoses skips the size check; otherwise doses may outnumber it, e.g. 2
        // required with 3 listed passes.
        if(requiredDoses>=0){
            check(doses.size>=requiredDoses){"$id requires $requiredDoses but has ${doses.size} doses"}
        }
        // The first dose has no earlier dose to count a duration from, which the ByDuration branch
        // of estimateDoseDates relies on.
        if(doses.isNotEmpty()){
            check(doses.first().recommendation!= DoseRecommendation.ByDuration){
                "$id's first dose should not have recommendation of type DoseRecommendation.ByDuration"
            }
        }
    }

    /**
     * Scans from the end, so it returns the highest-index applied dose even when earlier doses are
     * unapplied; it returns null when none are applied or the list is empty.
     */
    fun getLastAppliedDose():VaccineDose?{
        doses.reversed().forEach {dose ->
            if(dose.applied) return dose
        }
        return null
    }

    /**
     * Returns the dose right after the last applied one, e.g. with doses 0..2 and dose 1 applied
     * it returns dose 2; unapplied doses before the last applied one are never returned.
     */
    fun getNextDoseToApply():VaccineDose?{
        return getLastAppliedDose().let {
            if(it==null){
                try{
                    doses.first()
                }catch (e:Exception){
                    null // The vaccine has 0 doses, for whatever reason.
                }
            }else{
                // indexOf gives the first dose equal to it; index+1 past the end throws and is
                // caught as null.
                val index = doses.indexOf(it)
                try{
                    doses[index+1]
                }catch (e:Exception){
                    null // The vaccine has all doses applied
                }
            }
        }
    }

    /**
     * The completion rule depends on type: the single types look only at the first dose, MultiDose
     * needs every dose applied, and MultiBooster needs any one applied.
     */
    fun getCompleted():Boolean{
        return when(this.vaccineType){
            VaccineType.SingleDose -> {
                this.doses.first().applied
            }
            VaccineType.MultiDose -> {
                this.doses.reversed().forEach {
                    if(!it.applied) return false
                }
                true
            }
            VaccineType.SingleBooster -> {
                this.doses.first().applied
            }
            VaccineType.MultiBooster -> {
                this.doses.forEach {
                    if(it.applied) return true
                }
                false
            }
        }
    }

    /**
     * Mutates the doses in place; a null birth date does nothing, and a dose whose case yields no
     * date keeps whatever recommendedDoseDate it already had.
     */
    fun estimateDoseDates(birthDateMillis: Long?){
        if(birthDateMillis!=null){
            val birthDate = LocalDateTime(birthDateMillis)
            val now = LocalDateTime.now()
            Timber.d("Estimando fechas para la vacuna $id")
            // The in-order walk matters because ByDuration reads doses[index-1], whose date this
            // loop may have just set.
            this.doses.forEachIndexed { index, dose ->
                when(dose.recommendation){
                    DoseRecommendation.AtBirth -> {
                        dose.recommendedDoseDate = birthDate
                    }
                    DoseRecommendation.AtMinAge -> {
                        val rule = dose.rule
                        if(rule != null){
                            val minPatientAge = rule.minPatientAge
                            if(minPatientAge!=null){
                                val dateEstimation = birthDate.plus(minPatientAge)
                                // When the rule caps age, the estimate is set only while today is
                                // on or before birth plus the maximum age.
                                if(rule.maxAgeConstrained){
                                    val maxAge = birthDate.plus(rule.maxPatientAge)
                                    /**
                                     * Aplica solo si ya es posible aplicarla
                                     */
                                    if(!now.isAfter(maxAge)){
                                        dose.recommendedDoseDate = dateEstimation
                                    }
                                }else{
                                    dose.recommendedDoseDate = dateEstimation
                                }
                            }
                        }
                    }
                    DoseRecommendation.ByDuration -> {
                        val rule = dose.rule
                        if(rule != null){
                            val durationBetweenDoses = rule.durationBetweenDoses
                            if(durationBetweenDoses != null && index > 0){
                                val previousDose = this.doses[index -1]
                                /**
                                 * Estima esta dosis como la siguiente de la dosis anterior y agrega el rango de edad máxima a la
                                 * estimación si es requerido
                                 */
                                val referenceDate = previousDose.parsedApplicationDate?:previousDose.recommendedDoseDate
                                if(referenceDate != null){
                                    var dateEstimation = referenceDate.plus(durationBetweenDoses)
                                    /**
                                     * Aplica solo si es posible aplicarla
                                     */
                                    if(!rule.maxAgeConstrained || now.isBefore(birthDate.plus(rule.maxPatientAge))){
                                        if(rule.minAgeConstrained){
                                            val minAge = birthDate.plus(rule.minPatientAge)
                                            /**
                                             * En caso de que por razones externas, la fecha de aplicación recomendada por duración
                                             * sea menor a la mínima, se estima por edad.
                                             */
                                            if(dateEstimation.isBefore(minAge)){
                                                dateEstimation = minAge
                                            }
                                        }
                                        dose.recommendedDoseDate = dateEstimation
                                    }

                                }
                            }
                        }
                    }
                    // No date is computed for this dose.
                    DoseRecommendation.None -> {

                    }
                }
                Timber.d("    Fecha estimada para la dosis ${dose.doseId} = ${dose.recommendedDoseDate}")
            }
        }
    }
}
