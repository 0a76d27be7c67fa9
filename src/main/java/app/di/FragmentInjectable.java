/*
 * Fragment-level component contract, joining the injectors for the dialogs and fragments with the
 * fragment entry point. ActivityComponent.FragmentComponent extends it and implements each method.
 */
package app.di;

import app.di.ui.favourites.category.CategoryFragmentInjector;
import app.di.ui.home.main.HomeFragmentInjector;
import app.di.ui.home.updates.LastUpdatesFragmentInjector;
import app.di.ui.liveExo.channels.ChannelListFragmentInjector;
import app.di.ui.newSettings.SettingsDialogInjector;

public abstract class FragmentInjectable
  implements CategoryFragmentInjector ,
  LastUpdatesFragmentInjector ,
  HomeFragmentInjector
  , ChannelListFragmentInjector
  , SettingsDialogInjector, injection.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent
  , dagger.hilt.android.components.FragmentComponent
{

}
