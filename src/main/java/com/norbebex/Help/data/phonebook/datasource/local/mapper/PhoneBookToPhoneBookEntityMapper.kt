/*
 * Converts between the domain PhoneBook and the stored PhoneBookEntity. Going to an entity
 * attaches the pk and mk held by the mapper; going back copies the entity's own idPatient and
 * mkPhone.
 */
package com.norbebex.Help.data.phonebook.datasource.local.mapper

import com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.phonebook.model.PhoneBook

class PhoneBookToPhoneBookEntityMapper(
    val pk: String,
    val mk: String
) : Mapper<PhoneBook, PhoneBookEntity>() {

    override fun map(value: PhoneBook): PhoneBookEntity {
        return PhoneBookEntity(value.number, pk, value.type, mk)
    }

    override fun reverseMap(value: PhoneBookEntity): PhoneBook {
        return PhoneBook(value.number, value.type, value.idPatient, value.mkPhone)
    }
}
