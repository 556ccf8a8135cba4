/*
 * Shorthand extensions that create a PhoneBookToPhoneBookEntityMapper on each call to convert
 * between PhoneBook and PhoneBookEntity, singly or as lists.
 */
package com.norbebex.Help.data.phonebook.datasource.local.mapper

import com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity
import com.norbebex.Help.domain.phonebook.model.PhoneBook

fun PhoneBook.toPhoneBookEntity(pk: String, mk: String) =
    PhoneBookToPhoneBookEntityMapper(pk, mk).map(this)

fun List<PhoneBook>.toPhoneBookEntity(pk: String, mk: String): List<PhoneBookEntity> =
    PhoneBookToPhoneBookEntityMapper(pk, mk).map(this)

/**
 * The empty pk and mk are unused by reverseMap, which takes the patient and mk values from each
 * entity instead.
 */
fun List<PhoneBookEntity>.toPhoneBook(): List<PhoneBook> =
    PhoneBookToPhoneBookEntityMapper("", "").reverseMap(this)
