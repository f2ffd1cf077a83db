// Stand-in for Firebase Remote Config (not served by any registry): values come from the defaults
// set on this instance only; fetching reaches no server and activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Makes the instance even when no FirebaseApp has been initialized, unlike Firebase, whose
        // getInstance throws IllegalStateException then.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * Completes at once with false: there is no fetched config to activate.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * The way values get in (for tests and dev builds), as in Firebase: in-app defaults.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        // Merges into earlier defaults, while Firebase replaces the whole default set on each call
        // and drops keys the new map lacks.
        for (Map.Entry<String, Object> entry : defaults.entrySet()) values.put(entry.getKey(), String.valueOf(entry.getValue()));
        return Tasks.forResult(null);
    }

    /**
     * "" for an unknown key, as in Firebase.
     */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
        return all;
    }
}
