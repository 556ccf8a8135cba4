/*
 * Maps a remote phone entry to the domain PhoneBook, stamping each one with the patient key given
 * at construction.
 */
package com.norbebex.Help.data.phonebook.datasource.remote.mapper

import com.norbebex.Help.data.phonebook.datasource.remote.model.PhoneBookModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.phonebook.model.PhoneBook

class PhoneBookModelToPhoneBookMapper(val pk: String) :
    Mapper<PhoneBookModel, PhoneBook>() {

    /**
     * A null number or type becomes an empty string.
     */
    override fun map(value: PhoneBookModel) = PhoneBook(
        number = value.number ?: "",
        type = value.type ?: "",
        idPatient = pk
    )

    override fun reverseMap(value: PhoneBook): PhoneBookModel? {
        return null
    }
}
