/* Stand-in for Google sign-in (not served by any registry): its sign-in screen. It picks the device's one Google account, EMAIL, at once and closes with it. Declare it in the manifest so the sign-in intent resolves. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    /** The device's Google account. */
    public static final String EMAIL = "player@gmail.example";
    public static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, EMAIL));
        finish();
    }
}
