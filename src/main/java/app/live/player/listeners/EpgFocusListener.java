/*
 * Styles an EPG row when its focus changes. On gaining focus, it tells the player which listing is
 * current and switches the row to the focused background with white title and time texts. On
 * losing focus, it restores only the normal background.
 */
package app.live.player.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.Objects;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    public final AdapterEpg.EpgViewHolder holder;

    public EpgFocusListener(AdapterEpg.EpgViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(holder);
        Log.i("NovaApp", "begin");

        if(hasFocus){

            // A negative getAdapterPosition() skips updateCurrentEpg, but the row still receives the focused style
            // and white text.
            if (holder.getAdapterPosition() > -1) {
                ((LiveZalPlayer) holder.adapter.listener).updateCurrentEpg(holder.adapter.epgList.get(holder.getAdapterPosition()));
            }

            holder.epgItemContent.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_focused));
            holder.egpTitle.setTextColor(ContextCompat.getColor(holder.adapter.context,R.color.colorWhite));
            holder.Start.setTextColor(ContextCompat.getColor(holder.adapter.context,R.color.colorWhite));
            holder.End.setTextColor(ContextCompat.getColor(holder.adapter.context,R.color.colorWhite));

        }else {
            // The text colors set on focus are not changed back here.
            holder.epgItemContent.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_normal));
        }
    }
}
