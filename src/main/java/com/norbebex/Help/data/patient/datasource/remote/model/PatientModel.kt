/*
 * Describes the patient JSON as Gson reads it, with one nullable property per key. Absent keys
 * stay null until the mapper replaces them with defaults. Every property carries @Expose, which
 * only matters when Gson is configured to require that annotation. The class is open so that
 * PatientRelatedModel can add a relation field on top of these keys.
 */
package com.norbebex.Help.data.patient.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbebex.Help.data.invoicelink.datasource.remote.model.InvoiceLinkModel
import com.norbebex.Help.data.phonebook.datasource.remote.model.PhoneBookModel
import com.norbebex.Help.data.related.datasource.remote.model.RelatedModel

open class PatientModel {

    /**
     * This is the patient identifier, and the mapper also passes it to related and phone entries
     * as their owner key.
     */
    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("lastF")
    @Expose
    val lastF: String? = null

    @SerializedName("lastM")
    @Expose
    val lastM: String? = null

    @SerializedName("ouid")
    @Expose
    val ouid: String? = null

    @SerializedName("expedientKey")
    @Expose
    val expedientKey: String? = null

    @SerializedName("genre")
    @Expose
    val genre: String? = null

    @SerializedName("birthDate")
    @Expose
    val birthDate: String? = null

    @SerializedName("fullAge")
    @Expose
    val fullAge: String? = null

    /**
     * Numeric age, read as a Float and kept separate from the text fullAge. The mapper turns null
     * into 0f.
     */
    @SerializedName("age")
    @Expose
    val age: Float? = null

    @SerializedName("mail")
    @Expose
    val mail: String? = null

    @SerializedName("hidden")
    @Expose
    val hidden: Boolean? = null

    @SerializedName("registerDate")
    @Expose
    val registerDate: String? = null

    @SerializedName("pic")
    @Expose
    val pic: String? = null

    @SerializedName("weight")
    @Expose
    val weight: Float? = null

    @SerializedName("consulted")
    @Expose
    val consulted: Boolean? = null

    @SerializedName("photo")
    @Expose
    val photo: String? = null

    @SerializedName("action")
    @Expose
    val action: String? = null

    @SerializedName("pregnant")
    @Expose
    val pregnant: Boolean? = null

    @SerializedName("lastConsultation")
    @Expose
    val lastConsultation: String? = null

    /**
     * The JSON key is all lowercase, unlike the camel-case property name. A payload that sends
     * "lastUpdateDate" would leave this property null.
     */
    @SerializedName("lastupdatedate")
    @Expose
    val lastUpdateDate: String? = null

    @SerializedName("related")
    @Expose
    val related: List<RelatedModel>? = null

    @SerializedName("phoneNumbers")
    @Expose
    val phoneNumbers: List<PhoneBookModel>? = null

    /**
     * Besides being mapped to invoice links, the size of this list becomes the patient's pending
     * payment count.
     */
    @SerializedName("pendingInvoices")
    @Expose
    val pendingInvoices: List<InvoiceLinkModel>? = null

    /**
     * Kept as a Long, and the mapper uses 0L when it is absent.
     */
    @SerializedName("nextConsultation")
    @Expose
    val nextConsultation: Long? = null

    @SerializedName("nextEvent")
    @Expose
    val nextEvent: String? = null
}
