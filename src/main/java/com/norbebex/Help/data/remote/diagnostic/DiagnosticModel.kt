/*
 * Gson-bound diagnostic record holding a key, a start time and a name, each of them nullable.
 */
package com.norbebex.Help.data.remote.diagnostic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiagnosticModel(
    @Expose
    @SerializedName("dk")
    val dk: String?,
    @Expose
    @SerializedName("initation")
    val initation: Long?,
    @Expose
    @SerializedName("name")
    val name: String?
)
