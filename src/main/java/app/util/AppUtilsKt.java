/*
 * Static helpers for classifying the device, reading a device serial, styling card focus and
 * showing short toasts.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.new2tourosat.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUtilsKt {

   public static final int getDeviceType(Context context) {
      boolean hasTouchscreen = context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
      int deviceType = context.getResources().getInteger(R.integer.device_type);
      // Without a touchscreen the result is always 2; otherwise it is the device_type integer
      // resource.
      return !hasTouchscreen ? 2 : deviceType;
   }

   public static final String getDeviceSerial() {
      String serial;
      // Build.SERIAL is used up to API 26, and the Android ID from DeviceUtils on later releases.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
         serial = Build.SERIAL;
      } else {
         serial = DeviceUtils.getAndroidID();
      }

      return serial;
   }

   public static final void setFocusBackground(Context context, View card, Function1<? super Boolean, Unit> focusCallback) {
      // The card must contain an itemName TextView, because CardFocusListener toggles that view's
      // selected state along with the card background.
      TextView textView = card.findViewById(R.id.itemName);
      card.setOnFocusChangeListener(new CardFocusListener(focusCallback, card, context, textView));
   }

   public static final void showToast(Context context, String message) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
   }
}
