/* Stand-in for Firebase Realtime Database (not served by any registry): only the members this app calls. The database is kept in memory, one per URL: every write succeeds and its value is kept under its path, where a test can read it (getValues). */
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new ConcurrentHashMap<>();
    private final String url;
    private final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, FirebaseDatabase::new);
    }

    public String getUrl() {
        return url;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** What was written, by path, in the order of the writes. */
    public Map<String, Object> getValues() {
        synchronized (values) {
            return new LinkedHashMap<>(values);
        }
    }

    void write(String path, Object value) {
        // Paths are separate keys here. A write to a parent leaves the values under its child
        // paths, which Firebase would replace.
        values.put(path, value);
    }
}
