// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint (shrunk name):
// a() = getHiltViewModelMap, keyed by class name.
package g.a.a.c.b.d_2;

import java.util.Map;

public interface b_2 {
    Map<String, i.a.a<androidx.lifecycle.ViewModel>> a();
}
