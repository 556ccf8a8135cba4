/*
 * Read-only sharing option exposing an active flag, a key and a title.
 */
package com.norbebex.Help.domain.model;

public interface CustomSharingInfo {

    boolean isActive();
    String getKey();
    String getTitle();

}
