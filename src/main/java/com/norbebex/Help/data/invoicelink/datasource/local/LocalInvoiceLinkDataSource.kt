/*
 * Serves invoice links from the local database's invoice link DAO, converting between domain
 * InvoiceLink models and stored entities in both directions. Every method returns a cold Flow, so
 * the DAO call runs only when the flow is collected. Each flow then emits exactly one value: Unit
 * after a write, or the mapped list after the pending query.
 */
package com.norbebex.Help.data.invoicelink.datasource.local

import com.norbebex.Help.data.invoicelink.datasource.local.mapper.toInvoiceLink
import com.norbebex.Help.data.invoicelink.datasource.local.mapper.toInvoiceLinkEntity
import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalInvoiceLinkDataSource(
    private val mRoomDB: EleonorDatabase
) : LocalInvoiceLinkDataSourceContract {

    override fun insertInvoiceLink(
        invoiceLink: InvoiceLink
    ): Flow<Unit> = flow {
        mRoomDB.invoiceLinkEntityDao()
            .insert(invoiceLink.toInvoiceLinkEntity())
        // Unit is emitted only after the insert returns, so a DAO exception ends the flow with
        // that error and no value.
        return@flow emit(Unit)
    }

    override fun insertInvoiceLink(
        invoiceLinks: List<InvoiceLink>
    ): Flow<Unit> = flow {
        mRoomDB.invoiceLinkEntityDao()
            .insertAll(invoiceLinks.toInvoiceLinkEntity())
        return@flow emit(Unit)
    }

    override fun getPendingInvoiceLinks(
        pk: String,
        mk: String
    ): Flow<List<InvoiceLink>> = flow {
        val invoiceLinks = mRoomDB.invoiceLinkEntityDao()
            .getPendingInvoiceLinks(
                pk = pk, mk = mk
            )
        return@flow emit(invoiceLinks.toInvoiceLink())
    }

    override fun cancelInvoiceLinks(
        pk: String,
        mk: String
    ): Flow<Unit> = flow {
        // The flow emits Unit once the DAO call for this pk and mk returns.
        mRoomDB.invoiceLinkEntityDao()
            .cancelInvoiceLinks(pk, mk)
        return@flow emit(Unit)
    }
}
