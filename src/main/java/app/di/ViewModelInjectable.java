package app.di;

/**
 * Base for the view model component, which provides the keyed provider map in a().
 */
public abstract class ViewModelInjectable implements g.a.a.c.b.d_2.b_2, dagger.hilt.internal.GeneratedComponent,
  dagger.hilt.android.components.ViewModelComponent
{

}
