// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint (shrunk name):
// a() = getHiltInternalFactoryFactory, here the stand-in c_2.
package g.a.a.c.b;

public interface a {
    c_2 a();
}
