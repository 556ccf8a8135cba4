/*
 * Wraps the pregnancy shown by the pregnancy-summary card. Its constructor always passes true for
 * the title flag, so callers give only an id, a title and the pregnancy, and the card gets no
 * action and default colours.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.domain.pregnancy.model.Pregnancy;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * The patient's current pregnancy.
 */
public class PregnancyCardPresentation extends ExpedientCardPresentation {

    private final Pregnancy pregnancy;

    public PregnancyCardPresentation(int cardId, String title, Pregnancy pregnancy) {
        super(cardId, title, true);
        this.pregnancy = pregnancy;
    }

    @Override
    public int getCardType() {
        return ExpedientCardTypesKt.CARD_TYPE_PREGNANCY_SUMMARY;
    }

    public Pregnancy getPregnancy() {
        return pregnancy;
    }
}
