/*
 * Holds one product entry from the pregnancy JSON "products" array, with key, genre and name.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties have no defaults, so Kotlin callers must pass all three, even when a value is
 * null.
 */
data class PregnancyProductModel(
    @Expose
    @SerializedName("key")
    val key: String?,
    @Expose
    @SerializedName("genre")
    val genre: String?,
    @Expose
    @SerializedName("name")
    val name: String?
)
