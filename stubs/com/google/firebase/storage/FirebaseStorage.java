/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. Storage is kept in memory: every upload succeeds, its bytes are kept under its path, where a test can read them (getFiles), and each stored file has a download address. */
package com.google.firebase.storage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseStorage {
    public static final FirebaseStorage INSTANCE = new FirebaseStorage();
    /** Where the download addresses of stored files begin. */
    public static final String DOWNLOAD_BASE = "https://firebasestorage.example/o/";
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The uploaded files, by path, in the order of the uploads. */
    public Map<String, byte[]> getFiles() {
        synchronized (files) {
            return new LinkedHashMap<>(files);
        }
    }

    void store(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    boolean has(String path) {
        return files.containsKey(path);
    }
}
