package app.di;

/**
 * Base for the view model component, which provides the keyed provider map in getHiltViewModelMap().
 */
public abstract class ViewModelInjectable implements injection.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent,
  dagger.hilt.android.components.ViewModelComponent
{

}
