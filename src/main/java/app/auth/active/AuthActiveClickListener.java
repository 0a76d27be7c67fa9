/*
 * Forwards each click on the view it is attached to straight to the activity's submitActiveCode();
 * it holds nothing but the activity it was built with.
 */
package app.auth.active;

import android.view.View;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

public final class AuthActiveClickListener implements View.OnClickListener {
    public final AuthActiveActivity activity;

    public AuthActiveClickListener(AuthActiveActivity loginActivity_) {
        this.activity = loginActivity_;
    }

    @Override
    public final void onClick(View view) {
        AuthActiveActivity loginActivity = this.activity;
        loginActivity.submitActiveCode();
    }
}
