package app.settings.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.velvenor.app.ui.MainActivity;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import app.prefs.AppPrefs;

import f.d.a.c.l.d_2;
import f.d.a.c.l.i_2;
import f.d.c.z.f_2;
import f.d.c.z.q.m_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the "imo" value as REMOTE_BASE_URL and restarts at AuthActiveActivity; when task.m() is
 * false only a toast is shown.
 */
public final class RemoteConfigCompleteListener implements d_2 {

    public final f_2 remoteConfig;
    public final MainActivity activity;

    public RemoteConfigCompleteListener(f_2 remoteConfig, MainActivity homeActivity__) {
        this.remoteConfig = remoteConfig;
        this.activity = homeActivity__;
    }

    @Override
    public final void a(i_2 task) {
        if (task.m()) {
            // Look up "imo" in the activated values first, then in the defaults
            m_2 handler = this.remoteConfig.g;
            String stringVal = m_2.d(handler.e, "imo");
            if (stringVal != null) {
                handler.a("imo", m_2.b(handler.e));
            } else {
                stringVal = m_2.d(handler.f_4, "imo");
                if (stringVal == null) {
                    m_2.e("imo", "String");
                    // With no value in either source, the empty string skips both the save and the
                    // restart.
                    stringVal = "";
                }
            }
            if (stringVal.length() > 0) {
                if (this.activity.helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                // Both preferencesHelper and AppPrefs.sharedPreferences must be set; either one
                // null ends in a throw.
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // apply() updates the in-memory prefs at once, so AuthActiveActivity sees the new
                // URL before the disk write ends.
                edit.putString("REMOTE_BASE_URL", stringVal).apply();
                Intent s = new Intent(this.activity.getApplicationContext(), AuthActiveActivity.class);
                this.activity.startActivity(s);
                // finish() removes MainActivity so back does not return to it.
                this.activity.finish();
                return;
            }
            return;
        }
        Toast.makeText(this.activity, "Error , Try Again", Toast.LENGTH_SHORT).show();
    }
}
