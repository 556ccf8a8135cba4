package com.norbebex.Help.data.model.Schedule;

import com.norbebex.Help.domain.model.SignatureConfiguration;

/**
 * Default implementation of the {@link SignatureConfiguration}
 */
public class SignatureConfigurationModel implements SignatureConfiguration {

  private final String mk;
  private String url;
  // The host is the backend's, set as RetrofitModule sets it (system property backend.url).
  private static final String SIGNATURE_URL_TEMPLATE = "{host}/privacity/signature?mk={mk}";

  public SignatureConfigurationModel(String mk) {
    this.mk = mk;
  }

  @Override
  public String getSignatureImageUrl() {
    // Builds the URL on the first call and caches it; with a null mk nothing is cached and every
    // call returns null.
    if (url == null && mk != null) {
      url = SIGNATURE_URL_TEMPLATE.replace("{host}", System.getProperty("backend.url", "https://signature-service.example"))
              .replace("{mk}", mk);
    }
    return url;
  }
}
