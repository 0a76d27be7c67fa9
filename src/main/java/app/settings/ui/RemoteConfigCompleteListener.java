/*
 * Acts on the finished remote config task for MainActivity. On success it reads the "imo" string.
 * A non-empty value needs both activity.helper and AppPrefs.sharedPreferences to be set already,
 * and either one missing throws UninitializedPropertyAccessException. An empty value returns with
 * no write, no navigation and no toast, leaving MainActivity open.
 */
package app.settings.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.velvenor.app.ui.MainActivity;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import app.prefs.AppPrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the "imo" value as REMOTE_BASE_URL and restarts at AuthActiveActivity; when task.isSuccessful() is
 * false only a toast is shown.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final MainActivity activity;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, MainActivity homeActivity__) {
        this.remoteConfig = remoteConfig;
        this.activity = homeActivity__;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // Look up "imo" in the activated values first, then in the defaults
            String stringVal = this.remoteConfig.getString("imo");
            if (stringVal.length() > 0) {
                if (this.activity.helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so AuthActiveActivity can read REMOTE_BASE_URL as soon as it starts.
                edit.putString("REMOTE_BASE_URL", stringVal).apply();
                Intent s = new Intent(this.activity.getApplicationContext(), AuthActiveActivity.class);
                this.activity.startActivity(s);
                // Finishing MainActivity after starting AuthActiveActivity keeps it from staying
                // under the new screen.
                this.activity.finish();
                return;
            }
            return;
        }
        // The toast is the only reaction to a failed task; the activity stays where it is.
        Toast.makeText(this.activity, "Error , Try Again", Toast.LENGTH_SHORT).show();
    }
}
