/*
 * Describes the Room table "patient", which holds one row per patient as filled by
 * PatientToPatientEntityMapper.
 */
package com.norbebex.Help.data.patient.datasource.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "patient"
)
/**
 * key is the primary key, so each row needs a distinct key. pendingPayments is the only field
 * declared var; every other field is read-only once built.
 */
data class PatientEntity(
    @PrimaryKey
    val key:String,
    val name:String,
    val lastF:String,
    val lastM:String,
    val mkPatient:String,
    val ouid:String,
    val expedientKey:String,
    val genre:String,
    val birthDate:String,
    val fullAge:String,
    val age:Float,
    val mail:String,
    val hidden:Boolean,
    val registerDate:String,
    val pic:String,
    val weight:Float,
    val consulted:Boolean,
    val photo:String,
    val pregnant:Boolean,
    var pendingPayments:Int,
    val lastConsultation:String,
    val lastUpdateDate:String,
    val nextConsultation:Long,
    val nextEvent:String
)
