/*
 * Sets the main layout, then asks Firebase Remote Config for new values each time the activity is
 * created. The config settings use a zero minimum fetch interval. The fetch-and-activate result
 * goes to a RemoteConfigCompleteListener, which gets both the Remote Config instance and this
 * activity.
 */
package com.velvenor.app.ui;

import android.os.Bundle;

import app.prefs.AppPrefs;

import app.settings.ui.InjectableMainActivity;
import app.settings.ui.RemoteConfigCompleteListener;

import com.new2tourosat.app.R;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Main screen of the app.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public final class MainActivity extends InjectableMainActivity {

    public final static int ZERO = 0;
    public AppPrefs helper;

    /**
     * Sets the layout and fetches the remote config without a minimum fetch interval.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final FirebaseApp firebaseApp = FirebaseApp.getInstance();
        final FirebaseRemoteConfig remoteConfigs = FirebaseRemoteConfig.getInstance(firebaseApp);
        final FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With a zero interval, cached values never count as fresh, so each fetch request goes to
        // the server.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        final FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfigs.setConfigSettingsAsync(configSettings);
        // Passing the activity as the first argument scopes the listener to this activity; the
        // Tasks API removes it when the activity stops.
        remoteConfigs.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigCompleteListener(remoteConfigs, this));
    }
}
