// Stands for kotlinx.coroutines.Dispatchers (shrunk name): c = the object itself, b_4 = IO.
package b.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g0 {
    public static final g0 c = new g0();
    public static final CoroutineDispatcher b_4 = Dispatchers.getIO();

    private g0() {
    }
}
