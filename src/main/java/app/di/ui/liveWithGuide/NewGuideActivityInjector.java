/*
 * A single method; a component implementing it fills the guide activity's injected members when
 * called.
 */
package app.di.ui.liveWithGuide;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Injects the live player with the grid guide.
 */
public interface NewGuideActivityInjector {
    void injectNewGuideActivity(NewGuideActivity activity);
}
