/*
 * Converts between short consultation type codes and their longer names, in both directions;
 * fromType and toType are inverses over the same five pairs.
 */
package com.norbebex.Help.presentation.util;

public final class ConsultationTypeMapper {

    public static String fromType(String type) {
        // A null argument throws NullPointerException in the string switch; any other unmatched
        // code falls through to null.
        switch(type) {
            case "C":
                return "consultation";

            case "M":
                return "mconsultation";

            case "H":
                return "hospitalarian";

            case "U":
                return "emergencies";

            case "Cir":
                return "surgeries";
        }

        return null;
    }

    public static String toType(String type) {
        switch(type) {
            case "consultation":
                return "C";

            case "mconsultation":
                return "M";

            case "hospitalarian":
                return "H";

            case "emergencies":
                return "U";

            case "surgeries":
                return "Cir";
        }

        return null;
    }
}
