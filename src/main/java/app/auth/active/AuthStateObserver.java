/*
 * Drives the login screen from UiState updates, switching between a progress bar and the input
 * layout and routing to playback or to error messages. Each update first resets the screen to
 * progress hidden and input shown, so only the matched branch changes it. Success hides the input
 * and sets launchLiveOnReady, and opens LiveZalPlayer right away only when playerReady is already
 * true. Error and Idle both call releasePlayer and show either the error's message or the
 * connection_error string.
 */
package app.auth.active;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.live.LiveZalPlayer;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import app.util.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateObserver implements Observer {
    public final AuthActiveActivity activity;

    public AuthStateObserver(AuthActiveActivity loginActivity_) {
        this.activity = loginActivity_;
    }

    @Override
    public final void onChanged(Object obj) {
        AuthActiveActivity loginActivity = this.activity;
        // A value that is not a UiState throws ClassCastException here; a null value matches no
        // branch below and leaves the reset layout in place.
        UiState authState = (UiState) obj;
        ((ProgressBar) loginActivity.findViewById(R.id.progress)).setVisibility(View.GONE);
        ((LinearLayout) loginActivity.findViewById(R.id.loginEtLayout)).setVisibility(View.VISIBLE);
        if (Intrinsics.areEqual(authState, UiState.Loading.INSTANCE)) {
            ((ProgressBar) loginActivity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
            ((LinearLayout) loginActivity.findViewById(R.id.loginEtLayout)).setVisibility(View.GONE);
        } else if (authState instanceof UiState.Success) {
            ((LinearLayout) loginActivity.findViewById(R.id.loginEtLayout)).setVisibility(View.GONE);
            loginActivity.launchLiveOnReady = true;
            if (loginActivity.playerReady) {
                loginActivity.startActivity(new Intent(loginActivity, LiveZalPlayer.class));
                // Finishing removes the login screen once the player has been opened.
                loginActivity.finish();
            }
        } else if (authState instanceof UiState.Error) {
            String str = ((UiState.Error) authState).message;
            if (str != null) {
                AppUtilsKt.showToast(loginActivity, str);
            }
            loginActivity.releasePlayer();
            ((LinearLayout) loginActivity.findViewById(R.id.loginEtLayout)).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(authState, UiState.Idle.INSTANCE)) {
            loginActivity.releasePlayer();
            String stringVal = loginActivity.getResources().getString(R.string.connection_error);
            AppUtilsKt.showToast(loginActivity, stringVal);
        }
    }
}
