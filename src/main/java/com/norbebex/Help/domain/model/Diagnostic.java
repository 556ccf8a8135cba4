/*
 * Read-only diagnostic entry: dk string, name and a boxed Long initiation value that may be null.
 */
package com.norbebex.Help.domain.model;

public interface Diagnostic {

    String getDk();
    String getName();
    Long getInitiation();

}
