/* Stand-in for Google Play services SafetyNet (not served by any registry): only the members this app calls. reCAPTCHA is not available: verification fails, so callers keep the server's captcha error. */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
