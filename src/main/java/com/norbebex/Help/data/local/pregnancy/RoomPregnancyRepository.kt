/*
 * Groups the pregnancy and product DAOs behind RxJava calls that store, delete and observe an
 * expedient's pregnancies. savePregnancyWrapper writes the pregnancy row before its products.
 * Listening delegates to a DAO query that emits lists of wrappers.
 */
package com.norbebex.Help.data.local.pregnancy

import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper
import com.norbebex.Help.data.persistence.PregnancyEntityDao

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class RoomPregnancyRepository @Inject constructor(
    private val pregnancyDao: PregnancyEntityDao,
    private val productDao: PregnancyProductEntityDao
) {

    fun savePregnancy(entity: PregnancyEntity): Completable = pregnancyDao.insert(entity)

    fun deleteExpedientPregnancies(expedientKey: String): Completable =
        pregnancyDao.deleteExpedientPregnancies(expedientKey)

    fun savePregnancyWrapper(wrapper: PregnancyEntityWrapper): Completable {
        val savePregnancyCompletable = savePregnancy(wrapper.pregnancy)
        // A null or empty product list skips the product DAO and completes at once, so only the
        // pregnancy is saved.
        val saveProductsCompletable = if (wrapper.products?.isNotEmpty() == true) productDao.insert(
            wrapper.products.orEmpty()
        ) else Completable.complete()
        // andThen starts the product insert only after the pregnancy insert completes. If the
        // pregnancy insert errors, no products are written.
        return savePregnancyCompletable.andThen(saveProductsCompletable)
    }

    fun listenExpedientPregnancyWrappers(expedientKey: String): Flowable<List<PregnancyEntityWrapper>> {
        return pregnancyDao.listenRelatedActivePregnancyAndProducts(expedientKey)
    }
}
