/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls.  */
package com.google.firebase.storage;

public class StorageException extends RuntimeException {
    public StorageException() {
        super("Firebase Storage is not available in this build");
    }
}
