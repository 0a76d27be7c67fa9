package app.ui.home;

import com.velvenor.app.ui.home.HomeActivity;

/**
 * Whatever generatedComponent() returns is cast to this type so the activity can be injected.
 */
public interface HomeActivityInjector {
  void inject(HomeActivity homeActivity);
}
