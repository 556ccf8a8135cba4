/*
 * Converts a list of remote phone models into domain PhoneBook entries, all tied to patient key
 * pk.
 */
package com.norbebex.Help.data.phonebook.datasource.remote.mapper

import com.norbebex.Help.data.phonebook.datasource.remote.model.PhoneBookModel
import com.norbebex.Help.domain.phonebook.model.PhoneBook

fun List<PhoneBookModel>.toPhoneBook(pk: String): List<PhoneBook> =
    PhoneBookModelToPhoneBookMapper(pk).map(this)
