package com.norbebex.Help.data.model.Schedule;

import com.norbebex.Help.domain.model.SignatureConfiguration;

/**
 * Default implementation of the {@link SignatureConfiguration}
 */
public class SignatureConfigurationModel implements SignatureConfiguration {

  private final String mk;
  private String url;
  private static final String SIGNATURE_URL_TEMPLATE = "https://signature-service.example/privacity/signature?mk={mk}";

  public SignatureConfigurationModel(String mk) {
    this.mk = mk;
  }

  @Override
  public String getSignatureImageUrl() {
    // Builds the URL on the first call and caches it; with a null mk nothing is cached and every
    // call returns null.
    if (url == null && mk != null) {
      url = SIGNATURE_URL_TEMPLATE.replace("{mk}", mk);
    }
    return url;
  }
}
