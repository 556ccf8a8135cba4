/*
 * Contract whose single method takes three nullable strings and returns a Flowable of Pregnancy
 * lists.
 */
package com.norbebex.Help.domain.pregnancy.repository

import com.norbebex.Help.domain.pregnancy.model.Pregnancy
import io.reactivex.Flowable

interface PregnancyRepositoryContract {

    fun getPregnancies(mk: String?, fppInitDate: String?, fppEndDate: String?): Flowable<List<Pregnancy>>
}
