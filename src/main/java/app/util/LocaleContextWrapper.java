/*
 * Builds a context whose resources use the requested language and also makes that language the JVM
 * default locale. The result is returned wrapped in this ContextWrapper subclass.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper extends ContextWrapper {

   public static final Context wrap(Context context, String language) {
      Configuration config = context.getResources().getConfiguration();
      int sdkInt = Build.VERSION.SDK_INT;
      Locale sysLocale;
      if (sdkInt > Build.VERSION_CODES.N) {
         sysLocale = config.getLocales().get(0);
      } else {
         sysLocale = config.locale;
      }

      // An empty language, or one equal to the current locale's language, leaves the configuration
      // unchanged; for example, "fr" on a device already set to French changes nothing.
      if (!Intrinsics.areEqual(language, "") && !Intrinsics.areEqual(sysLocale.getLanguage(), language)) {
         Locale locale = new Locale(language);
         Locale.setDefault(locale);
         if (sdkInt >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
         } else {
            config.locale = locale;
         }
      }

      // A configuration context is created and wrapped even when no locale was changed.
      Context configContext = context.createConfigurationContext(config);
      return new LocaleContextWrapper(configContext);
   }

   public LocaleContextWrapper(Context base) {
      super(base);
   }
}
