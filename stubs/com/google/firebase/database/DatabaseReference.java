/* Stand-in for Firebase Realtime Database (not served by any registry): only the members this app calls. There is no database here: every write fails, and callers report the error. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference {
    DatabaseReference() {
    }

    public Task<Void> setValue(Object value) {
        return Task.forException(new DatabaseException("Firebase Realtime Database is not available in this build"));
    }
}
