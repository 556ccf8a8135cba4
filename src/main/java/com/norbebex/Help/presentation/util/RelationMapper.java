/*
 * Converts family-relation labels between Spanish display text and uppercase codes, in both
 * directions, using exact, case-sensitive matching.
 */
package com.norbebex.Help.presentation.util;

public final class RelationMapper {

    public static String toValue(String relation) {
        // Null is switched as the empty string because switching on a null String throws
        // NullPointerException, and it then reaches the default; any label not listed, such as
        // "madre" or "Otro", gives "OTHER".
        switch (relation != null ? relation : "") {
            case "Madre":
                return "MOTHER";
            case "Padre":
                return "FATHER";
            case "Tio":
                return "UNCLE";
            case "Tia":
                return "AUNT";
            case "Abuela":
                return "GRAND_MOTHER";
            case "Abuelo":
                return "GRAND_FATHER";
            case "Hermano(a)":
                return "BROTHER";
            default:
                return "OTHER";
        }
    }

    public static String fromValue(String relation) {
        switch (relation != null ? relation : "") {
            case "MOTHER":
                return "Madre";
            case "FATHER":
                return "Padre";
            case "UNCLE":
                return "Tio";
            case "AUNT":
                return "Tia";
            case "GRAND_MOTHER":
                return "Abuela";
            case "GRAND_FATHER":
                return "Abuelo";
            case "BROTHER":
                return "Hermano(a)";
            default:
                // Unknown codes, including "OTHER", give "Otro", which toValue maps back to
                // "OTHER".
                return "Otro";
        }
    }
}
