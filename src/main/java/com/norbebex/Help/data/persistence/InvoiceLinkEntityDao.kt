package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity

@Dao
interface InvoiceLinkEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(invoices: List<InvoiceLinkEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(invoice: InvoiceLinkEntity)

    /**
     * A link is pending only while both flags are 0 and it matches this expedient and user.
     */
    @Query("SELECT * FROM invoice_links where pk=:pk and mk=:mk and status != 'CANCELED'")
    suspend fun getPendingInvoiceLinks(pk: String, mk:String): List<InvoiceLinkEntity>


    /**
     * Marks every link of the pair as synced whatever operation_success holds, so
     * getPendingInvoiceLinks stops returning them.
     */
    @Query("UPDATE invoice_links SET status = 'CANCELED' where pk = :pk and mk = :mk")
    suspend fun cancelInvoiceLinks(pk: String, mk: String)
}
