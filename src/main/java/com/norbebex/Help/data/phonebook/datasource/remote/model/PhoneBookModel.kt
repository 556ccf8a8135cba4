/*
 * Gson shape of one phone entry from the remote service; an absent field stays null.
 */
package com.norbebex.Help.data.phonebook.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhoneBookModel(
    @SerializedName("number")
    @Expose val number: String? = null,
    @SerializedName("type")
    @Expose val type: String? = null
)
