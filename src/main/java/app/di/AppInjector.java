/*
 * Contract for injecting the application object, called from BaseApplication.onCreate.
 */
package app.di;

import com.velvenor.app.MyApp;

public interface AppInjector
{
  void inject(MyApp application);
}
