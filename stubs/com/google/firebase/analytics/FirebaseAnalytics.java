// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events and user properties are logged through
// Timber.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is ignored here, while the library uses it to set up its data collection.
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) sb.append(' ').append(key).append('=').append(params.get(key));
        }
        Timber.tag("FirebaseAnalytics").i("event %s%s", name, sb);
    }

    public void setUserProperty(String name, String value) {
        Timber.tag("FirebaseAnalytics").i("user property %s=%s", name, value);
    }
}
