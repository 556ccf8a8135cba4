/*
 * Defines the vaccine catalogue as a singleton whose properties each build a fresh Vaccine, with
 * its ordered doses and their age and spacing rules, every time they are read. Rules are written
 * with the private Int extensions at the end of the object, which wrap Joda Years, Months and
 * Weeks as Periods. Every VaccineDose checks its rule in its constructor, so a bad definition
 * throws IllegalStateException when that property is read, not when the object is first loaded.
 * findLastAppliedDose reads a Vaccine's dose list to find the latest applied entry.
 */
package com.norbebex.Help.domain.model.vaccine

import org.joda.time.Months
import org.joda.time.Period
import org.joda.time.Weeks
import org.joda.time.Years

@Suppress("UNUSED")
object VaccineCard {

    /**
     * Walks the doses from last to first, so it returns the applied dose with the highest position
     * in the list, not the one with the latest date. For doses [first applied, second blank, third
     * applied] it returns third; for [first applied, second blank] it returns first. An empty
     * list, or one with no applied dose, gives null.
     */
    fun findLastAppliedDose(vaccine: Vaccine): VaccineDose? {
        val vaccines = vaccine.doses.toList().reversed()
        for (vax in vaccines) {
            // applied is true when applicationDate is non-empty after trimming, so a
            // whitespace-only date is skipped like a blank one.
            if (vax.applied) {
                return vax
            }
        }
        return null
    }

