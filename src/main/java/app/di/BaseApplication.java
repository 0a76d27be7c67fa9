package app.di;

import android.app.Application;

import com.velvenor.app.MyApp;

/**
 * Application base that owns the component manager and injects MyApp at startup.
 */
public abstract class BaseApplication extends Application implements g.a.b.b_2
{
  public final g.a.a.c.c.d_2 componentManager = new g.a.a.c.c.d_2(
    new g.a.a.c.c.e_2()
    {
      @Override
      public Object get()
      {
        return new AppComponent(new g.a.a.c.d.a(BaseApplication.this));
      }
    }
  );

  @Override
  public final Object m()
  {
    return componentManager.m();
  }

  @Override
  public void onCreate()
  {
    ((AppInjector) componentManager.m()).inject((MyApp) this);
    super.onCreate();
  }
}
