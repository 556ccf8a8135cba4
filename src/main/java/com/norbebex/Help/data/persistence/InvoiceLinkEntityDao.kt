/*
 * Room DAO for invoice_link_table that inserts one or many rows and lists the links for a pk and
 * mk pair that are neither synced nor marked successful.
 */
package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity

@Dao
interface InvoiceLinkEntityDao {
    @Insert
    suspend fun insertAll(invoices: List<InvoiceLinkEntity>)

    @Insert
    suspend fun insert(invoice: InvoiceLinkEntity)

    @Query("SELECT * FROM invoice_link_table where invoice_link_table.cancel_expedient_key=:pk and invoice_link_table.cancel_user_key=:mk and invoice_link_table.already_sync=0 and invoice_link_table.operation_success=0")
    suspend fun getPendingInvoiceLinks(pk: String, mk:String): List<InvoiceLinkEntity>


    /**
     * Unlike the select above, this ignores operation_success, so every link of the pair is marked
     * synced.
     */
    @Query("UPDATE invoice_link_table SET already_sync = 1 where cancel_expedient_key = :pk and cancel_user_key = :mk")
    suspend fun cancelInvoiceLinks(pk: String, mk: String)
}
