/*
 * Base contract extended by every consultation kind here, with identifiers, a date string, a type
 * code and an action code.
 */
package com.norbebex.Help.domain.model.consultation;

public interface Consultation {

    String TYPE_WEB_CONSULTATION = "C";
    String TYPE_MOBILE_CONSULTATION = "M";
    String TYPE_URGENCY = "U";
    String TYPE_HOSPITALARIAN = "H";
    String TYPE_SURGERY = "Cir";


    /**
     * ACTION_UPDATE and TYPE_URGENCY both equal "U", so compare a value only against the constant
     * group it belongs to.
     */
    String ACTION_NEW = "N";
    String ACTION_UPDATE = "U";
    String ACTION_DELETE = "D";
    String ACTION_NOTHING = "-";


    Long getId();
    String getKey();
    String getPk();
    String getDateString();
    String getType();
    String getAction();
    String getMk();
    String getMobileId();
    boolean isUpdated();
    boolean isFinished();
}
