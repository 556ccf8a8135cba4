/*
 * Holds what a contact-information card needs: a prefix and the patient whose contact data it
 * shows, both fixed once constructed. It uses the base's short constructor, which passes no action
 * name or colours, so the card has no action button, gets default colour options and reports the
 * contact-info card type.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * The phones and mail of the patient or of a companion; the prefix names the companion's relation.
 */
public class ContactInfoCardPresentation extends ExpedientCardPresentation {

    private final String contactPrefix;
    private final Patient patient;

    public ContactInfoCardPresentation(int cardId, String title, boolean hasTitle, String contactPrefix, Patient patient) {
        super(cardId, title, hasTitle);
        this.contactPrefix = contactPrefix;
        this.patient = patient;
    }

    @Override
    public int getCardType() {
        return ExpedientCardTypesKt.CARD_TYPE_CONTACT_INFO;
    }

    public String getContactPrefix() {
        return contactPrefix;
    }

    public Patient getPatient() {
        return patient;
    }
}
