/*
 * Declares patient lookup and registration as RxJava streams: Flowable for queries that may emit
 * more than once, and Single for one-shot fetches and registration.
 */
package com.norbebex.Help.domain.patient.repository

import com.norbebex.Help.domain.patient.model.Patient

import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONObject

interface PatientRepositoryContract {


    fun getPatientWithParamsToFlowable(pk: String?, mk: String, smk : String?, name : String?, lastF : String?, lastM : String?, onlyLocal: Boolean): Flowable<Patient>

    /**
     * Unlike the single-patient lookup above, this emits whole lists and adds the isFullSearch
     * flag.
     */
    fun getPatientsWithParamsToFlowable(pk: String?, mk: String, smk : String?, name : String?, lastF : String?, lastM : String?, onlyLocal: Boolean, isFullSearch: Boolean): Flowable<List<Patient>>


    fun getPatientsToSingle(lastupdatedate: String, mk: String, full: Boolean, smk: String): Single<List<Patient>>

    /**
     * Kotlin callers may omit filter, which defaults to false; overriding implementations inherit
     * this default and may not restate it.
     */
    fun getPatientsToFlowable(lastupdatedate: String, mk: String, full: Boolean, smk: String, onlyLocal : Boolean, onlyRemote : Boolean, filter: Boolean = false): Flowable<List<Patient>>

    fun registerPatient(mk: String, json: JSONObject): Single<Patient>

}
