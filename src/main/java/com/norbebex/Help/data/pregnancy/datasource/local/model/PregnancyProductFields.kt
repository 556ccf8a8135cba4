package com.norbebex.Help.data.pregnancy.datasource.local.model

/**
 * Table and column names of PregnancyProductEntity (the pregnancyProduct table of EleonorDatabase); each value is a constant so it can stand in a Room annotation.
 */
object PregnancyProductFields {
    object TABLE_NAME { const val value = "pregnancyProduct" }
    object KEY { const val value = "key" }
    object PREGNANCY_KEY { const val value = "pregnancyKey" }
    object GENRE { const val value = "genre" }
    object NAME { const val value = "name" }
}
