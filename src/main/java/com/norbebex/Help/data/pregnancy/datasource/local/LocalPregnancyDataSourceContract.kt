/*
 * Local pregnancy storage contract: save a batch, or read those for mk whose fpp lies between two
 * date strings.
 */
package com.norbebex.Help.data.pregnancy.datasource.local

import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import kotlinx.coroutines.flow.Flow

interface LocalPregnancyDataSourceContract {
    fun savePregnancies(pregnancy: List<Pregnancy>): Flow<Unit>
    fun getPregnancies(
        mk: String,
        fppInitDate: String,
        fppEndDate: String
    ): Flow<List<Pregnancy>>
}
