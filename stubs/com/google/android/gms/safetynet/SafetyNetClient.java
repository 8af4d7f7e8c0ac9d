/* Stand-in for Google Play services SafetyNet (not served by any registry): only the members this app calls. reCAPTCHA is not available: verification fails, so callers keep the server's captcha error. */
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Task.forException(new ApiException(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet is not available in this build"));
    }
}
