/*
 * Read-only invoicing settings: an enabled flag, an account string and two integer counts.
 */
package com.norbebex.Help.domain.model;

public interface InvoicingConfiguration {

    boolean isEnabled();
    String getAccount();
    int getAvalible();
    int getTotal();

}
