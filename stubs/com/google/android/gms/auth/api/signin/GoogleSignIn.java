/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. It answers 'not signed in': no account is ever returned. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
        return Task.forException(new ApiException(CommonStatusCodes.SIGN_IN_REQUIRED, "Google sign-in is not available in this build"));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
