/* Stand-in for Firebase Cloud Messaging (not served by any registry): only the members this app calls. There is no push service: the token task fails, which callers already handle. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new IllegalStateException("Push messaging is not available in this build"));
    }
}
