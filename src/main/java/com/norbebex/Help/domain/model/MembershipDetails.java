/*
 * Read-only membership result: active and error flags, an SMK string and a map from strings to
 * booleans.
 */
package com.norbebex.Help.domain.model;

import java.util.Map;

public interface MembershipDetails {
    boolean isActive();
    Map<String, Boolean> getMedics();
    String getSMK();
    boolean isError();
}
