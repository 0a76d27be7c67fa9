/*
 * Focus listener for a card. It reports each focus change to the callback and paints the card in
 * the accent colour when focused or the unfocused colour otherwise. It also copies the focus state
 * into the title TextView's selected state.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.new2tourosat.app.R;

import kotlin.jvm.functions.Function1;

public final class CardFocusListener implements View.OnFocusChangeListener {
   public final Function1 focusCallback;
   public final View card;
   public final Context context;
   public final TextView textView;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The callback is invoked with no null check, before the colour changes, so it must be
      // non-null.
      this.focusCallback.invoke(hasFocus);
      boolean selected;
      if (hasFocus) {
         this.card.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorAccent));
         selected = true;
      } else {
         this.card.setBackgroundColor(ContextCompat.getColor(this.context, R.color.unFocusColor));
         selected = false;
      }

      this.textView.setSelected(selected);
   }

   public CardFocusListener(Function1 focusCallback, View card, Context context, TextView textView) {
      this.focusCallback = focusCallback;
      this.card = card;
      this.context = context;
      this.textView = textView;
   }
}
