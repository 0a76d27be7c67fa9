package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

/**
 * Whatever m() returns is cast to this type so the activity can be injected.
 */
public interface GuideActivityInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
