/*
 * Holds one vaccination card as its mk and pk keys plus its raw JSON data.
 */
package com.norbebex.Help.data.repository.vaccination

import org.json.JSONObject

data class VaccineCardModel(
    val mk: String,
    val pk: String,
    val data: JSONObject
)