    /**
     * Because this is a getter, each read constructs new Vaccine and VaccineDose objects, so
     * setting a dose's applicationDate or note on one copy leaves the next read untouched. BCG is
     * a single AtBirth dose with minimum age zero and no maximum, so ageCompliesConstraints
     * accepts any birth date, and AtBirth passes VaccineDose's checks with only a rule and no
     * spacing.
     */
    val BCG: Vaccine
        get() = Vaccine("bcg",
            color = "#776994",
            section = 1,
            doses = listOf(
                VaccineDose(
                    doseId = "first",
                    noteId = "note40",
                    recommendation = DoseRecommendation.AtBirth,
                    rule = VaccineDoseRule(minPatientAge = 0.years())
                )
            ),
            vaccineType = VaccineType.SingleDose
        )
    /**
     * One dose at 4 years, typed SingleBooster where BCG is SingleDose; being AtMinAge, it needs
     * no durationBetweenDoses.
     */
    val DPT: Vaccine
        get() = Vaccine("dpt",
            color = "#F9CE3E",
            section = 1,
            doses = listOf(
                VaccineDose(
                    doseId = "first",
                    noteId = "note8",
                    recommendation = DoseRecommendation.AtMinAge,
                    rule = VaccineDoseRule(minPatientAge = 4.years())
                )
            ),
            vaccineType = VaccineType.SingleBooster
        )
    /**
     * The second dose has no age bound at all, only a 6-month spacing. Its ByDuration
     * recommendation makes that spacing mandatory: without it, reading this property would throw.
     * No vaccineType argument is passed here.
     */
    val HEPATITIS_A: Vaccine
        get() = Vaccine("hepatitisA",
            color = "#B3668A",
            section = 2,
            doses = listOf(
                VaccineDose(
                    doseId = "first",
                    noteId = "note15",
                    recommendation = DoseRecommendation.AtMinAge,
                    rule = VaccineDoseRule(minPatientAge = 1.years())
                ),
                VaccineDose(
                    doseId = "second",
                    noteId = "note16",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        durationBetweenDoses = 6.months()
                    )
                )
            )
        )
    /**
     * Three doses, each later one carrying both a minimum age and a spacing in weeks: the second
     * at 2 months with 4 weeks, the third at 6 months with 8 weeks. A Period keeps the unit it was
     * written in, so 8.weeks() stays 8 weeks rather than becoming about 2 months.
     */
    val HEPATITIS_B: Vaccine
        get() = Vaccine("hepatitisB",
            color = "#F8A56F",
            section = 3,
            doses = listOf(
                VaccineDose(
                    doseId = "first",
                    noteId = "note1",
                    recommendation = DoseRecommendation.AtBirth,
                    rule = VaccineDoseRule(minPatientAge = 0.years())
                ),
                VaccineDose(
                    doseId = "second",
                    noteId = "note2",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        minPatientAge = 2.months(),
                        durationBetweenDoses = 4.weeks()
                    )
                ),
                VaccineDose(
                    doseId = "third",
                    noteId = "note3",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        minPatientAge = 6.months(),
                        durationBetweenDoses = 8.weeks()
                    )
                )
            )
        )
    /**
     * Same four-dose rules as PENTAVALENTE (ages 2, 4, 6 and 18 months; spacings of 4 weeks, 4
     * weeks, then 6 months) and the same noteIds for doses two to four. Only the id and the first
     * dose's noteId differ.
     */
    val HEXAVALENTE: Vaccine
        get() = Vaccine("hexavalente",
            color = "#6F95C4",
            section = 4,
            doses = listOf(
                VaccineDose(
                    doseId = "first",
                    noteId = "note4h",
                    recommendation = DoseRecommendation.AtMinAge,
                    rule = VaccineDoseRule(minPatientAge = 2.months())
                ),
                VaccineDose(
                    doseId = "second",
                    noteId = "note5",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        minPatientAge = 4.months(),
                        durationBetweenDoses = 4.weeks()
                    )
                ),
                VaccineDose(
                    doseId = "third",
                    noteId = "note6",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        minPatientAge = 6.months(),
                        durationBetweenDoses = 4.weeks()
                    )
                ),
                VaccineDose(
                    doseId = "fourth",
                    noteId = "note7",
                    recommendation = DoseRecommendation.ByDuration,
                    rule = VaccineDoseRule(
                        minPatientAge = 18.months(),
                        durationBetweenDoses = 6.months()
                    )
                )
            )
        )
    /**
     * SABIN, SARA and TDAP are on-demand MultiBooster entries that pass no doses list. They differ
     * in id, color and noteId, and SABIN and TDAP share the same color.
     */
    val SABIN: Vaccine
        get() = Vaccine(
            "sabin",
            isOnDemand = true,
            color = "#AB6596",
            noteId = "noteh",
            vaccineType = VaccineType.MultiBooster
        )

    /**
     * noteId "noteH" differs from SABIN's "noteh" only in letter case, and the two compare as
     * distinct strings.
     */
    val SARA: Vaccine
        get() =
            Vaccine(
                "sara",
                isOnDemand = true,
                color = "#F2825B",
                noteId = "noteH",
                vaccineType = VaccineType.MultiBooster
            )

    val TDAP: Vaccine
        get() =
            Vaccine(
                "tdap",
                isOnDemand = true,
                color = "#AB6596",
                noteId = "noteDap",
                vaccineType = VaccineType.MultiBooster
            )

    /**
     * Passes id "influenzab" with canonical "influenza", which is the id of INFLUENZA below, and
     * shares that entry's color and noteId.
     */
    val INFLUENZA_BOOSTER: Vaccine
        get() =
            Vaccine(
                id = "influenzab",
                canonical = "influenza",
                vaccineType = VaccineType.MultiBooster,
                isOnDemand = true,
                color = "#FB99C0",
                noteId = "noteb"
            )
    /**
     * Unlike the other on-demand entries, this one carries doses: one from 6 months, then a second
     * 1 month after it. type = DoseType.Required repeats the VaccineDose default.
     */
    val INFLUENZA: Vaccine
        get() =
            Vaccine(
                "influenza",
                isOnDemand = true,
                color = "#FB99C0",
                section = 2,
                noteId = "noteb",
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note119",
                        type = DoseType.Required,
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 6.months())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note120",
                        type = DoseType.Required,
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            durationBetweenDoses = 1.months()
                        )
                    )
                )
            )

    /**
     * The second dose has a minimum of 4 months and a maximum of 2 years. The VaccineDoseRule
     * check measures both from the current instant, roughly 120 against 730 days, so it passes.
     * ageCompliesConstraints returns false for this dose once now is past birth plus 2 years.
     */
    val MENINGOCOCO: Vaccine
        get() =
            Vaccine("meningococo",
                color = "#5CCFB6",
                section = 2,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note115",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 9.months())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note116",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 4.months(),
                            maxPatientAge = 2.years(),
                            durationBetweenDoses = 2.months()
                        )
                    )
                )
            )

    /**
     * Three doses 2 months apart have only minimum ages. The fourth is bounded between 1 and 5
     * years with a 6-month spacing, so it is the only dose here that ageCompliesConstraints can
     * reject.
     */
    val NEUMOCOCICA: Vaccine
        get() =
            Vaccine("neumococica",
                color = "#69B8E7",
                section = 4,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note12",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 2.months())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note13",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 4.months(),
                            durationBetweenDoses = 2.months()
                        )
                    ),
                    VaccineDose(
                        doseId = "third",
                        noteId = "note14",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 6.months(),
                            durationBetweenDoses = 2.months()
                        )
                    ),
                    VaccineDose(
                        doseId = "fourth",
                        noteId = "note144",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 1.years(),
                            maxPatientAge = 5.years(),
                            durationBetweenDoses = 6.months()
                        )
                    )
                )
            )

    /**
     * Rules identical to HEXAVALENTE. Nothing links the two definitions, so editing one schedule
     * leaves the other as it was.
     */
    val PENTAVALENTE: Vaccine
        get() =
            Vaccine("pentavalente",
                color = "#6F95C4",
                section = 4,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note4",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 2.months())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note5",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 4.months(),
                            durationBetweenDoses = 4.weeks()
                        )
                    ),
                    VaccineDose(
                        doseId = "third",
                        noteId = "note6",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 6.months(),
                            durationBetweenDoses = 4.weeks()
                        )
                    ),
                    VaccineDose(
                        doseId = "fourth",
                        noteId = "note7",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 18.months(),
                            durationBetweenDoses = 6.months()
                        )
                    )
                )
            )

    /**
     * The second dose allows 4 to 6 months. The third sets min and max both to 6 months, which
     * VaccineDoseRule accepts because it rejects only a min strictly longer than the max. Both
     * later doses fail ageCompliesConstraints once now is after birth plus 6 months.
     */
    val ROTAVIRUS: Vaccine
        get() =
            Vaccine("rotavirus",
                color = "#649A5C",
                section = 3,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note9",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 2.months())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note10",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 4.months(),
                            maxPatientAge = 6.months(),
                            durationBetweenDoses = 2.months()
                        )
                    ),
                    VaccineDose(
                        doseId = "third",
                        noteId = "note11",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            minPatientAge = 6.months(),
                            maxPatientAge = 6.months(),
                            durationBetweenDoses = 2.months()
                        )
                    )
                )
            )
    /**
     * Both doses are AtMinAge, at 1 and 6 years, so neither needs a durationBetweenDoses, and the
     * second dose's rule holds only an age.
     */
    val SRP: Vaccine
        get() =
            Vaccine("srp",
                color = "#716BA3",
                section = 2,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note22",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 1.years())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note23",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 6.years())
                    )
                )
            )
    /**
     * Each dose's window is a single age, with min equal to max (1 year, then 3 years). That
     * passes construction. ageCompliesConstraints turns false for the first dose after birth plus
     * 1 year and for the second after birth plus 3 years.
     */
    val VARICELA: Vaccine
        get() =
            Vaccine("varicela",
                color = "#83C179",
                section = 2,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note117",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(
                            minPatientAge = 1.years(),
                            maxPatientAge = 1.years()
                        )
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note118",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(
                            minPatientAge = 3.years(),
                            maxPatientAge = 3.years()
                        )
                    )
                )
            )
    /**
     * Only the first dose has an age (9 years); the next two carry only spacings of 2 and 4
     * months. With no maximum anywhere, ageCompliesConstraints is true for all three doses.
     */
    val VPH: Vaccine
        get() =
            Vaccine("vph",
                color = "#C05493",
                section = 3,
                doses = listOf(
                    VaccineDose(
                        doseId = "first",
                        noteId = "note20",
                        recommendation = DoseRecommendation.AtMinAge,
                        rule = VaccineDoseRule(minPatientAge = 9.years())
                    ),
                    VaccineDose(
                        doseId = "second",
                        noteId = "note201",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            durationBetweenDoses = 2.months()
                        )
                    ),
                    VaccineDose(
                        doseId = "third",
                        noteId = "note203",
                        recommendation = DoseRecommendation.ByDuration,
                        rule = VaccineDoseRule(
                            durationBetweenDoses = 4.months()
                        )
                    )
                )
            )


    /**
     * Produces a Period holding only a years field. Period equality compares fields, so 1.years()
     * and 12.months() are unequal Periods even though they span the same time.
     */
    private fun Int.years(): Period {
        return Years.years(this).toPeriod()
    }

    /**
     * Produces a Period holding only a months field; 18.months() stays 18 months and is not
     * normalised to 1 year 6 months.
     */
    private fun Int.months(): Period {
        return Months.months(this).toPeriod()
    }

    /**
     * Produces a Period holding only a weeks field. 4.weeks() is 28 days, never longer than
     * 1.months() from any start date.
     */
    private fun Int.weeks(): Period {
        return Weeks.weeks(this).toPeriod()
    }
}
