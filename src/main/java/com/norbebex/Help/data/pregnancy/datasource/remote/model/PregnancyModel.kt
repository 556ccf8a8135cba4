/*
 * Gson maps a JSON pregnancy record onto this data class through the annotations. Each JSON key
 * comes from @SerializedName, and @Expose marks every field, so a Gson built to skip unexposed
 * fields still reads and writes all of them.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-argument constructor
 * and a key missing from the JSON leaves that property null. Each of fpp, fppu and fur comes with
 * a String twin, and nothing here keeps a pair consistent. The "products" key fills
 * pregnancyProductModels.
 */
data class PregnancyModel(
    @Expose
    @SerializedName("key")
    val key: String? = null,
    @Expose
    @SerializedName("active")
    val active: Boolean? = null,
    @Expose
    @SerializedName("fpp")
    val fpp: Long? = null,
    @Expose
    @SerializedName("fppString")
    val fppString: String? = null,
    @Expose
    @SerializedName("fppu")
    val fppu: Long? = null,
    @Expose
    @SerializedName("fppuString")
    val fppuString: String? = null,
    @Expose
    @SerializedName("fur")
    val fur: Long? = null,
    @Expose
    @SerializedName("furString")
    val furString: String? = null,
    @Expose
    @SerializedName("gestationalAge")
    val gestationalAge: String? = null,
    @Expose
    @SerializedName("husband")
    val husband: String? = null,
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("mk")
    val mk: String? = null,
    @Expose
    @SerializedName("notes")
    val notes: String? = null,
    @Expose
    @SerializedName("pk")
    val pk: String? = null,
    @Expose
    @SerializedName("trimester")
    val trimester: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("ck")
    val ck: String? = null,
    @Expose
    @SerializedName("products")
    val pregnancyProductModels: List<PregnancyProductModel>? = null
)
