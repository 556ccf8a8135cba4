/*
 * Room table row for one pregnancy, keyed by a string the caller supplies. It stores fpp, fppu and
 * fur each as a Long next to a matching String column. PregnancyToPregnancyEntityMapper copies it
 * to and from the domain Pregnancy.
 */
package com.norbebex.Help.data.pregnancy.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is false, every insert must bring its own key. Every property is a non-null
 * Kotlin type, so Room declares each column NOT NULL.
 */
@Entity(tableName = PregnancyFields.TABLE_NAME.value)
data class PregnanciesEntity (

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = PregnancyFields.KEY.value)
    val key: String,

    @ColumnInfo(name = PregnancyFields.ACTIVE.value)
    val active: Boolean,

    @ColumnInfo(name = PregnancyFields.FPP.value)
    val fpp: Long,

    @ColumnInfo(name = PregnancyFields.FPP_STRING.value)
    val fppString: String,

    @ColumnInfo(name = PregnancyFields.FPPU.value)
    val fppu: Long,

    @ColumnInfo(name = PregnancyFields.FPPU_STRING.value)
    val fppuString: String,

    @ColumnInfo(name = PregnancyFields.FUR.value)
    val fur: Long,

    @ColumnInfo(name = PregnancyFields.FUR_STRING.value)
    val furString: String,

    @ColumnInfo(name = PregnancyFields.GESTATIONAL_AGE.value)
    val gestationalAge: String,

    @ColumnInfo(name = PregnancyFields.HUSBAND.value)
    val husband: String,

    @ColumnInfo(name = PregnancyFields.ID.value)
    val id: Long,

    @ColumnInfo(name = PregnancyFields.MK.value)
    val mk: String,

    @ColumnInfo(name = PregnancyFields.NOTES.value)
    val notes: String,

    @ColumnInfo(name = PregnancyFields.PK.value)
    val pk: String,

    @ColumnInfo(name = PregnancyFields.TRIMESTER.value)
    val trimester: String,

    @ColumnInfo(name = PregnancyFields.TYPE.value)
    val type: String,

    )
