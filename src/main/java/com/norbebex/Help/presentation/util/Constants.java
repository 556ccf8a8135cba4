/*
 * Shared values for the presentation layer: Spanish user messages, a date pattern, string keys and
 * type names, a folder and asset file name, and numeric settings.
 */
package com.norbebex.Help.presentation.util;

public interface Constants {
    String ERROR_MESSAGE_HEADER= "Vaya! estamos experimentando dificultades;;Intentalo mas tarde";
    String SAVE_SURGERY="Cirugia guardada correctamente";
    String SAVE_SURGERY_OFFLINE="Cirugia guardada localmente";
    String NETWORK_ERROR_MESSAGE="No se puede conectar a la red de Eleonor";
    String DEFAULT_ERROR_MESSAGE="Intenta Nuevamente";
    /**
     * Same pattern as the dd/MM/yyyy formatter in DateScheduleUtils, so text produced by one
     * parses with the other.
     */
    String FORMAT_DATE="dd/MM/yyyy";
    String PUBLIC_KEY="KEY_PUBLIC";
    String titleSpinner="*Seleccione especialidad";
    String FOLDER_ELEONOR = ".Eleonor";
    String FIRST_START = "FIRST_START";
    String FILETYPE="IMAGE";
    String SURGERY ="SURGERY";
    String properties="app.properties";
    String urlUploadFiles="";
    int timeInactivity = 10;
    int REQUEST_EXIT=101;
}
