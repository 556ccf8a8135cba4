/*
 * Gson-bound holder for the ambassador totals of the rewards response: months, savings and
 * recommended count, each nullable.
 */
package com.norbebex.Help.data.remote.medicRewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AmbassadorModel(

    @Expose
    @SerializedName("months")
    val months: Int?,
    @Expose
    @SerializedName("savings")
    val savings: Int?,
    @Expose
    @SerializedName("recommended")
    val recommended: Int?
)
