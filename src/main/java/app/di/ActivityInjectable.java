/*
 * Declares the activity-level component's contract by joining the per-screen injector interfaces
 * with the entry points that expose the view model factory and the fragment component builder.
 * AppComponent.ActivityRetainedComponent.ActivityComponent extends it and supplies the methods.
 */
package app.di;

import app.settings.ui.MainActivityInjector;
import app.auth.active.AuthActiveInjector;
import app.favourites.FavoriteActivityInjector;
import app.ui.guide.GuideActivityInjector;
import app.ui.home.HomeActivityInjector;
import app.di.ui.live.LiveZalPlayerInjector;
import app.di.ui.liveExo.LiveExoPlayerInjector;
import app.di.ui.liveWithGuide.NewGuideActivityInjector;
import app.di.ui.lockCategories.LockCategoriesInjector;
import app.di.ui.player.PlayerExoInjector;
import app.di.ui.search.SearchInjector;
import app.di.ui.settings.NewSettingsActivityInjector;

/**
 * Abstract with an empty body, so a concrete subclass must implement every inherited injector
 * method.
 */
public abstract class ActivityInjectable
  implements MainActivityInjector,
  AuthActiveInjector,
  FavoriteActivityInjector,
  GuideActivityInjector,
  HomeActivityInjector,
  LiveZalPlayerInjector,
  LiveExoPlayerInjector,
  NewGuideActivityInjector,
  LockCategoriesInjector,
  PlayerExoInjector,
  SearchInjector,
  NewSettingsActivityInjector
  , injection.ActivityEntryPoint
  , dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
  , dagger.hilt.internal.GeneratedComponent
  , dagger.hilt.android.components.ActivityComponent
{
}
