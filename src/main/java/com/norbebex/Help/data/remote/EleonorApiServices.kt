/*
 * Declares the Retrofit endpoints for patients, pregnancies and invoice links. Each call is a
 * suspend function, so it must run inside a coroutine, and Retrofit converts the reply into the
 * declared model types. Every path starts with a slash, so Retrofit resolves it from the host root
 * rather than below any path in the base URL.
 */
package com.norbebex.Help.data.remote

import com.norbebex.Help.data.invoicelink.datasource.remote.model.InvoiceLinkResponseModel
import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.data.patient.datasource.remote.model.PatientResponseModel
import com.norbebex.Help.data.pregnancy.datasource.remote.model.PregnancyWrapperModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Eleonor API Services
 *
 */
interface EleonorApiServices {
    /**
     * Get patients
     *
     */
    @GET("/mobile/callerId")
    suspend fun getPatients(
        @Query("lastupdatedate") lastupdatedate: String,
        @Query("mk") mk: String,
        @Query("full") full: Boolean,
        @Query("pk") pk: String?,
        @Query("msk") smk: String
    ): List<PatientModel>

    /**
     * The mk value goes into the URL path and the body is sent unchanged, with a JSON Content-Type
     * header unless the caller passes another.
     */
    @POST("/test/register/patient/{mk}")
    suspend fun registerPatient(
        @Path("mk") mk: String,
        @Body requestBody: RequestBody,
        @Header("Content-Type") contentType: String = "application/json; charset=utf-8",
    ): PatientResponseModel

    @GET("/test/patients")
    suspend fun getPatientByName(
        @Query("mk") mk: String,
        @Query("s") searchQuery: String
    ): List<PatientModel>


    @GET("/pregnancy/patients")
    suspend fun getPregnancies(
        @Query("mk") mk: String,
        @Query("init") initDate: String,
        @Query("end") endDate: String
    ): List<PregnancyWrapperModel>

    /**
     * All invoice data travels as query parameters rather than a body, and a null pk leaves that
     * parameter out.
     */
    @POST("/invoice/create")
    suspend fun createInvoiceLink(
        @Query("mk") mk: String,
        @Query("pk") pk: String?,
        @Query("service") service: String,
        @Query("concept") concept: String,
        @Query("amount") amount: Float,
    ):InvoiceLinkResponseModel

    @POST("/invoice/payed")
    suspend fun postInvoiceLink(
        @Query("ilk") ilk: String,
    ):InvoiceLinkResponseModel

    @POST("/invoice/{ilk}/cancel")
    suspend fun cancelInvoiceLink(
        @Path("ilk") ilk: String,
    ):InvoiceLinkResponseModel
}
