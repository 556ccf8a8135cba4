/*
 * Describes one treatment as a JSON object for Gson. Each property's @SerializedName matches its
 * own name, so payload keys must be spelled exactly this way. TreatmentModelMapper turns it into a
 * TreatmentEntity holding a nested MedicineEntity, and back again. Date, duration, frecuencia,
 * label, interactions, productId and commonNameGroupId are not carried across.
 */
package com.norbebex.Help.data.remote.treatment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except active and catalog is nullable. The two medicine name fields, medicine and
 * medicamento, overlap, and the mapper prefers medicine when both are set.
 */
data class TreatmentModel(
    @SerializedName("active")
    @Expose
    val active: Boolean = true,

    @SerializedName("catalog")
    @Expose
    val catalog: Boolean = false,

    @SerializedName("commonNameGroupId")
    @Expose
    val commonNameGroupId: String?,

    @SerializedName("date")
    @Expose
    val date: String?,

    @SerializedName("duration")
    @Expose
    val duration: String?,

    @SerializedName("formaFarmaceutica")
    @Expose
    val formaFarmaceutica: String?,

    @SerializedName("frecuencia")
    @Expose
    val frecuencia: String?,

    @SerializedName("id")
    @Expose
    val id: Long?,

    @SerializedName("interactions")
    @Expose
    val interactions: String?,

    @SerializedName("label")
    @Expose
    val label: String?,

    @SerializedName("laboratorio")
    @Expose
    val laboratorio: String?,

    @SerializedName("medicamento")
    @Expose
    val medicamento: String?,

    @SerializedName("medicine")
    @Expose
    val medicine: String?,

    @SerializedName("prescription")
    @Expose
    val prescription: String?,

    @SerializedName("presentacion")
    @Expose
    val presentacion: String?,

    @SerializedName("productId")
    @Expose
    val productId: String?,

    @SerializedName("sustancia")
    @Expose
    val sustancia: String?,

    @SerializedName("tk")
    @Expose
    val tk: String?,

    @SerializedName("viaAdministracion")
    @Expose
    val viaAdministracion: String?
)
