/*
 * Shows a channel list for LiveExoPlayer and keeps one row highlighted. The owner fills channels,
 * and the adapter reads it by position. selectedPosition, which is -1 when no row is chosen, picks
 * each row's background on bind. Playing a row writes the channel and its position back to the
 * player, stores the stream id in the player's prefs, moves the highlight, and only then asks the
 * player to update. A long press toggles the favourite through a SearchViewModel scoped to the
 * player activity.
 */
package com.velvenor.app.ui.newLive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.new2tourosat.app.R;
import com.sdsmdg.tastytoast.TastyToast;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;
import com.velvenor.app.ui.search.SearchViewModel;

import java.util.ArrayList;

/**
 * Channel column of LiveExoPlayer; a click plays the channel and saves its stream id.
 */
public class AdapterChannelsNewView extends RecyclerView.Adapter<AdapterChannelsNewView.ChannelViewHolder> {
    public final LiveExoPlayer player;
    public ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * -1 matches no adapter position, so no row is highlighted until one is played or set.
     */
    public int selectedPosition = -1;

    public AdapterChannelsNewView(LiveExoPlayer player) {
        this.player = player;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used because both the old and the new highlighted rows need rebinding.
        notifyDataSetChanged();
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear_channel_item;
        public final TextView name;
        public final View star;

        public ChannelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            name = view.findViewById(R.id.tv_channel_name_item);
            star = view.findViewById(R.id.img_channel_star_item);
        }

        public void play() {
            // getAdapterPosition returns -1 while the row is detached or waiting for layout, so
            // such a press does nothing.
            if (getAdapterPosition() > -1) {
                player.selectedChannel = channels.get(getAdapterPosition());
                player.selectedChannelPosition = getAdapterPosition();
                // getStreamId returns a boxed number, so intValue throws on a null id.
                player.appPrefs().setChannelId(player.selectedChannel.getStreamId().intValue());
                setSelectedPosition(getAdapterPosition());
                // This is called last, so the player reads the channel, position and stored id
                // that were just set.
                player.updatePlayer();
            }
        }

        /** A long press flips the channel's favourite, here and on the server, as in the main player. */
        public boolean LongClick() {
            if (getAdapterPosition() > -1) {
                ChannelModel channel = channels.get(getAdapterPosition());
                // A ViewModelProvider built on the player activity returns the same
                // SearchViewModel on every press for as long as that activity lives.
                SearchViewModel favourites = new ViewModelProvider(player).get(SearchViewModel.class);
                // Only the value 1 counts as a favourite; any other value takes the add branch.
                if (channel.getFavorite() == 1) {
                    TastyToast.makeText(player, "Channel remove from favorite", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
                    favourites.removeChannelFromFavorites(channel);
                } else {
                    TastyToast.makeText(player, "Channel added to favorite", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
                    favourites.addChannelToFavorites(channel);
                }
                // Rebinding just this row redraws its star from the channel's favorite value as it
                // stands after the call.
                notifyItemChanged(getAdapterPosition());
            }
            // true reports the long press as handled.
            return true;
        }
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(player).inflate(R.layout.item_channel_sub_menu_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.name.setText(channels.get(position).getName());
        holder.star.setVisibility(channels.get(position).getFavorite() == 1 ? View.VISIBLE : View.GONE);
        // The background is set on every bind, focused for the selected position and normal
        // otherwise, so a recycled view never keeps an old highlight.
        holder.linear_channel_item.setBackground(player.getDrawable(position == selectedPosition
                ? R.drawable.item_channel_new_style_focused : R.drawable.item_channel_style_normal));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
