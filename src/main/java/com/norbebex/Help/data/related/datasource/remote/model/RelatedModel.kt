/*
 * Gson-bound record for one related entry, read from the JSON fields "uk" and "relation"; either
 * may be null.
 */
package com.norbebex.Help.data.related.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RelatedModel(
   @Expose
   @SerializedName("uk")
   var relatedKey: String? = null,

   @Expose
   @SerializedName("relation")
   var relationType: String? = null,
)
