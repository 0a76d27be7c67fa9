// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (shrunk name): b = the Main dispatcher.
package b.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private n_2() {
    }
}
