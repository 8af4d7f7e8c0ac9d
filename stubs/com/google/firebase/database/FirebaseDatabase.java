/* Stand-in for Firebase Realtime Database (not served by any registry): only the members this app calls. There is no database here: every write fails, and callers report the error. */
package com.google.firebase.database;

public class FirebaseDatabase {
    public DatabaseReference getReference(String path) {
        return new DatabaseReference();
    }
}
