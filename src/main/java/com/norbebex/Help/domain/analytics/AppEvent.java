/*
 * Holds an event name and a string map of custom attributes, built up through chained
 * putCustomAttribute calls. AppAnalytics reads both through the package-private getters.
 */
package com.norbebex.Help.domain.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AppEvent {

  private final String eventName;
  private final Map<String, String> customAttributes;

  public AppEvent(String eventName) {
    this.eventName = eventName;
    // Starts with a capacity of 5, which fits the three attributes the AppAnalytics helpers add.
    customAttributes = new HashMap<>(5);
  }

  /**
   * A null or empty name is skipped and the call is a no-op. A name that is already present has
   * its value replaced.
   */
  public AppEvent putCustomAttribute(String attributeName, String attributeValue) {
    if (!TextUtils.isEmpty(attributeName)) {
      customAttributes.put(attributeName, attributeValue);
    }
    return this;
  }

  /**
   * Stores the number as text, so 42 becomes "42".
   */
  public AppEvent putCustomAttribute(String attributeName, int attributeValue) {
    if (!TextUtils.isEmpty(attributeName)) {
      customAttributes.put(attributeName, String.valueOf(attributeValue));
    }
    return this;
  }


  String getEventName() {
    return eventName;
  }

  /**
   * Returns the live map, so changes made through it change this event.
   */
  Map<String, String> getCustomAttributes() {
    return customAttributes;
  }
}
