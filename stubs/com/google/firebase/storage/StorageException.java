/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls.  */
package com.google.firebase.storage;

/**
 * Unchecked here, unlike Firebase's checked FirebaseException subclass.
 */
public class StorageException extends RuntimeException {
    public StorageException() {
        super("The file could not be read or is not in storage");
    }
}
