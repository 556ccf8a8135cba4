/*
 * Declares a lookup that streams lists of phone entries for a pk as an RxJava Flowable.
 */
package com.norbebex.Help.domain.phonebook.repository

import com.norbebex.Help.domain.phonebook.model.PhoneBook

import io.reactivex.Flowable

interface PhoneBookRepositoryContract {

    fun getPhoneByPk(pk: String) : Flowable<List<PhoneBook>>
}
