package app.ui.home;

/**
 * Whatever m() returns is cast to this type so the activity can be injected.
 */
public interface HomeActivityInjector {
  void inject(HomeActivity homeActivity);
}
