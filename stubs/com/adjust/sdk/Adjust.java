/* Stand-in for the Adjust attribution SDK (an attribution service): only the members this app calls. It records that it was started and which activity is in front; nothing is sent. */
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static boolean isEnabled() {
        return config != null;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
