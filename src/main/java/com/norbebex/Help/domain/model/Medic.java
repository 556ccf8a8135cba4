/*
 * Read-only medic profile shared by the session and login models, listing feature flags, display
 * strings, uk and tz.
 */
package com.norbebex.Help.domain.model;

public interface Medic {

    /**
     * Profile tag stored by EleonorSession for medic sessions and matched ignoring case by
     * ResponseLoginDomain.
     */
    String PROFILE_NAME = "MEDIC";

    boolean isActive();
    boolean iseRecipeEnabled();
    boolean isPediatric();
    boolean isPregnantMonitorEnabled();
    boolean isSurgeryEnabled();
    boolean isNextConsultationDateEnabled();
    String getInitPage();
    String getName();
    String getPlan();
    String getShareableUrl();
    boolean isSharedSchedule();
    String getTitle();
    String getUk();
    boolean isGraphZEnabled();
    boolean isInvoiceEnabled();
    String getTz();

}
