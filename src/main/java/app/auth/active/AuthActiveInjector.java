package app.auth.active;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

/**
 * generatedComponent() must return an implementation of this; the context listener casts it unchecked.
 */
public interface AuthActiveInjector {
    void injectAuthActiveActivity(AuthActiveActivity authActiveActivity) ;
}
