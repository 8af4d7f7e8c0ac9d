/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. It answers 'not signed in': no account is ever returned. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }

    public String getServerAuthCode() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getIdToken() {
        return null;
    }
}
