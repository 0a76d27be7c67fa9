package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

/**
 * Whatever generatedComponent() returns is cast to this type so the activity can be injected.
 */
public interface GuideActivityInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
