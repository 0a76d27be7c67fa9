package app.di;

/**
 * Base for the root component. AppComponent gets the inject(MyApp) contract from AppInjector.
 */
public abstract class ApplicationInjectable implements AppInjector ,
  g.a.a.c.c.c_2.a, g.a.b.a
{

}
