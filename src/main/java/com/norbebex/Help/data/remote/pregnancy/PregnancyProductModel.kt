/*
 * One entry of a pregnancy record's "products" array as Gson binds it; any of its three fields may
 * be null.
 */
package com.norbebex.Help.data.remote.pregnancy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PregnancyProductModel (
    @SerializedName("key")
    @Expose
    val key: String?,

    @SerializedName("genre")
    @Expose
    val genre: String?,

    @SerializedName("name")
    @Expose
    val name: String?
)
