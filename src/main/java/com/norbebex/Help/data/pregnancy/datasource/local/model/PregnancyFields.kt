/*
 * Names the pregnancies_table table and its sixteen columns, one nested object per name, so code
 * writes PregnancyFields.KEY.value wherever a compile-time string is needed.
 */
package com.norbebex.Help.data.pregnancy.datasource.local.model

/**
 * Table and column names of PregnanciesEntity; each value is a constant so it can stand in a Room annotation.
 */
object PregnancyFields {
    object TABLE_NAME { const val value = "pregnancies_table" }
    /**
     * These strings are the names stored in the database schema; changing one changes which column
     * every annotation and query using it points to.
     */
    object KEY { const val value = "key_pregnancy" }
    object ACTIVE { const val value = "active" }
    object FPP { const val value = "fpp" }
    object FPP_STRING { const val value = "fpp_string" }
    object FPPU { const val value = "fppu" }
    object FPPU_STRING { const val value = "fppu_string" }
    object FUR { const val value = "fur" }
    object FUR_STRING { const val value = "fur_string" }
    object GESTATIONAL_AGE { const val value = "gestational_age" }
    object HUSBAND { const val value = "husband" }
    object ID { const val value = "id" }
    object MK { const val value = "mk" }
    object NOTES { const val value = "notes" }
    object PK { const val value = "pk" }
    object TRIMESTER { const val value = "trimester" }
    object TYPE { const val value = "type" }
}
