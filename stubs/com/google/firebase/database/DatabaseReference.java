/* Stand-in for Firebase Realtime Database (not served by any registry): only the members this app calls. A write is kept in the in-memory database under this path and succeeds. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Task.forResult(null);
    }
}
