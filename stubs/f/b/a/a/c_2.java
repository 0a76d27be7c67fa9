// Stands for blankj utilcode NetworkUtils (shrunk name): a() = isConnected.
package f.b.a.a;

import com.blankj.utilcode.util.NetworkUtils;

public final class c_2 {
    private c_2() {
    }

    public static boolean a() {
        return NetworkUtils.isConnected();
    }
}
