/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. The device has one Google account, SignInHubActivity.EMAIL, which the sign-in screen picks at once; its server auth code is "auth-code:" and the e-mail, which the Login4Play stand-in (stubs/server) exchanges for its token. */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** Opens the sign-in screen, which closes at once with the device's account. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
