/* Stand-in for Firebase Remote Config (not served by any registry): only the members this app calls. A fetch reads the values the operator set from the stand-in server's data (the "remoteConfig" map of stubs/server/data.json, read as the server reads it: StandInServer.readData) and activates them; a key the data does not hold keeps the default set by the code (or false / empty). */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import stubs.server.StandInServer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored, so every fetch reads the data again whatever the minimum fetch
        // interval.
        return Task.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Task.forResult(null);
    }

    /** Fetches the server's values and activates them; true when they changed what is active. */
    public Task<Boolean> fetchAndActivate() {
        try {
            Map<String, Object> fetched = fetch();
            synchronized (active) {
                boolean changed = !fetched.equals(active);
                active.clear();
                active.putAll(fetched);
                return Task.forResult(changed);
            }
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        // Only a Boolean or the text "true" in any case gives true. Firebase also accepts values
        // such as "1", "yes" or "on".
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    private Object value(String key) {
        synchronized (active) {
            if (active.containsKey(key)) return active.get(key);
        }
        return defaults.get(key);
    }

    private static Map<String, Object> fetch() throws Exception {
        Map<String, Object> values = new HashMap<>();
        JSONObject config = new JSONObject(StandInServer.readData("data.json")).optJSONObject("remoteConfig");
        if (config == null) return values;
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, config.get(key));
        }
        return values;
    }
}
