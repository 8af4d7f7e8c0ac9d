/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. The device has one Google account, SignInHubActivity.EMAIL, which the sign-in screen picks at once; its server auth code is "auth-code:" and the e-mail, which the Login4Play stand-in (stubs/server) exchanges for its token. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        if (email == null) return Task.forException(new ApiException(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account was chosen"));
        return Task.forResult(new GoogleSignInAccount(email));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Always null here, even after a sign-in. Google's returns the account that signed in
        // last.
        return null;
    }
}
