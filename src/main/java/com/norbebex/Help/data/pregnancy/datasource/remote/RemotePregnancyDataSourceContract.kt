/*
 * Contract for loading pregnancy wrappers from a remote source by mk and a date range.
 */
package com.norbebex.Help.data.pregnancy.datasource.remote

import com.norbebex.Help.domain.pregnancy.model.PregnancyWrapper
import kotlinx.coroutines.flow.Flow

interface RemotePregnancyDataSourceContract {
    fun getPregnancies(mk: String, fppInitDate: String, fppEndDate: String): Flow<List<PregnancyWrapper>>
}
