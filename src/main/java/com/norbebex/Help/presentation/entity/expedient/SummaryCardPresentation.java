package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardHolder;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * A card of plain text (allergies, diagnostics, background, observations, orders). The text may
 * be replaced after an edit. The flag after the action name is passed false by every caller and
 * read by no holder.
 */
public class SummaryCardPresentation extends ExpedientCardPresentation {

    private String summaryText;

    public SummaryCardPresentation(int cardId, String title, boolean hasTitle, String summaryText) {
        this(cardId, title, hasTitle, summaryText, null, false, null);
    }

    public SummaryCardPresentation(int cardId, String title, boolean hasTitle, String summaryText,
                                   String action1Name, boolean collapsed,
                                   ExpedientCardHolder.ColorOptions colorOptions) {
        super(cardId, title, hasTitle, action1Name, colorOptions);
        this.summaryText = summaryText;
    }

    @Override
    public int getCardType() {
        return ExpedientCardTypesKt.CARD_TYPE_TEXT_SUMMARY;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }
}
