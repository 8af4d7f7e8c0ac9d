/* Stand-in for Google Play services SafetyNet (not served by any registry): only the members this app calls. reCAPTCHA is not available: verification fails, so callers keep the server's captcha error. */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        public String getTokenResult() {
            return null;
        }
    }
}
