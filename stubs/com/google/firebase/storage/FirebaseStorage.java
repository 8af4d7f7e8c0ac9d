/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. There is no storage here: every upload fails, and callers go on without the files. */
package com.google.firebase.storage;

public class FirebaseStorage {
    public static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public StorageReference getReference() {
        return new StorageReference();
    }
}
