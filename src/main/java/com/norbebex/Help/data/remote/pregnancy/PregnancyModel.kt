/*
 * Holds one pregnancy record as Gson reads and writes it, with each JSON name fixed by
 * @SerializedName. Every property is nullable except active, which defaults to true. Products
 * arrive as a nested list of PregnancyProductModel. PregnancyModelMapper turns the record into a
 * local entity wrapper and back, filling nulls with zero or empty values.
 */
package com.norbebex.Help.data.remote.pregnancy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only pregnancyProductModels has a JSON name that differs from its property name: it is
 * "products".
 */
data class PregnancyModel (
    @SerializedName("key")
    @Expose
    val key: String?,

    @SerializedName("active")
    @Expose
    val active: Boolean = true,

    @SerializedName("fpp")
    @Expose
    val fpp: Long?,

    @SerializedName("fppString")
    @Expose
    val fppString: String?,

    @SerializedName("fppu")
    @Expose
    val fppu: Long?,

    @SerializedName("fppuString")
    @Expose
    val fppuString: String?,

    @SerializedName("fur")
    @Expose
    val fur: Long?,

    @SerializedName("furString")
    @Expose
    val furString: String?,

    @SerializedName("gestationalAge")
    @Expose
    val gestationalAge: String?,

    @SerializedName("husband")
    @Expose
    val husband: String?,

    @SerializedName("id")
    @Expose
    val id: Long?,

    @SerializedName("mk")
    @Expose
    val mk: String?,

    @SerializedName("notes")
    @Expose
    val notes: String?,

    @SerializedName("pk")
    @Expose
    val pk: String?,

    @SerializedName("products")
    @Expose
    val pregnancyProductModels: List<PregnancyProductModel>?,

    @SerializedName("trimester")
    @Expose
    val trimester: String?,

    @SerializedName("type")
    @Expose
    val type: String?
)
