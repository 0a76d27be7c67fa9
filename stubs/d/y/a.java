// Stands for the blankj utilcode helpers under this shrunk name (best guess from its callers): r(app) = Utils.init,
// i() = DeviceUtils.getMacAddress.
package d.y;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

public final class a {
    private a() {
    }

    public static void r(Application app) {
        Utils.init(app);
    }

    public static String i() {
        return DeviceUtils.getMacAddress();
    }
}
