/*
 * Holds device identifiers. deviceId comes from AppUtilsKt.getDeviceSerial. cachedDeviceId is
 * picked once at class load: the MAC address up to API 26, the Android ID after that. getClientId
 * appends a fixed suffix to the serial.
 */
package app.util;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppIdentity {
    public static final AppIdentity INSTANCE = null;

    public static final String deviceId = AppUtilsKt.getDeviceSerial();

    public static String cachedDeviceId;

    static {
        String id;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            id = DeviceUtils.getMacAddress();
        } else {
            id = DeviceUtils.getAndroidID();
        }
        cachedDeviceId = id;
    }

    public static final String getClientId() {
        return Intrinsics.stringPlus(AppUtilsKt.getDeviceSerial(), "-1.1.25");
    }

    public enum ErrorType {

        NETWORK,

        TIMEOUT,

        UNKNOWN
    }
}
