/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. It answers 'not signed in': no account is ever returned. Declare it in the manifest so the sign-in intent resolves. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
