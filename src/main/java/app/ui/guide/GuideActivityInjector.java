package app.ui.guide;

/**
 * Whatever m() returns is cast to this type so the activity can be injected.
 */
public interface GuideActivityInjector {
  void inject(GuideActivity guideActivity);
}
