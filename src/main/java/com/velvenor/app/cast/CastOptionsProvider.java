package com.velvenor.app.cast;

import android.content.Context;

import com.new2tourosat.app.R;

import f.d.a.c.d.s.c_2;
import f.d.a.c.d.s.e_2;
import f.d.a.c.d.s.k_2;
import f.d.a.c.d.s.l.a;

import j.o.b.g_2;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsProvider implements e_2 {

  @Override
  public c_2 getCastOptions(Context context) {
    g_2.e(context, "context");
    f.d.a.c.d.s.l.g_2.a notificationBuilder = new f.d.a.c.d.s.l.g_2.a();
    // Tapping the media notification opens ExpandedControlsActivity.
    notificationBuilder.a = ExpandedControlsActivity.class.getName();
    f.d.a.c.d.s.l.g_2 notificationOptions = notificationBuilder.a();

    new f.d.a.c.d.s.l.g_2.a().a();
    String name = ExpandedControlsActivity.class.getName();
    // The same activity is the expanded-controller target here, paired with the notification
    // options built above.
    a mediaOptions = new a(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            name, null, notificationOptions, false, true);

    ArrayList<String> providers = new ArrayList<String>();
    f.d.a.c.d.g_2 launchOptions = new f.d.a.c.d.g_2();
    String appId = context.getString(R.string.app_id);
    c_2 castOptions = new c_2(
            appId,
            providers,
            false,
            launchOptions,
            true,
            mediaOptions,
            true,
            0.05000000074505806,
            false,
            false,
            false);

    // g_2.d fails when castOptions is null. The builder text is only the message it reports.
    g_2.d(castOptions,
            "Builder()\n" +
                    "            .setReceiverApplicationId(context.getString(R.string.app_id))\n" +
                    "//            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)\n" +
                    "            .setCastMediaOptions(mediaOptions)\n" +
                    "            .build()");
    return castOptions;
  }

  /**
   * No extra session providers are offered beyond the default cast session.
   */
  @Override
  public List<k_2> getAdditionalSessionProviders(Context context) {
    g_2.e(context, "context");
    return null;
  }
}
