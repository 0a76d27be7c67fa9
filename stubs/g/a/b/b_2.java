// Stands for dagger.hilt.internal.GeneratedComponentManager (shrunk name): m() = generatedComponent.
package g.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object m();

    @Override
    default Object generatedComponent() {
        return m();
    }
}
