/*
 * Wraps the consultation shown by the treatment-summary card. The constructor always sets the
 * title flag to true and uses the base's short constructor, so the card has no action button and
 * default colour options, and the consultation cannot be replaced after construction.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * The last consultation with the treatments it prescribed.
 */
public class TreatmentCardPresentation extends ExpedientCardPresentation {

    private final Consultation lastConsultation;

    public TreatmentCardPresentation(int cardId, String title, Consultation lastConsultation) {
        super(cardId, title, true);
        this.lastConsultation = lastConsultation;
    }

    @Override
    public int getCardType() {
        return ExpedientCardTypesKt.CARD_TYPE_TREATMENT_SUMMARY;
    }

    public Consultation getLastConsultation() {
        return lastConsultation;
    }
}
