/*
 * Translates document category keys to Spanish display labels and back, and maps some keys to
 * numeric codes and back. fromValue and toValue are inverses over eleven pairs, while toCode and
 * fromCode cover only six keys, in steps of 10 from 500. Input is trimmed first, and unknown
 * values give an empty string or 0 rather than null.
 */
package com.norbebex.Help.presentation.util;

public final class DocumentTypeMapper {

    public static String fromValue(String value) {
        // Trimming lets padded keys match, so " SURGERY " gives "Cirugías"; a null value throws
        // NullPointerException at trim.
        switch (value.trim()) {
            case "MY_FILES":
                return "Mis Documentos";
            case "PATIENT_UPLOAD":
                return "Enviados por el Paciente";
            case "PATIENT":
                return "Compartido con Paciente";
            case "CLINIC":
                return "Clínica";
            case "CONSULTATION":
                return "Consultas";
            case "INTERCONSULTATION":
                return "Interconsulta";
            case "VISIT":
                return "Visita Hospitalaria";
            case "SURGERY":
                return "Cirugías";
            case "URGENCY":
                return "Urgencia";
            case "LABORATORY":
                return "Laboratorios";
            case "MOBILE_CONSULTATION":
                return "Consulta Móvil";
            default:
                return "";
        }
    }

    public static String toValue(String value) {
        // Labels must match exactly after trimming, accents included, so "Clinica" without the
        // accent returns an empty string.
        switch (value.trim()) {
            case "Mis Documentos":
                return "MY_FILES";
            case "Enviados por el Paciente":
                return "PATIENT_UPLOAD";
            case "Compartido con Paciente":
                return "PATIENT";
            case "Clínica":
                return "CLINIC";
            case "Consultas":
                return "CONSULTATION";
            case "Interconsulta":
                return "INTERCONSULTATION";
            case "Visita Hospitalaria":
                return "VISIT";
            case "Cirugías":
                return "SURGERY";
            case "Urgencia":
                return "URGENCY";
            case "Laboratorios":
                return "LABORATORY";
            case "Consulta Móvil":
                return "MOBILE_CONSULTATION";
            default:
                return "";
        }
    }

    public static int toCode(String value) {
        // Keys without a code, such as PATIENT_UPLOAD, return 0, and fromCode(0) gives an empty
        // string rather than the original key.
        switch (value.trim()) {
            case "MY_FILES":
                return 500;
            case "PATIENT":
                return 510;
            case "CONSULTATION":
                return 520;
            case "INTERCONSULTATION":
                return 530;
            case "LABORATORY":
                return 540;
            case "SURGERY":
                return 550;
            default:
                return 0;
        }
    }

    public static String fromCode(int code) {
        // Only the six codes that toCode produces are known; any other int returns an empty
        // string.
        switch (code) {
            case 500:
                return "MY_FILES";
            case 510:
                return "PATIENT";
            case 520:
                return "CONSULTATION";
            case 530:
                return "INTERCONSULTATION";
            case 540:
                return "LABORATORY";
            case 550:
                return "SURGERY";
            default:
                return "";
        }
    }
}
