/*
 * Holds, for one patient, which of five shortcuts the actions card should show, along with the
 * patient those shortcuts act on and the card type that marks it as the actions card. Every value
 * is fixed at construction and only read back through getters; nothing here decides the flags.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * The card of shortcuts to the patient's other screens; each flag shows one shortcut.
 */
public class ActionsCardPresentation extends ExpedientCardPresentation {

    private final Patient patient;
    private final boolean actionClinicHistoryEnabled;
    private final boolean actionChartsEnabled;
    private final boolean actionVaccinationEnabled;
    private final boolean actionRegisterPaymentEnabled;
    private final boolean actionListFilesEnabled;

    public ActionsCardPresentation(String title, Patient patient, boolean actionClinicHistoryEnabled,
                                   boolean actionChartsEnabled, boolean actionVaccinationEnabled,
                                   boolean actionRegisterPaymentEnabled, boolean actionListFilesEnabled) {
        // Only the title comes from the caller; the other two parent arguments are the same for
        // every actions card.
        super(-1, title, true);
        // Stored as given, with no null check.
        this.patient = patient;
        this.actionClinicHistoryEnabled = actionClinicHistoryEnabled;
        this.actionChartsEnabled = actionChartsEnabled;
        this.actionVaccinationEnabled = actionVaccinationEnabled;
        this.actionRegisterPaymentEnabled = actionRegisterPaymentEnabled;
        this.actionListFilesEnabled = actionListFilesEnabled;
    }

    @Override
    public int getCardType() {
        // The same constant for every instance, whatever flags are set.
        return ExpedientCardTypesKt.CARD_TYPE_ACTIONS;
    }

    public Patient getPatient() {
        return patient;
    }

    public boolean getActionClinicHistoryEnabled() {
        return actionClinicHistoryEnabled;
    }

    public boolean getActionChartsEnabled() {
        return actionChartsEnabled;
    }

    public boolean getActionVaccinationEnabled() {
        return actionVaccinationEnabled;
    }

    public boolean getActionRegisterPaymentEnabled() {
        return actionRegisterPaymentEnabled;
    }

    public boolean getActionListFilesEnabled() {
        return actionListFilesEnabled;
    }
}
