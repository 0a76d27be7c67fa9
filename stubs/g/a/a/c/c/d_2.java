// Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager (shrunk name, final there,
// so this hands on to one): m() = generatedComponent.
package g.a.a.c.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class d_2 implements g.a.b.b_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentSupplier) {
        manager = new ApplicationComponentManager(componentSupplier);
    }

    @Override
    public Object m() {
        return manager.generatedComponent();
    }
}
