/* Stand-in for Firebase Crashlytics (not served by any registry): only the members this app calls. Nothing is sent; logs and exceptions go to logcat only. */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recordException", throwable);
    }

    /**
     * Ignored here, as is setCustomKey. Crashlytics attaches these to later reports.
     */
    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }
}
