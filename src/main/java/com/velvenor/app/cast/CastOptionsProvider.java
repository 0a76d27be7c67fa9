/*
 * Builds the configuration the Cast framework reads at startup. The notification options are built
 * first because the media options embed them, and the media options are in turn embedded in the
 * final CastOptions. The media notification and the expanded controller both open
 * ExpandedControlsActivity, and media button intents go to the framework's own
 * MediaIntentReceiver, named by its full class string. The receiver application id comes from the
 * app_id string resource. No additional session providers are offered.
 */
package com.velvenor.app.cast;

import android.content.Context;

import com.new2tourosat.app.R;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {

  @Override
  public CastOptions getCastOptions(Context context) {
    // Throws before any builder work if the framework passes a null context.
    Intrinsics.checkNotNullParameter(context, "context");
    NotificationOptions.Builder notificationBuilder = new NotificationOptions.Builder();
    // Tapping the media notification opens ExpandedControlsActivity.
    notificationBuilder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
    NotificationOptions notificationOptions = notificationBuilder.build();

    String name = ExpandedControlsActivity.class.getName();
    // The receiver is given as a class-name string, so renaming or moving that class would only
    // fail at runtime.
    CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setMediaIntentReceiverClassName(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver")
            .setExpandedControllerActivityClassName(name).setNotificationOptions(notificationOptions).build();

    // Read from resources on every call, so the receiver id can change per build variant without
    // touching this code.
    String appId = context.getString(R.string.app_id);
    CastOptions castOptions = new CastOptions.Builder()
            .setReceiverApplicationId(appId)
            .setCastMediaOptions(mediaOptions)
            .build();

    // Intrinsics.checkNotNullExpressionValue fails when castOptions is null. The builder text is only the message it reports.
    Intrinsics.checkNotNullExpressionValue(castOptions,
            "Builder()\n" +
                    "            .setReceiverApplicationId(context.getString(R.string.app_id))\n" +
                    "//            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)\n" +
                    "            .setCastMediaOptions(mediaOptions)\n" +
                    "            .build()");
    return castOptions;
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Returning null adds no session providers beyond the default Cast one.
    return null;
  }
}
