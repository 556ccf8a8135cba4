/*
 * Base of the expedient summary cards: it keeps the id, title, title flag, optional action name
 * and colour options, and each subclass supplies its card type from the card-type constants. A
 * subclass whose card has no action calls the short constructor, which forwards null for both the
 * action name and the colours to the full one.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardHolder;

/**
 * One card of the expedient's summary list. The card type picks the holder; a card shows its
 * action button only when it has an action name.
 */
public abstract class ExpedientCardPresentation {

    private final int cardId;
    private final String cardTitle;
    private final boolean hasTitle;
    private final String cardAction1Name;
    private final ExpedientCardHolder.ColorOptions colorOptions;

    protected ExpedientCardPresentation(int cardId, String cardTitle, boolean hasTitle,
                                        String cardAction1Name, ExpedientCardHolder.ColorOptions colorOptions) {
        this.cardId = cardId;
        this.cardTitle = cardTitle;
        this.hasTitle = hasTitle;
        this.cardAction1Name = cardAction1Name;
        // A null colour option falls back to a fresh default instance, so getColorOptions never
        // returns null.
        this.colorOptions = colorOptions != null ? colorOptions : new ExpedientCardHolder.ColorOptions();
    }

    protected ExpedientCardPresentation(int cardId, String cardTitle, boolean hasTitle) {
        this(cardId, cardTitle, hasTitle, null, null);
    }

    public int getCardId() {
        return cardId;
    }

    public abstract int getCardType();

    public String getCardTitle() {
        return cardTitle;
    }

    /**
     * "" for a card without action.
     */
    public String getCardAction1Name() {
        return cardAction1Name != null ? cardAction1Name : "";
    }

    public ExpedientCardHolder.ColorOptions getColorOptions() {
        return colorOptions;
    }

    public boolean getHasTitle() {
        return hasTitle;
    }

    public boolean getHasActions() {
        // Tests the raw field, not getCardAction1Name, so a card built with an empty action name
        // still counts as having actions.
        return cardAction1Name != null;
    }
}
