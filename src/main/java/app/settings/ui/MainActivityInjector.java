package app.settings.ui;

import com.velvenor.app.ui.MainActivity;

/**
 * generatedComponent() must return an implementation of this; the listener casts without checking.
 */
public interface MainActivityInjector {
    void injectActivity(MainActivity mainActivity) ;
}
