// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the Remote Config server is not reachable here).
// fetchAndActivate(): the fetched value of "imo" is the system property remote.config.imo, else the
// environment variable REMOTE_CONFIG_IMO; with neither set the fetch fails, as it does offline.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    private static final String PROPERTY = "remote.config.imo";
    private static final String ENV = "REMOTE_CONFIG_IMO";

    private static final Map<FirebaseApp, FirebaseRemoteConfig> instances = new HashMap<>();

    private final Executor executor = Runnable::run;
    private final Map<String, String> activatedConfigs = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = instances.get(app);
        if (config == null) {
            config = new FirebaseRemoteConfig();
            instances.put(app, config);
        }
        return config;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    public Task<Boolean> fetchAndActivate() {
        String imo = System.getProperty(PROPERTY);
        if (imo == null) {
            imo = System.getenv(ENV);
        }
        if (imo == null) {
            return Tasks.forException(new java.io.IOException("Remote config fetch failed: no connection to the server"));
        }
        activatedConfigs.put("imo", imo);
        // A successful fetch always gives TRUE in this stub, unlike Firebase, which gives false
        // when the fetched configs were already activated; the minimum fetch interval in the
        // settings is never applied here either.
        return Tasks.forResult(Boolean.TRUE);
    }

    /** The activated value of the key; with none (no defaults are set here), a warning and the empty string. */
    public String getString(String key) {
        String value = activatedConfigs.get(key);
        if (value != null) {
            return value;
        }
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
        return "";
    }
}
