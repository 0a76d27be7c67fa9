package app.di;

/**
 * Marker base for the retained component. ActivityRetainedComponent implements these interfaces'
 * methods b() and a().
 */
public abstract class ActivityRetainedInjectable implements
  g.a.a.b.a
  , g.a.a.c.c.a.a_2
  , g.a.a.c.c.c_2.c_3
  , g.a.b.a
{

}
