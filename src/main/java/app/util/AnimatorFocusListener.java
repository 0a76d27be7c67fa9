/*
 * Focus listener that first passes each focus change to an optional callback. It then starts the
 * scale-up animator set when focus is gained, or the scale-down set when it is lost.
 */
package app.util;

import android.animation.AnimatorSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AnimatorFocusListener implements View.OnFocusChangeListener {
   public final Function1 focusCallback;
   public final AnimatorSet scaleUp;
   public final AnimatorSet scaleDown;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Function1 focusCallback = this.focusCallback;
      // A null callback is skipped, and the animations still run.
      if (focusCallback != null) {
         focusCallback.invoke(hasFocus);
      }

      if (hasFocus) {
         this.scaleUp.start();
      } else {
         this.scaleDown.start();
      }

   }

   public AnimatorFocusListener(Function1 focusCallback, AnimatorSet scaleUp, AnimatorSet scaleDown) {
      this.focusCallback = focusCallback;
      this.scaleUp = scaleUp;
      this.scaleDown = scaleDown;
   }
}
