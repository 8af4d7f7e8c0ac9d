/* Stand-in for Google sign-in (not served by any registry): only the members this app calls. The device has one Google account, SignInHubActivity.EMAIL, which the sign-in screen picks at once; its server auth code is "auth-code:" and the e-mail, which the Login4Play stand-in (stubs/server) exchanges for its token. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /**
         * The requests are ignored here, so every built options object is the same. Google's
         * builder records them.
         */
        public Builder requestServerAuthCode(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
