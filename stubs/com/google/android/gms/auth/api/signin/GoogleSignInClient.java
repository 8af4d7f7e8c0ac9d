/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. It answers 'not signed in': no account is ever returned. */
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

    /** Opens a screen that closes at once with RESULT_CANCELED. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
