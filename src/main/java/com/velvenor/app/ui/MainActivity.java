package com.velvenor.app.ui;

import android.os.Bundle;

import app.prefs.AppPrefs;

import app.settings.ui.InjectableMainActivity;
import app.settings.ui.RemoteConfigCompleteListener;

import com.new2tourosat.app.R;

import f.d.c.z.e_2;
import f.d.c.z.f_2;
import f.d.c.z.k_2;
import f.d.c.z.o_2;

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

        // Zero is the fetch interval the method comment describes, so every launch asks for fresh
        // values instead of reusing a recent fetch.
        final f.d.c.c_2 firebaseApp = f.d.c.c_2.b();
        firebaseApp.a();
        final f_2 remoteConfigs = firebaseApp.g.a(o_2.class).b("firebase");
        final k_2.b_2 kts = new k_2.b_2();
        kts.a(0L);
        final k_2 configSettings = new k_2(kts, null);
        f.d.a.c.e.k_2.b(remoteConfigs.b, new e_2(remoteConfigs, configSettings));
        // The completion listener is tied to this activity and gets the same config object the
        // settings were applied to.
        remoteConfigs.a().b(this, new RemoteConfigCompleteListener(remoteConfigs, this));
    }
}
