/*
 * Converts a deserialized PatientModel into the domain Patient and fills every missing value with
 * a neutral default: empty strings, zero numbers, false flags and empty lists. Related people,
 * phone numbers and pending invoices go through their own mappers. The patient key is passed to
 * the first two of these. Mapping runs one way only, because the reverse direction returns null.
 */
package com.norbebex.Help.data.patient.datasource.remote.mapper

import com.norbebex.Help.data.invoicelink.datasource.remote.mapper.toInvoiceLink
import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.data.phonebook.datasource.remote.mapper.toPhoneBook
import com.norbebex.Help.data.related.datasource.remote.mapper.toRelated
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.patient.model.Patient

class PatientModelToPatient : Mapper<PatientModel, Patient>() {
    /**
     * mkPatient and patientRelations are never read from the model and always start empty. When
     * the key is absent it becomes an empty string, and related and phone entries receive that
     * same empty owner key.
     */
    override fun map(value: PatientModel): Patient =
        Patient(
            key = value.key.orEmpty(),
            name = value.name.orEmpty(),
            lastF = value.lastF.orEmpty(),
            lastM = value.lastM.orEmpty(),
            mkPatient = "",
            ouid = value.ouid.orEmpty(),
            expedientKey = value.expedientKey.orEmpty(),
            genre = value.genre.orEmpty(),
            birthDate = value.birthDate.orEmpty(),
            fullAge = value.fullAge.orEmpty(),
            age = value.age ?: 0f,
            mail = value.mail.orEmpty(),
            hidden = value.hidden ?: false,
            registerDate = value.registerDate.orEmpty(),
            pic = value.pic.orEmpty(),
            weight = value.weight ?: 0f,
            consulted = value.consulted ?: false,
            photo = value.photo.orEmpty(),
            action = value.action.orEmpty(),
            pregnant = value.pregnant ?: false,
            pendingPayments = resolvePendingPayments(value),
            lastConsultation = value.lastConsultation.orEmpty(),
            lastUpdateDate = value.lastUpdateDate.orEmpty(),
            related = value.related?.toRelated(value.key.orEmpty()) ?: emptyList(),
            phoneNumbers = value.phoneNumbers?.toPhoneBook(value.key.orEmpty()) ?: emptyList(),
            pendingInvoices = value.pendingInvoices?.toInvoiceLink() ?: emptyList(),
            nextConsultation = value.nextConsultation ?: 0L,
            nextEvent = value.nextEvent.orEmpty(),
            patientRelations = emptyList()
        )

    /**
     * The count comes from the invoice list rather than a separate field. Three invoice links give
     * 3, and a missing list gives 0.
     */
    private fun resolvePendingPayments(value: PatientModel): Int {
        return value.pendingInvoices?.size ?: 0
    }

    override fun reverseMap(value: Patient): PatientModel? =
        null
}
