/*
 * Fetches pregnancies for an mk and a date range from the remote API, maps them to domain
 * wrappers, and emits them sorted by fpp.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote

import com.norbebex.Help.data.pregnancy.datasource.remote.mapper.toOrder
import com.norbebex.Help.data.pregnancy.datasource.remote.mapper.toPregnancyWrapper
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.pregnancy.model.PregnancyWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemotePregnancyDataSource internal constructor(private val eleonorApi: EleonorApiServices) :
    RemotePregnancyDataSourceContract {

    override fun getPregnancies(
        mk: String,
        fppInitDate: String,
        fppEndDate: String
    ): Flow<List<PregnancyWrapper>> = flow {
        // The call runs only when the flow is collected. A failure is rethrown to the collector
        // before anything is emitted.
        runCatching { eleonorApi.getPregnancies(mk, fppInitDate, fppEndDate) }
            .onSuccess { emit(it.toPregnancyWrapper().toOrder()) }
            .onFailure { throw it }
    }
}
