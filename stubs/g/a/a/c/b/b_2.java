// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint (shrunk name):
// a() = getHiltInternalFactoryFactory, here the stand-in c_2.
package g.a.a.c.b;

public interface b_2 {
    c_2 a();
}
