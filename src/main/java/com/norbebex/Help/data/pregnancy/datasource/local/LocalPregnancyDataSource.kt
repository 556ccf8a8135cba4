/*
 * Reads and writes pregnancies through the Room database, converting between domain Pregnancy and
 * its entity with mapper extensions. Both methods return cold flows, so no database work happens
 * until a collector subscribes.
 */
package com.norbebex.Help.data.pregnancy.datasource.local

import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.pregnancy.datasource.local.mapper.toPregnancy
import com.norbebex.Help.data.pregnancy.datasource.local.mapper.toPregnancyEntity
import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import com.norbebex.Help.presentation.util.DateScheduleUtils
import com.norbebex.Help.presentation.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalPregnancyDataSource(private val mRoomDB: EleonorDatabase) :
    LocalPregnancyDataSourceContract {
    /**
     * Emits a single Unit only after insertAll returns, so collectors can treat it as a completion
     * signal.
     */
    override fun savePregnancies(pregnancy: List<Pregnancy>): Flow<Unit> = flow {
        mRoomDB.pregnancyEntityDao().insertAll(pregnancy.toPregnancyEntity())
        emit(Unit)
    }

    override fun getPregnancies(
        mk: String,
        fppInitDate: String,
        fppEndDate: String
    ): Flow<List<Pregnancy>> = flow {

        // A date that is not in DD/MM/YYYY form leaves that side of the range open
        val fppInitDateLong =
            if (!Utils.stringMatchesDDMMYYY(fppInitDate)) Long.MIN_VALUE else DateScheduleUtils.getMillisFromDateString(
                fppInitDate
            )
        val fppEndDateLong =
            if (!Utils.stringMatchesDDMMYYY(fppEndDate)) Long.MAX_VALUE else DateScheduleUtils.getMillisFromDateString(
                fppEndDate
            )

        // With init millis 200 and end millis 100 the range is empty, so an empty list is emitted
        // without querying.
        if (fppInitDateLong > fppEndDateLong) {
            emit(emptyList())
            return@flow
        }

        // The query gets mk and the millis bounds; its rows are mapped back to domain objects.
        emit(
            mRoomDB.pregnancyEntityDao().getPregnancies(mk, fppInitDateLong, fppEndDateLong)
                .toPregnancy()
        )
    }
}
