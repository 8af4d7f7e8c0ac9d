/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. The device has one Google account, SignInHubActivity.EMAIL, which the sign-in screen picks at once; its server auth code is "auth-code:" and the e-mail, which the Login4Play stand-in (stubs/server) exchanges for its token. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getServerAuthCode() {
        return "auth-code:" + email;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        // Always null, even when the options asked for an ID token.
        return null;
    }
}
