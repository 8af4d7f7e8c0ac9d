/* Stand-in for Firebase Analytics (not served by any registry): only the members this app calls. Events are dropped. */
package com.google.firebase.analytics;

import android.os.Bundle;

public class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String id) {
    }
}
