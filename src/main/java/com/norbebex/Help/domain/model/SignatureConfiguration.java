/*
 * Read-only accessor for the URL of a signature image.
 */
package com.norbebex.Help.domain.model;

public interface SignatureConfiguration {

    String getSignatureImageUrl();

}
