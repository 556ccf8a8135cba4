package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import com.norbebex.Help.domain.patient.model.PatientRelation
import com.norbebex.Help.domain.phonebook.model.PhoneBook
import com.norbebex.Help.domain.related.model.Related

/**
 * The names the repository's flow steps give to the remote and domain models they pass along.
 */
typealias PatientDTO = PatientModel
typealias PatientRemoteEntity = PatientModel
typealias PhoneBookDTO = PhoneBook
typealias RelatedDTO = Related
typealias PatientRelationDTO = PatientRelation
typealias InvoiceLinkDTO = InvoiceLink
